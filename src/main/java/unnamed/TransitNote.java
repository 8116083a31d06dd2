package unnamed;

import transit.model.PathSegment;

/** A note on one transit leg: the direction shown after the line name, and an optional tip for the leg. */
public final class TransitNote implements TripNote {
    public final PathSegment leg;
    public final String direction;
    public final TipInfo tip;

    public TransitNote(PathSegment leg, String direction, TipInfo tip) {
        this.leg = leg;
        this.direction = direction;
        this.tip = tip;
    }
}
