/*
 * Immutable BaseSpec that holds a layout scope, a typed config holder, a handler reference and a
 * boxed level. The scope, handler and level are exposed through BaseSpec's getters.
 */
package unnamed;

public final class ScopedSpec extends BaseSpec {

    /**
     * getScope returns this as a ScopeRef, so LayoutScope must be assignable to ScopeRef.
     */
    public final LayoutScope scope;
    /**
     * No getter returns this; it is reachable only through the public field.
     */
    public final TypedHolder config;
    public final HandlerRef handler;
    /**
     * Returned as is by getLevel; it is an Integer, so it may be null.
     */
    public final Integer level;

    public ScopedSpec(
            LayoutScope layoutScope, TypedHolder typedHolder, HandlerRef handlerRef, Integer num) {
        this.scope = layoutScope;
        this.config = typedHolder;
        this.handler = handlerRef;
        this.level = num;
    }

    @Override
    public final Integer getLevel() {
        return level;
    }

    @Override
    public final ScopeRef getScope() {
        return scope;
    }

    @Override
    public final HandlerRef getHandler() {
        return handler;
    }
}
