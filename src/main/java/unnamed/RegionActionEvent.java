package unnamed;

import hu.torsalor.menetrend.config.entities.data.Region;

/** A tap on a region of the regions sheet (ComposeBottomSheetFragment, ActionDispatchLambda kind 23): the region. */
public final class RegionActionEvent {
    public final Region region;

    public RegionActionEvent(Region region) {
        this.region = region;
    }
}
