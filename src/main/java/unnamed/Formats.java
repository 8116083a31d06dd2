package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * The drawables the stop info views (UiHelpers2) put into their text, loaded once with the application's
 * context: the wheelchair icon after an accessible stop's name, bounded to its own size.
 */
public final class Formats {
    public static final Formats instance = new Formats();
    public static final Drawable wheelchairIcon = load(R.drawable.ic_wheelchair_14dp);

    private Formats() {
    }

    private static Drawable load(int id) {
        Context context = AdEventFactory.getAppContext();
        Drawable drawable = ContextCompat.getDrawable(context, id);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }
}
