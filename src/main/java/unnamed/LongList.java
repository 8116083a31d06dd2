/*
 * An abstract random-access list backed by a long array, with abstract set and indexed get
 * methods.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class LongList extends AbstractListBase implements RandomAccess {
    public long[] value;

    public abstract void setValue(long value);

    public abstract long getValue(int index);
}
