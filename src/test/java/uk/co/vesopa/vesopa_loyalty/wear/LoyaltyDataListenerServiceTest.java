/*
 * Feeds the listener service data items and requests as the phone would send them. It checks the
 * loyalty store, the started complication refresh and the response that goes out. The items' bytes
 * are hand-built in protocol buffer wire format: varint writes a number and field wraps a body as
 * a length-delimited field. entry builds one keyed data map entry from those, and card joins three
 * entries for the signed-in flag, the points and the card name.
 */
package uk.co.vesopa.vesopa_loyalty.wear;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.google.android.gms.wearable.DataItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import unnamed.LoyaltyState;
import unnamed.LoyaltyStore;
import unnamed.PendingResponse;
import unnamed.TaskImpl;

@RunWith(RobolectricTestRunner.class)
public class LoyaltyDataListenerServiceTest {
    private static final Uri URI = Uri.parse("wear://phone/card");

    /**
     * Writes value as a base-128 varint, low seven bits first, with the top bit set on every byte
     * but the last; for 300 it writes 0xAC (44 | 0x80) and then 2.
     */
    private static void varint(ByteArrayOutputStream out, long value) {
        for (; (value & ~0x7FL) != 0; value >>>= 7) {
            out.write((int) (value & 0x7F) | 0x80);
        }
        out.write((int) value);
    }

    /** A length-delimited field. */
    private static byte[] field(int number, byte[] body, byte[] prefix) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(prefix);
        // The tag is the field number shifted left by three with wire type 2 in the low bits, so
        // field 1 gives the tag byte 10.
        varint(out, number << 3 | 2);
        varint(out, body.length);
        out.writeBytes(body);
        return out.toByteArray();
    }

    /** One data map entry: key, then a value of the given type code holding a varint or a string. */
    private static byte[] entry(String key, int type, int valueField, Object value) {
        ByteArrayOutputStream typed = new ByteArrayOutputStream();
        // The typed value starts with field 1 as a varint (wire type 0) holding the type code.
        varint(typed, 1 << 3);
        varint(typed, type);
        byte[] body = typed.toByteArray();
        // A string follows as a length-delimited field appended after the type code. A number is
        // written as a varint field into the same stream, which is why body is taken again.
        if (value instanceof String) {
            body = field(valueField, ((String) value).getBytes(StandardCharsets.UTF_8), body);
        } else {
            varint(typed, valueField << 3);
            varint(typed, (Integer) value);
            body = typed.toByteArray();
        }
        // The entry is field 1 holding the key, then field 2 holding the typed value. It is
        // wrapped once more as field 1 of the outer map, so entries can simply be concatenated.
        byte[] entry = field(2, body, field(1, key.getBytes(StandardCharsets.UTF_8), new byte[0]));
        return field(1, entry, new byte[0]);
    }

    private static byte[] card(boolean signedIn, int points, String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(entry("signed_in", 8, 9, signedIn ? 1 : 0));
        out.writeBytes(entry("points", 6, 7, points));
        out.writeBytes(entry("card_name", 2, 3, name));
        return out.toByteArray();
    }

    @Test
    public void phoneDataReachesTheStoreAndRefreshesTheComplication() {
        LoyaltyDataListenerService service = Robolectric.buildService(LoyaltyDataListenerService.class).create().get();
        service.onDataChanged(new DataItem(URI, card(true, 120, "Club card")));
        LoyaltyState state = LoyaltyStore.load(service);
        assertTrue(state.signedIn);
        assertEquals(120, state.points);
        assertEquals("Club card", state.cardName);
        assertEquals(PointsComplicationService.class.getName(),
                shadowOf(service).getNextStartedService().getComponent().getClassName());

        // A second item replaces all three stored values, including turning the flag off.
        service.onDataChanged(new DataItem(URI, card(false, 3, "Other")));
        state = LoyaltyStore.load(service);
        assertFalse(state.signedIn);
        assertEquals(3, state.points);
        assertEquals("Other", state.cardName);
    }

    @Test
    public void itemsThatAreNotDataMapsAreRejected() {
        LoyaltyDataListenerService service = Robolectric.buildService(LoyaltyDataListenerService.class).create().get();
        TestStore.put(true, 7, "Kept");
        // Two items throw: one with no bytes and only an asset, and one whose bytes are not a
        // complete data map. In both cases the values put beforehand survive.
        assertThrows(IllegalArgumentException.class, () -> service.onDataChanged(new DataItem(URI, null, "asset-1")));
        assertThrows(IllegalStateException.class, () -> service.onDataChanged(new DataItem(URI, new byte[] {10, 9})));
        assertEquals(7, LoyaltyStore.load(service).points);
        assertEquals("Kept", LoyaltyStore.load(service).cardName);
    }

    @Test
    public void requestIsAnsweredOnceWhenItsTaskCompletes() {
        LoyaltyDataListenerService service = Robolectric.buildService(LoyaltyDataListenerService.class).create().get();
        PendingResponse answered = new PendingResponse(1);
        TaskImpl answer = new TaskImpl();
        service.onRequest(answered, answer);
        // The response waits for the task: nothing is sent until its result is set, and then the
        // bytes go out as a success.
        assertFalse(answered.sent);
        answer.setResult(new byte[] {1, 2});
        assertTrue(answered.sent && answered.success);
        assertArrayEquals(new byte[] {1, 2}, answered.data);

        PendingResponse failed = new PendingResponse(2);
        TaskImpl failing = new TaskImpl();
        // A task that has already failed is answered inside onRequest itself, as a failure without
        // data.
        failing.setException(new RuntimeException("phone gone"));
        service.onRequest(failed, failing);
        assertTrue(failed.sent);
        assertFalse(failed.success);
        assertNull(failed.data);
    }
}
