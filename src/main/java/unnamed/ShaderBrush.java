/*
 * A brush that creates a Shader for a packed size on demand and caches it together with that size,
 * rebuilding it only when the size changes. applyTo makes the paint use the cached shader, the
 * default color and the requested alpha. It changes each paint property only when the current
 * value differs, and it clears the cache for empty or unspecified sizes.
 */
package unnamed;

import android.graphics.Shader;

public abstract class ShaderBrush extends BrushBase {
    public ValueHolder cachedShader;
    public long cachedSize;

    public ShaderBrush() {
        // Size value marking that no size is cached. The same value is written back whenever the
        // cache is cleared.
        cachedSize = 9205357640488583168L;
    }

    public abstract Shader createShader(final long p0);

    @Override
    public final void applyTo(final float n, final long cachedSize, final PaintWrapper paint) {
        ValueHolder cachedShader = this.cachedShader;
        Shader b = null;
        Label_0048:
                {
                    // The shader is rebuilt when nothing is cached or the size differs; an equal
                    // size reuses the cached shader.
                    if (cachedShader == null || !PackedSize.isEqual(this.cachedSize, cachedSize)) {
                        // An empty or unspecified size clears the cache, so the paint then
                        // receives a null shader.
                        if (PackedSize.isEmptyOrUnspecified(cachedSize)) {
                            this.cachedShader = null;
                            this.cachedSize = 9205357640488583168L;
                            cachedShader = null;
                            break Label_0048;
                        }
                        cachedShader = this.cachedShader;
                        if (cachedShader == null) {
                            // The holder is created once and kept across size changes; only its
                            // value is replaced.
                            cachedShader = new ValueHolder((byte) 6, false);
                            this.cachedShader = cachedShader;
                        }
                        // createShader is called here only, so a subclass's shader is built once
                        // per distinct non-empty size.
                        cachedShader.value = this.createShader(cachedSize);
                        this.cachedShader = cachedShader;
                        this.cachedSize = cachedSize;
                    }
                }
        final long a = paint.getColor();
        final long b2 = ColorValue.defaultColor;
        if (!ComposeRuntimeKt.areEqual(a, b2)) {
            paint.setColor(b2);
        }
        final ValueHolder cachedShader2 = this.cachedShader;
        if (cachedShader2 != null) {
            b = (Shader) cachedShader2.value;
        }
        if (!UtilityHelpers.safeEquals(paint.shader, b)) {
            final ValueHolder cachedShader3 = this.cachedShader;
            if (cachedShader3 != null) {
                b = (Shader) cachedShader3.value;
            }
            paint.setShader(b);
        }
        // The paint's 0–255 alpha is compared as a fraction with n. For example, alpha 255 matches
        // n 1.0, so setAlpha is skipped.
        if (paint.nativePaint.getAlpha() / 255.0f == n) {
            return;
        }
        paint.setAlpha(n);
    }
}
