/*
 * Callback that applies a fixed label text and enabled flag to the TextBuilder it is invoked with,
 * after optionally putting prefix in front of the text.
 */
package unnamed;
import kotlin.Unit;

public final class LabelSetter implements unnamed.Callback {
    public final boolean prepend;
    public final String prefix;
    public final String text;
    public final boolean enabled;

    public LabelSetter(boolean prepend, String prefix, String text, boolean enabled) {
        this.prepend = prepend;
        this.prefix = prefix;
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        unnamed.TextBuilder textBuilder = (unnamed.TextBuilder) obj;
        textBuilder.getClass();
        String str = this.text;
        if (this.prepend) {
            // With prepend set, prefix, the separator ", " and the text are passed to join in that
            // order, and its result becomes the label.
            str = unnamed.BoolHashCombiner.join(this.prefix, ", ", str);
        } else {
            str.getClass();
        }
        unnamed.TextSetters.setText(textBuilder, str);
        // The enabled flag is applied on every call, whichever text branch ran.
        unnamed.TextSetters.setEnabled(textBuilder, this.enabled);
        return Unit.INSTANCE;
    }
}
