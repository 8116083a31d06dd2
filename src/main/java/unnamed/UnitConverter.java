/*
 * Converts between px, dp and sp using getDensity and getFontScale. dp and px differ by density
 * alone. Converting sp and dp uses the font scale linearly below 1.03, and at or above 1.03 uses a
 * ScaleConverter when one exists. The size methods convert both halves of a packed long and pass
 * one fixed value through unchanged.
 */
package unnamed;

public interface UnitConverter {
    float getDensity();

    float getFontScale();

    default float spToPx(long sp) {
        // The unit type must match the constant, or else Errors.illegalState is called with the
        // Sp-only message.
        if (!UnitTypes.isSame(PackedTextUnit.typeOf(sp), 4294967296L)) {
            Errors.illegalState("Only Sp can convert to Px");
        }
        float[] scales = FontScaleConverters.scales;
        // Despite its name, this method returns fontScale × value, for example 14 sp at scale 1.0
        // gives 14. From 1.03 upward it uses the converter for that scale if forScale finds one.
        if (getFontScale() >= 1.03f) {
            ScaleConverter a = FontScaleConverters.forScale(getFontScale());
            return a == null ? getFontScale() * PackedTextUnit.valueOf(sp) : a.convertSpToDp(PackedTextUnit.valueOf(sp));
        }
        return getFontScale() * PackedTextUnit.valueOf(sp);
    }

    default int roundSpToPx(long sp) {
        // Rounds the result of toPx, so the density step is included.
        return Math.round(toPx(sp));
    }

    default long pxToSp(float px) {
        return dpToSp(pxToDp(px));
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    default float pxToDpInt(int px) {
        return ((float) px) / getDensity();
    }

    default long toDpSize(long pxSize) {
        // The high 32 bits hold the first float and the low 32 bits the second. Each is divided by
        // density and then repacked with DpSizes.pack.
        if (pxSize != 9205357640488583168L) {
            return DpSizes.pack(pxToDp(Float.intBitsToFloat((int) (pxSize >> 32))), pxToDp(Float.intBitsToFloat((int) (pxSize & 4294967295L))));
        }
        return 9205357640488583168L;
    }

    default float dpToPx(float dp) {
        return dp * getDensity();
    }

    default int roundDpToPx(float dp) {
        float f = (dpToPx(dp));
        // An infinite product returns Integer.MAX_VALUE.
        if (Float.isInfinite(f)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(f);
    }

    default long dpToSp(float dp) {
        float[] scales = FontScaleConverters.scales;
        // From scale 1.03 upward, a ScaleConverter for that scale is used when forScale finds one;
        // otherwise the value is divided by the scale.
        if (getFontScale() >= 1.03f) {
            ScaleConverter a = FontScaleConverters.forScale(getFontScale());
            return TextUnitFactory.create(a == null ? dp / getFontScale() : a.convertDpToSp(dp), 4294967296L);
        }
        // Below 1.03 the conversion is linear; for example, 20.4 dp at scale 1.02 gives 20 in the
        // sp unit type.
        return TextUnitFactory.create(dp / getFontScale(), 4294967296L);
    }

    default float toPx(long sp) {
        if (!UnitTypes.isSame(PackedTextUnit.typeOf(sp), 4294967296L)) {
            Errors.illegalState("Only Sp can convert to Px");
        }
        return dpToPx(spToPx(sp));
    }

    default long toPxSize(long dpSize) {
        if (dpSize != 9205357640488583168L) {
            float dp = dpToPx(DpSizeParts.width(dpSize));
            float dp1 = dpToPx(DpSizeParts.height(dpSize));
            // Packs the raw float bits with width high and height low. Masking the low half stops
            // a negative int from filling the high bits with sign bits.
            return ((long) Float.floatToRawIntBits(dp) << 32) | (Float.floatToRawIntBits(dp1) & 0xffffffffL);
        }
        return 9205357640488583168L;
    }
}
