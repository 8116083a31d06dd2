/*
 * Turns parsed JSON and transit trip-plan records into the program's own objects, and holds small
 * text, index-check and packed-value helpers beside them. The ad-response and fill-config parsers
 * walk Gson objects, fall back to fixed defaults for absent keys and return null or a default
 * where a value cannot be read. The transit builders split each "namespace_code" remote id at its
 * '_' separator, resolve routes and stops through Database first and the TripContext maps second,
 * and return null from the whole call when any id lacks the separator. buildTripLines uses toPlace
 * and findRouteInfo, and buildVehicleInfo uses findRouteInfo. The index checks build their
 * messages with Strings.lenientFormat.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import com.google.common.base.Strings;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.util.TypedValue;
import hu.torsalor.menetrend.App;
import java.util.Collection;
import java.util.Date;
import transit.impl.vegas.model.NativeRoute;
import transit.impl.vegas.model.NativeStop;
import transit.model.Place;
import transit.model.RouteCategory;
import transit.model.RouteLine;
import transit.model.Stop;
import transit.common.model.SimpleLink;
import transit.model.enums.BoardingSide;
import transit.model.enums.DropOffType;
import transit.model.enums.PickupType;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.serialization.json.JsonDecoder;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import transit.model.ids.RouteId;
import android.net.Uri;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import transit.impl.vegas.Database;
import transit.model.Location;
import unnamed.outlined.AppCompositionUtils;

/**
 * Members that the shrinker merged into CommonUtils and that nothing the program runs reaches (the ad SDK's response parsing / dead code);
 * kept out of the build (build/excluded.txt, README).
 */
public abstract class CommonUtilsUnreached {


    /**
     * Returns null for a null object and for an unknown or INVALID fill definition, so a non-null
     * result always carries a matched zr0 constant; absent keys take the defaults 0 ms retention,
     * 50 ms callback delay, 0 nofills before throttle and no post-throttle threshold.
     */
    public static ads_mobile_sdk.hr3 parseFillConfig(JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        JsonElement fillTypeJson = jsonObject.get("fill_definition");
        // A missing "fill_definition" becomes 0, which then only yields a config if some zr0
        // constant has 0 in its field a; a non-numeric value makes Gson's getAsInt throw, and
        // nothing here catches it.
        int fillTypeValue = fillTypeJson != null ? fillTypeJson.getAsInt() : 0;
        ads_mobile_sdk.zr0[] values = ads_mobile_sdk.zr0.values();
        ads_mobile_sdk.zr0 found = null;
        // Linear search for the first constant whose field a equals the JSON number; with no match
        // found stays null.
        for (ads_mobile_sdk.zr0 def : values) {
            if (def.a == fillTypeValue) {
                found = def;
                break;
            }
        }
        // Both "no match" and "matched INVALID" are folded onto INVALID here so that one identity
        // check rejects them together.
        ads_mobile_sdk.zr0 fillDef = ads_mobile_sdk.zr0.INVALID;
        if (found == null) found = fillDef;
        if (found == fillDef) return null;

        JsonElement retentionJson = jsonObject.get("nofill_retention_time_ms");
        long retentionTimeMs = retentionJson != null ? retentionJson.getAsLong() : 0L;
        JsonElement callbackJson = jsonObject.get("callback_delay_ms");
        long callbackDelayMs = callbackJson != null ? callbackJson.getAsLong() : 50L;
        JsonElement noFillThresholdJson = jsonObject.get("nofills_before_throttle");
        int noFillThreshold = noFillThresholdJson != null ? noFillThresholdJson.getAsInt() : 0;
        JsonElement postThrottleJson = jsonObject.get("post_throttle_nofills_before_throttle");
        // Kept boxed so that an absent key stays null rather than becoming 0, which would be a
        // real threshold.
        Integer postThrottleNoFillThreshold = postThrottleJson != null ? Integer.valueOf(postThrottleJson.getAsInt()) : null;

        DurationCompanion durations = RequestOptions.companion;
        TimeUnitKind milliseconds = TimeUnitKind.MILLISECONDS;
        // Both raw millisecond counts go through GeoUtils.longToDuration with the MILLISECONDS
        // unit before reaching the hr3 constructor.
        long retentionTimeDuration = GeoUtils.longToDuration(retentionTimeMs, milliseconds);
        long callbackDelayDuration = GeoUtils.longToDuration(callbackDelayMs, milliseconds);
        return new ads_mobile_sdk.hr3(noFillThreshold, postThrottleNoFillThreshold, retentionTimeDuration, callbackDelayDuration, found);
    }

    /**
     * Folds each known key of the response object into a local, ignores unknown keys, and builds
     * one zy from the locals; a null object yields a zy made only of the defaults set below.
     */
    public static ads_mobile_sdk.zy parseAdResponse(JsonObject jsonObject, ads_mobile_sdk.ex0 flagProvider) {
        // Defaults used for any key the response lacks: empty strings and JSON objects, zero
        // counts and times, one parallel renderer, no throttle config and no public error.
        ArrayList nofillUrls = new ArrayList();
        DurationCompanion durations = RequestOptions.companion;
        TimeUnitKind seconds = TimeUnitKind.SECONDS;
        // The refresh load delay starts as 0 plus the duration intToDuration gives for 1 SECONDS,
        // so an absent key does not leave it at zero.
        long refreshLoadDelayTimeIntervalMillis = RequestOptions.plus(0L, GeoUtils.intToDuration(1, seconds));
        JsonObject biddingDataJson = new JsonObject();
        JsonObject responseInfoExtrasJson = new JsonObject();
        JsonObject inspectorAdTransactionExtrasJson = new JsonObject();
        JsonObject adResponseHeaders = new JsonObject();
        String adRequestUrl = "";
        String adRequestPostBody = "";
        String adResponseBody = "";
        String backendQueryId = "";
        long latencyMs = 0L;
        JsonObject throttleConfigJson = null;
        ads_mobile_sdk.et publicErrorObj = null;
        String gwsQueryId = "";
        String adapterResponseReplacementKey = "";
        String analyticsQueryAdEventId = "";
        boolean isPersistentAdEnabled = false;
        boolean isIdless = false;
        long refreshIntervalMillis = 0L;
        boolean isCrossProcessAdEnabled = false;
        int responseCode = 0;
        int maxParallelRenderers = 1;

        if (jsonObject != null) {
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                // getClass() here and after each read below is a null check: a null entry or a
                // null string result throws NullPointerException and ends the parse.
                entry.getClass();
                String key = entry.getKey();
                JsonElement value = entry.getValue();
                // A null key is switched on as "", which matches no case, so the entry is skipped
                // like any unknown key.
                switch (key != null ? key : "") {
                    case "adRequestUrl":
                        // The plain string fields have no try block, so a value of a type Gson
                        // cannot read as a string makes the exception leave the method.
                        adRequestUrl = value.getAsString();
                        adRequestUrl.getClass();
                        continue;
                    case "adRequestPostBody":
                        adRequestPostBody = value.getAsString();
                        adRequestPostBody.getClass();
                        continue;
                    case "adResponseBody":
                        adResponseBody = value.getAsString();
                        adResponseBody.getClass();
                        continue;
                    case "adResponseHeaders":
                        JsonElement headersJson = value;
                        // ds1.a is tried first on the element itself; only when it yields null is
                        // the element's string form decoded as JSON, so both an embedded object
                        // and a JSON-encoded string are accepted.
                        JsonObject headers = ads_mobile_sdk.ds1.a(headersJson);
                        if (headers == null) {
                            try {
                                JsonDecoder decoder = new JsonDecoder();
                                String jsonStr = headersJson.getAsString();
                                Object parsed = decoder.decode(JsonObject.class, jsonStr);
                                headers = (JsonObject) parsed;
                            } catch (Exception e) {
                                // A decode failure is recorded as its message, or the exception
                                // class name when the message is null, in the errors list of the
                                // wrapper BoolHashCombiner.wrapException returns, and parsing goes
                                // on with the next key.
                                BoolHashCombiner wrapper = BoolHashCombiner.wrapException(e);
                                ArrayList errors = wrapper.errors;
                                String msg = e.getMessage();
                                if (msg == null) msg = e.getClass().getName();
                                errors.add(msg);
                                headers = null;
                            }
                            // When neither route produced an object the default empty headers
                            // object is kept.
                            if (headers == null) continue;
                        }
                        adResponseHeaders = headers;
                        continue;
                    case "nofill_urls":
                        ads_mobile_sdk.ds1 utils2 = ads_mobile_sdk.ds1.a;
                        JsonArray nofillArray = value.getAsJsonArray();
                        nofillArray.getClass();
                        int idx = 0;
                        // idx counts elements only for the overflow guard; it goes negative only
                        // after Integer.MAX_VALUE elements, and then ListUtils.throwIndexOverflow
                        // is called before anything else.
                        for (Object arrElem : nofillArray) {
                            int index2 = idx + 1;
                            if (idx < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            JsonElement elem = (JsonElement) arrElem;
                            elem.getClass();
                            String url = elem.getAsString();
                            url.getClass();
                            // Each element must be a string; a Uri is kept only when Uri.parse
                            // gives a non-null result, and insertion order is preserved.
                            Uri uri = Uri.parse(url);
                            if (uri != null) {
                                nofillUrls.add(uri);
                            }
                            idx = index2;
                        }
                        continue;
                    case "inspector_ad_transaction_extras":
                        JsonElement inspectorJson = value;
                        // Same object-or-encoded-string handling as the headers case, with the
                        // same error recording and the same empty-object default on failure.
                        JsonObject inspector = ads_mobile_sdk.ds1.a(inspectorJson);
                        if (inspector == null) {
                            try {
                                JsonDecoder decoder = new JsonDecoder();
                                String jsonStr = inspectorJson.getAsString();
                                Object parsed = decoder.decode(JsonObject.class, jsonStr);
                                inspector = (JsonObject) parsed;
                            } catch (Exception e) {
                                BoolHashCombiner wrapper = BoolHashCombiner.wrapException(e);
                                ArrayList errors = wrapper.errors;
                                String msg = e.getMessage();
                                if (msg == null) msg = e.getClass().getName();
                                errors.add(msg);
                                inspector = null;
                            }
                            if (inspector == null) continue;
                        }
                        inspectorAdTransactionExtrasJson = inspector;
                        continue;
                    case "gws_query_id":
                        gwsQueryId = value.getAsString();
                        gwsQueryId.getClass();
                        continue;
                    case "analytics_query_ad_event_id":
                        analyticsQueryAdEventId = value.getAsString();
                        analyticsQueryAdEventId.getClass();
                        continue;
                    case "backend_query_id":
                        backendQueryId = value.getAsString();
                        backendQueryId.getClass();
                        continue;
                    case "latency":
                        latencyMs = value.getAsLong();
                        continue;
                    case "bidding_data":
                        JsonElement biddingJson = value;
                        // Same object-or-encoded-string handling as the headers case; a failed
                        // decode leaves the empty bidding-data object in place.
                        JsonObject biddingData = ads_mobile_sdk.ds1.a(biddingJson);
                        if (biddingData == null) {
                            try {
                                JsonDecoder decoder = new JsonDecoder();
                                String jsonStr = biddingJson.getAsString();
                                Object parsed = decoder.decode(JsonObject.class, jsonStr);
                                biddingData = (JsonObject) parsed;
                            } catch (Exception e) {
                                BoolHashCombiner wrapper = BoolHashCombiner.wrapException(e);
                                ArrayList errors = wrapper.errors;
                                String msg = e.getMessage();
                                if (msg == null) msg = e.getClass().getName();
                                errors.add(msg);
                                biddingData = null;
                            }
                            if (biddingData == null) continue;
                        }
                        biddingDataJson = biddingData;
                        continue;
                    case "is_idless":
                        isIdless = value.getAsBoolean();
                        continue;
                    case "response_info_extras":
                        // Unlike the other object fields this accepts only a real JSON object,
                        // with no fallback to decoding a string.
                        responseInfoExtrasJson = value.getAsJsonObject();
                        responseInfoExtrasJson.getClass();
                        continue;
                    case "throttle_configuration":
                        // Taken straight from ds1.a with no string fallback, so it may end up null
                        // even when the key is present.
                        throttleConfigJson = ads_mobile_sdk.ds1.a(value);
                        continue;
                    case "refresh_interval": {
                        DurationCompanion intervalDurations = RequestOptions.companion;
                        // The JSON holds whole seconds; intToDuration with the SECONDS unit
                        // converts them, so 30 becomes the 30-second duration.
                        refreshIntervalMillis = GeoUtils.intToDuration(value.getAsInt(), seconds);
                        continue;
                    }
                    case "refresh_load_delay_time_interval": {
                        DurationCompanion delayDurations = RequestOptions.companion;
                        refreshLoadDelayTimeIntervalMillis = GeoUtils.intToDuration(value.getAsInt(), seconds);
                        continue;
                    }
                    case "adapter_response_replacement_key":
                        adapterResponseReplacementKey = value.getAsString();
                        adapterResponseReplacementKey.getClass();
                        continue;
                    case "max_parallel_renderers":
                        maxParallelRenderers = value.getAsInt();
                        continue;
                    case "is_persistent_ad_enabled":
                        isPersistentAdEnabled = value.getAsBoolean();
                        continue;
                    case "public_error":
                        value.getClass();
                        // An explicit JSON null clears the error; any other non-object value fails
                        // in the try block below and also ends as null.
                        if (value.isJsonNull()) {
                            publicErrorObj = null;
                            continue;
                        }
                        try {
                            ads_mobile_sdk.ds1 utils = ads_mobile_sdk.ds1.a;
                            JsonObject obj = value.getAsJsonObject();
                            obj.getClass();

                            // A missing "code" makes obj.get return null and the getAsInt call
                            // throw, which the catch records as an error.
                            int codeVal = obj.get("code").getAsInt();
                            JsonObject descObj = value.getAsJsonObject();
                            descObj.getClass();
                            // The description is read through ds1.a from the same object; the
                            // error object is built only after both reads succeed.
                            String desc = ads_mobile_sdk.ds1.a(descObj, "description");
                            ads_mobile_sdk.et pe = new ads_mobile_sdk.et(codeVal, desc);
                            publicErrorObj = pe;
                        } catch (Exception e) {
                            BoolHashCombiner wrapper = BoolHashCombiner.wrapException(e);
                            ArrayList errors = wrapper.errors;
                            String msg = e.getMessage();
                            if (msg == null) msg = e.getClass().getName();
                            errors.add(msg);
                            publicErrorObj = null;
                        }
                        continue;
                    case "response_code":
                        responseCode = value.getAsInt();
                        continue;
                    case "is_cross_process_ad_enabled":
                        isCrossProcessAdEnabled = value.getAsBoolean();
                        continue;
                }
            }
        }

        ads_mobile_sdk.yy triggerEvent;
        if (flagProvider != null) {
            // The flag provider is asked for "gads:fullscreen_on_show_trigger" with "create" as
            // its default, and the string is looked up in yy.c.
            String triggerEventStr = (String) flagProvider.a("gads:fullscreen_on_show_trigger", "create", ads_mobile_sdk.ir.a$28);
            ads_mobile_sdk.yy.b.getClass();
            triggerEvent = (ads_mobile_sdk.yy) ads_mobile_sdk.yy.c.get(triggerEventStr);
            // A string that names no yy entry, and a missing flag provider, both fall back to
            // ON_CREATE, so the trigger event is never null.
            if (triggerEvent == null) {
                triggerEvent = ads_mobile_sdk.yy.ON_CREATE;
            }
        } else {
            triggerEvent = ads_mobile_sdk.yy.ON_CREATE;
        }

        // The arguments are positional and must stay in the order of zy's constructor, which
        // differs from the order the keys are read above.
        return new ads_mobile_sdk.zy(
                adapterResponseReplacementKey,
                adRequestPostBody,
                adRequestUrl,
                adResponseBody,
                adResponseHeaders,
                biddingDataJson,
                publicErrorObj,
                gwsQueryId,
                inspectorAdTransactionExtrasJson,
                isIdless,
                latencyMs,
                maxParallelRenderers,
                nofillUrls,
                refreshIntervalMillis,
                refreshLoadDelayTimeIntervalMillis,
                responseCode,
                responseInfoExtrasJson,
                analyticsQueryAdEventId,
                isPersistentAdEnabled,
                throttleConfigJson,
                isCrossProcessAdEnabled,
                triggerEvent,
                backendQueryId
        );
    }

    /**
     * Builds a VehicleInfo from one live-vehicle record, or returns null when the vehicle's,
     * route's or trip's remote id has no '_' separator; null vehicle or context throws
     * NullPointerException at the getClass() checks.
     */
    public static VehicleInfo buildVehicleInfo(Database database, VehicleInfoModel vehicle, TripContext context) {
        vehicle.getClass();
        String routeRemoteId = vehicle.routeRemoteId;
        context.getClass();

        TransitLocation transitLoc = vehicle.location;
        Location location;
        if (transitLoc == null) {
            // A vehicle without coordinates gets LocationDefaults.UNKNOWN, so the result always
            // has a non-null location.
            location = LocationDefaults.UNKNOWN;
        } else {
            double lat = transitLoc.latitude;
            double lng = transitLoc.longitude;
            location = new GeoPoint2(lat, lng);
        }

        Double bearingDouble = vehicle.bearing;
        // A missing bearing becomes NaN and a missing occupancy becomes 0 below, so consumers must
        // treat NaN as "no heading".
        double bearing = bearingDouble != null ? bearingDouble.doubleValue() : Double.NaN;

        String headSign = vehicle.headSign;
        String vehicleId = vehicle.vehicleId;
        String lastStopName = vehicle.lastStopName;
        Integer occupancy = vehicle.occupancy;
        long occupancyVal = occupancy != null ? (long) occupancy.intValue() : 0L;

        String remoteIdString = vehicle.remoteId;

        String namespace;
        String code;

        // The vehicle id is split into the text before the separator and the text after it:
        // "ns_42" gives namespace "ns" and code "42".
        int separatorIndex = StringSearch.indexOf(remoteIdString, '_', 0, 6);
        if (separatorIndex != -1) {
            namespace = remoteIdString.substring(0, separatorIndex);
            code = remoteIdString.substring(separatorIndex + 1);
            VehicleId vId = new VehicleId(namespace, code);

            RouteId routeId = null;
            // The route id is optional; when present it must contain the separator, or the whole
            // vehicle is dropped with a logged error.
            if (routeRemoteId != null) {
                int routeSeparatorIndex = StringSearch.indexOf(routeRemoteId, '_', 0, 6);
                if (routeSeparatorIndex == -1) {
                    Logger3.logError(HashUtil.format("Invalid remote id ", routeRemoteId, ": separator '_' not found in string"));
                    return null;
                }
                String routeNamespace = routeRemoteId.substring(0, routeSeparatorIndex);
                String routeCode = routeRemoteId.substring(routeSeparatorIndex + 1);
                routeId = new RouteId(routeNamespace, routeCode);
            }

            TripIdAndServiceDate tripIdAndServiceDate = null;
            String tripRemoteId = vehicle.tripRemoteId;
            // A trip reference is built only when both the trip id and the service date are
            // present; with either missing it stays null and the trip id's format goes unchecked.
            if (tripRemoteId != null) {
                String serviceDate = vehicle.serviceDate;
                if (serviceDate != null) {
                    int tripSeparatorIndex = StringSearch.indexOf(tripRemoteId, '_', 0, 6);
                    if (tripSeparatorIndex == -1) {
                        Logger3.logError(HashUtil.format("Invalid remote id ", tripRemoteId, ": separator '_' not found in string"));
                        return null;
                    }
                    String tripNamespace = tripRemoteId.substring(0, tripSeparatorIndex);
                    String tripCode = tripRemoteId.substring(tripSeparatorIndex + 1);
                    tripIdAndServiceDate = new TripIdAndServiceDate(tripNamespace, tripCode, serviceDate);
                }
            }

            RouteInfo route = null;
            if (routeId != null) {
                // The database is asked by GTFS id first; only when it has no such route is the
                // route assembled from the trip context's route and agency maps, and it may still
                // end up null.
                route = database.getRouteForGtfsId(routeId);
                if (route == null) {
                    routeRemoteId.getClass();
                    route = findRouteInfo(database, routeRemoteId, routeId, context);
                }
            }

            boolean isLive = vehicle.isLive;
            String congestionLevel = vehicle.congestionLevel;
            // Only the exact strings "CONGESTION" and "STOPPED_AT" set these flags; null or any
            // other status gives false.
            boolean isCongested = Intrinsics.areEqual(congestionLevel, "CONGESTION");

            String currentStatus = vehicle.currentStatus;
            boolean isStopped = Intrinsics.areEqual(currentStatus, "STOPPED_AT");

            Integer progress = vehicle.progress;
            Boolean isCancelled = vehicle.cancelled;

            VehicleInfo vehicleInfo = new VehicleInfo(
                    vId,
                    location,
                    bearing,
                    headSign,
                    vehicleId,
                    lastStopName,
                    route,
                    occupancyVal,
                    routeId,
                    tripIdAndServiceDate,
                    isLive,
                    isCongested,
                    isStopped,
                    progress,
                    isCancelled
            );

            return vehicleInfo;
        } else {
            Logger3.logError(HashUtil.format("Invalid remote id ", remoteIdString, ": separator '_' not found in string"));
            return null;
        }
    }



    /**
     * Renders bytes as a C-style escaped string: quotes, backslash and the usual control
     * characters get letter escapes, bytes 32 to 126 are copied as characters, and every other
     * byte becomes a backslash and three octal digits.
     */
    public static String escapeBytes(ByteSequence bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.byteAt(i);
            switch (b) {
                case 34: // '\"'
                    sb.append("\\\"");
                    break;
                case 39: // '\''
                    sb.append("\\'");
                    break;
                case 92: // '\\'
                    sb.append("\\\\");
                    break;
                case 7: // '\a'
                    sb.append("\\a");
                    break;
                case 8: // '\b'
                    sb.append("\\b");
                    break;
                case 9: // '\t'
                    sb.append("\\t");
                    break;
                case 10: // '\n'
                    sb.append("\\n");
                    break;
                case 11: // '\013'
                    sb.append("\\v");
                    break;
                case 12: // '\f'
                    sb.append("\\f");
                    break;
                case 13: // '\r'
                    sb.append("\\r");
                    break;
                default:
                    // Bytes are signed, so values 0x80 to 0xFF arrive negative and fail this range
                    // test, landing in the octal branch.
                    if (b >= 32 && b <= 126) {
                        sb.append((char) b);
                    } else {
                        sb.append('\\');
                        // The masks take bits 7-6, 5-3 and 2-0 of the byte, adding '0' to each:
                        // 0xE9 (-23 as a byte) gives 3, 5 and 1, written as \351, and byte 0 gives
                        // \000.
                        sb.append((char) (((b >>> 6) & 0x3) + 0x30));
                        sb.append((char) (((b >>> 3) & 0x7) + 0x30));
                        sb.append((char) ((b & 0x7) + 0x30));
                    }
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Returns the index of the first '\n' at or after index, or the text length when there is
     * none; for "ab\ncd" index 0 gives 2 and index 3 gives 5, and an index past the end also
     * returns the length.
     */
    public static final int indexOfLineEnd(CharSequence text, int index) {
        int length = text.length();

        while (index < length) {
            if (text.charAt(index) == '\n') {
                return index;
            }

            ++index;
        }

        return text.length();
    }

    /**
     * Returns the index just after the nearest '\n' before index, or 0 on the first line; for
     * "ab\ncd" index 4 checks 'c', then finds '\n' at 2 and returns 3.
     */
    public static final int indexOfLineStart(CharSequence text, int index) {
        while (index > 0) {
            if (text.charAt(index - 1) == '\n') {
                return index;
            }

            --index;
        }

        return 0;
    }

    /**
     * Picks how to read the packed value from the DisplayMode ordinal: ordinals 0 and 2 read the
     * low form, ordinal 1 reads the high form, and any other ordinal reaches Assertions.fail.
     */
    public static final long readPackedValue(Point2 pointValue, DisplayMode faceSize) {
        pointValue.getClass();
        faceSize.getClass();

        int formatIndex = faceSize.ordinal();
        if (formatIndex == 0 || formatIndex == 2) {
            return pointValue.unpackLow(0L);
        } else if (formatIndex == 1) {
            try {
                // Only this branch is guarded: an exception from unpackHigh is swallowed and the
                // fixed long constant is returned instead.
                return pointValue.unpackHigh(0L);
            } catch (Exception ignoredEx) {
                return 9205357640488583168L;
            }
        } else {
            Assertions.fail();
            // Returned only if Assertions.fail returns normally.
            return 0L;
        }
    }


    /**
     * Copies the point's values into an array from FloatArrays.create; any exception during
     * creation or copying yields null instead of a partly filled array.
     */
    public static final float[] readFloatArray(Point2 pointValue) {
        pointValue.getClass();

        try {
            float[] arr = FloatArrays.create();
            pointValue.copyInto(arr);
            return arr;
        } catch (Exception ignoredEx) {
            return null;
        }
    }

    /**
     * Passes when 0 <= index < size; a negative index or one at or past a non-negative size throws
     * IndexOutOfBoundsException, so index 5 with size 3 reports "index (5) must be less than size
     * (3)".
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            // With a non-negative index and a negative size only a warning is logged and the
            // method returns without throwing.
            if (size < 0) {
                Logger3.logWarning(HashUtil.join(size, "negative size: "));
                return;
            }
            message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Positions may equal size, so for size 3 the values 0 to 3 pass; anything else builds a
     * message with badPositionIndex and hands it to IndexChecks.fail.
     */
    public static void checkPosition(int index, int size) {
        if (index < 0 || index > size) {
            String message = badPositionIndex(index, size, "index");
            IndexChecks.fail(message);
        }
    }

    /**
     * Passes when 0 <= start <= end <= size; the message names the first bound at fault, checking
     * start, then end, then their order.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    // Reached only when both bounds are individually in range, so the order is the
                    // problem: start 4, end 2, size 5 gives "end index (2) must not be less than
                    // start index (4)".
                    message = Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                } else {
                    message = badPositionIndex(end, size, "end index");
                }
            } else {
                message = badPositionIndex(start, size, "start index");
            }

            // The message can be null here when size is negative, because badPositionIndex returns
            // null in that case.
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Describes why index is not a valid position: negative first, then above a non-negative size;
     * with a negative size and non-negative index it logs a warning and returns null.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        Logger3.logWarning(HashUtil.join(size, "negative size: "));
        return null;
    }

    /**
     * Converts one planned trip into a RouteModel whose elements alternate walks and transit
     * rides: each leg becomes a segment with its stop visits and coordinates, consecutive walks
     * are merged, and zero-length walks are inserted at the trip start, between two rides and at
     * the trip end when a ride touches them.
     */
    public static RouteModel buildTripLines(Database database, TransitTripPlanStop fromStop, TransitTripPlanStop toStop, TripLeg trip, TripContext context) {
        fromStop.getClass();
        toStop.getClass();
        trip.getClass();
        context.getClass();
        ArrayList transitLegs = new ArrayList();
        List legItems = trip.legs;
        int legCount = ((Collection) legItems).size();
        int i = 0;
        // Type of the previously added path element, used to join walks and add transfers
        Class previousType = null;
        BoardingSide wheelchairBoarding;
        DropOffType serviceLevel;
        PickupType pickupType;

        while (true) {
            // Reset at the start of every pass, so every stop visit built here carries these same
            // fixed enum values.
            wheelchairBoarding = BoardingSide.UNSPECIFIED;
            serviceLevel = DropOffType.SCHEDULED;
            pickupType = PickupType.SCHEDULED;
            if (i >= legCount) {
                break;
            }
            TripLegItem legItem = (TripLegItem) legItems.get(i);
            long legStart = legItem.startTime;
            String routeRemoteId = legItem.routeRemoteId;
            Frequency frequency = legItem.frequency;
            String categoryName = legItem.mode;
            TransitTripPlanStop endStop = legItem.toStop;
            List subLegs = legItem.intermediateStops;
            TransitTripPlanStop startStop = legItem.fromStop;
            long legEnd = legItem.endTime;
            // The leg's duration includes its waiting time, and the distance is rounded to a whole
            // number before use.
            long duration = legItem.waitTime + legItem.duration;
            long distance = MathKt.roundToLong(legItem.distance);

            ArrayList stopVisits = new ArrayList(subLegs.size() + 2);

            Place startPlace = toPlace(database, startStop);
            TransitSimpleLink startLink = startStop.link;

            // A start stop with no departure time falls back to its arrival time.
            long startStopTime = startStop.departure != 0L ? startStop.departure : startStop.arrival;
            int prevIndex = i - 1;
            // For the first leg there is no previous leg, so the leg itself supplies the
            // arrival-realtime flag of its own start visit.
            TripLegItem prevLeg = (TripLegItem) CollectionLookups.getOrNull(prevIndex, legItems);
            if (prevLeg == null) {
                prevLeg = legItem;
            }
            // Start visit: arrival is the leg's start time, departure the stop's time, arrival
            // realtime from the previous leg and departure realtime from this leg.
            stopVisits.add(new StopVisit(
                    startPlace,
                    legItem.startTime,
                    startStopTime,
                    prevLeg.realtime,
                    legItem.realtime,
                    pickupType,
                    serviceLevel,
                    wheelchairBoarding,
                    null,
                    startLink != null ? new SimpleLink(
                            startLink.parentRef != null ? startLink.parentRef.asString() : null,
                            startLink.ref.asString()
                    ) : null
            ));

            int subLegCount = ((Collection) subLegs).size();
            for (int j = 0; j < subLegCount; j++) {
                TransitTripPlanStop subStop = (TransitTripPlanStop) subLegs.get(j);
                Place subPlace = toPlace(database, subStop);
                long subArrival = subStop.arrival;
                long subDeparture = subStop.departure;
                boolean isRealtime = legItem.realtime;
                TransitSimpleLink subLink = subStop.link;

                // Intermediate visits keep the stop's own arrival and departure times and take
                // both realtime flags from the leg.
                stopVisits.add(new StopVisit(
                        subPlace,
                        subArrival,
                        subDeparture,
                        isRealtime,
                        isRealtime,
                        pickupType,
                        serviceLevel,
                        wheelchairBoarding,
                        null,
                        subLink != null ? new SimpleLink(
                                subLink.parentRef != null ? subLink.parentRef.asString() : null,
                                subLink.ref.asString()
                        ) : null
                ));
            }

            Place endPlace = toPlace(database, endStop);
            // At the end stop each missing time is filled from the other, so a stop with only an
            // arrival gets it for both.
            long endFrom = endStop.arrival != 0L ? endStop.arrival : endStop.departure;
            long endTo = endStop.departure != 0L ? endStop.departure : endStop.arrival;
            boolean endRealtime = legItem.realtime;
            // The counter advances here, before the next-leg lookup, so getOrNull(i) returns the
            // following leg; prevIndex was taken before the increment.
            i++;
            TripLegItem nextLeg = (TripLegItem) CollectionLookups.getOrNull(i, legItems);
            if (nextLeg == null) {
                nextLeg = legItem;
            }

            // The end visit's departure-realtime flag comes from the next leg, or from this leg
            // when it is the last one.
            stopVisits.add(new StopVisit(
                    endPlace,
                    endFrom,
                    endTo,
                    endRealtime,
                    nextLeg.realtime,
                    pickupType,
                    serviceLevel,
                    wheelchairBoarding,
                    null,
                    endStop.link != null ? new SimpleLink(
                            endStop.link.parentRef != null ? endStop.link.parentRef.asString() : null,
                            endStop.link.ref.asString()
                    ) : null
            ));

            double[] lats = null;
            double[] lngs = null;
            EncodedPolyline polylineData = legItem.polyline;
            if (polylineData != null) {
                // The encoded polyline is decoded into parallel latitude and longitude arrays of
                // equal length; without a polyline both stay null.
                ArrayList points = PolylineDecoder.decode(polylineData.encoded);
                lats = new double[points.size()];
                lngs = new double[points.size()];
                for (int k = 0; k < points.size(); k++) {
                    lats[k] = ((Location) points.get(k)).getLatitude();
                    lngs[k] = ((Location) points.get(k)).getLongitude();
                }
            }

            String remoteIdStr = legItem.tripRemoteId;
            String serviceDate = legItem.serviceDate;
            TripIdAndServiceDate tripIdAndServiceDate = null;
            // An unusable trip id ends the whole conversion with null, discarding the segments
            // already built.
            if (remoteIdStr != null && serviceDate != null) {
                int sepIndex = StringSearch.indexOf(remoteIdStr, '_', 0, 6);
                if (sepIndex == -1) {
                    Logger3.logError(HashUtil.format("Invalid remote id ", remoteIdStr, ": separator '_' not found in string"));
                    return null;
                }
                String tripNamespace = remoteIdStr.substring(0, sepIndex);
                String tripId = remoteIdStr.substring(sepIndex + 1);
                tripIdAndServiceDate = new TripIdAndServiceDate(tripNamespace, tripId, serviceDate);
            }

            Object pathElement;
            // Every mode other than WALK and BICYCLE is treated as a ride that may be bound to a
            // route.
            if (!"WALK".equals(categoryName) && !"BICYCLE".equals(categoryName)) {
                RouteId routeId = null;

                if (routeRemoteId != null) {
                    int sepIndex = StringSearch.indexOf(routeRemoteId, '_', 0, 6);
                    if (sepIndex == -1) {
                        Logger3.logError(HashUtil.format("Invalid remote id ", routeRemoteId, ": separator '_' not found in string"));
                        return null;
                    }
                    String routeNamespace = routeRemoteId.substring(0, sepIndex);
                    String routeIdStr = routeRemoteId.substring(sepIndex + 1);
                    routeId = new RouteId(routeNamespace, routeIdStr);
                }

                RouteInfo route = null;
                if (routeId != null) {
                    route = database.getRouteForGtfsId(routeId);
                    if (route == null) {
                        routeRemoteId.getClass();
                        route = findRouteInfo(database, routeRemoteId, routeId, context);
                    }
                }

                RouteLine routeLine = null;

                if (route != null) {
                    ArrayList stopIds = new ArrayList();
                    // Native ids of the visits that resolved to real stops are collected, so the
                    // database can pick the route line whose stop pattern fits this leg best.
                    for (StopVisit sv : (ArrayList<StopVisit>) stopVisits) {
                        if (sv.getStop() != null) {
                            Stop s = sv.getStop();
                            s.getClass();
                            stopIds.add(Integer.valueOf(s.getNativeId()));
                        }
                    }
                    int[] stopIdsArray = new int[stopIds.size()];
                    for (int q = 0; q < stopIds.size(); q++) {
                        Object obj = stopIds.get(q);
                        obj.getClass();
                        stopIdsArray[q] = ((Number) obj).intValue();
                    }

                    // Native routes are matched against the database's lines; any other route gets
                    // a RouteLineData made from the route and its name.
                    if (route instanceof NativeRoute) {
                        routeLine = database.getBestMatchingLine(((NativeRoute) route).nativeId, stopIdsArray, null);
                    } else {
                        routeLine = new RouteLineData(route, route.getName());
                    }
                }

                // A ride following a ride gets a transfer walk at this leg's start stop, spanning
                // from the previous leg's end time to this leg's start time with zero distance.
                if (previousType != null && PathStop.class.isAssignableFrom(previousType)) {
                    // Transfer between two transit legs
                    TripLegItem prevLegItem = (TripLegItem) legItems.get(prevIndex);
                    Place prevStopPlace = toPlace(database, startStop);
                    long prevEndTime = prevLegItem.endTime;
                    long thisStartTime = legItem.startTime;
                    boolean prevRealtime = prevLegItem.realtime;
                    boolean thisRealtime = legItem.realtime;
                    SimpleLink prevLinkProvider = startLink != null ? new SimpleLink(
                            startLink.parentRef != null ? startLink.parentRef.asString() : null,
                            startLink.ref.asString()
                    ) : null;
                    List prevStopsArr = ListUtils.listOfOne(new StopVisit(
                            prevStopPlace,
                            prevEndTime,
                            thisStartTime,
                            prevRealtime,
                            thisRealtime,
                            pickupType,
                            serviceLevel,
                            wheelchairBoarding,
                            null,
                            prevLinkProvider
                    ));
                    long walkStart = prevLegItem.endTime;
                    long walkEnd = legItem.startTime;
                    transitLegs.add(new WalkSegment(
                            walkStart,
                            walkEnd,
                            walkEnd - walkStart,
                            0L,
                            prevStopsArr,
                            null,
                            null
                    ));
                } else if (previousType == null) {
                    // Trip starts with a transit leg
                    Place existingStopPlace = ((StopVisit) stopVisits.get(0)).place;
                    long tripStartTime = trip.startTime;
                    boolean existingRealtime = legItem.realtime;
                    SimpleLink existingLinkProvider = ((StopVisit) stopVisits.get(0)).link;
                    List existingStopsArr = ListUtils.listOfOne(new StopVisit(
                            existingStopPlace,
                            tripStartTime,
                            tripStartTime,
                            existingRealtime,
                            existingRealtime,
                            pickupType,
                            serviceLevel,
                            wheelchairBoarding,
                            null,
                            existingLinkProvider
                    ));
                    long walkTime = trip.startTime;
                    transitLegs.add(new WalkSegment(
                            walkTime,
                            walkTime,
                            0L,
                            0L,
                            existingStopsArr,
                            null,
                            null
                    ));
                }

                TripShape shape = legItem.shape;
                ShapeInfo shapeInfo = null;
                // Shape groups and their points are copied one to one into ShapeGroup and
                // ModuleLayout objects; a group with no point list keeps a null list.
                if (shape != null) {
                    String idStr = shape.id;
                    Iterable groups = (Iterable) shape.groups;
                    int groupSize = CollectionUtils.collectionSize(groups, 10);
                    ArrayList groupList = new ArrayList(groupSize);
                    Iterator groupIt = groups.iterator();
                    while (groupIt.hasNext()) {
                        ShapeGroupDto group = (ShapeGroupDto) groupIt.next();
                        String groupId = group.id;
                        List pointsList = group.points;
                        ArrayList transformedPoints = null;
                        if (pointsList != null) {
                            int pointSize = CollectionUtils.collectionSize((Iterable) pointsList, 10);
                            transformedPoints = new ArrayList(pointSize);
                            Iterator pointIt = ((Iterable) pointsList).iterator();
                            while (pointIt.hasNext()) {
                                ShapePointDto point = (ShapePointDto) pointIt.next();
                                ModuleLayout layoutResult = new ModuleLayout(
                                        point.key,
                                        point.value,
                                        point.unit
                                );
                                transformedPoints.add(layoutResult);
                            }
                        }
                        groupList.add(new ShapeGroup(groupId, transformedPoints));
                    }
                    shapeInfo = new ShapeInfo(idStr, groupList);
                }

                FrequencyInfo frequencyInfo = null;
                if (frequency != null) {
                    frequencyInfo = new FrequencyInfo(
                            frequency.kind.asString(),
                            frequency.label,
                            frequency.min,
                            frequency.max,
                            frequency.exact,
                            frequency.text
                    );
                }

                // Without a resolved route line the ride is stored as a WalkSegment built from the
                // same times, stops and coordinates.
                if (routeLine != null) {
                    FareInfo fareInfo = legItem.fare;
                    DepartureSource departureSource = null;
                    if (fareInfo != null) {
                        TransitSimpleLink link = fareInfo.link;
                        departureSource = new DepartureSource(link != null ? new SimpleLink(
                                link.parentRef != null ? link.parentRef.asString() : null,
                                link.ref.asString()
                        ) : null);
                    }
                    Boolean isPaid = legItem.paid;
                    pathElement = new TransitSegment(
                            legStart,
                            legEnd,
                            duration,
                            distance,
                            stopVisits,
                            lats,
                            lngs,
                            routeLine,
                            tripIdAndServiceDate,
                            shapeInfo,
                            frequencyInfo,
                            null,
                            isPaid,
                            departureSource
                    );
                } else {
                    pathElement = new WalkSegment(
                            legStart,
                            legEnd,
                            duration,
                            distance,
                            stopVisits,
                            lats,
                            lngs
                    );
                }
                // Recorded as TransitSegment.class even when a WalkSegment was built just above,
                // so the next leg's transfer check sees a ride.
                previousType = TransitSegment.class;
            } else {
                // A walk or bike leg reported with a distance under 1 gets the length of its
                // decoded polyline instead.
                if (distance < 1L) {
                    distance = MathUtils.polylineLength(lats, lngs);
                }

                List segmentVisits;
                // When the previous element's class counts as a RouteSegmentHolder, the last
                // element is removed and merged into this walk: its start time is kept and
                // durations and distances are added.
                if (previousType != null && RouteSegmentHolder.class.isAssignableFrom(previousType)) {
                    // Join with the preceding walk
                    double[][] mergedLats = new double[2][];
                    double[][] mergedLngs = new double[2][];
                    StopVisit[] mergedStopVisits = new StopVisit[2];

                    Object lastObj = transitLegs.get(transitLegs.size() - 1);
                    lastObj.getClass();
                    PathElement lastPathElement = (PathElement) lastObj;
                    transitLegs.remove(transitLegs.size() - 1);
                    legStart = lastPathElement.getStartTime();
                    duration = lastPathElement.getDuration() + duration;
                    distance = lastPathElement.getDistance() + distance;

                    Place lastEndPlace = lastPathElement.getFirstStop().getPlace();
                    long lastEndFrom = lastPathElement.getFirstStop().getArrival();
                    long lastEndTo = lastPathElement.getFirstStop().getDeparture();
                    boolean lastIsRealtime = lastPathElement.getFirstStop().isArrivalRealtime();
                    boolean lastIsAlighting = lastPathElement.getFirstStop().isDepartureRealtime();
                    SimpleLink lastLinkProvider = lastPathElement.getFirstStop().getLink();

                    // The merged walk keeps two visits: the first stop of the removed element and
                    // the visit at position 1 of this leg's list, which is its end stop when the
                    // leg has no intermediate stops.
                    mergedStopVisits[0] = new StopVisit(
                            lastEndPlace,
                            lastEndFrom,
                            lastEndTo,
                            lastIsRealtime,
                            lastIsAlighting,
                            pickupType,
                            serviceLevel,
                            wheelchairBoarding,
                            null,
                            lastLinkProvider
                    );

                    Place nextStartPlace = ((StopVisit) ArrayUtils.getAt(1, stopVisits)).place;
                    long nextStartFrom = ((StopVisit) ArrayUtils.getAt(1, stopVisits)).arrival;
                    long nextStartTo = ((StopVisit) ArrayUtils.getAt(1, stopVisits)).departure;
                    boolean nextIsRealtime = ((StopVisit) ArrayUtils.getAt(1, stopVisits)).arrivalRealtime;
                    boolean nextIsAlighting = ((StopVisit) ArrayUtils.getAt(1, stopVisits)).departureRealtime;
                    SimpleLink nextLinkProvider = ((StopVisit) ArrayUtils.getAt(1, stopVisits)).link;

                    mergedStopVisits[1] = new StopVisit(
                            nextStartPlace,
                            nextStartFrom,
                            nextStartTo,
                            nextIsRealtime,
                            nextIsAlighting,
                            pickupType,
                            serviceLevel,
                            wheelchairBoarding,
                            null,
                            nextLinkProvider
                    );

                    segmentVisits = ListUtils.toList(mergedStopVisits);
                    mergedLats[0] = lastPathElement.getLatitudes();
                    mergedLats[1] = lats;
                    // The removed element's coordinates come first and this leg's follow, so the
                    // merged path runs in travel order.
                    lats = MathUtils.concat(mergedLats);

                    mergedLngs[0] = lastPathElement.getLongitudes();
                    mergedLngs[1] = lngs;
                    lngs = MathUtils.concat(mergedLngs);
                } else {
                    segmentVisits = stopVisits;
                }

                pathElement = new WalkSegment(legStart, legEnd, duration, distance, segmentVisits, lats, lngs);
                previousType = WalkSegment.class;
            }

            transitLegs.add(pathElement);
        }

        // Summed after all insertions and merges; the inserted transfer, start and end walks add
        // 0.
        long totalDistance = 0L;
        Iterator legIterator = transitLegs.iterator();
        legIterator.getClass();
        while (legIterator.hasNext()) {
            Object element = legIterator.next();
            element.getClass();
            totalDistance = ((PathElement) element).getDistance() + totalDistance;
        }

        if (!transitLegs.isEmpty()) {
            previousType.getClass();
            // When the trip ends with a ride, a zero-duration walk at the trip's end time and the
            // ride's last stop place is appended.
            if (PathStop.class.isAssignableFrom(previousType)) {
                // Trip ends with a transit leg
                Object lastObj = transitLegs.get(transitLegs.size() - 1);
                lastObj.getClass();
                PathElement lastElement = (PathElement) lastObj;
                Place lastPlace = ((StopVisit) CollectionLookups.last(lastElement.getStops())).place;
                long tripEndTime = trip.endTime;
                SegmentStop lastStop = lastElement.getLastStop();
                boolean arrivalRealtime = lastStop != null ? lastStop.isArrivalRealtime() : false;
                SegmentStop lastStop2 = lastElement.getLastStop();
                // Both realtime flags of this closing visit take the last stop's arrival-realtime
                // value, or false when there is no last stop.
                boolean departureRealtime = lastStop2 != null ? lastStop2.isArrivalRealtime() : false;
                SegmentStop lastStop3 = lastElement.getLastStop();
                lastStop3.getClass();
                SimpleLink lastLink = lastStop3.getLink();
                List lastStops = ListUtils.listOfOne(new StopVisit(
                        lastPlace,
                        tripEndTime,
                        tripEndTime,
                        arrivalRealtime,
                        departureRealtime,
                        pickupType,
                        serviceLevel,
                        wheelchairBoarding,
                        null,
                        lastLink
                ));
                long walkTime = trip.endTime;
                transitLegs.add(new WalkSegment(walkTime, walkTime, 0L, 0L, lastStops, null, null));
            }
        }

        String tripId = trip.id;
        Place fromPlace = toPlace(database, fromStop);
        Place destinationPlace = toPlace(database, toStop);
        DoublePairDto pairDto = trip.pair;
        DoublePair pair;
        // The pair is optional and passed on as null when the trip has none.
        if (pairDto != null) {
            double first = pairDto.first;
            double second = pairDto.second;
            pair = new DoublePair(first, second);
        } else {
            pair = null;
        }
        boolean flag = trip.flag;
        long tripStart = trip.startTime;
        long tripEnd = trip.endTime;
        long tripDuration = MathKt.roundToLong(trip.duration);
        return new RouteModel(tripId, fromPlace, destinationPlace, tripStart, tripEnd, totalDistance, tripDuration, false, pair, flag, transitLegs);
    }


    /**
     * Returns the database stop matching the remote id when there is one, otherwise a SimplePlace
     * from the stop's coordinates and name; a remote id without the separator gives null, and no
     * remote id goes straight to SimplePlace.
     */
    public static Place toPlace(Database database, TransitTripPlanStop stop) {
        String remoteId = stop.remoteId;
        KeyValuePair keyValuePair = null;

        if (remoteId != null) {
            int separatorIndex = StringSearch.indexOf(remoteId, '_', 0, 6);
            if (separatorIndex == -1) {
                Logger3.logError(HashUtil.format("Invalid remote id ", remoteId, ": separator '_' not found in string"));
                return null;
            }
            String namespace = remoteId.substring(0, separatorIndex);
            String code = remoteId.substring(separatorIndex + 1);
            keyValuePair = new KeyValuePair(namespace, code);
        }

        NativeStop resolvedStop = keyValuePair != null ? database.getStopForGtfsId(keyValuePair) : null;

        if (resolvedStop != null) {
            return resolvedStop;
        } else {
            return new SimplePlace(stop.latitude, stop.longitude, stop.name, null);
        }
    }

    /**
     * Assembles a TransitRoute from the trip context when the database has no such route; a
     * missing route entry, agency key or agency record each give null.
     */
    public static TransitRoute findRouteInfo(Database database, String routeRemoteId, RouteId routeId, TripContext context) {
        routeRemoteId.getClass();
        routeId.getClass();
        context.getClass();

        RouteDetails details = (RouteDetails) context.routes.get(routeRemoteId);
        if (details == null) {
            return null;
        }

        Map agencies = context.agencies;
        String agencyKey = details.agencyKey;
        if (agencyKey == null) {
            return null;
        }

        RouteColors routeColor = (RouteColors) agencies.get(agencyKey);
        if (routeColor == null) {
            return null;
        }

        // Missing text fields get placeholders: "??" for the short name and empty strings for the
        // long name and description.
        String shortName = details.shortName != null ? details.shortName : "??";
        String longName = details.longName != null ? details.longName : "";
        String desc = details.description != null ? details.description : "";

        String colorHex = details.colorHex;
        int color = 0;
        if (colorHex != null && colorHex.length() == 6) {
            try {
                // Six hex digits become an opaque ARGB int: "00FF00" is 65280, minus 16777216
                // gives -16711936, which is 0xFF00FF00; any other length, or a string that is not
                // hex, leaves 0.
                color = Integer.parseInt(colorHex, 16) - 16777216;
            } catch (NumberFormatException ignored) {}
        }

        String textColorHex = details.textColorHex;
        int textColor = 0;
        if (textColorHex != null && textColorHex.length() == 6) {
            try {
                textColor = Integer.parseInt(textColorHex, 16) - 16777216;
            } catch (NumberFormatException ignored) {}
        }

        // The route gets the first of the database's visible route categories.
        RouteCategory firstCategory = (RouteCategory) CollectionHelpers.first(database.getVisibleRouteCategories());


        AgencyInfo agencyInfo = new AgencyInfo(
                routeColor.name,
                routeColor.shortName,
                routeColor.url,
                routeColor.timezone,
                routeColor.phone,
                routeColor.id
        );

        // The final argument is always 0 for routes built from the trip context.
        return new TransitRoute(
                routeId,
                shortName,
                longName,
                desc,
                color,
                textColor,
                firstCategory,
                agencyInfo,
                0
        );
    }


}
