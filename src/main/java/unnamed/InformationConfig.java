/*
 * Serializable settings for four information features: service alerts, static links, RSS feeds and
 * a static web page, each held as a sub-config with an enabled flag. The no-argument constructor
 * fills every part with defaults, while the mask constructor takes a part from its argument only
 * when that part's bit is set. equals, toString and hashCode work over the four parts in field
 * order, and isAnyEnabled tells whether at least one feature is switched on.
 */
package unnamed;

@SerializableModel
public final class InformationConfig {
    public static final InformationConfigCompanion Companion = new InformationConfigCompanion();
    public final ServiceAlertsConfig serviceAlerts;
    public final StaticLinksConfig staticLinks;
    public final RssFeedsConfig rssFeeds;
    public final WebViewConfig staticPage;

    public InformationConfig() {
        ServiceAlertsConfig serviceAlerts = new ServiceAlertsConfig();
        StaticLinksConfig staticLinks = new StaticLinksConfig();
        RssFeedsConfig rssFeeds = new RssFeedsConfig();
        WebViewConfig staticPage = new WebViewConfig();
        this.serviceAlerts = serviceAlerts;
        this.staticLinks = staticLinks;
        this.rssFeeds = rssFeeds;
        this.staticPage = staticPage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InformationConfig)) {
            return false;
        }
        InformationConfig informationConfig = (InformationConfig) other;
        if (!ComposeRuntimeKt.safeEquals(this.serviceAlerts, informationConfig.serviceAlerts)) {
            return false;
        }
        if (!ComposeRuntimeKt.safeEquals(this.staticLinks, informationConfig.staticLinks)) {
            return false;
        }
        if (ComposeRuntimeKt.safeEquals(this.rssFeeds, informationConfig.rssFeeds)) {
            return ComposeRuntimeKt.safeEquals(this.staticPage, informationConfig.staticPage);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds with 31 in field order, but service alerts adds only its enabled flag; for
        // example, if the other three hash to 0 and alerts are disabled, 1237 becomes 38347, then
        // 1188757, then 36851467.
        return this.staticPage.hashCode() + ((this.rssFeeds.hashCode() + ((this.staticLinks.hashCode() + (Boolean.hashCode(this.serviceAlerts.enabled) * 31)) * 31)) * 31);
    }

    public final boolean isAnyEnabled() {
        // True once any of the four flags is set; only all four false gives false.
        if (this.serviceAlerts.enabled || this.staticLinks.enabled || this.rssFeeds.enabled || this.staticPage.enabled) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "InformationConfig(serviceAlerts=" + this.serviceAlerts + ", staticLinks=" + this.staticLinks + ", rssFeeds=" + this.rssFeeds + ", staticPage=" + this.staticPage + ")";
    }

    /**
     * Bit 1 is serviceAlerts, 2 staticLinks, 4 rssFeeds and 8 staticPage; a cleared bit ignores
     * its argument and uses a fresh default, so mask 5 keeps the given alerts and feeds but
     * defaults the links and page.
     */
    public InformationConfig(int mask, ServiceAlertsConfig serviceAlerts, StaticLinksConfig staticLinks, RssFeedsConfig rssFeeds, WebViewConfig staticPage) {
        if ((mask & 1) == 0) {
            this.serviceAlerts = new ServiceAlertsConfig();
        } else {
            this.serviceAlerts = serviceAlerts;
        }
        if ((mask & 2) == 0) {
            this.staticLinks = new StaticLinksConfig();
        } else {
            this.staticLinks = staticLinks;
        }
        if ((mask & 4) == 0) {
            this.rssFeeds = new RssFeedsConfig();
        } else {
            this.rssFeeds = rssFeeds;
        }
        if ((mask & 8) == 0) {
            this.staticPage = new WebViewConfig();
        } else {
            this.staticPage = staticPage;
        }
    }
}
