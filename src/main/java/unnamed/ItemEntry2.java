/*
 * Pairs an ItemInfo with a mutable index; toString returns only the info's name.
 */
package unnamed;

public class ItemEntry2 {
    public final ItemInfo info;
    public int index;

    public ItemEntry2(ItemInfo info, int index) {
        this.info = info;
        this.index = index;
    }

    @Override
    public String toString() {
        return info.name;
    }
}
