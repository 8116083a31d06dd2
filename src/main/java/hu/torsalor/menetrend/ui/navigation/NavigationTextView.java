/*
 * Text view that shows its wrapper text with each "%s" replaced by the text passed to setText, or
 * that text alone while no wrapper is set.
 */
package hu.torsalor.menetrend.ui.navigation;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class NavigationTextView extends AppCompatTextView {
    public String wrapperText;

    public NavigationTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public NavigationTextView(Context context) {
        this(context, null);
    }

    public final String getWrapperText() {
        return this.wrapperText;
    }

    @Override // android.widget.TextView
    public final void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        String str = this.wrapperText;
        if (str != null) {
            // For example, wrapper "ETA: %s" with text "12:30" shows "ETA: 12:30". setWrapperText
            // alone does not redraw; the wrapper applies from the next setText.
            charSequence = TextUtils.replace(str, new String[]{"%s"}, new CharSequence[]{charSequence});
        }
        super.setText(charSequence, bufferType);
    }

    public final void setWrapperText(String str) {
        this.wrapperText = str;
    }
}
