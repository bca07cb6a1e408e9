/*
 * Checks how the points complication service answers the system in two ways. When it is started,
 * it pushes updates to the active slots through the Wear complications manager. When a suspending
 * data request is run through the request handler, it returns an answer directly. The loyalty
 * state is written beforehand with TestStore. A subclass that builds short text of a chosen type
 * shows which payload types the request path accepts and which it rejects.
 */
package uk.co.vesopa.vesopa_loyalty.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ComponentName;
import android.content.Context;

import com.google.wear.Sdk;
import com.google.wear.services.complications.ActiveComplicationConfig;
import com.google.wear.services.complications.ComplicationsManager;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.ComplicationPayload;
import unnamed.ComplicationRequestHandler;
import unnamed.ComplicationType;
import unnamed.DataRequest;
import unnamed.MultiStepContinuation;
import unnamed.WireDataHolder;

@RunWith(RobolectricTestRunner.class)
public class ComplicationRefreshTest {
    /**
     * Continuation handed to the suspending request; its context is empty and it drops any resumed
     * result, so the test depends on invoke returning its answer directly instead of suspending.
     */
    private static final Continuation<Object> IGNORED = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    /**
     * Sdk.getWearManager hands every caller the same process-wide manager, so updates from earlier
     * calls are cleared before three slots are declared and the service is started.
     */
    private static List<ComplicationsManager.Update> refresh(Context context) {
        ComplicationsManager manager = Sdk.getWearManager(context, ComplicationsManager.class);
        ComponentName points = new ComponentName(context, PointsComplicationService.class);
        manager.clearReceivedUpdates();
        // Slot 1 asks this service for short text, slot 2 asks it for long text and slot 3 belongs
        // to another provider, so a correct refresh updates slot 1 alone.
        manager.setActiveComplicationConfigs(List.of(
                new ActiveComplicationConfig(points, 1, ComplicationType.SHORT_TEXT.wireType),
                new ActiveComplicationConfig(points, 2, ComplicationType.LONG_TEXT.wireType),
                new ActiveComplicationConfig(new ComponentName(context, "other.Provider"), 3, ComplicationType.SHORT_TEXT.wireType)));
        // The updates are read straight after startCommand with no looper idling, so the refresh
        // must have reached the manager by the time it returns.
        Robolectric.buildService(PointsComplicationService.class).create().startCommand(0, 1);
        return manager.getReceivedUpdates();
    }

    @Test
    public void activeShortTextComplicationsGetThePoints() {
        List<ComplicationsManager.Update> updates = refresh(TestStore.put(true, 75, "Card"));
        assertEquals(1, updates.size());
        assertEquals(1, updates.get(0).complicationInstanceId);
        assertEquals("75", ((ComplicationPayload) updates.get(0).data).shortText.toString());
        // Signed out with the same points, slot 1 shows an en dash instead of the number.
        assertEquals("\u2013", ((ComplicationPayload) refresh(TestStore.put(false, 75, "Card")).get(0).data).shortText.toString());
    }

    /**
     * Returns a short text payload of whatever type the static field holds; each test assigns it
     * before the service is created.
     */
    public static class WrongTypeService extends PointsComplicationService {
        static ComplicationType type;

        @Override
        public ComplicationPayload buildShortText(String text) {
            return new ComplicationPayload(type, text);
        }
    }

    private static Object request(ComplicationType requested) {
        PointsComplicationService service = Robolectric.setupService(WrongTypeService.class);
        ComplicationRequestHandler handler = new ComplicationRequestHandler(new ComplicationRequestHandler.Listener(service));
        // Runs the handler's step for request id 9 with the ignored continuation; the result is
        // read as a Pair of that id and the answer.
        return new MultiStepContinuation(handler, new DataRequest(9, requested), null, 5).invoke(null, IGNORED);
    }

    @Test
    public void suspendingRequestChecksTheType() {
        TestStore.put(true, 4, "");
        WrongTypeService.type = ComplicationType.SHORT_TEXT;
        Pair<?, ?> answer = (Pair<?, ?>) request(ComplicationType.SHORT_TEXT);
        assertEquals(9, answer.getFirst());
        assertEquals("4", ((ComplicationPayload) ((WireDataHolder) answer.getSecond()).wireData).shortText.toString());
        // A long text request gets the id paired with null, and a NO_DATA payload for a short text
        // request is passed through; LONG_TEXT and NOT_CONFIGURED payloads are rejected with
        // IllegalArgumentException.
        assertEquals(new Pair<>(9, null), request(ComplicationType.LONG_TEXT));
        WrongTypeService.type = ComplicationType.NO_DATA;
        assertEquals(ComplicationType.NO_DATA, ((ComplicationPayload) ((WireDataHolder) ((Pair<?, ?>) request(ComplicationType.SHORT_TEXT)).getSecond()).wireData).type);
        WrongTypeService.type = ComplicationType.LONG_TEXT;
        assertThrows(IllegalArgumentException.class, () -> request(ComplicationType.SHORT_TEXT));
        WrongTypeService.type = ComplicationType.NOT_CONFIGURED;
        assertThrows(IllegalArgumentException.class, () -> request(ComplicationType.SHORT_TEXT));
    }
}
