package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * One callback class covers three actions chosen by kind. The meaning and type of first, second
 * and third depend on kind, and they are cast unchecked, so a mismatch throws ClassCastException.
 */
public final class ActionWrapper implements Function1 {
  public final byte kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public ActionWrapper(Object arg, Object arg2, Object arg3, byte id) {
    kind = id;
    first = arg;
    second = arg2;
    third = arg3;
  }

  @Override
  public final Object invoke(Object cause) {
    switch (kind) {
      default -> {
        Throwable t = (Throwable) cause;
        LifecycleListener observer = (LifecycleListener) third;
        Lifecycle lifecycle = (Lifecycle) second;
        CoroutineDispatcher callback = (CoroutineDispatcher) first;

        CoroutineDispatcher c = callback;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        // Removal goes through the dispatcher when it asks for dispatch. Otherwise it runs inline.
        if (c.isDispatchNeeded(context)) {
          c.dispatch(context, new ObserverTask(lifecycle, observer, (byte) 13));
        } else {
          lifecycle.removeObserver(observer);
        }
        return (Unit) Unit.INSTANCE;
      }
    }
  }
}
