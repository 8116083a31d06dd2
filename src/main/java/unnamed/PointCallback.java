/*
 * Runs each time a Point2 of coordinates arrives. It records the point on the TextEditState and
 * its LayoutResultHolder. When active is true, it also refreshes toolbar and handle visibility
 * from the SelectionController, updates the focused rect and pushes the new layout to the current
 * input session.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class PointCallback implements Function1 {
    public final PositionMapping bounds;
    public final TextEditState viewModel;
    public final boolean active;
    public final FocusInfo selector;
    public final SelectionController tracker;
    public final TextValue layout;

    public PointCallback(TextEditState viewModel, boolean active, FocusInfo selector, SelectionController tracker,
            TextValue layout, PositionMapping bounds) {
        this.viewModel = viewModel;
        this.active = active;
        this.selector = selector;
        this.tracker = tracker;
        this.layout = layout;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke(Object value) {
        TextEditState vm = this.viewModel;
        MutableState trigger = vm.cursorHandleVisible;
        // Stored on the view model, and on the holder's innerCoordinates when a holder exists; the
        // push at the end reads innerCoordinates back.
        Point2 point = vm.coordinates = (Point2) value;
        LayoutResultHolder holder = vm.layoutResultHolder();
        if (holder != null) {
            holder.innerCoordinates = point;
        }
        // While active is false, nothing happens beyond storing the coordinates.
        if (active) {
            HandleMode mode = vm.handleMode();
            SelectionController tracker = this.tracker;
            TextValue layout = this.layout;
            // In Selection mode the toolbar is shown only when toolbarRequested is true and the
            // selector is focused. Start and end handle visibility come from isPointInBounds with
            // true and false, and the cursor handle flag comes from TextRange.c applied to the
            // selection.
            if (mode == HandleMode.Selection) {
                if (((Boolean) vm.toolbarRequested.getValue()).booleanValue()
                        && ((FocusInfoImpl) this.selector).isFocused()) {
                    tracker.showToolbar();
                } else {
                    tracker.hideToolbar();
                }
                boolean startOk = TransitComposables.isPointInBounds(tracker, true);
                vm.startHandleVisible.setValue(Boolean.valueOf(startOk));
                boolean endOk = TransitComposables.isPointInBounds(tracker, false);
                vm.endHandleVisible.setValue(Boolean.valueOf(endOk));
                trigger.setValue(
                        Boolean.valueOf(TextRange.c(layout.selection)));
            } else if (vm.handleMode() == HandleMode.Cursor) {
                trigger.setValue(
                        Boolean.valueOf(TransitComposables.isPointInBounds(tracker, true)));
            }
            // Runs for every mode while active, before the holder is read again for the session
            // push.
            NearbyScreenKt.updateFocusedRect(vm, layout, this.bounds);
            LayoutResultHolder currentHolder = vm.layoutResultHolder();
            if (currentHolder != null) {
                InputSessionHolder highlight = vm.inputSession;
                // The layout is pushed only when an input session exists, the state has focus,
                // innerCoordinates is attached and outerCoordinates is set.
                if (highlight != null && vm.hasFocus()) {
                    Point2 cameraPoint = currentHolder.innerCoordinates;
                    if (cameraPoint != null && cameraPoint.isAttached()) {
                        Point2 destPoint = currentHolder.outerCoordinates;
                        if (destPoint != null) {
                            TextLayoutData modeEnum = currentHolder.layoutData;
                            CoordinateConverter converter = new CoordinateConverter(cameraPoint, (byte) 12);
                            Rect2 startPt = AppUtils2.transformRect(cameraPoint);
                            Rect2 endPt = cameraPoint.boundsOf(destPoint, false);
                            InputSessionHolder current =
                                    (InputSessionHolder) highlight.service.activeSession.get();
                            // Skips the update when the service's activeSession holds a different
                            // holder, so a session that has been replaced is not given this
                            // layout.
                            if (UtilityHelpers.safeEquals(
                                    current, highlight)) {
                                highlight.session.updateLayout(layout, this.bounds, modeEnum,
                                        converter, startPt, endPt);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
