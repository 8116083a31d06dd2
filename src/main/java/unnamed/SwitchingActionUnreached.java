/*
 * Places measured children into the PlacementContext passed to invoke, using two optional lists of
 * pairs. Each pair in items gives a child and a fixed packed offset. Each pair in extras gives a
 * child and a function that supplies the offset when it is called. Only kind 0 does this, and any
 * other kind throws.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Locale;

/**
 * Members that the shrinker merged into SwitchingAction and that nothing the program runs reaches (kind 0, a Compose
 * child placement no caller builds); kept out of the build (build/excluded.txt, README).
 */
public final class SwitchingActionUnreached implements Function1 {
    /**
     * Items holds pairs of MeasuredChild and PackedOffset, and extras holds pairs of MeasuredChild
     * and a Function0 that may be null; either list may itself be null and is then skipped.
     */
    public final List items, extras;
    /**
     * Only 0 is handled; every other value reaches the default branch and throws.
     */
    public final byte kind;

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                PlacementContext layout = (PlacementContext) p;
                List list = this.items;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        IntPair intPair = (IntPair) list.get(i);
                        PlacementContext.placeChildAt(layout, (MeasuredChild) intPair.first, ((PackedOffset) intPair.second).packedValue);
                    }
                }
                // Extras are placed after all items, so each child in extras is placed later than
                // every child in items.
                List extraList = this.extras;
                if (extraList != null) {
                    int size = extraList.size();
                    for (int i = 0; i < size; i++) {
                        IntPair intPair = (IntPair) extraList.get(i);
                        MeasuredChild measuredChild = (MeasuredChild) intPair.first;
                        Function0 action = (Function0) intPair.second;
                        // A null function places the child at packed offset 0L; otherwise the
                        // function runs once for each placement.
                        PlacementContext.placeChildAt(layout, measuredChild, action != null ? ((PackedOffset) action.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Locale.ROOT keeps the digits in the message independent of the device locale.
                throw new IllegalStateException(String.format(Locale.ROOT, "Unknown kind %d", this.kind));
        }
    }
}
