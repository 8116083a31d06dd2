package unnamed;

/** One placed favourites widget: the favourite it shows and when it is next redrawn. */
public final class WidgetState {
    public final int widgetId;
    public final long favoriteGroupId;
    public final long favoriteEntryId;
    /** System.currentTimeMillis of the next redraw; Long.MAX_VALUE = none scheduled. */
    public long nextUpdate;
    public final String regionId;

    public WidgetState(int widgetId, long favoriteGroupId, long favoriteEntryId, long nextUpdate, String regionId) {
        this.widgetId = widgetId;
        this.favoriteGroupId = favoriteGroupId;
        this.favoriteEntryId = favoriteEntryId;
        this.nextUpdate = nextUpdate;
        this.regionId = regionId;
    }
}
