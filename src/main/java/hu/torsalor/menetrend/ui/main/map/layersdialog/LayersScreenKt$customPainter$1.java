/*
 * Painter whose h() returns one float packed twice into a long, and whose i() passes the draw
 * scope to the supplied callback.
 */
package hu.torsalor.menetrend.ui.main.map.layersdialog;

import unnamed.Callback;
import unnamed.DelegatingDrawScope;
import unnamed.Painter;

public final class LayersScreenKt$customPainter$1 extends Painter {
    public final Callback drawAction;
    public final long packedValue;

    public LayersScreenKt$customPainter$1(float width, Callback onDraw) {
        super();
        this.drawAction = onDraw;
        // The same value is packed into both the high and the low 32 bits
        long highBits = Float.floatToRawIntBits(width);
        // The mask stops sign extension. For width 1.0f, bits 0x3F800000 give 0x3F8000003F800000.
        // Without the mask, a negative width's low half would fill the high 32 bits with ones.
        this.packedValue = Float.floatToRawIntBits(width) & 0xffffffffL | highBits << 32;
    }

    @Override
    public final long h() {
        return this.packedValue;
    }

    @Override
    public final void i(DelegatingDrawScope drawScope) {
        this.drawAction.invoke(drawScope);
    }
}
