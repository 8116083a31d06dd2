/*
 * Holds a one-entry attribute id array containing R.attr.layoutIdsEntry.
 */
package unnamed;

public abstract class LayoutIds {
    public static final int[] ids = {R.attr.layoutIdsEntry};
}
