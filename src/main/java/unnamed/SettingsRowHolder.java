/*
 * Row holder that wraps a binding's root LinearLayout. It disables one text view, underlines the
 * first two characters of a second, and appends a spanned asterisk to a third.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

public final class SettingsRowHolder extends BaseViewHolder {
    public final RouteProgressTracker2 binding;

    public SettingsRowHolder(final RouteProgressTracker2 binding) {
        // requireNonNull throws if the binding root is null, and the cast throws if the root is
        // not a LinearLayout.
        super(Objects.requireNonNull((LinearLayout) binding.a), 0);
        this.binding = binding;
        ((TextView) binding.e).setEnabled(false);
        ((TextView) binding.e).setDuplicateParentStateEnabled(false);
        final SpannableStringBuilder ssb = new SpannableStringBuilder(((TextView) binding.b).getText());
        // The text must have at least two characters; shorter text makes setSpan throw
        // IndexOutOfBoundsException.
        ssb.setSpan(new UnderlineSpan(), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) binding.b).setText(ssb);
        // Appends an asterisk with its own span to the label.
        final SpannableStringBuilder ssb2 = new SpannableStringBuilder(((TextView) binding.d).getText());
        ssb2.append("*");
        ssb2.setSpan(new AsteriskSpan(Objects.requireNonNull(((TextView) binding.d).getContext())), ssb2.length() - 1, ssb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) binding.d).setText(ssb2);
    }
}
