package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The stop list's help overlay listener: shows the icon of the menu item the help points at (null
 * when the toolbar has none) in the overlay's image.
 */
public final class HelpIconRenderer extends HelpOverlayListener {
    public final Drawable icon;

    public HelpIconRenderer(Drawable icon) {
        this.icon = icon;
    }

    @Override
    public void onViewAttached(View view) {
        ImageView image = firstImage(view);
        if (image != null && icon != null) {
            image.setImageDrawable(icon);
        }
    }

    static ImageView firstImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = firstImage(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
