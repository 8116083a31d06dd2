/*
 * Registry view that forwards every query unchanged to a wrapped BaseRegistry, so results, map
 * contents and resolution behaviour are exactly the delegate's. It also keeps a RegistryListener
 * supplied at construction.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import java.util.Map;

public final class DelegatingRegistry implements Registry {
    public final BaseRegistry delegate;
    public final RegistryListener listener;
    
    public DelegatingRegistry(final BaseRegistry delegate, final RegistryListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }
    
    @Override
    public final ResolvedEntry resolve(final String s, final Function0 action) {
        return this.delegate.resolve(s, action);
    }
    
    @Override
    public final boolean contains(final Object o) {
        return this.delegate.contains(o);
    }
    
    @Override
    public final Map asMap() {
        return this.delegate.asMap();
    }
    
    @Override
    public final Object lookup(final String s) {
        return this.delegate.lookup(s);
    }
}
