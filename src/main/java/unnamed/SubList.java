/*
 * Read-only window over a BaseList. An index into the window is checked against its size and then
 * shifted by fromIndex before reading the backing list.
 */
package unnamed;

import java.util.List;

public final class SubList extends AbstractListBase {
    public final BaseList list;
    public final int fromIndex;
    public final int size;

    @Override
    public final Object get(int i) {
        MathUtils.checkElementIndex(i, this.size);
        // For example, with fromIndex 2 and size 3, get(1) reads backing index 3, and get(3) fails
        // the check.
        return this.list.get(this.fromIndex + i);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final List subList(int i, int i2) {
        MathUtils.checkRangeIndexes(i, i2, this.size);
        // A nested range is shifted onto the backing list rather than wrapping this view. For
        // example, subList(1, 3) of that window becomes backing indexes 3 to 5.
        return new SubList(this.list, this.fromIndex + i, i2 + this.fromIndex);
    }

    public SubList(BaseList baseList, int i, int i2) {
        super(0);
        this.list = baseList;
        this.fromIndex = i;
        // The range is checked against the backing list, so a window never starts or ends outside
        // it.
        MathUtils.checkRangeIndexes(i, i2, baseList.size());
        this.size = i2 - i;
    }
}
