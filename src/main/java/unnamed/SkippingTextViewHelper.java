/*
 * Forwards all-caps, enabled and input-filter calls to a TapDismissPopupHandler built around the
 * TextView, but only while EmojiCompat.isConfigured() is true. Otherwise setAllCaps does nothing
 * and getFilters returns the same array. setEnabled then only records the flag in the helper's
 * enabled field, without calling the helper's setEnabled.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class SkippingTextViewHelper extends AdDefaults {
    public final TapDismissPopupHandler helper;

    public SkippingTextViewHelper(TextView textView) {
        this.helper = new TapDismissPopupHandler(textView);
    }

    @Override // unnamed.AdDefaults
    public final void setAllCaps(boolean all) {
        if (!EmojiCompat.isConfigured()) {
            return;
        }
        this.helper.setAllCaps(all);
    }

    @Override // unnamed.AdDefaults
    public final void setEnabled(boolean enabled) {
        if (!EmojiCompat.isConfigured()) {
            this.helper.enabled = enabled;
        } else {
            this.helper.setEnabled(enabled);
        }
    }

    @Override // unnamed.AdDefaults
    public final InputFilter[] getFilters(InputFilter[] filters) {
        if (!EmojiCompat.isConfigured()) {
            return filters;
        }
        return this.helper.getFilters(filters);
    }
}
