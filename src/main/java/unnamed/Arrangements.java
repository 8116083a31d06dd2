package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Hands on to the real values: Compose's Arrangement constants under the names R8's merged statics gave them. */
public final class Arrangements {
    private Arrangements() {
    }

    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal start = START;
    public static final Arrangement.Horizontal rowStart = START;

    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical top = TOP;
    public static final Arrangement.Vertical verticalArrangement = TOP;

    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
}
