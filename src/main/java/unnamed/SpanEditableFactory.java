/*
 * Builds Editables that wrap the text in SpannableEditable once a span class is set in
 * spannableClass, and otherwise falls back to the platform default.
 */
package unnamed;

import android.text.Editable;

public final class SpanEditableFactory extends Editable.Factory {
    public static volatile SpanEditableFactory instance;
    public static Class spannableClass;
    public static final Object lock = new Object();

    @Override
    public final Editable newEditable(CharSequence sequence) {
        // The static field is read once, so the null check and the construction use the same
        // value.
        Class spanClass = SpanEditableFactory.spannableClass;
        return spanClass == null ? super.newEditable(sequence) : new SpannableEditable(spanClass, sequence);
    }
}
