/*
 * Calls the points complication provider through its binder as the system would and records what
 * it sends back. update writes the request parcel, transacts on the service's binder and idles the
 * main looper. The provider answers through the Manager binder passed in the request, which
 * decodes each payload. The tests cover stored points, the signed-out dash, unsupported types and
 * payloads the provider must refuse.
 */
package uk.co.vesopa.vesopa_loyalty.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ComplicationManager;
import unnamed.ComplicationPayload;
import unnamed.ComplicationType;

@RunWith(RobolectricTestRunner.class)
public class PointsComplicationServiceTest {
    /** The system's complication manager: keeps each payload it receives (null for none). */
    static final class Manager extends Binder {
        final List<ComplicationPayload> received = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // The call must carry the manager's interface token, transaction code 1 and the
            // complication id 7 written by update; an int of 1 then marks a payload as present,
            // and any other value means null.
            data.enforceInterface(ComplicationManager.DESCRIPTOR);
            assertEquals(1, code);
            assertEquals(7, data.readInt());
            received.add(data.readInt() == 1 ? ComplicationPayload.CREATOR.createFromParcel(data) : null);
            // Marks the reply as carrying no exception, which is what an AIDL caller reads first.
            reply.writeNoException();
            return true;
        }
    }

    public static class WrongTypeService extends PointsComplicationService {
        /**
         * Static so the service instance Robolectric creates can read it; each test sets it before
         * calling update.
         */
        static ComplicationType type;

        @Override
        public ComplicationPayload buildShortText(String text) {
            return new ComplicationPayload(type, text);
        }
    }

    private static ComplicationPayload update(Class<? extends PointsComplicationService> serviceClass, ComplicationType type) throws Exception {
        IBinder provider = Robolectric.setupService(serviceClass).onBind(new Intent());
        Manager manager = new Manager();
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(PointsComplicationService.PROVIDER_DESCRIPTOR);
        data.writeInt(7);
        data.writeInt(type.wireType);
        data.writeStrongBinder(manager);
        // Rewinds the parcel so the provider reads from the interface token written first.
        data.setDataPosition(0);
        provider.transact(PointsComplicationService.TRANSACTION_ON_UPDATE, data, Parcel.obtain(), 0);
        // The answer may be posted instead of sent during transact, so the looper is idled before
        // exactly one payload is required.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, manager.received.size());
        return manager.received.get(0);
    }

    @Test
    public void shortTextShowsStoredPoints() throws Exception {
        TestStore.put(true, 120, "Club");
        ComplicationPayload payload = update(PointsComplicationService.class, ComplicationType.SHORT_TEXT);
        assertEquals(ComplicationType.SHORT_TEXT, payload.type);
        assertEquals("120", payload.shortText.toString());
    }

    @Test
    public void signedOutShowsDashAndOtherTypesGetNoData() throws Exception {
        TestStore.put(false, 120, "Club");
        assertEquals("\u2013", update(PointsComplicationService.class, ComplicationType.SHORT_TEXT).shortText.toString());
        // A long text request gets no payload at all.
        assertNull(update(PointsComplicationService.class, ComplicationType.LONG_TEXT));
    }

    @Test
    public void mismatchedOrUnsendableDataIsRejected() {
        TestStore.put(true, 5, "");
        WrongTypeService.type = ComplicationType.LONG_TEXT;
        // A LONG_TEXT payload for a short text slot, or one of type EMPTY, makes update throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> update(WrongTypeService.class, ComplicationType.SHORT_TEXT));
        WrongTypeService.type = ComplicationType.EMPTY;
        assertThrows(IllegalArgumentException.class, () -> update(WrongTypeService.class, ComplicationType.SHORT_TEXT));
    }
}
