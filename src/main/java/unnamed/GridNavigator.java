/*
 * Static helpers that give the index one step past the first or last span or cell of a grid. The
 * class also carries mutable position fields.
 */
package unnamed;

public final class GridNavigator {
    public int index;
    public boolean active;
    public int offset;
    public float fraction;
    public Object payload;

    /**
     * true returns the first span's index plus one, and false returns the last span's index minus
     * one. For example, a first index of 4 gives 5.
     */
    public static int findAdjacentIndex(GridLayout gridLayout, boolean z) {
        return z ? ((GridSpan) ListUtils2.first(gridLayout.spans)).index + 1 : ((GridSpan) ListUtils2.last(gridLayout.spans)).index - 1;
    }

    /**
     * In Vertical orientation the cell's x is used, otherwise its y. true reads the first cell
     * plus one, and false reads the last cell minus one. For example, a vertical last cell with x
     * 7 gives 6.
     */
    public static int findAdjacentCell(GridSpec gridSpec, boolean z) {
        ScrollAxis orientation = ScrollAxis.Vertical;
        if (z) {
            GridCell gridCell2 = (GridCell) ListUtils2.first(gridSpec.cells);
            if (gridSpec.orientation == orientation) {
                return gridCell2.x + 1;
            }
            return gridCell2.y + 1;
        }
        GridCell gridCell3 = (GridCell) ListUtils2.last(gridSpec.cells);
        if (gridSpec.orientation == orientation) {
            return gridCell3.x - 1;
        }
        return gridCell3.y - 1;
    }
}
