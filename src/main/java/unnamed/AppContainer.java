package unnamed;

import hu.torsalor.menetrend.config.entities.AppConfig;
import hu.torsalor.menetrend.config.entities.DataConfig;

/**
 * The one app-wide container callers reach as INSTANCE or instance. It hands out the current
 * configuration documents that ConfigManager holds: the data config (the regions) and the app
 * config (ads, about links, maps).
 */
public final class AppContainer {
    public static final AppContainer INSTANCE = new AppContainer();
    public static final AppContainer instance = INSTANCE;

    private AppContainer() {
    }

    /** The current data config: its regions list and per-region data. */
    public DataConfig getRegions() {
        return ConfigManager.INSTANCE.getDataConfig();
    }

    /** The current app config: ads, about links, maps. */
    public AppConfig getConfig() {
        return ConfigManager.INSTANCE.getAppConfig();
    }

    /** A configuration pushed to the app: ConfigManager checks each document and keeps it, as if fetched. */
    public void applyConfig(RemoteConfig config) throws ConfigException {
        ConfigManager.INSTANCE.apply(config.appConfig, config.dataConfig);
    }

    /** The app's repositories (the settings repository's web addresses). */
    public AppGraph getGraph() {
        return AppGraph.INSTANCE;
    }

    /** The user's settings per region. */
    public AppGraph.Settings getSettings() {
        return AppGraph.Settings.INSTANCE;
    }
}
