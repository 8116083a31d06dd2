/*
 * An HTTP client for a transit API. Each instance holds a base URL, key and app version, registers
 * itself by name in a static map and builds an OkHttpClient with fixed timeouts and an
 * ApiInterceptor. Endpoint methods build a query through buildUrl, wrap it with buildRequest and
 * call fetch. fetch executes the call, reads and if needed gunzips the body, decodes it with the
 * serializer from serializerFor, and returns a success, not-modified or error result. fetch also
 * keeps a shared clock offset in ComposeUtils2 that sets expiry times.
 */
package unnamed;


import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import kotlinx.serialization.KSerializer;
import transit.impl.bplanner.model2.responses.TransitData;
import kotlinx.serialization.SerializationException;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class TripApiClient {
    /**
     * Maps each name to its client; a second instance with the same name replaces the first. The
     * entry is added inside the constructor, before client is assigned.
     */
    public static final LinkedHashMap instances = new LinkedHashMap();
    public final String baseUrl;
    public final String apiKey;
    public final String appVersion;
    public final OkHttpClient client;

    public TripApiClient(String name, String baseUrl, String apiKey, String appVersion) {
        // getClass() makes a null name or baseUrl fail at once with NullPointerException.
        name.getClass();
        baseUrl.getClass();
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.appVersion = appVersion;
        instances.put(name, this);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect allows 15 seconds; read, write and the ping interval use 10 seconds.
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(10L, TimeUnit.SECONDS);
        builder.writeTimeout(10L, TimeUnit.SECONDS);
        builder.pingInterval(10L, TimeUnit.SECONDS);
        builder.protocols(ProtocolList.DEFAULT);
        ApiInterceptor interceptor = new ApiInterceptor(this);
        builder.interceptors().add(interceptor);
        int defaultValue = Defaults.DEFAULT_VALUE;
        this.client = builder.build();
    }

    public static Request buildRequest(Object context, String url) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // The context rides on the request as a tag keyed by Object.class, so code that sees the
        // request can read it back.
        builder.tag(Object.class, context);
        builder.method("GET", null);
        // Because the header is set by hand, OkHttp leaves the body compressed, which is why
        // readBody gunzips it itself.
        builder.header("Accept-Encoding", "gzip");
        return builder.build();
    }

    public static ApiError errorResponse(TripApiClient client, int code, String message) {
        // Expiry is the local time shifted by the clock offset that fetch stores in
        // cachedTimestamp; the message fills both status and text.
        long expiration = System.currentTimeMillis() + ComposeUtils2.cachedTimestamp;
        return new ApiError(expiration, code, message, message, (TransitData)null);
    }

    public final Response execute(Request request) throws CanceledException, IOException {
        OkHttpClient client = this.client;
        client.getClass();
        Call call = client.newCall(request);
        try {
            return call.execute();
        } catch (Exception error) {
            // A failure on a canceled call becomes CanceledException, so fetch can report 445
            // rather than a network error; other exceptions are rethrown unchanged.
            if (call.isCanceled()) {
                throw new CanceledException();
            }
            throw error;
        }
    }

    public static String readBody(Response response) throws IOException {
        InputStream inputStream = response.body().byteStream();
        String encoding = response.header("Content-Encoding");
        // The header is compared without case, so "GZIP" also triggers decompression.
        if (encoding != null && encoding.equalsIgnoreCase("gzip")) {
            inputStream = new GZIPInputStream(inputStream);
        }

        Scanner scanner = new Scanner(inputStream);
        // The \A delimiter makes next() return the whole stream as one token; an empty body gives
        // "".
        scanner.useDelimiter("\\A");
        String body = scanner.hasNext() ? scanner.next() : "";
        scanner.close();
        body.getClass();
        return body;
    }

    /**
     * Maps each of six data classes to its serializer and wraps it in the TransitResponse
     * serializer; any other class is logged and null is returned.
     */
    public static KSerializer serializerFor(Class dataType) {
        KSerializer dataSerializer;
        if (dataType.equals(StopsData.class)) {
            dataSerializer = StopsData.Companion.serializer();
        } else if (dataType.equals(TripPlanData.class)) {
            dataSerializer = TripPlanData.Companion.serializer();
        } else if (dataType.equals(ArrivalsData.class)) {
            dataSerializer = ArrivalsData.Companion.serializer();
        } else if (dataType.equals(TripDetailsData.class)) {
            dataSerializer = TripDetailsData.Companion.serializer();
        } else if (dataType.equals(VehiclesResult.class)) {
            dataSerializer = VehiclesResult.Companion.serializer();
        } else {
            if (!dataType.equals(VehiclePositionsData.class)) {
                Log.error("Unsupported response data type: " + dataType.getName());
                return null;
            }
            dataSerializer = VehiclePositionsData.Companion.serializer();
        }

        KSerializer responseSerializer = TransitResponse.Companion.serializer(dataSerializer);
        responseSerializer.getClass();
        return responseSerializer;
    }

    public final TripApiResult fetch(Class dataType, Request request) {
        Response response;

        long startTime = System.currentTimeMillis();
        try {
            response = this.execute(request);
        } catch (CanceledException ex) {
            // Cancellation yields 445, a failed call 444, and body-read or decoding failures 500.
            // None of these paths change the clock offset.
            return errorResponse(this, 445, "Canceled");
        } catch (IOException ex) {
            ex.printStackTrace();
            response = null;
        }
        long endTime = System.currentTimeMillis();

        if (response == null) {
            return errorResponse(this, 444, "Network Error");
        }

        String body;

        try {
            body = readBody(response);
        } catch (IOException ex) {
            int defaultValue = Defaults.DEFAULT_VALUE;
            int defaultValue1 = Defaults.DEFAULT_VALUE;
            return errorResponse(this, 500, "Unable to parse response: IO error");
        }

        // An empty 304 body is not decoded and becomes NotModifiedResult with the shifted-clock
        // expiry.
        if (body.length() == 0 && response.code() == 304) {
            long expiration = System.currentTimeMillis() + ComposeUtils2.cachedTimestamp;
            return new NotModifiedResult(expiration);
        } else {
            TransitResponse transit;
            try {
                transit = (TransitResponse) ((JsonCodec)JsonHolder.lazyJson.getValue()).decode(serializerFor(dataType), body);
            } catch (SerializationException ex) {
                int json = Defaults.DEFAULT_VALUE;
                return errorResponse(this, 500, "Unable to parse response: SerializationException");
            }

            int statusCode = transit.code;
            long currentTime = transit.currentTime;
            // A body code of 200 defers to the HTTP status, so a 200 body under an HTTP 304 counts
            // as not modified, while a 404 body under HTTP 200 is an error.
            if (statusCode == 200) {
                statusCode = response.code();
            }

            if (statusCode != 200) {
                if (statusCode != 304) {
                    String status = transit.status;
                    String text = transit.text;
                    TransitData data = transit.data;
                    return new ApiError(currentTime, statusCode, status, text, data);
                }

                long expiration = System.currentTimeMillis() + ComposeUtils2.cachedTimestamp;
                return new NotModifiedResult(expiration);
            } else {
                long timeTaken = endTime - startTime;
                // Server time minus the local midpoint of the call gives the clock offset; e.g.
                // sent at 1000, answered at 1200 and server time 5100 give 5100 - 1100 = 4000.
                long adjustedCurrentTime = currentTime - (startTime + endTime) / 2L;
                // The offset is replaced when this round trip is no slower than the one stored in
                // MAX_INT_LONG, or when it differs from the stored offset by 20 seconds or more.
                // That round trip then becomes the new reference.
                if (timeTaken <= ComposeUtils2.MAX_INT_LONG || Math.abs(adjustedCurrentTime - ComposeUtils2.cachedTimestamp) >= 20000L) {
                    ComposeUtils2.cachedTimestamp = adjustedCurrentTime;
                    ComposeUtils2.MAX_INT_LONG = timeTaken;
                }

                TransitData data = transit.data;
                // A 200 response without data is reported as a 500 error, not a success.
                if (data == null) {
                    return errorResponse(this, 500, "Unable to parse response: data was null");
                } else {
                    return new TripApiSuccess(currentTime, data);
                }
            }
        }
    }

    public final TripApiResult tripDetails(Object context, String tripId, String date, String stopId) {
        date.getClass();
        // tripId and stopId are URL-encoded, date is appended as given, and stopId is added only
        // when present.
        String url = this.buildUrl("trip-details.json");
        String encodedTripId = ComposeRenderer.encode(tripId);
        url = HashUtil.concat(url, "&tripId=", encodedTripId, "&date=", date);
        if (stopId != null) {
            String encodedStopId = ComposeRenderer.encode(stopId);
            url = HashUtil.concat(url, "&stopId=", encodedStopId);
        }

        url = url.concat("&includeReferences=true");
        return this.fetch(TripDetailsData.class, buildRequest(context, url));
    }

    public final String buildUrl(String endpoint) {
        // Every endpoint URL starts as baseUrl + endpoint + ?appVersion, key and version=3, so
        // later parameters only need to be appended with &.
        return HashUtil.concat(new StringBuilder().append(this.baseUrl).append(endpoint).append("?appVersion=").append(this.appVersion).append("&key="), this.apiKey, "&version=3");
    }

    public final TripApiResult planTrip(Object context, boolean wheelchair, long epochSeconds, boolean arriveBy, String fromCoord, String fromName, String fromSubName, String fromPlace, String toCoord, String toName, String toSubName, String toPlace, String regional) {
        fromName.getClass();
        toName.getClass();
        String planUrl = this.buildUrl("plan-trip.json");
        String encodedFromName = ComposeRenderer.encode(fromName);
        // A null sub-name is sent as an empty value; fromCoord, toCoord and regional are appended
        // without encoding.
        String encodedFromSubName = ComposeRenderer.encode(fromSubName == null ? "" : fromSubName);
        String encodedFromPlace = ComposeRenderer.encode(fromPlace);
        String encodedToName = ComposeRenderer.encode(toName);
        String encodedToSubName = ComposeRenderer.encode(toSubName != null ? toSubName : "");
        String encodedToPlace = ComposeRenderer.encode(toPlace);
        StringBuilder urlBuilder = new StringBuilder(planUrl);
        urlBuilder.append("&showIntermediateStops=true&maxTransfers=5&wheelchair=");
        urlBuilder.append(wheelchair);
        urlBuilder.append("&fromCoord=");
        urlBuilder.append(fromCoord);
        HashUtil.appendAll(urlBuilder, "&fromName=", encodedFromName, "&fromSubName=", encodedFromSubName);
        HashUtil.appendAll(urlBuilder, "&fromPlace=", encodedFromPlace, "&toCoord=", toCoord);
        HashUtil.appendAll(urlBuilder, "&toName=", encodedToName, "&toSubName=", encodedToSubName);
        String placeParams = ListAppenders.appendTo(urlBuilder, "&toPlace=", encodedToPlace, "&includeReferences=true");
        // epochSeconds becomes milliseconds; both formats use the device's default time zone,
        // giving for example date=yyyy-MM-dd and time=HH:mm.
        Date date = new Date(epochSeconds * 1000L);
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
        String formattedDate = dateFormat.format(date);
        String formattedTime = timeFormat.format(date);
        String arriveByValue = arriveBy ? "true" : "false";
        // Builds on the string returned after the place parameters, adding date, time and
        // arriveBy, then a new builder appends regional.
        String dateTimeParams = HashUtil.concat(BoolHashCombiner.concat(placeParams, "&date=", formattedDate, "&time=", formattedTime), "&arriveBy=", arriveByValue);
        urlBuilder = new StringBuilder(dateTimeParams);
        urlBuilder.append("&regional=").append(regional);
        return fetch(TripPlanData.class, buildRequest(context, urlBuilder.toString()));
    }
}
