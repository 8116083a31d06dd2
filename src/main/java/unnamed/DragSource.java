package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

/**
 * The state of a screen's bottom sheet as its scaffold keeps it (SwitchingLambda kind 18 reports the
 * sheet's offset with the laid-out height): state is the sheet's state, whose anchored drag state
 * (Compose's AnchoredDraggableState over the Sheet positions) gives the current offset in px.
 */
public final class DragSource {
    public final SheetDragState state;

    public DragSource(AnchoredDraggableState<Sheet> draggableState) {
        this.state = new SheetDragState(new Anchored(draggableState));
    }

    /** The sheet's state. */
    public static final class SheetDragState {
        public final Anchored anchored;

        public SheetDragState(Anchored anchored) {
            this.anchored = anchored;
        }
    }

    /** The sheet's anchored drag state. */
    public static final class Anchored {
        public final AnchoredDraggableState<Sheet> draggableState;

        public Anchored(AnchoredDraggableState<Sheet> draggableState) {
            this.draggableState = draggableState;
        }

        /** The sheet's offset now; it fails before the first layout has set one. */
        public float currentOffset() {
            return draggableState.requireOffset();
        }
    }
}
