package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;

public interface VerticalArrangement {
    default float getSpacing() {
        return 0.0F;
    }

    /**
     * Arranges the items of a layout.
     *
     * @param density the current density
     * @param totalSize the total amount of pixels available for the items arrangement.
     * @param sizes the size of each of the items to arrange.
     * @param layoutDirection the current layout direction
     * @param outPositions receives the position of each item
     */
    void arrange(
        Density density,
        int totalSize,
        int[] sizes,
        LayoutDirection layoutDirection,
        int[] outPositions
    );
}
