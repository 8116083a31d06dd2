/*
 * Gives list iteration with add, remove and set over a PersistentVector, whose elements sit in a
 * trie under root plus a tail array. Elements below the trie size are read through a TrieIterator,
 * and later ones come straight from the tail after subtracting that size. Each mutation goes
 * through the vector. The iterator then refreshes its size, modification count and trie iterator.
 * lastReturned marks the element that remove and set will act on, with -1 meaning none.
 */
package unnamed;

public final class PersistentVectorIterator extends PersistentIteratorBase {
    /**
     * Copied from the vector and refreshed after each change made through this iterator, so
     * checkForComodification only reacts to changes made elsewhere.
     */
    public int expectedModCount;
    public int lastReturned;
    public final PersistentVector vector;
    public TrieIterator trieIterator;

    public PersistentVectorIterator(PersistentVector persistentVector, int i) {
        super(i, persistentVector.size);
        this.vector = persistentVector;
        this.expectedModCount = persistentVector.getModCount();
        this.lastReturned = -1;
        resetTrieIterator();
    }

    public final void checkForComodification() {
        if (this.expectedModCount != this.vector.getModCount()) {
            Logger2.reportConcurrentModification();
        }
    }

    @Override
    public final void add(Object obj) {
        checkForComodification();
        PersistentVector persistentVector = this.vector;
        persistentVector.add(this.index, obj);
        this.index++;
        this.size = persistentVector.getSize();
        this.expectedModCount = persistentVector.getModCount();
        this.lastReturned = -1;
        resetTrieIterator();
    }

    public final void resetTrieIterator() {
        PersistentVector persistentVector = this.vector;
        Object[] objArr = persistentVector.root;
        if (objArr == null) {
            this.trieIterator = null;
            return;
        }
        // Rounds size - 1 down to a multiple of 32 to get the number of elements stored in the
        // trie. Example: size 70 gives 69 & -32 = 64, so indices 0 to 63 are in the trie and 64 to
        // 69 are in the tail.
        int size = (persistentVector.size - 1) & (-32);
        int i = this.index;
        // The trie iterator's position is clamped to the trie size, because indices past it belong
        // to the tail.
        if (i > size) {
            i = size;
        }
        // Each trie level takes 5 bits of the shift, so shift 5 gives height 2 and shift 0 gives
        // height 1.
        int i2 = (persistentVector.shift / 5) + 1;
        TrieIterator trieIterator = this.trieIterator;
        if (trieIterator == null) {
            this.trieIterator = new TrieIterator(objArr, i, size, i2);
            return;
        }
        trieIterator.index = i;
        trieIterator.size = size;
        trieIterator.height = i2;
        // The path array is reused and only replaced when the trie has grown taller than it.
        if (trieIterator.path.length < i2) {
            trieIterator.path = new Object[i2];
        }
        trieIterator.path[0] = objArr;
        // At the end of the trie the path is built to the last element, index - 1, with atEnd set,
        // so previous can step back from there.
        int atEnd = i == size ? 1 : 0;
        trieIterator.atEnd = atEnd != 0;
        trieIterator.resetPath(i - atEnd, 1);
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (hasNext()) {
            int i = this.index;
            this.lastReturned = i;
            TrieIterator trieIterator = this.trieIterator;
            PersistentVector persistentVector = this.vector;
            // With no trie, every element lives in the tail and is indexed directly.
            if (trieIterator == null) {
                Object[] objArr = persistentVector.tail;
                this.index = i + 1;
                return objArr[i];
            }
            if (trieIterator.hasNext()) {
                this.index++;
                return trieIterator.next();
            }
            Object[] objArr2 = persistentVector.tail;
            int i2 = this.index;
            this.index = i2 + 1;
            // Past the trie, the tail is indexed relative to the trie size. Example: trie size 64
            // and index 65 read tail[1].
            return objArr2[i2 - trieIterator.size];
        }
        Iterators.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (hasPrevious()) {
            int i = this.index;
            // After previous, the element that remove or set acts on is the one just before the
            // old index.
            this.lastReturned = i - 1;
            TrieIterator trieIterator = this.trieIterator;
            PersistentVector persistentVector = this.vector;
            if (trieIterator == null) {
                Object[] objArr = persistentVector.tail;
                int i2 = i - 1;
                this.index = i2;
                return objArr[i2];
            }
            int i3 = trieIterator.size;
            // Indices above the trie size step back within the tail. Example: index 66 with trie
            // size 64 returns tail[1].
            if (i > i3) {
                Object[] objArr2 = persistentVector.tail;
                int i4 = i - 1;
                this.index = i4;
                return objArr2[i4 - i3];
            }
            this.index = i - 1;
            return trieIterator.previous();
        }
        Iterators.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        checkForComodification();
        if (this.lastReturned != -1) {
            PersistentVector persistentVector = this.vector;
            persistentVector.removeAt(this.lastReturned);
            int i = this.lastReturned;
            // After next, lastReturned is below index, so index moves back one to the removed
            // slot; after previous it already equals index and stays.
            if (i < this.index) {
                this.index = i;
            }
            this.size = persistentVector.getSize();
            this.expectedModCount = persistentVector.getModCount();
            // Cleared, so a second remove or a set needs another next or previous first.
            this.lastReturned = -1;
            resetTrieIterator();
            return;
        }
        Assertions2.failIllegalState();
    }

    @Override
    public final void set(Object obj) {
        checkForComodification();
        if (this.lastReturned != -1) {
            PersistentVector persistentVector = this.vector;
            persistentVector.set(this.lastReturned, obj);
            this.expectedModCount = persistentVector.getModCount();
            // set keeps the size and lastReturned but rebuilds the trie iterator, so later reads
            // use the vector's current root array.
            resetTrieIterator();
            return;
        }
        Assertions2.failIllegalState();
    }
}
