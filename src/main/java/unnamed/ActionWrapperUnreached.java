package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.ViewTreeObserver;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Members that the shrinker merged into ActionWrapper and that nothing the program runs reaches (kind 0, a Compose
 * drag-and-drop traversal no caller builds); kept out of the build (build/excluded.txt, README).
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
        // Traversal stops at the first element that is a registered drag target and contains the
        // drag position. That element is stored in first.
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
    }
  }
}
