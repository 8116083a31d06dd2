package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.util.SparseArray;

import androidx.compose.ui.platform.AndroidComposeView;

import hu.torsalor.menetrend.ui.secondary.appwidget.legacy.LegacyWidgetSettingsActivity;

/**
 * Members that the shrinker merged into ActionFunction and that nothing the program runs reaches (kinds 0 to 6 and the
 * kind-5 constructor: no caller builds them; RouteContentLambda's kind 7 takes the default); kept out of the build
 * (build/excluded.txt, README).
 */
public final class ActionFunctionUnreached implements Function1 {
    /// Instance fields ///
    public final  byte                 kind ;
    public final  int                  index;

    public ActionFunctionUnreached(final ModifierChain b, final int index) {
        // The ModifierChain argument is not stored, and this constructor always gives kind 5.
        this.kind  = 5;
        this.index = index;
    }


    @Override
    public final Object invoke(Object obj) {
        switch(this.kind) {
            case 0: {
                final Point2 goalNode = (Point2) obj;
                final int i = this.index;
                // Touches the view class so its static state is initialized
                Class viewClass = AndroidComposeView.I0;
                return goalNode.toIndexed(i);
            }
            case 1: {
                final Point2 goalNode = (Point2) obj;
                final int i = this.index;
                // Touches the view class so its static state is initialized
                Class viewClass = AndroidComposeView.I0;
                return goalNode.toIndexed(i);
            }
            case 2: {
                final Point2 goalNode = (Point2) obj;
                final int i = this.index;
                return goalNode.toIndexed(i);
            }
            case 3: {
                final Point2 goalNode = (Point2) obj;
                final int i = this.index;
                return goalNode.toIndexed(i);
            }
            case 4: {
                final Point2 goalNode = (Point2) obj;
                final int i = this.index;
                return goalNode.toIndexedOffset(i);
            }
            case 5: {
                final RepeatCounter repeat = (RepeatCounter) obj;
                final int offset = this.index;
                // Snapshot the current state
                final ObservationHandle state = ObservationUtils.current();
                final Function1 result = state != null ? state.getCallback() : null;
                ObservationUtils.restore(
                    state, ObservationUtils.snapshotOf(state), result
                );
                final int count = repeat.count;
                // -1 stands for the default count of 2
                final int limit = count == -1 ? 2 : count;
                // Runs offsets index through index + limit - 1. With index 3 and count -1 that is
                // offsets 3 and 4. A count of 0 runs nothing.
                for(int i = 0; i < limit; i++) {
                    repeat.run(offset + i);
                }
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
