package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import transit.impl.vegas.Database;

public final class RoutingClient {
  public static final LinkedHashMap cache = new LinkedHashMap();
  public static final SelectorFunction defaultOptions = new SelectorFunction((byte) 3);
  public final RequestManager2 chain;
  public final boolean hasSource;

  /**
   * The chain always holds the database delegate. The remote handler is added only when
   * searchConfig is non-null, and hasSource records whether that happened.
   */
  public RoutingClient(String sourceId,
                       SearchConfig searchConfig,
                       Database database) {
    // Throws NullPointerException at once when sourceId is null.
    sourceId.getClass();
    MultiRoleDelegate delegate = new MultiRoleDelegate(database, (byte) 3);
    TransitRequestHandler dataSource = null;
    if (searchConfig != null) {
      String APIKEY = searchConfig.apiKey;
      String host = searchConfig.appId;
      // Without an app id, the fixed package name is used.
      String str = host == null ? "com.example.transitapp" : host;
      String str2 = searchConfig.appVersion;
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
      ArrivalsAndDepartures limits = searchConfig.departureSettings.arrivalsAndDepartures;
      dataSource = new TransitRequestHandler(searchConfig.baseApiUrl, database, APIKEY, str, str2, limits.maxLimit, limits.maxMinutes);
    }

    boolean hasSource = false;
    List qualifiedHandlers = new ArrayList<>();
    qualifiedHandlers.add(new QualifiedHandler(delegate, 1, true));

    if (dataSource != null) {
      qualifiedHandlers.add(new QualifiedHandler(dataSource, 2, true));
      hasSource = true;
    }

    chain = new RequestManager2(qualifiedHandlers);
    this.hasSource = hasSource;

    if (hasSource) {
      // Runs only when a source exists, so the argument reduces to the realtime preference.
      chain.updateAvailability(hasSource && AppPreferences.isRealtimeDataShown());
    }
  }
}
