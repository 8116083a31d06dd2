/*
 * An immutable pair of one HandlerRef and one ProviderHandle. The constructor takes the HandlerRef
 * first and stores it as first, and stores the ProviderHandle as last.
 */
package unnamed;

public final class RoutePair {
    public final ProviderHandle last;
    public final HandlerRef first;

    public RoutePair(HandlerRef handlerRef, ProviderHandle providerHandle) {
        this.last = providerHandle;
        this.first = handlerRef;
    }
}
