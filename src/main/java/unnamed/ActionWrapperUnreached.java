/*
 * Runs one of two jobs chosen by kind, reading its inputs from three untyped slots whose types
 * depend on that kind. Kind 0 acts as a traversal visitor and returns whether traversal stops;
 * kind 1 ignores its throwable and detaches a pre-draw listener.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.ViewTreeObserver;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Members that the shrinker merged into ActionWrapper and that nothing the program runs reaches (kind 0, a Compose
 * drag-and-drop traversal no caller builds; kind 1, for ImageViewSizeResolver, which nothing creates); kept out of the build (build/excluded.txt, README).
 */
public final class ActionWrapperUnreached implements Function1 {
  public final byte kind;
  public final Object first;
  public final Object second;
  public final Object third;

  @Override
  public final Object invoke(Object cause) {
    switch (kind) {
      case 0 -> {
        TraversableElement event = (TraversableElement) cause;
        Route element = (Route) event;
        TraversalAction action;
        Route root = (Route) second;
        // A node matches only when the root's drag-and-drop manager lists it as a drop target and
        // it contains the event's position; the match goes into first and traversal is cancelled,
        // so the first match visited wins.
        if (((DragEventHandler) ComposeUtilsKt.requireNodeOwner(root)
                .getDragAndDropManager())
            .dragTargets
            .contains(element) && StationListKt.containsPosition(
              element, DragPositions.positionOf((DragEventData) third))) {
          ((ValueRef) first).value = event;
          action = TraversalAction.CancelTraversal;
        } else {
          action = TraversalAction.ContinueTraversal;
        }
        return action;
      }
      case 1 -> {
        Throwable printStackTrace = (Throwable) cause;
        ImageViewSizeResolver reader = (ImageViewSizeResolver) first;
        ViewTreeObserver test = (ViewTreeObserver) second;
        ViewTreeObserver.OnPreDrawListener viewTreeObserver = (ViewTreeObserver.OnPreDrawListener) third;
        // A dead observer can no longer be used, so the listener is then removed through the image
        // view's current observer.
        if (test.isAlive()) {
          test.removeOnPreDrawListener(viewTreeObserver);
        } else {
          reader.
              imageView.
              getViewTreeObserver().
              removeOnPreDrawListener(viewTreeObserver);
        }
        return (Unit) Unit.INSTANCE;
      }
    }
    throw new IllegalStateException("Unknown kind: " + kind);
  }
}
