package uk.co.vesopa.vesopa_loyalty.wear;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TextView;

import com.vesopaepos.pontardawerfc.R;

import kotlinx.coroutines.Job;
import unnamed.ClockState;
import unnamed.ClockTicks;
import unnamed.ComponentCallbackListener;
import unnamed.ComposeHostView;
import unnamed.ContextHost;
import unnamed.InsetsCompat;
import unnamed.LifecycleActivity;
import unnamed.LoyaltyState;
import unnamed.LoyaltyStore;
import unnamed.WindowInsetsHelper;

/**
 * The main screen: the loyalty card as the tile shows it, read from the same store. Signed in it
 * shows the card name, the points and "point"/"points"; signed out the card name and a sign-in
 * prompt. Above the card, the time, kept by the clock broadcasts. Opened from the launcher and
 * from the tile's "Show my card" button.
 */
public class MainActivity extends LifecycleActivity {
    public ComposeHostView hostView;
    /** Kept up to date with configuration, memory pressure and window focus by {@link #callbacks}. */
    public ContextHost contextHost;
    public ComponentCallbackListener callbacks;
    /** The insets last dispatched to the host view; null before the first dispatch. */
    public InsetsCompat lastInsets;
    /** The time shown above the card; {@link #clockJob} keeps it until the screen is destroyed. */
    public final ClockState clockState = new ClockState();
    public Job clockJob;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LoyaltyState state = LoyaltyStore.load(this);
        hostView = new ComposeHostView(this);
        String timeFormat = DateFormat.is24HourFormat(this) ? "HH:mm" : "h:mm";
        TextView clockText = createText(DateFormat.format(timeFormat, System.currentTimeMillis()).toString(),
                13.0F, 0xFFFFFFFF, false);
        hostView.addView(clockText);
        clockState.onChange = () -> clockText.setText(clockState.text);
        clockJob = ClockTicks.start(this, clockState, timeFormat);
        // An empty card name falls back to the app name, as on the tile.
        String cardName = state.cardName.isEmpty() ? getString(R.string.app_name) : state.cardName;
        hostView.addView(createText(cardName, 14.0F, getColor(R.color.wear_accent), true));
        if (state.signedIn) {
            hostView.addView(createText(String.valueOf(state.points), 40.0F, 0xFFFFFFFF, true));
            hostView.addView(createText(state.points == 1 ? "point" : "points", 13.0F, 0xFFB4B4B4, false));
        } else {
            hostView.addView(createText("Sign in on your phone", 13.0F, 0xFFB4B4B4, false));
        }
        setContentView(hostView);

        contextHost = new ContextHost(getResources().getConfiguration());
        callbacks = new ComponentCallbackListener(contextHost);
        registerComponentCallbacks(callbacks);
        hostView.getViewTreeObserver().addOnWindowFocusChangeListener(callbacks);
        WindowInsetsHelper.applyInsetsListener(hostView, (view, insets) -> {
            lastInsets = insets;
            return insets;
        });
    }

    private TextView createText(String text, float sizeSp, int color, boolean bold) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return view;
    }

    @Override
    protected void onDestroy() {
        clockJob.cancel(null);
        unregisterComponentCallbacks(callbacks);
        hostView.getViewTreeObserver().removeOnWindowFocusChangeListener(callbacks);
        super.onDestroy();
    }
}
