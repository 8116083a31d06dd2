/*
 * Wraps a Handle and exposes three setters, each of which first calls prepareForWrite and then
 * forwards to the current object cast to EditableDelegate. getDelegate returns the inherited
 * defaultHandle, and clone returns copyHandle().
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;

public final class EditableWrapper extends AbstractHandle implements HandleSource {
    public EditableWrapper(Handle handle) {
        super(handle);
    }

    @Override
    public final Handle getDelegate() {
        return this.defaultHandle;
    }

    @Override
    public final Object clone() {
        return this.copyHandle();
    }

    public final void setBounds(OutputPrefixType outputPrefixType) {
        // prepareForWrite runs before the cast, so the write reaches whatever current holds after
        // that call. The cast throws ClassCastException if current is not an EditableDelegate.
        this.prepareForWrite();
        ((EditableDelegate) this.current).setBounds(outputPrefixType);
    }

    public final void setName(String name) {
        this.prepareForWrite();
        ((EditableDelegate) this.current).setName(name);
    }

    public final void setStyle(TextStyle textStyle) {
        this.prepareForWrite();
        ((EditableDelegate) this.current).setStyle(textStyle);
    }
}
