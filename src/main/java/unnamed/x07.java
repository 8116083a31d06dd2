package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** The shrinker's name for Compose's TextUnitKt: l(int) hands on to getSp(int) (the packed TextUnit). */
public final class x07 {
    private x07() {
    }

    public static long l(int value) {
        return TextUnitKt.getSp(value);
    }
}
