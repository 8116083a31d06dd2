package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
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
     * Emits a row of selectable boxes, one per item, each labelled by the String that
     * contentBuilder returns. The item equal to selectedItem uses the selected colours. items and
     * callback must be non-null.
     */
    public static final void renderItems(Modifier modifier, List items, Object selectedItem, Function1 callback, Function3 contentBuilder, Composer composer, int changed) {
        Function2 setModifier = NodeSetters.setModifier;
        Function2 setHash = NodeSetters.setKeyHash;
        Function2 setLocals = NodeSetters.setLocals;
        Function2 setRoot = NodeSetters.setMeasurePolicy;
        items.getClass();
        callback.getClass();
        composer.startRestartGroup(974144212);
        int modifierDirty = changed;
        // Each parameter owns a three-bit slot in changed: modifier uses bits 1–2 and items bits
        // 4–5. A zero slot means the caller did not know, so the composer is asked and 4 (changed)
        // or 2 (unchanged) is recorded.
        if ((changed & 6) == 0) {
            modifierDirty = changed | (composer.changed(modifier) ? 4 : 2);
        }
        int dirty = ((changed & 0x30) == 0 ? modifierDirty | (composer.changed(items) ? 32 : 16) : modifierDirty)
                | (composer.changed(selectedItem) ? 256 : 128)
                | (composer.changedInstance(callback) ? 2048 : 1024)
                | (composer.changedInstance(contentBuilder) ? 16384 : 8192);
        // Decides whether the body can be skipped. 0x2493 keeps bit 0 plus the "unchanged" bit of
        // each of the five parameter slots (2, 16, 128, 1024, 8192). Those bits sum to 9362, so
        // the body is skipped only when every parameter reported unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            RoundedCornerShape rounded8 = CornerShapes.rounded(8F);
            RowMeasurePolicy rowMeasurePolicy = MeasurePolicies.rememberMeasurePolicy(new SpacedAlignedArrangement(8F, true, new Logger3((byte) 3)), CoroutineKeys.rowAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap persistentKeyMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = Checks.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // The first composition creates the layout node and later ones reuse it, so the
            // setters below must run in both cases.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The row and each item box use the same setter order: measure policy, locals, key
            // hash, then modifier.
            AppCompositionUtils.set(setRoot, composer, rowMeasurePolicy);
            AppCompositionUtils.set(setLocals, composer, persistentKeyMap);
            AppCompositionUtils.set(setHash, composer, hashCode);
            AppCompositionUtils.updateKeyHash(composer);
            AppCompositionUtils.set(setModifier, composer, rowModifier);
            // Items are emitted in list order without keys, so their slots follow list position.
            composer.startReplaceGroup(746226983);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                boolean flag = CollectionUtils2.areEqual(item, selectedItem);
                long containerColor;
                long contentColor;
                // Each colour branch has its own group key, so a change in selection replaces the
                // group instead of reusing the other branch's slots.
                if (flag) {
                    composer.startReplaceGroup(569198140);
                    containerColor = ThemeTokens.colors(composer).selectedContainer;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(569200948);
                    containerColor = ThemeTokens.colors(composer).container;
                    composer.endReplaceGroup();
                }
                if (flag) {
                    composer.startReplaceGroup(569205334);
                    contentColor = ThemeTokens.colors(composer).selectedContent;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(569207950);
                    contentColor = ThemeTokens.colors(composer).content;
                    composer.endReplaceGroup();
                }
                Modifier itemModifier = MathUtils.background(
                        AppUtilsKt.clip(ModifierWrappers.heightIn(new FillWeight(1.0F, true), 36.0F, 2), rounded8),
                        containerColor,
                        RectangleShapeHolder.rectangleShape);

                InteractionState role = new InteractionState(4);
                // 0x1C00 masks the callback slot (bits 10–12), and 0x800 there means the callback
                // changed. The remembered click action is rebuilt when the callback or this item's
                // instance changed, or when nothing is remembered yet.
                boolean invalid = (dirty & 0x1C00) == 0x800 | composer.changedInstance(item);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == ComposerDefaults.EMPTY) {
                    onClick = new DeferredAction(callback, item, ((byte) 6));
                    composer.updateRememberedValue(onClick);
                }
                Modifier paddedModifier = PaddingModifiers.paddingXy(
                        GeoUtils.selectable(itemModifier, flag, role, ((Function0) onClick), 10),
                        8F,
                        4F);
                LayoutPolicy boxMeasurePolicy = LayoutDefaults.defaultMeasurePolicy(CoroutineKeys.boxAlignment, false);
                int itemHashCode = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap itemKeyMap = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = Checks.materialize(composer, paddedModifier);
                ComposeUiNode.Companion.getClass();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                AppCompositionUtils.set(setRoot, composer, boxMeasurePolicy);
                AppCompositionUtils.set(setLocals, composer, itemKeyMap);
                AppCompositionUtils.set(setHash, composer, itemHashCode);
                AppCompositionUtils.updateKeyHash(composer);
                AppCompositionUtils.set(setModifier, composer, boxModifier);
                // Shifting by 9 moves the contentBuilder slot (bits 13–15) into bits 4–6 of the
                // lambda's changed argument; for example 16384 >> 9 = 32.
                TextComposables.text(
                        ((String) contentBuilder.invoke(item, composer, (dirty >> 9) & 0x70)),
                        null,
                        contentColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ((CardViewModel) composer.consume(CardLocals.current)).bodyStyle,
                        composer,
                        0,
                        0,
                        65530);
                // Closes the item box. The two ends after the loop close the replace group and
                // then the row node.
                composer.endNode();
            }

            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope means this group can be recomposed on its own. The scope is given the
        // original arguments and the caller's changed value, not dirty.
        ScopeUpdateScope scopeHolder = composer.endRestartGroup();
        if (scopeHolder != null) {
            scopeHolder.updateScope(new RenderItemsUpdate(modifier, items, selectedItem, callback, contentBuilder, changed));
        }
    }


    /**
     * Returns null for a null object. It also returns null when fill_definition is absent (read as
     * 0), matches no definition, or matches INVALID. Missing keys default to retention 0 ms,
     * callback delay 50 ms, nofills threshold 0 and post-throttle threshold null. A value of the
     * wrong JSON type makes its Gson getter throw, and nothing here catches it.
     */
    public static ads_mobile_sdk.hr3 parseFillConfig(JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        JsonElement fillTypeJson = jsonObject.get("fill_definition");
        int fillTypeValue = fillTypeJson != null ? fillTypeJson.getAsInt() : 0;
        ads_mobile_sdk.zr0[] values = ads_mobile_sdk.zr0.values();
        ads_mobile_sdk.zr0 found = null;
        for (ads_mobile_sdk.zr0 def : values) {
            if (def.a == fillTypeValue) {
                found = def;
                break;
            }
        }
        // An unmatched value falls back to INVALID, and both lead to the null return below.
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
        // Null rather than 0 when the key is absent.
        Integer postThrottleNoFillThreshold = postThrottleJson != null ? Integer.valueOf(postThrottleJson.getAsInt()) : null;

        DurationCompanion durations = RequestOptions.companion;
        TimeUnitKind milliseconds = TimeUnitKind.MILLISECONDS;
        long retentionTimeDuration = GeoUtils.longToDuration(retentionTimeMs, milliseconds);
        long callbackDelayDuration = GeoUtils.longToDuration(callbackDelayMs, milliseconds);
        return new ads_mobile_sdk.hr3(noFillThreshold, postThrottleNoFillThreshold, retentionTimeDuration, callbackDelayDuration, found);
    }

    /**
     * Every field starts at a default that is kept when its key is missing. Strings and JSON
     * objects start empty, latency and refresh interval at 0, the refresh load delay at 1 s and
     * parallel renderers at one; there is no throttle configuration and no public error. Unknown
     * keys are ignored. A scalar of the wrong type makes its Gson getter throw out of this method.
     * Only the object fields and public_error catch errors.
     */
    public static ads_mobile_sdk.zy parseAdResponse(JsonObject jsonObject, ads_mobile_sdk.ex0 flagProvider) {
        ArrayList nofillUrls = new ArrayList();
        DurationCompanion durations = RequestOptions.companion;
        TimeUnitKind seconds = TimeUnitKind.SECONDS;
        // 0 plus one second, giving a 1-second duration.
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
                entry.getClass();
                String key = entry.getKey();
                JsonElement value = entry.getValue();
                // A null key is switched on as the empty string, so it falls through unmatched.
                switch (key != null ? key : "") {
                    case "adRequestUrl":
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
                        // When ds1.a yields no object, the value is read as a string and decoded
                        // as JSON. If decoding fails, the message is added to the wrapper's error
                        // list and the default empty object is kept.
                        JsonObject headers = ads_mobile_sdk.ds1.a(headersJson);
                        if (headers == null) {
                            try {
                                JsonDecoder decoder = new JsonDecoder();
                                String jsonStr = headersJson.getAsString();
                                Object parsed = decoder.decode(JsonObject.class, jsonStr);
                                headers = (JsonObject) parsed;
                            } catch (Exception e) {
                                BoolHashCombiner wrapper = BoolHashCombiner.wrapException(e);
                                ArrayList errors = wrapper.errors;
                                String msg = e.getMessage();
                                if (msg == null) msg = e.getClass().getName();
                                errors.add(msg);
                                headers = null;
                            }
                            if (headers == null) continue;
                        }
                        adResponseHeaders = headers;
                        continue;
                    case "nofill_urls":
                        ads_mobile_sdk.ds1 utils2 = ads_mobile_sdk.ds1.a;
                        JsonArray nofillArray = value.getAsJsonArray();
                        nofillArray.getClass();
                        int idx = 0;
                        // URLs are kept in array order. idx only guards against the element count
                        // overflowing int.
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
                            Uri uri = Uri.parse(url);
                            if (uri != null) {
                                nofillUrls.add(uri);
                            }
                            idx = index2;
                        }
                        continue;
                    case "inspector_ad_transaction_extras":
                        JsonElement inspectorJson = value;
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
                        responseInfoExtrasJson = value.getAsJsonObject();
                        responseInfoExtrasJson.getClass();
                        continue;
                    case "throttle_configuration":
                        // There is no string fallback here: a value that ds1.a does not turn into
                        // an object leaves throttleConfigJson null.
                        throttleConfigJson = ads_mobile_sdk.ds1.a(value);
                        continue;
                    case "refresh_interval": {
                        DurationCompanion intervalDurations = RequestOptions.companion;
                        // The value is whole seconds: 30 becomes a 30-second duration.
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
                        // JSON null clears the error. Otherwise code is required: if it is
                        // missing, get returns null, and the resulting exception is caught and
                        // recorded, leaving no error.
                        if (value.isJsonNull()) {
                            publicErrorObj = null;
                            continue;
                        }
                        try {
                            ads_mobile_sdk.ds1 utils = ads_mobile_sdk.ds1.a;
                            JsonObject obj = value.getAsJsonObject();
                            obj.getClass();

                            int codeVal = obj.get("code").getAsInt();
                            JsonObject descObj = value.getAsJsonObject();
                            descObj.getClass();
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
        // The trigger comes from the flag gads:fullscreen_on_show_trigger, with default "create".
        // With no provider, or a value the lookup map does not contain, ON_CREATE is used.
        if (flagProvider != null) {
            String triggerEventStr = (String) flagProvider.a("gads:fullscreen_on_show_trigger", "create", ads_mobile_sdk.ir.a$28);
            ads_mobile_sdk.yy.b.getClass();
            triggerEvent = (ads_mobile_sdk.yy) ads_mobile_sdk.yy.c.get(triggerEventStr);
            if (triggerEvent == null) {
                triggerEvent = ads_mobile_sdk.yy.ON_CREATE;
            }
        } else {
            triggerEvent = ads_mobile_sdk.yy.ON_CREATE;
        }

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
     * Returns null when the vehicle, route or trip remote id lacks '_'. A missing location becomes
     * LocationDefaults.UNKNOWN, a missing bearing NaN and a missing occupancy 0.
     */
    public static VehicleInfo buildVehicleInfo(Database database, VehicleInfoModel vehicle, TripContext context) {
        vehicle.getClass();
        String routeRemoteId = vehicle.routeRemoteId;
        context.getClass();

        TransitLocation transitLoc = vehicle.location;
        Location location;
        if (transitLoc == null) {
            location = LocationDefaults.UNKNOWN;
        } else {
            double lat = transitLoc.latitude;
            double lng = transitLoc.longitude;
            location = new GeoPoint2(lat, lng);
        }

        Double bearingDouble = vehicle.bearing;
        double bearing = bearingDouble != null ? bearingDouble.doubleValue() : Double.NaN;

        String headSign = vehicle.headSign;
        String vehicleId = vehicle.vehicleId;
        String lastStopName = vehicle.lastStopName;
        Integer occupancy = vehicle.occupancy;
        long occupancyVal = occupancy != null ? (long) occupancy.intValue() : 0L;

        String remoteIdString = vehicle.remoteId;

        String namespace;
        String code;

        int separatorIndex = StringSearch.indexOf(remoteIdString, '_', 0, 6);
        if (separatorIndex != -1) {
            namespace = remoteIdString.substring(0, separatorIndex);
            code = remoteIdString.substring(separatorIndex + 1);
            VehicleId vId = new VehicleId(namespace, code);

            RouteId routeId = null;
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
            // A trip id needs both the trip remote id and the service date.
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
                route = database.getRouteForGtfsId(routeId);
                if (route == null) {
                    routeRemoteId.getClass();
                    route = findRouteInfo(database, routeRemoteId, routeId, context);
                }
            }

            boolean isLive = vehicle.isLive;
            String congestionLevel = vehicle.congestionLevel;
            // Only the exact strings CONGESTION and STOPPED_AT set these flags; any other value
            // gives false.
            boolean isCongested = CollectionUtils2.areEqual(congestionLevel, "CONGESTION");

            String currentStatus = vehicle.currentStatus;
            boolean isStopped = CollectionUtils2.areEqual(currentStatus, "STOPPED_AT");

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
     * Escapes bytes as the body of a C-style string literal. Quotes, backslash and the listed
     * control bytes get letter escapes. Printable ASCII 32–126 is copied as is. Every other byte
     * becomes a three-digit octal escape.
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
                    if (b >= 32 && b <= 126) {
                        sb.append((char) b);
                    } else {
                        // Java bytes are signed, so the int shift sign-extends. The 0x3 mask keeps
                        // only the byte's top two bits. Example: 0xC8 (-56) gives \310, and 0
                        // gives \000.
                        sb.append('\\');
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
     * Index of the first '\n' at or after index, or the text length. For "ab\ncd", 0 → 2 and 3 →
     * 5.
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
     * Index just after the last '\n' before index, or 0. The character at index itself is not
     * checked. For "ab\ncd", 4 → 3, 3 → 3 and 2 → 0.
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

    public static final long readPackedValue(Point2 pointValue, DisplayMode faceSize) {
        pointValue.getClass();
        faceSize.getClass();

        // The choice depends on the ordinal, so reordering DisplayMode's constants changes which
        // value is read. Ordinals 0 and 2 read the low part. Ordinal 1 reads the high part, with a
        // fixed fallback if that throws. Any other ordinal fails the assertion.
        int formatIndex = faceSize.ordinal();
        if (formatIndex == 0 || formatIndex == 2) {
            return pointValue.unpackLow(0L);
        } else if (formatIndex == 1) {
            try {
                return pointValue.unpackHigh(0L);
            } catch (Exception ignoredEx) {
                return 9205357640488583168L;
            }
        } else {
            Assertions.fail();
            return 0L;
        }
    }


    public static final float[] readFloatArray(Point2 pointValue) {
        pointValue.getClass();

        // Any exception while copying yields null, never a partly filled array.
        try {
            float[] arr = FloatArrays.create();
            pointValue.copyInto(arr);
            return arr;
        } catch (Exception ignoredEx) {
            return null;
        }
    }

    /**
     * The valid range is 0 ≤ index < size. A non-negative index with a negative size only logs a
     * warning and returns without throwing. Example: index 5, size 5 → "index (5) must be less
     * than size (5)".
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                Logger3.logWarning(HashUtil.join(size, "negative size: "));
                return;
            }
            message = LenientFormatter.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = LenientFormatter.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkPosition(int index, int size) {
        // A position may equal size: the valid range is 0 ≤ index ≤ size.
        if (index < 0 || index > size) {
            String message = badPositionIndex(index, size, "index");
            IndexChecks.fail(message);
        }
    }

    /**
     * Requires 0 ≤ start ≤ end ≤ size. A bad start is reported first, then a bad end, then end <
     * start. Example: start 2, end 1, size 5 → "end index (1) must not be less than start index
     * (2)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    message = LenientFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                } else {
                    message = badPositionIndex(end, size, "end index");
                }
            } else {
                message = badPositionIndex(start, size, "start index");
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Returns null, after logging, when index ≥ 0 and size is negative.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return LenientFormatter.format("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return LenientFormatter.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        Logger3.logWarning(HashUtil.join(size, "negative size: "));
        return null;
    }
}
