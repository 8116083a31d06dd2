package unnamed.outlined;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Hands on to the real call: the Kotlin set helpers that R8 outlined into its merged class SetOperationsKt (a
 * stdlib copy, excluded). A caller in package unnamed imports this class (import unnamed.outlined.SetOperationsKt;).
 */
public final class SetOperationsKt {
    private SetOperationsKt() {
    }

    /** Set.plus(element): a new set holding the elements and the element. */
    public static Set plusElement(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /** Set.minus(element): a new set without the element. */
    public static Set minusElement(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}
