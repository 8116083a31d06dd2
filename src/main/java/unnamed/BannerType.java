/*
 * Enumerates banner kinds. Each carries a fixed string in bannerKey that identifies that banner.
 */
package unnamed;

public enum BannerType {
    MEMBERSHIP("membership_banner"),
    FACEBOOK("facebook_banner"),
    INSTAGRAM("instagram_banner"),
    BLOG("blog_banner"),
    VEHICLES("vehicles_banner"),
    FAVORITE_WATCHER("favorite_watcher_banner"),
    JAROKELO("jarokelo"),
    NAVIGATION("navigation");

    public final String bannerKey;

    private BannerType(String str) {
        this.bannerKey = str;
    }
}
