/*
 * Wraps up to three captured values and a kind byte into one Function1, and invoke branches on the
 * kind. Kind 21 maps a route preset to a localized bicycle label through the app context. Every
 * other kind reads the fields as a dispatcher, a lifecycle and an observer, and removes that
 * observer from the lifecycle.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;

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

  /** Kind 21: the route results' preset row label (ScreenContentLambda kind 4); nothing is captured. */
  public ActionWrapper(byte id) {
    this(null, null, null, id);
  }

  @Override
  public final Object invoke(Object cause) {
    switch (kind) {
      case 21 -> {
        // A bicycle preset's label, under the names the presets have on the walk/bike screen.
        RoutePreset preset = (RoutePreset) cause;
        // Any preset that is neither FAST nor BALANCED falls through to the safe label.
        int label = preset == RoutePreset.FAST ? R.string.walkbike_header_option_bike_quick
            : preset == RoutePreset.BALANCED ? R.string.walkbike_header_option_bike_normal : R.string.walkbike_header_option_bike_safe;
        return AdEventFactory.getAppContext().getString(label);
      }
      default -> {
        Throwable t = (Throwable) cause;
        LifecycleListener observer = (LifecycleListener) third;
        Lifecycle lifecycle = (Lifecycle) second;
        CoroutineDispatcher callback = (CoroutineDispatcher) first;

        CoroutineDispatcher c = callback;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        // If the dispatcher needs a dispatch for an empty context, the removal is posted as an
        // ObserverTask of kind 13. Otherwise the observer is removed at once on the calling
        // thread.
        if (c.isDispatchNeeded(context)) {
          c.dispatch(context, new ObserverTask(lifecycle, observer, (byte) 13));
        } else {
          lifecycle.removeObserver(observer);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
