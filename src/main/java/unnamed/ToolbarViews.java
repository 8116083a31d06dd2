package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar's navigation button. Toolbar keeps its own accessor package-private, so the button
 * is found among the toolbar's children: the image button that shows the navigation icon.
 */
public final class ToolbarViews {
    private ToolbarViews() {
    }

    /** Null while the toolbar has no navigation icon (the button is created with the icon). */
    public static View navButtonView(Toolbar toolbar) {
        Drawable icon = toolbar.getNavigationIcon();
        if (icon == null) {
            return null;
        }
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == icon) {
                return child;
            }
        }
        return null;
    }
}
