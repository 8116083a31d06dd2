// Stand-in for every server the app talks to, in one small in-process HTTP server (the JDK's
// com.sun.net.httpserver) bound to 127.0.0.1 on a free port, for the start command and the tests:
//   api/config                 the config documents (ConfigResponse: app_config and data_config as JSON strings)
//   api/updates                the region package update list (UpdatesRequest in, UpdatesResponse out)
//   api/consent, api/favorite-watcher/{routes,subscriptions}   the app API's other calls
//   packages/<region>/<path>.gz   each data config region's packages (databases/main.db, maps/main.map, maps/render.xml),
//                              gzip'd, all built from the one dataset
//   transit/<region>/<endpoint>   the transit API (TransitApi), colibri/{clover,heimdall}/...  (Colibri)
//   maps/style-<name>.json     the map styles the app config names
//   simple-trip-plans/{summary,details}   the walk/bike planner (SimpleTripPlans)
// The config it serves names this server's own base URLs, so the app needs one setting: the config server's base
// URL (install(...) writes it). Every answer is computed from the Dataset.
package stubs.server;

import static stubs.server.Json.obj;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

public final class TransitStubServer implements AutoCloseable {
    /** The app's setting that holds the config server's base URL (in the default shared preferences). */
    public static final String SETTING = "config_server_url";
    public static final int APP_CONFIG_VERSION = 21;
    public static final int DATA_CONFIG_VERSION = 85;
    public static final String[] PACKAGE_PATHS = {"databases/main.db", "maps/main.map", "maps/render.xml"};

    public final Dataset data;
    public final String baseUrl;
    /** "METHOD path?query" of every request received, oldest first. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** Favourite-watcher subscriptions by device id. */
    public final Map<String, Object> watcherSubscriptions = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Consent records by user id. */
    public final Map<String, Object> consents = Collections.synchronizedMap(new LinkedHashMap<>());
    final Colibri colibri;
    private final TransitApi transit;
    private final SimpleTripPlans simpleTripPlans;
    private final HttpServer http;
    private final File packageDir;
    private final Map<String, byte[]> packages = new LinkedHashMap<>();
    private volatile int failNextStatus;
    private volatile boolean malformNext;
    /** When set, only a request whose path contains it is failed or cut short (null: the next request of any path). */
    private volatile String failPath;

    private TransitStubServer(Dataset data) throws IOException {
        this.data = data;
        this.transit = new TransitApi(data);
        this.colibri = new Colibri(data);
        this.simpleTripPlans = new SimpleTripPlans(data);
        this.packageDir = Files.createTempDirectory("stub-packages").toFile();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        baseUrl = "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    public static TransitStubServer start() throws IOException {
        return new TransitStubServer(Dataset.load());
    }

    /** The config server's base URL: the one value the app needs to find everything else. */
    public String configServerUrl() {
        return baseUrl + "api/";
    }

    /** Writes the setting that points the app at this server. */
    public void install(android.content.Context context) {
        context.getSharedPreferences(context.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE)
                .edit().putString(SETTING, configServerUrl()).commit();
    }

    /** The next request is answered with this HTTP status and an error body of the kind its API uses. */
    public void failNext(int status) {
        failNext(status, null);
    }

    /** The next request whose path contains pathPart is answered with this HTTP status (as failNext). */
    public void failNext(int status, String pathPart) {
        failPath = pathPart;
        failNextStatus = status;
    }

    /** The next request is answered 200 with a body cut short, so it doesn't parse. */
    public void malformNext() {
        malformNext(null);
    }

    /** The next request whose path contains pathPart is answered 200 with a body cut short. */
    public void malformNext(String pathPart) {
        failPath = pathPart;
        malformNext = true;
    }

    @Override
    public void close() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    // ---- plumbing ----

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/").substring(1);
        String query = exchange.getRequestURI().getRawQuery();
        String method = exchange.getRequestMethod();
        requests.add(method + " " + path + (query == null ? "" : "?" + query));
        byte[] requestBody = exchange.getRequestBody().readAllBytes();
        int status = 200;
        byte[] body;
        String type = "application/json";
        try {
            Object bodyJson = requestBody.length == 0 ? null : Json.parse(new String(requestBody, StandardCharsets.UTF_8));
            Params params = new Params(query);
            boolean targeted = failPath == null || path.contains(failPath);
            if (failNextStatus != 0 && targeted) {
                status = failNextStatus;
                failNextStatus = 0;
                throw new TransitApi.ApiException(status, "INTERNAL_ERROR", "The server failed (HTTP " + status + ")");
            }
            if (path.startsWith("packages/")) {
                body = packageFile(path.substring("packages/".length()));
                type = "application/gzip";
            } else if (path.startsWith("maps/style-")) {
                body = Json.write(style(path)).getBytes(StandardCharsets.UTF_8);
            } else {
                body = Json.write(route(method, path, params, bodyJson,
                        exchange.getRequestHeaders().getFirst("X-Api-Key"))).getBytes(StandardCharsets.UTF_8);
            }
        } catch (TransitApi.ApiException e) {
            status = e.code;
            body = Json.write(errorBody(path, e)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            body = Json.write(errorBody(path, new TransitApi.ApiException(400, "INVALID_VALUE", String.valueOf(e)))).getBytes(StandardCharsets.UTF_8);
        } catch (Throwable e) {
            status = 500;
            body = Json.write(errorBody(path, new TransitApi.ApiException(500, "INTERNAL_ERROR", String.valueOf(e)))).getBytes(StandardCharsets.UTF_8);
        }
        if (malformNext && status == 200 && (failPath == null || path.contains(failPath))) {
            malformNext = false;
            body = java.util.Arrays.copyOf(body, body.length / 2);
        }
        String accept = exchange.getRequestHeaders().getFirst("Accept-Encoding");
        if (accept != null && accept.contains("gzip") && !type.equals("application/gzip")) {
            body = gzip(body);
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] gzip(byte[] bytes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(bytes);
        }
        return out.toByteArray();
    }

    /** Each API's error shape: the transit API's envelope, colibri's ErrorResponse, or a plain message. */
    private Object errorBody(String path, TransitApi.ApiException e) {
        if (e instanceof TransitApi.PlanError) {
            Map<String, Object> envelope = envelope(((TransitApi.PlanError) e).body);
            envelope.put("code", e.code);
            envelope.put("status", e.status);
            envelope.put("text", e.getMessage());
            return envelope;
        }
        if (path.startsWith("transit/")) {
            return obj("version", 3, "status", e.status, "code", e.code, "text", e.getMessage(), "currentTime", System.currentTimeMillis());
        }
        return obj("status_code", e.code, "error", e.status.toLowerCase(), "message", e.getMessage());
    }

    private static Map<String, Object> envelope(Object data) {
        return obj("version", 3, "status", "OK", "code", 200, "text", "OK", "currentTime", System.currentTimeMillis(), "data", data);
    }

    private Object route(String method, String path, Params p, Object body, String apiKey) throws TransitApi.ApiException, IOException {
        long now = System.currentTimeMillis() / 1000;
        if (path.startsWith("transit/")) {
            String[] parts = path.split("/", 3);
            if (!parts[1].equals(data.region)) throw new TransitApi.ApiException(404, "NOT_FOUND", "Unknown region: " + parts[1]);
            if (!Dataset.str(data.raw, "api_key").equals(p.get("key"))) {
                throw new TransitApi.ApiException(401, "PERMISSION_DENIED", "Invalid API key");
            }
            return envelope(transit.answer(parts[2], p, now));
        }
        if (path.startsWith("simple-trip-plans/")) {
            return simpleTripPlans.answer(path.substring("simple-trip-plans/".length()), p, System.currentTimeMillis());
        }
        if (path.startsWith("colibri/")) {
            // the app's interceptor sends the key as X-Api-Key
            if (!Dataset.str(data.raw, "colibri_api_key").equals(apiKey)) {
                throw new TransitApi.ApiException(401, "unauthorized", "Invalid API key");
            }
            Object answer = colibri.answer(method, path.substring("colibri/".length()), p, body, now);
            if (answer != null) return answer;
        }
        switch (path) {
            case "api/config": return config(p);
            case "api/updates": return updates(body);
            case "api/consent": return consent(body);
            case "api/favorite-watcher/routes": return watcherRoutes();
            case "api/favorite-watcher/subscriptions": return watcherSubscribe(body);
            default: throw new TransitApi.ApiException(404, "NOT_FOUND", "Unknown path: " + path);
        }
    }

    // ---- config documents ----

    private static Map<String, Object> text(String en, String hu) {
        return obj("en", en, "hu", hu);
    }

    private Map<String, Object> link(String path) {
        return obj("url", text("https://transit.example/" + path, "https://transit.example/hu/" + path), "external", true);
    }

    Map<String, Object> appConfig() {
        Map<String, Object> style = obj();
        for (String name : new String[] {"normal_light", "normal_dark", "static_light", "static_dark"}) {
            style.put(name, obj("style_url", baseUrl + "maps/style-" + name + ".json"));
        }
        Map<String, Object> agency = Dataset.map(data.raw, "agency");
        return obj("version", APP_CONFIG_VERSION,
                "about", obj("support_email", text((String) agency.get("email"), (String) agency.get("email")),
                        "social_links", obj("facebook", obj("id", "sampletransit", "name", agency.get("name"), "url", agency.get("url")),
                                "instagram", obj("id", "sampletransit", "name", agency.get("name"), "url", agency.get("url")),
                                "bluesky", obj("id", "sampletransit", "name", agency.get("name"), "url", agency.get("url"))),
                        "web_links", obj("developer", link("developer"), "maps", link("maps"), "data_sources", link("data"),
                                "website", link(""), "blog", link("blog"), "terms_of_use", link("terms"), "privacy_policy", link("privacy"))),
                "ads", obj("admob", obj("publisher_id", "pub-0000000000000000", "ad_unit_ids", obj("banner", "stub-banner", "nearby_banner", "stub-nearby-banner"))),
                "maps", obj("mapbox", style),
                "colibri", obj("base_api_url", baseUrl + "colibri/", "api_key", Dataset.str(data.raw, "colibri_api_key")));
    }

    Map<String, Object> dataConfig() {
        double[] b = data.bounds();
        Map<String, Object> agency = Dataset.map(data.raw, "agency");
        Map<String, Object> region = obj("id", data.region, "name", data.raw.get("region_name"), "featured", true,
                "subname", text((String) agency.get("name"), (String) agency.get("name")),
                "data", obj("default_feed_id", data.feedId,
                        "default_service_area", obj("min_lat", b[0], "min_lon", b[1], "max_lat", b[2], "max_lon", b[3]),
                        "default_map_position", data.raw.get("map_position"),
                        "transit_api", obj("base_api_url", baseUrl + "transit/" + data.region + "/",
                                "api_key", Dataset.str(data.raw, "api_key"), "supported_feed_ids", List.of(data.feedId)),
                        "information_config", obj("service_alerts", obj("enabled", true),
                                "static_links", obj("enabled", true, "links", List.of(
                                        obj("id", "website", "icon_id", "web", "name", text((String) agency.get("name"), (String) agency.get("name")),
                                                "description", text((String) agency.get("url"), (String) agency.get("url")),
                                                "target", obj("url", text((String) agency.get("url"), (String) agency.get("url")))),
                                        obj("id", "email", "icon_id", "email", "name", text("E-mail", "E-mail"),
                                                "description", text((String) agency.get("email"), (String) agency.get("email")),
                                                "target", obj("url", text("mailto:" + agency.get("email"), "mailto:" + agency.get("email")), "forceExternal", true))))),
                        "other_apis", obj("simple_trip_plans", obj("api_server_url", baseUrl + "simple-trip-plans/",
                                "api_key", Dataset.str(data.raw, "api_key"))),
                        "features", obj("has_bike_rental_data", true,
                                "has_vehicles", !Dataset.list(data.raw, "vehicles").isEmpty())));
        // A region shown only to devices that redeemed its testing code (Region.isVisibleTo), on the same data.
        Map<String, Object> testing = new java.util.LinkedHashMap<>(region);
        testing.putAll(obj("id", data.region + "-test", "name", text("Test region", "Teszt régió"), "featured", false,
                "visibility", "testing", "testing_codes", List.of("TESTCODE")));
        return obj("version", DATA_CONFIG_VERSION, "regions", List.of(region, testing));
    }

    /** Both documents, each only when the caller's version (app_config_version, data_config_version) is older. */
    private Object config(Params p) {
        Map<String, Object> updates = obj();
        if (p.longValue("app_config_version", 0) < APP_CONFIG_VERSION) updates.put("app_config", Json.write(appConfig()));
        if (p.longValue("data_config_version", 0) < DATA_CONFIG_VERSION) updates.put("data_config", Json.write(dataConfig()));
        return obj("config_updates", updates);
    }

    /** A blank map style of the config's style URLs: a background in the region's first route colour. */
    private Object style(String path) {
        boolean dark = path.contains("dark");
        return obj("version", 8, "name", path.substring("maps/".length(), path.length() - ".json".length()), "sources", obj(),
                "layers", List.of(obj("id", "background", "type", "background",
                        "paint", obj("background-color", dark ? "#202124" : "#F5F5F0"))));
    }

    // ---- region packages ----

    /** The ids of the data config's regions: each is served from the dataset. */
    @SuppressWarnings("unchecked")
    List<String> regionIds() {
        List<String> ids = new ArrayList<>();
        for (Object region : (List<Object>) dataConfig().get("regions")) ids.add((String) ((Map<String, Object>) region).get("id"));
        return ids;
    }

    /** The bytes of one package file of a region of the data config, built from the dataset on first use. */
    synchronized byte[] packageBytes(String region, String path) throws TransitApi.ApiException, IOException {
        if (!regionIds().contains(region) || !List.of(PACKAGE_PATHS).contains(path)) {
            throw new TransitApi.ApiException(404, "NOT_FOUND", "Unknown package: " + region + "/" + path);
        }
        byte[] bytes = packages.get(region + "/" + path);
        if (bytes == null) {
            File file = new File(packageDir, region + "/" + path);
            if (path.equals("databases/main.db")) {
                RegionDbBuilder.build(data, region, file);
                bytes = Files.readAllBytes(file.toPath());
            } else if (path.equals("maps/main.map")) {
                bytes = mapFile().getBytes(StandardCharsets.UTF_8);
            } else {
                bytes = renderTheme().getBytes(StandardCharsets.UTF_8);
            }
            packages.put(region + "/" + path, bytes);
        }
        return bytes;
    }

    private byte[] packageFile(String regionAndPath) throws TransitApi.ApiException, IOException {
        if (!regionAndPath.endsWith(".gz")) throw new TransitApi.ApiException(404, "NOT_FOUND", "Packages are served gzip'd");
        String[] parts = regionAndPath.substring(0, regionAndPath.length() - 3).split("/", 2);
        return gzip(packageBytes(parts[0], parts[1]));
    }

    /**
     * The offline map in the plain form the Mapsforge stand-in reads (stubs/lib org.mapsforge.map.reader.MapDatabase):
     * one tagged way a line, "route_ref=<route> lat,lon lat,lon ...", each line's shape (or its stops) in its order.
     */
    private String mapFile() {
        StringBuilder map = new StringBuilder();
        for (Dataset.Line line : data.lines.values()) {
            map.append("route_ref=").append(line.route.shortName);
            if (line.shape.isEmpty()) {
                for (Dataset.Stop stop : line.stops) map.append(' ').append(stop.lat).append(',').append(stop.lon);
            } else {
                for (double[] point : line.shape) map.append(' ').append(point[0]).append(',').append(point[1]);
            }
            map.append('\n');
        }
        return map.toString();
    }

    /** The offline map's render theme: the region's routes drawn in their colours. */
    private String renderTheme() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<rendertheme xmlns=\"http://mapsforge.org/renderTheme\" version=\"5\" map-background=\"#F5F5F0\">\n");
        for (Dataset.Route route : data.routes.values()) {
            xml.append("  <rule e=\"way\" k=\"route_ref\" v=\"").append(route.shortName).append("\">\n")
                    .append("    <line stroke=\"#").append(route.color).append("\" stroke-width=\"2\"/>\n  </rule>\n");
        }
        return xml.append("</rendertheme>\n").toString();
    }

    /**
     * The update list: every package of each region of the data config that the request names, with its newest file
     * info, and its download where the version the request holds for it is older.
     */
    @SuppressWarnings("unchecked")
    private Object updates(Object body) throws TransitApi.ApiException, IOException {
        if (!(body instanceof Map) || !(((Map<String, Object>) body).get("packages") instanceof List)) {
            throw new TransitApi.ApiException(400, "INVALID_VALUE", "packages are required");
        }
        Map<String, Object> request = (Map<String, Object>) body;
        java.util.Set<String> asked = new java.util.LinkedHashSet<>();
        Map<String, Object> held = new java.util.HashMap<>();
        for (Object pkg : (List<Object>) request.get("packages")) {
            if (pkg instanceof Map && regionIds().contains(((Map<String, Object>) pkg).get("region_id"))) {
                asked.add((String) ((Map<String, Object>) pkg).get("region_id"));
                held.put(((Map<String, Object>) pkg).get("region_id") + "/" + ((Map<String, Object>) pkg).get("path"), ((Map<String, Object>) pkg).get("version"));
            }
        }
        List<Object> updates = new ArrayList<>();
        for (String region : asked) for (String path : PACKAGE_PATHS) {
            byte[] bytes = packageBytes(region, path);
            int version = data.intValue("content_version");
            Map<String, Object> info = path.equals("databases/main.db")
                    ? obj("content_version", version, "size", bytes.length, "gen_version", data.intValue("gen_version"),
                            "min_version", data.intValue("min_version"), "generated_on", (long) data.intValue("generated_on"),
                            "valid_from", data.intValue("valid_from"), "valid_until", data.intValue("valid_until"))
                    : obj("content_version", version, "size", bytes.length);
            Object heldVersion = held.get(region + "/" + path);
            if (heldVersion instanceof Number && ((Number) heldVersion).intValue() >= version) {
                updates.add(obj("region_id", region, "path", path, "info", info));
                continue;
            }
            updates.add(obj("region_id", region, "path", path, "info", info,
                    "url", baseUrl + "packages/" + region + "/" + path + ".gz",
                    "download_size", packageFile(region + "/" + path + ".gz").length, "transfer_mode", 1));
        }
        Object appVersion = request.get("app_version");
        return obj("app_info", obj("latest_app_version", appVersion, "required_app_version_for_updates", 1), "updates", updates);
    }

    @SuppressWarnings("unchecked")
    private Object consent(Object body) throws TransitApi.ApiException {
        if (!(body instanceof Map) || ((Map<String, Object>) body).get("user_id") == null) {
            throw new TransitApi.ApiException(400, "INVALID_VALUE", "user_id is required");
        }
        consents.put((String) ((Map<String, Object>) body).get("user_id"), body);
        return obj();
    }

    private Object watcherRoutes() {
        List<Object> routes = new ArrayList<>();
        for (Dataset.Route route : data.routes.values()) {
            routes.add(obj("id", data.remoteId(route.id), "name", route.shortName, "description", route.longName,
                    "text_color", route.textColor, "badge_color", route.color));
        }
        return obj("routes", routes);
    }

    @SuppressWarnings("unchecked")
    private Object watcherSubscribe(Object body) throws TransitApi.ApiException {
        Map<String, Object> request = body instanceof Map ? (Map<String, Object>) body : Map.of();
        if (request.get("device_id") == null || !(request.get("route_ids") instanceof List)) {
            throw new TransitApi.ApiException(400, "INVALID_VALUE", "device_id and route_ids are required");
        }
        for (Object routeId : (List<Object>) request.get("route_ids")) {
            String local = data.localId((String) routeId);
            if (local == null || !data.routes.containsKey(local)) {
                throw new TransitApi.ApiException(404, "NOT_FOUND", "Unknown route: " + routeId);
            }
        }
        watcherSubscriptions.put((String) request.get("device_id"), request.get("route_ids"));
        return obj();
    }
}
