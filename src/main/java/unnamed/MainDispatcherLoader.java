/*
 * Builds the main-thread coroutine dispatcher once, during class initialization, and exposes it
 * through a static field. It looks up dispatcher factories from a fixed one-element list and keeps
 * the first one found. It then wraps a handler bound to the main looper in a MainDispatcher. When
 * no factory is found or no main looper exists, it passes an explanatory message to
 * Diagnostics.fail, and the field stays null if that call returns.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import kotlin.sequences.SequencesKt;

public abstract class MainDispatcherLoader {
    public static final MainDispatcher mainDispatcher;

    static {
        int marker = CoroutineProps.initMarker;
        Object factory = null;
        String fastLoaderProperty = null;
        try {
            fastLoaderProperty = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException securityException) {
            // Reading system properties may be forbidden; fall back to the default.
        }
        if (fastLoaderProperty != null) {
            Boolean.parseBoolean(fastLoaderProperty);
        }
        Iterator iterator;
        try {
            // Any failure while constructing the factory list is rethrown as
            // ServiceConfigurationError, keeping the original throwable as its cause.
            iterator = Arrays.asList(new AndroidDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
        iterator.getClass();
        SequenceIterator sequence = new SequenceIterator(iterator);
        Iterator factories = SequencesKt.asIterable(new IterableSequence(sequence)).iterator();
        // Only the first factory is kept; any remaining elements are drained and cast but not
        // stored.
        if (factories.hasNext()) {
            factory = factories.next();
            if (factories.hasNext()) {
                ((AndroidDispatcherFactory) factory).getClass();
                do {
                    ((AndroidDispatcherFactory) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        MainDispatcher dispatcher = null;
        if ((AndroidDispatcherFactory) factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                dispatcher = new MainDispatcher(HandlerDispatcherFactory.create(mainLooper));
            } else {
                Diagnostics.fail("The main looper is not available");
            }
        } else {
            Diagnostics.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }
}
