package unnamed;

/**
 * The drawer's items; the declaration order is the drawer's action switch
 * (ActionDispatchLambda): 0-9 open screens of the current region, 10-18 open the other pages.
 * analyticsName is the parameter of the drawer_item_click event.
 */
public enum DrawerItem {
    REGION_FEATURE("region_feature"),
    HOME("home"),
    INFO("info"),
    LINES("lines"),
    NEARBY_STOPS("nearby_stops"),
    STOPS("stops"),
    NEARBY_STATIONS("nearby_stations"),
    DIRECTIONS("directions"),
    MAP("map"),
    MAP_PREFERRED("map_preferred"),
    SETTINGS("settings"),
    UPDATES("updates"),
    SHORTCUTS("shortcuts"),
    FAVORITE_WATCHER("favorite_watcher"),
    REGIONS("regions"),
    DONATION("donation"),
    REWARDED_ADS("rewarded_ads"),
    ABOUT("about"),
    WIDGET_PROMO("widget_promo");

    public final String analyticsName;

    DrawerItem(String analyticsName) {
        this.analyticsName = analyticsName;
    }
}
