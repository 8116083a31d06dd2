/*
 * Coroutine exception handler that, on API 26 and 27 only, hands each exception to the thread
 * pre-handler. It looks up Thread.getUncaughtExceptionPreHandler through reflection and caches the
 * Method, or null when it is unavailable. It then invokes that method statically and calls
 * uncaughtException on the result with the current thread.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends ContextElement implements ExceptionHandler {
    /**
     * Holds this until the first lookup, then the Method or null. It is volatile so other threads
     * see the cached result. Concurrent first calls may each do the lookup and store an equal
     * value.
     */
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(CoreHelpers.typeNine);
        this._preHandler = this;
    }

    // On API 26-27 forwards the exception to the thread's pre-handler, found once via reflection
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) throws IllegalAccessException, InvocationTargetException {
        Object invoke;
        Object invoke2;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
        // Any other API level returns at once, and the cache is never filled.
        if (!(Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28)) {
            return;
        }
        if (this._preHandler != this) {
            invoke = this._preHandler;
        } else {
            try {
                Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                // Only a public static method is accepted, because it is invoked with a null
                // receiver. Otherwise null is cached, so the lookup is not repeated.
                if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                    declaredMethod = null;
                }
                invoke2 = declaredMethod;
            } catch (Throwable unused) {
                invoke2 = null;
            }
            this._preHandler = invoke2;
            invoke = invoke2;
        }
        if (invoke != null) {
            invoke = ((Method) invoke).invoke(null, new Object[0]);
        }
        // A result that is not an UncaughtExceptionHandler, including null, leaves the exception
        // unforwarded.
        if (invoke instanceof Thread.UncaughtExceptionHandler) {
            uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
        }
        if (uncaughtExceptionHandler != null) {
            Thread currentThread = Thread.currentThread();
            currentThread.getClass();
            uncaughtExceptionHandler.uncaughtException(currentThread, th);
        }
    }
}
