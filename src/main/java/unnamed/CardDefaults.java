/*
 * Holds shared card styling constants and chooses a color set for cards. cardColors resolves
 * defaulted arguments, then hands back one of two prebuilt instances when nothing differs from the
 * defaults.
 */
package unnamed;

import androidx.compose.material.c;

public abstract class CardDefaults {
	public static final CornerShape defaultShape;
	public static final c filledColors;
	public static final c outlinedColors;
	public static final CardPadding filledPadding;
	public static final CardPadding compactPadding;
	public static final CardPadding outlinedPadding;

	static {
		defaultShape = new CornerShape(new Seed((byte) 29), (byte) 0);
		filledColors = new c(true, Float.NaN, ColorValue.DEFAULT);
		outlinedColors = new c(false, Float.NaN, ColorValue.DEFAULT);
		filledPadding = new CardPadding(0.16f, 0.24f, 0.08f, 0.24f);
		compactPadding = new CardPadding(0.08f, 0.12f, 0.04f, 0.12f);
		outlinedPadding = new CardPadding(0.08f, 0.12f, 0.04f, 0.1f);
	}

	// Bits of flags mark which arguments fall back to their defaults.
	public static c cardColors(final int flags, long color, boolean bounded) {
		if ((flags & 0x1) != 0x0) {
			bounded = true;
		}
		// No radius is passed in: it is NaN when bit 0x2 is set and 24 otherwise, so with 0x2
		// clear the method always builds a new instance.
		float radius;
		if ((flags & 0x2) != 0x0) {
			radius = Float.NaN;
		} else {
			radius = 24.0f;
		}
		if ((flags & 0x4) != 0x0) {
			color = ColorValue.DEFAULT;
		}
		// Flags 0x7 give bounded true, a NaN radius and the DEFAULT color, so filledColors comes
		// back when sameValue counts NaN as equal.
		if (DensityUtils.sameValue(radius, Float.NaN) && ColorCompare.sameColor(color, ColorValue.DEFAULT)) {
			if (bounded) {
				return CardDefaults.filledColors;
			}
			return CardDefaults.outlinedColors;
		} else {
			return new c(bounded, radius, color);
		}
	}
}
