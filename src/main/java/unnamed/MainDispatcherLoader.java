/*
 * Picks the main-thread coroutine dispatcher once, during class initialization. It takes the first
 * factory from a candidate list, then wraps a dispatcher built on Android's main Looper in a
 * DefaultTheme. When there is no factory or no main Looper, it logs a warning and leaves
 * mainDispatcher null.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    /**
     * This may be null, as the two warning branches below show, so readers must allow for that.
     */
    public static final DefaultTheme mainDispatcher;

    static {
        int propsValue = CoroutineSystemProps.value;
        Object factory = null;
        String fastLoaderProperty = null;
        try {
            // A SecurityException while reading the property leaves it null, as if it were unset.
            fastLoaderProperty = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
            // property not readable, keep the default
        }

        if(fastLoaderProperty != null) {
            Boolean.parseBoolean(fastLoaderProperty);
        }

        Iterator factories;
        try {
            // The candidates come from a fixed one-element array rather than a service lookup; any
            // error while building them is rethrown as ServiceConfigurationError.
            factories = Arrays.asList(new AndroidDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }

        Iterator candidates = ((Iterable) SequenceUtils.toList(SequenceUtils.asSequence(factories))).iterator();
        if(candidates.hasNext()) {
            // The first candidate becomes the factory; any further candidates are iterated but
            // never replace it.
            factory = candidates.next();
            if(candidates.hasNext()) {
                ((AndroidDispatcherFactory) factory).getClass();
                do {
                    ((AndroidDispatcherFactory) candidates.next()).getClass();
                } while(candidates.hasNext());
            }
        }

        DefaultTheme dispatcher = null;
        if((AndroidDispatcherFactory) factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if(mainLooper != null) {
                dispatcher = new DefaultTheme(HandlerDispatchers.from(mainLooper));
            } else {
                Logger3.warn("The main looper is not available");
            }
        } else {
            Logger3.warn("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }
}
