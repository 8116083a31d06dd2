/*
 * Holds graphics layer properties (scale, alpha, translation, shadows, rotation, camera distance,
 * transform origin, shape, clip, drawing modes) and records which of them changed in the
 * mutatedFields bitmask. Each setter compares against the current value and only on a real change
 * sets its bit and stores the value, so rewriting an equal value leaves the mask alone. reset
 * restores every default through the same checks, then zeroes the mask. Density and font scale are
 * read from the density field, so replacing it changes both answers.
 */
package unnamed;

public final class GraphicsLayerScopeImpl implements UnitConverter {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public long ambientShadowColor = Colors.unspecified;
    public long spotShadowColor = Colors.unspecified;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8.0f;
    public long transformOrigin = TransformOrigins.CENTER;
    public ShapeDefault shape = StationListKt.defaultShape;
    public boolean clip;
    public int compositingMode = 0;
    /**
     * reset writes this same constant back without setting any mask bit.
     */
    public long layerSize = 9205357640488583168L;
    public ColorSpaceHolder colorSpace = ColorSpaceHolder.DEFAULT;
    public UnitConverter density = ComposeRenderer.density(1.0f);
    public DirectionMode layoutDirection = DirectionMode.Ltr;
    public ViewHelper viewHelper;
    public ColorFilterHolder colorFilter;
    public int drawMode = 3;
    public ComposeUtils2 cachedLayout;
    /**
     * One bit per property: 1 scaleX, 2 scaleY, 4 alpha, 8 translationX, 16 translationY, 32
     * shadow elevation, 64 ambient and 128 spot shadow color, 256, 512 and 1024 for rotations X,
     * Y, Z, 2048 camera distance, 4096 transform origin, 8192 shape, 16384 clip, 32768 compositing
     * mode, 131072 viewHelper, 262144 colorFilter, 524288 drawMode, 1048576 colorSpace.
     */
    public int mutatedFields;

    public final void reset() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        setAlpha(1.0f);
        setTranslationX(0.0f);
        setTranslationY(0.0f);
        setShadowElevation(0.0f);
        setAmbientShadowColor(Colors.unspecified);
        setSpotShadowColor(Colors.unspecified);
        // Rotation and camera distance have no setters, so their checks are written inline with
        // the same bit-then-store pattern.
        if (this.rotationX != 0.0f) {
            this.mutatedFields |= 256;
            this.rotationX = 0.0f;
        }
        if (this.rotationY != 0.0f) {
            this.mutatedFields |= 512;
            this.rotationY = 0.0f;
        }
        if (this.rotationZ != 0.0f) {
            this.mutatedFields |= 1024;
            this.rotationZ = 0.0f;
        }
        if (this.cameraDistance != 8.0f) {
            this.mutatedFields |= 2048;
            this.cameraDistance = 8.0f;
        }
        setTransformOrigin(TransformOrigins.CENTER);
        setShape(StationListKt.defaultShape);
        setClip(false);
        // Compared with safeEquals against null, so a field that is already null sets no bit.
        if (!ComposeRuntimeKt.safeEquals(this.viewHelper, null)) {
            this.mutatedFields |= 131072;
            this.viewHelper = null;
        }
        if (!ComposeRuntimeKt.safeEquals(this.colorFilter, null)) {
            this.mutatedFields |= 262144;
            this.colorFilter = null;
        }
        if (this.drawMode != 3) {
            this.mutatedFields |= 524288;
            this.drawMode = 3;
        }
        if (this.compositingMode != 0) {
            this.mutatedFields |= 32768;
            this.compositingMode = 0;
        }
        ColorSpaceHolder colorSpaceHolder = ColorSpaceHolder.DEFAULT;
        if (!ComposeRuntimeKt.safeEquals(this.colorSpace, colorSpaceHolder)) {
            this.mutatedFields |= 1048576;
            this.colorSpace = colorSpaceHolder;
        }
        this.layerSize = 9205357640488583168L;
        this.cachedLayout = null;
        // The mask ends at zero whatever changed above, so a reset on its own reports no
        // mutations.
        this.mutatedFields = 0;
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    public final void setScaleX(float value) {
        // Plain float == applies: NaN never equals itself, so assigning NaN always sets the bit,
        // while 0.0f and -0.0f count as equal, so flipping the sign changes nothing.
        if (this.scaleX == value) {
            return;
        }
        this.mutatedFields |= 1;
        this.scaleX = value;
    }

    public final void setScaleY(float value) {
        if (this.scaleY == value) {
            return;
        }
        this.mutatedFields |= 2;
        this.scaleY = value;
    }

    public final void setAlpha(float value) {
        if (this.alpha == value) {
            return;
        }
        this.mutatedFields |= 4;
        this.alpha = value;
    }

    public final void setTranslationX(float value) {
        if (this.translationX == value) {
            return;
        }
        this.mutatedFields |= 8;
        this.translationX = value;
    }

    public final void setTranslationY(float value) {
        if (this.translationY == value) {
            return;
        }
        this.mutatedFields |= 16;
        this.translationY = value;
    }

    public final void setShadowElevation(float value) {
        if (this.shadowElevation == value) {
            return;
        }
        this.mutatedFields |= 32;
        this.shadowElevation = value;
    }

    public final void setAmbientShadowColor(long value) {
        long j2 = this.ambientShadowColor;
        int i2 = ColorValue.colorModel;
        // Colors are compared with ColorUtils.colorEquals rather than by raw long equality.
        if (!ColorUtils.colorEquals(j2, value)) {
            this.mutatedFields |= 64;
            this.ambientShadowColor = value;
        }
    }

    public final void setSpotShadowColor(long value) {
        long j2 = this.spotShadowColor;
        int i2 = ColorValue.colorModel;
        if (!ColorUtils.colorEquals(j2, value)) {
            this.mutatedFields |= 128;
            this.spotShadowColor = value;
        }
    }

    public final void setTransformOrigin(long value) {
        // Transform origins are compared with TransformOrigins.equal rather than by raw long
        // equality.
        if (!TransformOrigins.equal(this.transformOrigin, value)) {
            this.mutatedFields |= 4096;
            this.transformOrigin = value;
        }
    }

    public final void setShape(ShapeDefault value) {
        if (!ComposeRuntimeKt.safeEquals(this.shape, value)) {
            this.mutatedFields |= 8192;
            this.shape = value;
        }
    }

    public final void setClip(boolean value) {
        if (this.clip != value) {
            this.mutatedFields |= 16384;
            this.clip = value;
        }
    }
}
