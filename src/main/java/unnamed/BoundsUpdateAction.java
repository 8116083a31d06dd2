/*
 * A deferred action that, when invoked, writes the stored lower and upper bounds into a node's
 * range state and clears its pending flag. It then passes that state to the owner's configured
 * range callback, if one is set.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundsUpdateAction implements Function0 {
    public final RangeNode target;
    public final long lowerBound;
    public final long upperBound;
    public final RangeOwner owner;

    public BoundsUpdateAction(RangeNode node, long lowerBound, long upperBound, RangeOwner original) {
        this.target = node;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.owner = original;
    }

    @Override
    public final Object invoke() {
        RangeNode node = this.target;
        // All three fields are written before the callback runs, so the callback sees the new
        // bounds with pending already false.
        node.rangeState().pending = false;
        node.rangeState().lowerBound = lowerBound;
        node.rangeState().upperBound = upperBound;
        Function1 function1 = owner.config.rangeCallback();
        if (function1 != null) {
            function1.invoke(node.rangeState());
        }
        // Function0 needs a return value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
