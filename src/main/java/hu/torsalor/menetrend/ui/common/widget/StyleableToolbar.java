/*
 * A toolbar that, once setTintColor is called, tints its title, subtitle, navigation icon and
 * action menu icons with one color. The color is stored in tintColor, which stays null until then.
 * setNavigationIcon tints any icon set afterwards, and onLayout tints the menu views again, so
 * menu children added after the color was set are covered too.
 */
package hu.torsalor.menetrend.ui.common.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import android.widget.ImageView;
import unnamed.FlagsAndMapUtils;

public final class StyleableToolbar extends Toolbar {
    /**
     * Null means no tint has been set, and icons and menus are left as given.
     */
    public Integer tintColor;

    public StyleableToolbar(Context context) {
        this(context, null);
    }

    public StyleableToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StyleableToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        // A set bit 2 in defStyleAttr drops the XML attributes; the style attribute passed to the
        // superclass is always 0.
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        Integer tintColor = this.tintColor;
        if (tintColor != null) {
            for (int i = 0, childCount = this.getChildCount(); i < childCount; i++) {
                View child = this.getChildAt(i);
                if (child instanceof ActionMenuView)
                    applyTintToMenu((ActionMenuView) child, tintColor);
            }
        }
    }

    @Override
    public void setNavigationIcon(Drawable icon) {
        Integer tintColor = this.tintColor;
        if (tintColor == null || icon == null) {
            super.setNavigationIcon(icon);
        } else {
            // mutate gives the icon its own state, so tinting it does not change other drawables
            // loaded from the same resource.
            Drawable iconMutable = icon.mutate();

            int color = tintColor;
            iconMutable.setTint(color);

            super.setNavigationIcon(iconMutable);
        }
    }

    public final void setTintColor(int color) {
        // Setting the same color again does nothing.
        if (this.tintColor == null || this.tintColor != color) {
            this.tintColor = color;

            this.setTitleTextColor(color);
            this.setSubtitleTextColor(color);

            Drawable navIcon = this.getNavigationIcon();
            if (navIcon != null) {
                Drawable navigationIcon = navIcon.mutate();

                navigationIcon.setTint(color);

                // This goes through the overriding setNavigationIcon, which tints the icon again
                // with the same color.
                this.setNavigationIcon(navigationIcon);
            }

            for (int i = 0, childCount = this.getChildCount(); i < childCount; i++) {
                View child = this.getChildAt(i);
                if (child instanceof ActionMenuView)
                    applyTintToMenu((ActionMenuView) child, color);
            }
        }
    }

    public static void applyTintToMenu(ActionMenuView menu, int color) {
        // Nested menu views are tinted recursively. Item icons and image children (the overflow button) take
        // the color through different filters.
        for (int i = 0, childCount = menu.getChildCount(); i < childCount; i++) {
            View child = menu.getChildAt(i);
            if (child instanceof ActionMenuView) {
                applyTintToMenu((ActionMenuView) child, color);
            } else if (child instanceof ActionMenuItemView) {

                // Apply tint to the menu item's icons
                Drawable[] compoundDrawables = ((ActionMenuItemView) child).getCompoundDrawables();

                for (Drawable compoundDrawable : compoundDrawables)
                    if (compoundDrawable != null)
                        compoundDrawable.setColorFilter(FlagsAndMapUtils.createColorFilter(color, 10));

            } else if (child instanceof ImageView) {

                ((ImageView) child).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }
}
