package unnamed;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/** R8's outlined theme lookup: the colour a theme attribute resolves to (hands on to MaterialColors). */
public final class Themes {
    private Themes() {
    }

    public static int resolveColor(Context context, int attr) {
        return MaterialColors.getColor(context, attr, "Themes");
    }
}
