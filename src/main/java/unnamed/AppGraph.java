package unnamed;

import android.content.Context;

/**
 * What AppContainer hands out besides the config documents: getGraph() = the app's repositories (the settings
 * repository's web addresses), getSettings() = the user's settings per region.
 */
public final class AppGraph {
    public static final AppGraph INSTANCE = new AppGraph();

    public final Repositories repositories = new Repositories();

    private AppGraph() {
    }

    public static final class Repositories {
        public final SettingsRepository settings = new SettingsRepository();
    }

    public static final class SettingsRepository {
        public final Urls urls = new Urls();
    }

    /** The app's web pages. The config names no page of its own for favourite alerts: it is the app's website. */
    public static final class Urls {
        public final WebLink favoriteAlerts = new WebLink();
    }

    public static final class WebLink {
        /** The address in the context's language. */
        public String resolve(Context context) {
            return AppContainer.INSTANCE.getConfig().getAboutConfig().getWebLinks().getWebsite().getUrl().localize(context);
        }
    }

    /** The user's settings (App.preferences) as they apply to one region. */
    public static final class Settings {
        public static final Settings INSTANCE = new Settings();

        public RegionSettings forRegion(String regionId) {
            return new RegionSettings(regionId);
        }
    }

    public static final class RegionSettings {
        public final DepartureOptions departureOptions;

        RegionSettings(String regionId) {
            // No setting or config of the program gives a region's departure option: it stays off.
            this.departureOptions = new DepartureOptions(false);
        }
    }

    /** The stop widget's departure query option (FavoritesWidgetManager): off unless the region's setting is on. */
    public static final class DepartureOptions {
        public final boolean enabled;

        DepartureOptions(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
