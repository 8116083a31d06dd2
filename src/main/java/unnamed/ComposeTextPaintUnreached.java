/*
 * Extends android.graphics.Paint so Compose-style values can be applied to it; each setter
 * compares the new value with a cached copy and touches the Paint only when the value differs. A
 * color and a shader brush exclude each other: applying a color clears the cached brush, size and
 * shader, and applying a shader brush clears the cached color. Blend-mode, stroke and shader calls
 * go through a PaintDelegate, which getDelegate creates on first use and keeps from then on.
 */
package unnamed;

import kotlin.Lazy;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Members that the shrinker merged into ComposeTextPaint and that nothing the program runs reaches (Compose's text paint: nothing the program runs builds one / dead code);
 * kept out of the build (build/excluded.txt, README).
 */
public abstract class ComposeTextPaintUnreached extends Paint {
    public byte blendMode;

    public FrameCallback shadowState;
    public ColorValue colorState;
    public PackedSize shaderSize;
    public Lazy shader;
    public ShadowValue shadow;
    public TextDecorationValue tdv;
    public AdListenerBase drawStyle;

    public PaintDelegate delegate;

    public final PaintDelegate getDelegate() {
        PaintDelegate delegate;
        if ((delegate = this.delegate) == null) {
            delegate = new PaintDelegate(this);
            this.delegate = delegate;
        }
        return delegate;
    }

    public final void setBlendMode(int modeValue) {
        if (modeValue == this.blendMode) {
            return;
        }
        getDelegate().setBlendMode(modeValue);
        this.blendMode = (byte)modeValue;
    }

    /**
     * A null brush drops all shader state. A SolidBrush becomes a color with its alpha scaled by
     * n2, applied through setComposeColor. For a ShaderBrush, a new lazy shader is built only when
     * the brush or the size n differs from the cached pair and n is not 9205357640488583168L;
     * otherwise the cached Lazy is reused. The delegate then gets that Lazy's shader, and the
     * alpha is set from n2.
     */
    public final void setBrush(final FrameCallback shader, final long n, final float n2) {

        if (shader == null) {
            this.shader = null;
            this.shadowState = null;
            this.shaderSize = null;
            this.setShader((Shader)null);
            return;
        }

        if (shader instanceof SolidBrush) {
            this.setComposeColor(ComposeScreens.applyAlphaFactor(n2, ((SolidBrush) shader).color));
        } else if (shader instanceof ShaderBrush) {
            // The shader is rebuilt only when the brush or the size changed
            if (!(UtilityHelpers.isInstanceAndEqual(this.shadowState, shader)
                    && this.shaderSize != null
                    && PackedSize.isEqual(this.shaderSize.packedValue, n))
                && n != 9205357640488583168L) {
                this.shadowState = shader;
                this.shaderSize = new PackedSize(n);
                this.shader = LazyUtils.lazy(new ShaderFactory((byte) 2, n, shader));
            }

            final PaintDelegate delegate = this.getDelegate();
            final Lazy shader2 = this.shader;
            delegate.setShader(shader2 != null ? (Shader) shader2.getValue() : null);
            this.colorState = null;
            ColorTimeUtils.setAlphaFraction(this, n2);
        } else {
            Assertions.fail();
        }
    }

    /**
     * Skipped when rgba equals the cached color or is 16L. Otherwise the color is cached and
     * turned into an ARGB int for setColor, and the shader state is cleared so that the color is
     * what draws.
     */
    public final void setComposeColor(final long rgba) {
        final boolean b = true;
        boolean b2;
        if (this.colorState != null) {
            b2 = !ColorUtils.isEqual(this.colorState.value, rgba);
        } else {
            b2 = b;
        }
        if (b2 && rgba != 16L) {
            this.colorState = new ColorValue(rgba);
            this.setColor(ComposeUtils2.toArgbInt(rgba));
            this.shader = null;
            this.shadowState = null;
            this.shaderSize = null;
            this.setShader((Shader)null);
            return;
        }
    }

    /**
     * Null or an equal style is ignored. A DashStyle switches the paint to style 1 through the
     * delegate, copies cap, miter, join and width, and clears any path effect.
     */
    public final void setDrawStyle(final AdListenerBase drawStyle) {
        if (drawStyle == null || UtilityHelpers.isInstanceAndEqual(this.drawStyle, drawStyle)) {
            return;
        }

        this.drawStyle = drawStyle;
        if (drawStyle.equals(StrokeStyle.Fill)) {
            this.setStyle(Paint.Style.FILL);
        } else if (drawStyle instanceof DashStyle) {
            this.getDelegate().setPaintStyle(1);
            this.getDelegate().setStrokeCap(((DashStyle) drawStyle).cap);
            this.getDelegate().paint.setStrokeMiter(((DashStyle) drawStyle).miter);
            this.getDelegate().setStrokeJoin(((DashStyle) drawStyle).join);
            this.getDelegate().setStrokeWidth(((DashStyle) drawStyle).width);
            this.getDelegate().paint.setPathEffect(null);
        } else {
            Assertions.fail();
        }
    }

    /**
     * A blur of 0 is sent as Float.MIN_VALUE because Paint.setShadowLayer removes the shadow layer
     * when the radius is 0. Example: offset 0x3F800000_40000000 unpacks to dx 1.0 and dy 2.0.
     */
    public final void setShadow(final ShadowValue shadow) {
        if (shadow != null && !UtilityHelpers.isInstanceAndEqual(this.shadow, shadow)) {
            this.shadow = shadow;
            if (shadow.equals(ShadowValue.None)) {
                this.clearShadowLayer();
            } else {
                // The offset packs x in the high and y in the low 32 bits
                this.setShadowLayer(
                        (this.shadow.blurRadius == 0.0f) ? Float.MIN_VALUE : this.shadow.blurRadius,
                        Float.intBitsToFloat((int)(this.shadow.offset >> 32)),
                        Float.intBitsToFloat((int)(this.shadow.offset & 0xFFFFFFFFL)),
                        ComposeUtils2.toArgbInt(this.shadow.color)
                );
            }
        }
    }

    /**
     * Bit 1 of the mask turns on underline and bit 2 turns on strike-through. Example: mask 3 sets
     * both, and mask 2 sets only strike-through.
     */
    public final void setTextDecorationStyle(final TextDecorationValue tdv) {
        if (tdv != null && !UtilityHelpers.isInstanceAndEqual(this.tdv, tdv)) {
            this.tdv = tdv;
            this.setUnderlineText((this.tdv.mask | 0x1) == this.tdv.mask);
            this.setStrikeThruText((this.tdv.mask | 0x2) == this.tdv.mask);
        }
    }
}
