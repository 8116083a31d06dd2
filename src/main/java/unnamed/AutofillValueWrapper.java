/*
 * Wraps a platform AutofillValue and returns its toggle or text content, or null when the value
 * holds some other kind.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueWrapper implements AutofillData {
    public final AutofillValue value;

    public AutofillValueWrapper(AutofillValue value) {
        this.value = value;
    }

    public final Boolean getToggleValue() {
        if (value.isToggle()) {
            return value.getToggleValue();
        }
        return null;
    }

    public final CharSequence getTextValue() {
        if (value.isText()) {
            return value.getTextValue();
        }
        return null;
    }
}
