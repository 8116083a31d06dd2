/*
 * Sequence source whose iterator kind is picked by mode: 0 gives a SliceIterator and any other
 * value a MappedIterator. Each iterator is handed this object so it can reach source and
 * transform.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class LazySequence implements SequenceSource {
    public final byte mode;
    public final SequenceSource source;
    public final Function1 transform;

    public LazySequence(SequenceSource source, Function1 transform, byte mode) {
        this.mode = mode;
        this.source = source;
        this.transform = transform;
    }

    /**
     * Each call returns a new iterator object.
     */
    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0:
                return new SliceIterator(this);
            default:
                return new MappedIterator(this);
        }
    }
}
