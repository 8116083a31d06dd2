/*
 * Holds a transit search state and a coroutine scope, with a mutable cachedId that stays null
 * until it is set.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ParamsHolder {
    public Integer cachedId;
    public final TransitSearchState config;
    public final CoroutineScope listener;

    public ParamsHolder(TransitSearchState transitSearchState, CoroutineScope scope) {
        this.config = transitSearchState;
        this.listener = scope;
    }
}
