/*
 * Iterable that reads source according to kind: 0 calls it as a Function0 for a new au1-wrapped
 * iterator on every call, 1 iterates an nj1, and any other value iterates a v12.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;

public final class DelegatingIterable implements Iterable, wl3 {
    public final byte kind;
    public final Object source;

    public DelegatingIterable(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        // If source does not match kind, the ClassCastException appears here, not at construction.
        switch (this.kind) {
            case 0:
                return new au1((Iterator) ((Function0) this.source).invoke());
            case 1:
                return new RangeSequenceIterator((nj1) this.source);
            default:
                return new s1((v12) this.source);
        }
    }
}
