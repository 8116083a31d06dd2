package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/** A row of the trip timeline (TransitSegment, WalkSegment): where it was laid out, for drawing the line between rows. */
public interface SegmentKind {
    LayoutCoordinates getLayoutCoordinates();
}
