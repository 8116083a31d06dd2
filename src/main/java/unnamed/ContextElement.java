/*
 * A single context element that serves as a whole context holding only itself: fold applies the
 * function once to the initial value and this element, while get, minusKey and plus defer to
 * RegionUiUtils helpers using this element and its fixed key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ContextElement implements ExecutionContextElement {
    private final ExecutionContextKey key;

    public ContextElement(ExecutionContextKey key) {
        this.key = key;
    }

    @Override
    public final Object fold(Function2 composableFunction2, Object obj) {
        return composableFunction2.invoke(obj, this);
    }

    @Override
    public <E extends ExecutionContextElement> E get(ExecutionContextKey key) {
        return (E) RegionUiUtils.filterByKey(this, key);
    }

    @Override
    public final ExecutionContextKey getKey() {
        return this.key;
    }

    @Override
    public ExecutionContext minusKey(ExecutionContextKey key) {
        return RegionUiUtils.filterByKeyOrEmpty(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return RegionUiUtils.foldElements(this, context);
    }
}
