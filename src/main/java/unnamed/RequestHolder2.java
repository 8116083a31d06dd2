/*
 * Pairs a DelegatingPolicy source with a mutable count that starts at 0.
 */
package unnamed;

public final class RequestHolder2 {
    public int count;
    public final DelegatingPolicy source;

    public RequestHolder2(DelegatingPolicy source) {
        this.source = source;
    }
}
