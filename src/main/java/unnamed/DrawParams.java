/*
 * Mutable holder for the values a draw pass uses: density, layout direction, the DrawCommands
 * target and a size packed into one long. equals, hashCode and toString all cover these same four
 * fields.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public DrawCommands canvas;
    /**
     * The size is packed into a single long. PackedSize.isEqual compares it in equals, and
     * PackedSize.toSizeString formats it in toString.
     */
    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DrawParams) && ComposeRuntimeKt.areObjectsOfSameType(this.density, ((DrawParams) obj).density) && this.layoutDirection == ((DrawParams) obj).layoutDirection && ComposeRuntimeKt.areObjectsOfSameType(this.canvas, ((DrawParams) obj).canvas) && PackedSize.isEqual(this.size, ((DrawParams) obj).size);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds density, layoutDirection, canvas and size together with multiplier 31. A null
        // density, layoutDirection or canvas throws NullPointerException here.
        return Long.hashCode(this.size) + ((this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        Density density = this.density;
        LayoutDirection layoutDirection = this.layoutDirection;
        DrawCommands canvas = this.canvas;
        String sizeString = PackedSize.toSizeString(this.size);
        StringBuilder sb = new StringBuilder("DrawParams(density=");
        sb.append(density);
        sb.append(", layoutDirection=");
        sb.append(layoutDirection);
        sb.append(", canvas=");
        sb.append(canvas);
        sb.append(", size=");
        sb.append(sizeString);
        sb.append(")");
        return sb.toString();
    }
}
