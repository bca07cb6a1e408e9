package unnamed;

import android.view.View;

import com.vesopaepos.pontardawerfc.R;

public abstract class WindowInsetsHelper {
    public static void applyInsetsListener(View view, InsetsListener listener) {
        InsetsListenerAdapter adapter;
        if(listener != null) {
            adapter = new InsetsListenerAdapter(view, listener);
        }
        else {
            adapter = null;
        }

        Object dispatchTag = view.getTag(R.id.tag_compat_insets_dispatch);
        if(dispatchTag != null) {
            return;
        }

        if(adapter != null) {
            view.setOnApplyWindowInsetsListener(adapter);
            return;
        }

        view.setOnApplyWindowInsetsListener(((View.OnApplyWindowInsetsListener)view.getTag(R.id.tag_window_insets_animation_callback)));
    }
}
