/*
 * Array adapter for dropdown text items that gives the item matching the dropdown's current text a
 * coloured background. updateColors derives a ripple colour list and a tint list from the
 * dropdown's text colours and background colour, and caches them in fields. getView reads only
 * those cached lists, so updateColors has to run again after the dropdown's colours change. The
 * constructor calls it once so the lists are ready before any view is built.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;

public final class TintedItemAdapter extends ArrayAdapter {
    public ColorStateList rippleColors;
    public ColorStateList tintList;
    public final DropdownConfig dropdown;

    public TintedItemAdapter(DropdownConfig dropdown, Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
        this.dropdown = dropdown;
        updateColors();
    }

    public final void updateColors() {
        DropdownConfig dropdown = this.dropdown;
        ColorStateList colorStateList;
        if (dropdown.textColors != null) {
            // The ripple uses the text colour for the pressed state and 0 in every other state.
            colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{dropdown.textColors.getColorForState(new int[]{android.R.attr.state_pressed}, 0), 0});
        } else {
            colorStateList = null;
        }
        this.rippleColors = colorStateList;
        ColorStateList tintList = null;
        // A tint is built only when the dropdown has both a non-zero background and text colours.
        // Otherwise it stays null.
        if (dropdown.backgroundColor != 0 && dropdown.textColors != null) {
            // State sets are matched in order: selected and not pressed, then hovered and not
            // pressed, then the empty set as a catch-all.
            int[][] states = {new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed}, new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed}, new int[0]};
            int selectedColor = dropdown.textColors.getColorForState(states[0], 0);
            int hoveredColor = dropdown.textColors.getColorForState(states[1], 0);
            // Each of the first two states composites the matching text colour over the
            // background. The catch-all keeps the plain background.
            tintList = new ColorStateList(states, new int[]{ColorUtils2.compositeColors(selectedColor, dropdown.backgroundColor), ColorUtils2.compositeColors(hoveredColor, dropdown.backgroundColor), dropdown.backgroundColor});
        }
        this.tintList = tintList;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            DropdownConfig dropdown = this.dropdown;
            // Matching is by string content against the dropdown's current text, so every row
            // whose text equals it is highlighted.
            boolean isCurrentItem = dropdown.getText().toString().contentEquals(textView.getText());
            // Non-matching rows get a null background, which also clears a highlight left on a
            // recycled view.
            Drawable background = null;
            if (isCurrentItem && dropdown.backgroundColor != 0) {
                background = new ColorDrawable(dropdown.backgroundColor);
                // Without ripple colours, the highlight stays an untinted plain colour drawable.
                if (this.rippleColors != null) {
                    background.setTintList(this.tintList);
                    RippleDrawable ripple = new RippleDrawable(this.rippleColors, background, null);
                    FocusRingDrawable focusRing = FocusRingDrawable.e(getContext(), ripple, null);
                    if (focusRing != null) {
                        focusRing.o.x = dropdown.insets;
                    }
                    // The ripple, holding the tinted colour drawable as its content, is what gets
                    // set as the background.
                    background = ripple;
                }
            }
            textView.setBackground(background);
        }
        return view;
    }
}
