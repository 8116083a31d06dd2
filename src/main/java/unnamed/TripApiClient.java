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

public final class TripApiClient {
    public static final LinkedHashMap instances = new LinkedHashMap();
    public final String baseUrl;
    public final String apiKey;
    public final String appVersion;
    public final HttpClient client;

    public TripApiClient(String name, String baseUrl, String apiKey, String appVersion) {
        name.getClass();
        baseUrl.getClass();
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.appVersion = appVersion;
        instances.put(name, this);
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(10L);
        builder.writeTimeout(10L);
        builder.pingInterval(10L);
        builder.setProtocols(ProtocolList.DEFAULT);
        ApiInterceptor interceptor = new ApiInterceptor(this);
        builder.interceptors.add(interceptor);
        String defaultValue = Defaults.DEFAULT_VALUE;
        this.client = new HttpClient(builder);
    }

    public static HttpRequest buildRequest(Object context, String url) {
        PlaceMenuHelper builder = new PlaceMenuHelper((byte) 14);
        builder.normalizeUrl(url);
        ServiceRequest tag = ReflectionCompat.kotlinClass(Object.class);
        builder.sink = ((UiComponents)builder.sink).withValue(tag, context);
        builder.setMethod("GET", null);
        builder.putString("Accept-Encoding", "gzip");
        return new HttpRequest(builder);
    }

    public static ErrorResult errorResponse(TripApiClient client, int code, String message) {
        long expiration = System.currentTimeMillis() + ComposeUtils2.cachedTimestamp;
        return new ErrorResult(expiration, code, message, message, (TransitData)null);
    }

    public final HttpResponse execute(HttpRequest request) throws CanceledException {
        HttpClient client = this.client;
        client.getClass();
        RealCall call = new RealCall(client, request);
        try {
            return call.run();
        } catch (Exception error) {
            if (call.canceled) {
                throw new CanceledException();
            }
            throw error;
        }
    }

    public static String readBody(HttpResponse response) throws IOException {
        InputStream inputStream = response.body.source().inputStream();
        String encoding = HttpResponse.header(response, "Content-Encoding");
        if (encoding != null && encoding.equalsIgnoreCase("gzip")) {
            inputStream = new GZIPInputStream((InputStream)inputStream);
        }

        Scanner scanner = new Scanner((InputStream)inputStream);
        scanner.useDelimiter("");
        String body = scanner.hasNext() ? scanner.next() : "";
        scanner.close();
        body.getClass();
        return body;
    }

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

    public final ApiResult fetch(Class dataType, HttpRequest request) {
        HttpResponse response;

        long startTime = System.currentTimeMillis();
        try {
            response = this.execute(request);
        } catch (CanceledException ex) {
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
            String defaultValue = Defaults.DEFAULT_VALUE;
            String defaultValue1 = Defaults.DEFAULT_VALUE;
            return errorResponse(this, 500, "Unable to parse response: IO error");
        }

        if (body.length() == 0 && response.statusCode == 304) {
            long expiration = System.currentTimeMillis() + ComposeUtils2.cachedTimestamp;
            return new NotModifiedResult(expiration);
        } else {
            TransitResponse transit;
            try {
                transit = (TransitResponse) ((JsonCodec)JsonHolder.lazyJson.getValue()).decode((KSerializer) serializerFor(dataType), body);
            } catch (SerializationException ex) {
                String json = Defaults.DEFAULT_VALUE;
                return errorResponse(this, 500, "Unable to parse response: SerializationException");
            }

            int statusCode = transit.code;
            long currentTime = transit.currentTime;
            if (statusCode == 200) {
                statusCode = response.statusCode;
            }

            if (statusCode != 200) {
                if (statusCode != 304) {
                    String status = transit.status;
                    String text = transit.text;
                    TransitData data = transit.data;
                    return new ErrorResult(currentTime, statusCode, status, text, data);
                }

                long expiration = System.currentTimeMillis() + ComposeUtils2.cachedTimestamp;
                return new NotModifiedResult(expiration);
            } else {
                long timeTaken = endTime - startTime;
                long adjustedCurrentTime = currentTime - (startTime + endTime) / 2L;
                if (timeTaken <= ComposeUtils2.MAX_INT_LONG || Math.abs(adjustedCurrentTime - ComposeUtils2.cachedTimestamp) >= 20000L) {
                    ComposeUtils2.cachedTimestamp = adjustedCurrentTime;
                    ComposeUtils2.MAX_INT_LONG = timeTaken;
                }

                TransitData data = transit.data;
                if (data == null) {
                    return errorResponse(this, 500, "Unable to parse response: data was null");
                } else {
                    return new SuccessResult(currentTime, data);
                }
            }
        }
    }

    public final ApiResult tripDetails(Object context, String tripId, String date, String stopId) {
        date.getClass();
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
        return HashUtil.concat(new StringBuilder().append(this.baseUrl).append(endpoint).append("?appVersion=").append(this.appVersion).append("&key="), this.apiKey, "&version=3");
    }

    public final ApiResult planTrip(Object context, boolean wheelchair, long epochSeconds, boolean arriveBy, String fromCoord, String fromName, String fromSubName, String fromPlace, String toCoord, String toName, String toSubName, String toPlace, String regional) {
        fromName.getClass();
        toName.getClass();
        String planUrl = this.buildUrl("plan-trip.json");
        String encodedFromName = ComposeRenderer.encode(fromName);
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
        Date date = new Date(epochSeconds * 1000L);
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        DateFormat timeFormat = new SimpleDateFormat("", Locale.US);
        String formattedDate = dateFormat.format(date);
        String formattedTime = timeFormat.format(date);
        String arriveByValue = arriveBy ? "true" : "false";
        String dateTimeParams = HashUtil.concat(BoolHashCombiner.concat(placeParams, "&date=", formattedDate, "&time=", formattedTime), "&arriveBy=", arriveByValue);
        urlBuilder = new StringBuilder(dateTimeParams);
        urlBuilder.append("&regional=").append(regional);
        return fetch(TripPlanData.class, buildRequest(context, urlBuilder.toString()));
    }
}
