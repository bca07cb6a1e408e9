package uk.co.vesopa.vesopa_loyalty.wear;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import kotlin.Unit;
import unnamed.ComplicationManager;
import unnamed.ComplicationPayload;
import unnamed.ComplicationRefresh;
import unnamed.ComplicationType;
import unnamed.ServiceRequestTask;

/**
 * Complication provider showing the loyalty points. The system binds it and sends update requests
 * through IComplicationProvider; each request runs as a {@link ServiceRequestTask} on the main
 * thread and answers through the given IComplicationManager.
 */
public class PointsComplicationService extends Service {
    public static final String PROVIDER_DESCRIPTOR = "android.support.wearable.complications.IComplicationProvider";
    /** IComplicationProvider.onUpdate(int complicationId, int type, IBinder manager). */
    public static final int TRANSACTION_ON_UPDATE = IBinder.FIRST_CALL_TRANSACTION;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ProviderBinder binder = new ProviderBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Started when new points arrive: refreshes the active complications, then stops. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ComplicationRefresh.start(this).invokeOnCompletion(cause -> {
            stopSelf(startId);
            return Unit.INSTANCE;
        });
        return START_NOT_STICKY;
    }

    /** SHORT_TEXT data with the given text. */
    public ComplicationPayload buildShortText(String text) {
        return new ComplicationPayload(ComplicationType.SHORT_TEXT, text);
    }

    /** Same as {@link #buildShortText(String)}. */
    public ComplicationPayload shortTextData(String text) {
        return buildShortText(text);
    }

    /** The binder the system calls for complication updates. */
    public final class ProviderBinder extends Binder {
        ProviderBinder() {
            attachInterface(null, PROVIDER_DESCRIPTOR);
        }

        /** Queues the update on the main thread; the requested type is passed as its wire value. */
        public void onUpdate(int complicationId, int type, IBinder manager) {
            ServiceRequestTask task = new ServiceRequestTask(PointsComplicationService.this, complicationId,
                    ComplicationType.fromWireType(type), type, new ComplicationManager(manager));
            mainHandler.post(task);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_ON_UPDATE) {
                data.enforceInterface(PROVIDER_DESCRIPTOR);
                int complicationId = data.readInt();
                int type = data.readInt();
                IBinder manager = data.readStrongBinder();
                onUpdate(complicationId, type, manager);
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
