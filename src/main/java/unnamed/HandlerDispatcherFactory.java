package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Creates the handler the Main dispatcher posts to. */
public final class HandlerDispatcherFactory {
    private HandlerDispatcherFactory() {}

    /** An asynchronous handler on the looper, so its messages are not held back by sync barriers. */
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
