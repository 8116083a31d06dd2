package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import hu.torsalor.menetrend.config.entities.data.BPlannerApiConfig;
import transit.impl.vegas.Database;

public final class RoutingClient {
  public static final LinkedHashMap cache = new LinkedHashMap();
  public final RequestManager2 chain;
  public final boolean hasSource;
  // The chain under the names its readers use (Caches' entries, NearbyStopsViewModel, RouteDetailFragment).
  public final RequestManager2 requestManager;
  public final RequestManager2 executor;
  public final RequestManager2 baseClass;

  /**
   * The chain always holds the database delegate. The remote handler is added only when
   * searchConfig is non-null, and hasSource records whether that happened.
   */
  public RoutingClient(String sourceId,
                       BPlannerApiConfig searchConfig,
                       Database database) {
    // Throws NullPointerException at once when sourceId is null.
    sourceId.getClass();
    MultiRoleDelegate delegate = new MultiRoleDelegate(database, (byte) 3);
    TransitRequestHandler dataSource = null;
    if (searchConfig != null) {
      String APIKEY = searchConfig.getApiKey();
      String host = null; // BPlannerApiConfig names no app id
      // Without an app id, the fixed package name is used.
      String str = host == null ? "com.example.transitapp" : host;
      String str2 = searchConfig.getAppVersion();
      if (str2 == null) {
        // Drop a trailing "+..." or "-..." suffix from the version
        Pattern compile = Pattern.compile("([+-][^.]+)$");
        compile.getClass();
        // This fallback has no such suffix, so it passes through unchanged. "1.2-beta" would
        // become "1.2".
        String input = "2026.5.15.15074";
        Matcher matcher = compile.matcher(input);
        str2 = matcher.replaceAll("");
        str2.getClass();
      }
      BPlannerApiConfig.Limits.ArrivalsAndDepartures limits = searchConfig.getLimits().getArrivalsAndDepartures();
      // TripApiClient registers itself under this name (4th argument): the region, as the planner's TransitRouteHandler looks it up.
      dataSource = new TransitRequestHandler(searchConfig.getBaseApiUrl(), database, APIKEY, sourceId, str2, limits.getMaxLimit(), limits.getMaxMinutes());
    }

    boolean hasSource = false;
    ArrayList qualifiedHandlers = new ArrayList<>();
    qualifiedHandlers.add(new HandlerSlot(delegate, 1, true));

    if (dataSource != null) {
      qualifiedHandlers.add(new HandlerSlot(dataSource, 2, true));
      hasSource = true;
    }

    chain = new RequestManager2(qualifiedHandlers);
    this.hasSource = hasSource;
    this.requestManager = chain;
    this.executor = chain;
    this.baseClass = chain;

    if (hasSource) {
      // Runs only when a source exists, so the argument reduces to the realtime preference.
      chain.updateAvailability(hasSource && AppPreferences.isRealtimeDataShown());
    }
  }

  /** The region's client, registered in cache when its database loads (loaded here first if it is not yet). */
  public static RoutingClient forRegion(String regionId) {
    RegionDatabases.requireDatabase(regionId);
    synchronized (cache) {
      return (RoutingClient) cache.get(regionId);
    }
  }

  public static RoutingClient getModuleForRegion(String regionId) {
    return forRegion(regionId);
  }
}
