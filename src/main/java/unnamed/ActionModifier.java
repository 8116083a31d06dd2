/*
 * Wraps one ActionData as a modifier element whose string form always reports rippleOverride as 0.
 */
package unnamed;

public final class ActionModifier implements ModifierElement {
    public final ActionData action;

    public ActionModifier(ActionData action) {
        this.action = action;
    }

    @Override
    public final String toString() {
        return "ActionModifier(action=" + this.action + ", rippleOverride=0)";
    }
}
