package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** The shrinker's outlined form of Compose's TextUnitKt: l(int) hands on to getSp(int) (the packed TextUnit). */
public final class SpUnits {
    private SpUnits() {
    }

    public static long l(int value) {
        return TextUnitKt.getSp(value);
    }
}
