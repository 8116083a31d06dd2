package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier helpers under the shrinker's outlined names; each hands on to the library's modifier (sizes in dp). */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static Modifier padded(Modifier modifier, float all) {
        return Paddings.paddingAll(modifier, all);
    }

    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.paddingXYWithMask(modifier, horizontal, vertical, mask);
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return ModifierWrappers.height(ModifierWrappers.width(modifier, width), height);
    }
}
