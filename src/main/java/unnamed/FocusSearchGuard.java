/*
 * Function1 that runs a directional focus move only while the owner's active focus target is still
 * the initialFocus it was built with. The move goes through Checks.moveFocus with the stored
 * owner, target, search direction and callback.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class FocusSearchGuard implements Function1 {
    public final Point2 initialFocus;
    public final Point2 focusOwner;
    public final Point2 focusTarget;
    public final byte flags;
    public final MultiLambda2 callback;

    public FocusSearchGuard(Point2 initialFocus, Point2 focusOwner, Point2 focusTarget, int searchDirection, MultiLambda2 callback) {
        this.initialFocus = initialFocus;
        this.focusOwner = focusOwner;
        this.focusTarget = focusTarget;
        this.flags = (byte) searchDirection;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object event) {
        var event2 = (FocusEvent) event;
        // Identity check: if focus has already moved to another target, TRUE is returned and no
        // search runs.
        if (initialFocus != ((FocusOwnerState) ComposeUtilsKt.requireOwner(this.focusOwner).getFocusOwner()).activeTarget()) {
            return Boolean.TRUE;
        }
        var result = Checks.moveFocus(this.focusOwner, this.focusTarget, this.flags, this.callback);
        // A failed move on an event already handled yields null rather than false; otherwise the
        // move's boolean result is returned.
        if (!result && event2.isHandled()) {
            return null;
        }
        return (result);
    }
}
