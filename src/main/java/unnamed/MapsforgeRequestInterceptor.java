/*
 * Adds headers to outgoing OkHttp requests, or answers some requests locally, depending on the
 * kind byte fixed at construction. Kinds 0 and 1 and any kind outside 0–3 rebuild the request with
 * client name, platform, version, locale and User-Agent headers. Kind 0 also adds an API key read
 * from the app config, while kind 2 sets only User-Agent. Kind 3 serves a local map host without
 * calling the network: style URLs get a JSON style read from raw resources, and tile URLs get PNG
 * bytes from a tile generator looked up by key in the shared TileSourceCache weak-reference map
 * under its lock. Every other URL goes on down the chain, and a tile request fails with 500 unless
 * a generator is already cached under the key this code builds.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.ByteStreamsKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class MapsforgeRequestInterceptor implements Interceptor {

    // Selects which headers are added or whether local map requests are served
    public final byte kind;

    /**
     * No validation is done, so any byte is accepted, and values other than 0–3 select the default
     * branch of intercept.
     */
    public MapsforgeRequestInterceptor(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.kind) {
            case 0:
                {
                    // Request.Builder.header replaces any header of the same name already on the
                    // request, so a caller-set value for these names is overwritten rather than
                    // duplicated.
                    Request.Builder builder = chain.request().newBuilder();
                    builder.header("X-Client-Name", "client.example");
                    builder.header("X-Client-Platform", "android");
                    builder.header("X-Client-Version-Name", "");
                    builder.header("X-Client-Version-Code", "15074");
                    // The locale is read from the app on every request, so a locale change takes
                    // effect on the next call without rebuilding the interceptor.
                    builder.header("X-Client-Locale", AdEventFactory.getApp().getClientLocale());
                    // Only kind 0 attaches the API key, and it is read from the config on each
                    // request.
                    builder.header("X-Api-Key", AppContainer.INSTANCE.getConfig().getColibri().getApiKey());
                    builder.header("User-Agent", "client.example/2026.5.15.15074 okhttp/5.5.0");
                    return chain.proceed(builder.build());
                }
            case 1:
                {
                    // Sends the same headers as kind 0 minus the API key; the default branch below
                    // repeats this set exactly.
                    Request.Builder builder = chain.request().newBuilder();
                    builder.header("X-Client-Name", "client.example");
                    builder.header("X-Client-Platform", "android");
                    builder.header("X-Client-Version-Name", "");
                    builder.header("X-Client-Version-Code", "15074");
                    builder.header("X-Client-Locale", AdEventFactory.getApp().getClientLocale());
                    builder.header("User-Agent", "client.example/2026.5.15.15074 okhttp/5.5.0");
                    return chain.proceed(builder.build());
                }
            case 2:
                {
                    Request.Builder builder = chain.request().newBuilder();
                    // Kind 2 leaves every other header as the caller set it and only overrides
                    // User-Agent.
                    builder.header("User-Agent", "client.example/2026.5.15.15074 okhttp/5.5.0");
                    return chain.proceed(builder.build());
                }
            case 3:
                {
                    // Serves map styles and rendered tiles for the local mapsforge host
                    Request request = chain.request();
                    String url = request.url().toString();
                    // The test runs on the full URL text, query included, so any path beginning
                    // with style (for example style-dark) takes this branch.
                    boolean isStyle = url.startsWith("https://mapsforge.local/style");
                    String tileUrl = null;
                    MediaType mediaType = null;
                    Response response;
                    if (isStyle) {
                        // A call that is already canceled gets a synthetic 503 instead of reading
                        // resources.
                        if (!chain.call().isCanceled()) {
                            // Dark mode is chosen when style-dark appears anywhere in the URL
                            // text, including the query string.
                            boolean dark = request.url().toString().contains("style-dark");
                            HttpUrl httpUrl = request.url();
                            // Flattens the query into alternating name and value entries; a
                            // parameter written without = contributes a null value, since
                            // HttpUrl.queryParameterValue returns null for it.
                            List queryNamesAndValues = new ArrayList();
                            for (int q = 0; q < httpUrl.querySize(); q++) {
                                queryNamesAndValues.add(httpUrl.queryParameterName(q));
                                queryNamesAndValues.add(httpUrl.queryParameterValue(q));
                            }
                            if (queryNamesAndValues != null) {
                                // query names and values alternate in the list
                                IntProgression progression = RangesKt.step(RangesKt.until(0, queryNamesAndValues.size()), 2);
                                int index = progression.getFirst();
                                int last = progression.getLast();
                                int step = progression.getStep();
                                if (step > 0 && index <= last || step < 0 && last <= index) {
                                    while (true) {
                                        // The first parameter named tileUrl wins and later
                                        // duplicates are ignored; a tileUrl given without a value
                                        // leaves tileUrl null, which selects the plain style.
                                        if ("tileUrl".equals(queryNamesAndValues.get(index))) {
                                            tileUrl = (String) queryNamesAndValues.get(index + 1);
                                            break;
                                        }
                                        if (index == last) {
                                            break;
                                        }
                                        index += step;
                                    }
                                }
                            }
                            String style;
                            // With a tile URL, the tile-backed template for the theme is loaded
                            // and every {#TILE-URL#} placeholder is replaced by that URL; without
                            // one, the plain template is used unchanged.
                            if (tileUrl != null) {
                                style = new String(ByteStreamsKt.readBytes(AdEventFactory.getApp().getResources().openRawResource(dark ? R.raw.map_style_tiles_dark : R.raw.map_style_tiles_light)), StandardCharsets.UTF_8)
                                        .replace("{#TILE-URL#}", tileUrl);
                            } else {
                                style = new String(ByteStreamsKt.readBytes(AdEventFactory.getApp().getResources().openRawResource(dark ? R.raw.map_style_plain_dark : R.raw.map_style_plain_light)), StandardCharsets.UTF_8);
                            }
                            byte[] bytes = new byte[0];
                            try {
                                // The style text is encoded as UTF-8 and served with content type
                                // text/json through responseOf.
                                bytes = style.getBytes("UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            response = ComposeRuntimeKt.responseOf(request, "text/json", bytes);
                        } else {
                            response = ComposeRuntimeKt.errorResponse(request, 503, "Canceled");
                        }
                    } else if (url.startsWith("https://mapsforge.local/tiles/")) {
                        if (!chain.call().isCanceled()) {
                            // path after the prefix: id,zoom,x,y,variant
                            String[] parts = request.url().toString().substring(30).split(",");
                            String id = parts[0];
                            int zoom = Integer.parseInt(parts[1]);
                            int tileX = Integer.parseInt(parts[2]);
                            int tileY = Integer.parseInt(parts[3]);
                            int variant = Integer.parseInt(parts[4]);
                            // For id abc and variant 1 the key is key-abc-1, and the tile source
                            // must be registered under this exact form.
                            String key = "key-" + id + "-" + variant;
                            MapTileProvider generator;
                            // The lock covers only the map lookup and dereference; the generator
                            // itself is used outside it.
                            synchronized (TileSourceCache.lock) {
                                Reference reference = (WeakReference) TileSourceCache.cache.get(key);
                                if (reference != null) {
                                    // The weak reference may already be cleared, which yields null
                                    // and the same 500 as a missing entry.
                                    generator = (MapTileProvider) reference.get();
                                } else {
                                    generator = null;
                                }
                            }
                            if (generator == null) {
                                response = ComposeRuntimeKt.errorResponse(request, 500, "Could not find tile generator for key: ".concat(key));
                            } else {
                                try {
                                    // Called on every tile request before versionKey is read, so
                                    // the ETag reflects the state after init; any exception here
                                    // ends the request with 500.
                                    generator.init(variant, id);
                                } catch (Exception e) {
                                    return ComposeRuntimeKt.errorResponse(request, 500, "Could not initialize tile generator");
                                }
                                // versionKey doubles as the ETag, and when it is null no
                                // conditional handling or caching headers are used.
                                String etag = generator.versionKey;
                                if (etag != null) {
                                    String ifNoneMatch = request.header("If-None-Match");
                                    // Only an exact, whole-header match counts, so a list of tags
                                    // or a weak W/ tag never yields 304. On a match the tile is
                                    // not generated, and an empty-body 304 is returned with the
                                    // same ETag and Vary: If-None-Match.
                                    if (ifNoneMatch != null && ifNoneMatch.equals(etag)) {
                                        byte[] bytes = new byte[0];
                                        try {
                                            mediaType = MediaType.get("image/png");
                                        } catch (IllegalArgumentException e) {
                                            // an unparseable type leaves the media type unset
                                        }
                                        ResponseBody body = ResponseBody.create(bytes, mediaType);
                                        Response.Builder builder = new Response.Builder();
                                        builder.request(request);
                                        builder.protocol(Protocol.HTTP_1_1);
                                        builder.code(304);
                                        builder.message("Not Modified");
                                        builder.header("ETag", etag);
                                        builder.header("Vary", "If-None-Match");
                                        builder.body(body);
                                        return builder.build();
                                    }
                                }
                                Throwable error;
                                // A failure while generating bytes or building the response breaks
                                // out of this labeled block to the shared error path below, which
                                // logs and returns 500.
                                generate: {
                                    byte[] bytes;
                                    try {
                                        // Arguments go in x, y, zoom order, while the URL carries
                                        // zoom first.
                                        bytes = generator.getTileData(tileX, tileY, zoom);
                                        if (etag == null) {
                                            // Without an ETag the tile is returned as a plain
                                            // image/png response from responseOf, with no Vary or
                                            // ETag header.
                                            return ComposeRuntimeKt.responseOf(request, "image/png", bytes);
                                        }
                                        try {
                                            mediaType = MediaType.get("image/png");
                                        } catch (IllegalArgumentException e) {
                                            // an unparseable type leaves the media type unset
                                        }
                                    } catch (Exception e) {
                                        error = e;
                                        break generate;
                                    }
                                    try {
                                        ResponseBody body = ResponseBody.create(bytes, mediaType);
                                        Response.Builder builder = new Response.Builder();
                                        builder.request(request);
                                        builder.protocol(Protocol.HTTP_1_1);
                                        // With an ETag, the 200 carries it plus Vary:
                                        // If-None-Match, so a cache keeps the tag for the next
                                        // conditional request.
                                        builder.code(200);
                                        builder.message("");
                                        builder.header("ETag", etag);
                                        builder.header("Vary", "If-None-Match");
                                        builder.body(body);
                                        return builder.build();
                                    } catch (Exception e) {
                                        error = e;
                                    }
                                }
                                // Reached only from the labeled block: the stack trace is printed
                                // and the client gets 500.
                                error.printStackTrace();
                                response = ComposeRuntimeKt.errorResponse(request, 500, "Could not generate tile image");
                            }
                        } else {
                            response = ComposeRuntimeKt.errorResponse(request, 503, "Canceled");
                        }
                    } else {
                        // Any URL outside the style and tiles prefixes goes to the network
                        // unchanged, with no headers added.
                        response = chain.proceed(request);
                    }
                    return response;
                }
            default:
                {
                    // Reached for every kind other than 0–3, and sends the same headers as kind 1.
                    Request.Builder builder = chain.request().newBuilder();
                    builder.header("X-Client-Name", "client.example");
                    builder.header("X-Client-Platform", "android");
                    builder.header("X-Client-Version-Name", "");
                    builder.header("X-Client-Version-Code", "15074");
                    builder.header("X-Client-Locale", AdEventFactory.getApp().getClientLocale());
                    builder.header("User-Agent", "client.example/2026.5.15.15074 okhttp/5.5.0");
                    return chain.proceed(builder.build());
                }
        }
    }
}
