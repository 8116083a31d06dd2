package unnamed;

/**
 * What opens a region's information screen (Screen.NEWS, the drawer's INFO item; ComposeFragment3
 * shows the region's information links): the region.
 */
public final class RegionInfoScreen extends ScreenRequest {
    public final String regionId;

    public RegionInfoScreen(String regionId) {
        super(Screen.NEWS);
        this.regionId = regionId;
    }
}
