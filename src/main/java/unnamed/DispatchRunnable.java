/*
 * Runs one deferred action chosen by kind, casting target to the type that branch needs; a target
 * of the wrong type fails with ClassCastException when run.
 */
package unnamed;

import android.view.MotionEvent;

public final class DispatchRunnable implements Runnable {

    /**
     * Codes 0 to 3 select the branches of run.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public DispatchRunnable(ConnectionHost host, ConnectionRequest request) {
        this.kind = 4;
        this.target = request;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ComposeHostView view = (ComposeHostView) target;
                // Drops any other queued posting of this runnable before acting.
                view.removeCallbacks(this);
                MotionEvent motionEvent = view.previousMotionEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // Hover exit (10) and up (1) need no resend.
                    if (actionMasked == 10) {
                        return;
                    }
                    if (actionMasked == 1) {
                        return;
                    }
                    // Hover move (7) or enter (9) is resent as hover move, anything else as move
                    // (2), stamped with the view's last event time.
                    view.sendSimulatedEvent(motionEvent, actionMasked == 7 || actionMasked == 9 ? 7 : 2,
                            view.lastEventTime, false);
                    return;
                }
                return;
            case 1:
                ((SignInSession) target).handleUpdate();
                return;
            case 2:
                // The holder's value is the session whose client gets disconnected.
                SignInSession session = (SignInSession) ((TypedValueHolder) target).value;
                ApiClient client = session.client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 3:
                ((ConnectionTask) target).listener.onConnectionFailed(new ConnectResult(4, null, null));
                return;
            default:
                throw null;
        }
    }
}
