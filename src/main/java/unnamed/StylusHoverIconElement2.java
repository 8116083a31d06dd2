/*
 * Input element that counts pointer types 3 and 4 as stylus and no other value, and reports the
 * Compose StylusHoverIcon inspector name.
 */
package unnamed;

public final class StylusHoverIconElement2 extends InputElementBase {

    @Override
    public final boolean isStylusPointerType(int pointerType) {
        return pointerType == 3 || pointerType == 4;
    }

    @Override
    public final Object getInspectorName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIconElement2(ComposeOwner source, ElementInfo target) {
        super(source, target);
    }
}
