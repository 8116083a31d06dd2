/*
 * Deserialize-only kotlinx serializer that reads a JSON object into TransitReferences made of five
 * maps keyed by item id: agencies, routes, stops, trips and alerts. deserialize needs a
 * JsonDecoder and an object root, then reads the sections in that fixed order by the same rules,
 * and the first reported error returns null, so later sections are not read. A missing, null or
 * false section yields an empty map; in an object section each key must equal its item's id; an
 * array section is keyed by each item's id. Serializing always throws.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.json.JsonDecoder;

import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonElementKt;


import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.json.JsonNull;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.json.JsonArray;

import kotlinx.serialization.json.JsonPrimitive;

import kotlinx.serialization.json.JsonElement;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.TransitReferences.Agency;
import unnamed.TransitReferences.Alert;
import unnamed.TransitReferences.Route;
import unnamed.TransitReferences.Stop;
import unnamed.TransitReferences.Trip;

/**
 * Holds no instance state, so the single INSTANCE can be shared.
 */
public final class TransitReferencesDeserializer implements KSerializer {
    public static final TransitReferencesDeserializer INSTANCE = new TransitReferencesDeserializer();
    /**
     * The descriptor names the class but declares no elements; the structure is checked by hand in
     * deserialize rather than described to the format.
     */
    public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor("TransitReferences", new SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object transitReferences) {
        TransitReferences transitReferences2 = (TransitReferences)transitReferences;
        // getClass() is a null check; a non-null value then always raises
        // SerializationNotSupported, so this type is read but never written.
        transitReferences2.getClass();
        throw new SerializationNotSupported(0);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder jsonInput;
        JsonObject jsonObject;
        // Only the JSON format supplies the element tree that deserialize walks; any other decoder
        // gets the error reported and the method returns null.
        if (decoder instanceof JsonDecoder) {
            jsonInput = (JsonDecoder)decoder;
        } else {
            jsonInput = null;
        }
        if (jsonInput == null) {
            ErrorReporter.report("TransitReferences can be deserialized only from JSON");
            return null;
        }
        // The whole value is decoded as one tree up front; every section below is looked up in
        // this object.
        JsonElement jsonElementCurrentElement = jsonInput.decodeJsonElement();
        if (jsonElementCurrentElement instanceof JsonObject) {
            jsonObject = (JsonObject)jsonElementCurrentElement;
        } else {
            jsonObject = null;
        }
        if (jsonObject == null) {
            ErrorReporter.report("TransitReferences should be an object");
            return null;
        }
        // Each section may be null, false, an array of items or an object keyed by item id
        Map emptyMap = MapsKt.emptyMap();

        // Items are decoded with the decoder's own Json instance, so they use the same
        // configuration as the outer value.
        Json agenciesJson = jsonInput.getJson();
        JsonElement agenciesElement = jsonObject.get("agencies");
        KSerializer agencySerializer = Agency.Companion.serializer();
        Map agencies;
        // get returns null for an absent key, and an explicit JSON null is ruled out here too, so
        // both give an empty section.
        if (agenciesElement != null && !agenciesElement.equals(JsonNull.INSTANCE)) {
            if (agenciesElement instanceof JsonPrimitive) {
                // Of the primitives only false is allowed; getBooleanOrNull yields null for a
                // number such as 0, which then fails the comparison, and true fails it as well.
                if (!ComposeRuntimeKt.safeEquals(JsonElementKt.getBooleanOrNull((JsonPrimitive)agenciesElement), Boolean.FALSE)) {
                    ErrorReporter.report("Expected one of [null, false, array, object], for value 'agencies'");
                    return null;
                }
                agencies = emptyMap;
            } else if (agenciesElement instanceof JsonObject) {
                Map entries = (Map)agenciesElement;
                // The map is presized from the entry count and, being linked, keeps the keys in
                // their JSON order.
                agencies = new LinkedHashMap<>(MapsKt.mapCapacity(entries.size()));
                // Entries are decoded one at a time; the first mismatch stops the loop and
                // discards the partly filled map.
                for (Map.Entry entry : (Set<Map.Entry>)entries.entrySet()) {
                    Object mapKey = entry.getKey();
                    String key = (String)entry.getKey();
                    JsonElement value = (JsonElement)entry.getValue();
                    Object item = agenciesJson.decodeFromJsonElement(agencySerializer, value);
                    String id = ((Agency)item).id;
                    // Each key must equal the decoded item's id; for example an object key 'a1'
                    // holding an item with id 'a2' reports a mismatch and rejects the whole input.
                    if (ComposeRuntimeKt.safeEquals(key, id)) {
                        // The entry goes in under its JSON key, which at this point equals the id.
                        agencies.put(mapKey, item);
                    } else {
                        ErrorReporter.report("Item id '" + id + "' did not match object key '" + key + "' while reading '" + "agencies" + "'");
                        return null;
                    }
                }
            } else if (agenciesElement instanceof JsonArray) {
                // In the array form each item is stored under its own id; two items with the same
                // id keep the first one's position but the later one's value.
                Map byId = new LinkedHashMap<>();
                for (JsonElement element : (List<JsonElement>)(JsonArray)agenciesElement) {
                    Object item = agenciesJson.decodeFromJsonElement(agencySerializer, element);
                    byId.put(((Agency)item).id, item);
                }
                // toMap copies the entries into a new map in the same order.
                agencies = MapsKt.toMap(byId);
            } else {
                // Fallback for an element that is none of primitive, object or array; null is
                // returned after Assertions.fail is called.
                Assertions.fail();
                return null;
            }
        } else {
            agencies = emptyMap;
        }

        // Routes use the same rules as agencies, with Route items under the 'routes' key.
        Json routesJson = jsonInput.getJson();
        JsonElement routesElement = jsonObject.get("routes");
        KSerializer routeSerializer = Route.Companion.serializer();
        Map routes;
        if (routesElement != null && !routesElement.equals(JsonNull.INSTANCE)) {
            if (routesElement instanceof JsonPrimitive) {
                if (!ComposeRuntimeKt.safeEquals(JsonElementKt.getBooleanOrNull((JsonPrimitive)routesElement), Boolean.FALSE)) {
                    ErrorReporter.report("Expected one of [null, false, array, object], for value 'routes'");
                    return null;
                }
                routes = emptyMap;
            } else if (routesElement instanceof JsonObject) {
                Map entries = (Map)routesElement;
                routes = new LinkedHashMap<>(MapsKt.mapCapacity(entries.size()));
                for (Map.Entry entry : (Set<Map.Entry>)entries.entrySet()) {
                    Object mapKey = entry.getKey();
                    String key = (String)entry.getKey();
                    JsonElement value = (JsonElement)entry.getValue();
                    // A malformed item makes decodeFromJsonElement throw, and that exception
                    // leaves this method rather than being reported.
                    Object item = routesJson.decodeFromJsonElement(routeSerializer, value);
                    String id = ((Route)item).id;
                    if (ComposeRuntimeKt.safeEquals(key, id)) {
                        routes.put(mapKey, item);
                    } else {
                        // The message names the item id, the object key and the section, e.g. item
                        // 'r2' under key 'r1' while reading 'routes'.
                        ErrorReporter.report("Item id '" + id + "' did not match object key '" + key + "' while reading '" + "routes" + "'");
                        return null;
                    }
                }
            } else if (routesElement instanceof JsonArray) {
                Map byId = new LinkedHashMap<>();
                // Items decode in array order, so with duplicate ids the last one in the array
                // wins.
                for (JsonElement element : (List<JsonElement>)(JsonArray)routesElement) {
                    Object item = routesJson.decodeFromJsonElement(routeSerializer, element);
                    byId.put(((Route)item).id, item);
                }
                routes = MapsKt.toMap(byId);
            } else {
                Assertions.fail();
                return null;
            }
        } else {
            routes = emptyMap;
        }

        // Stops follow the same rules, keyed by Stop id under 'stops'.
        Json stopsJson = jsonInput.getJson();
        JsonElement stopsElement = jsonObject.get("stops");
        KSerializer stopSerializer = Stop.Companion.serializer();
        Map stops;
        if (stopsElement != null && !stopsElement.equals(JsonNull.INSTANCE)) {
            if (stopsElement instanceof JsonPrimitive) {
                if (!ComposeRuntimeKt.safeEquals(JsonElementKt.getBooleanOrNull((JsonPrimitive)stopsElement), Boolean.FALSE)) {
                    ErrorReporter.report("Expected one of [null, false, array, object], for value 'stops'");
                    return null;
                }
                stops = emptyMap;
            } else if (stopsElement instanceof JsonObject) {
                Map entries = (Map)stopsElement;
                stops = new LinkedHashMap<>(MapsKt.mapCapacity(entries.size()));
                for (Map.Entry entry : (Set<Map.Entry>)entries.entrySet()) {
                    Object mapKey = entry.getKey();
                    String key = (String)entry.getKey();
                    JsonElement value = (JsonElement)entry.getValue();
                    Object item = stopsJson.decodeFromJsonElement(stopSerializer, value);
                    String id = ((Stop)item).id;
                    if (ComposeRuntimeKt.safeEquals(key, id)) {
                        stops.put(mapKey, item);
                    } else {
                        // A mismatch in stops also discards the agencies and routes already read,
                        // since the method returns null.
                        ErrorReporter.report("Item id '" + id + "' did not match object key '" + key + "' while reading '" + "stops" + "'");
                        return null;
                    }
                }
            } else if (stopsElement instanceof JsonArray) {
                // Unlike the object form, the array form checks nothing about ids, so an empty or
                // repeated id is accepted.
                Map byId = new LinkedHashMap<>();
                for (JsonElement element : (List<JsonElement>)(JsonArray)stopsElement) {
                    Object item = stopsJson.decodeFromJsonElement(stopSerializer, element);
                    byId.put(((Stop)item).id, item);
                }
                stops = MapsKt.toMap(byId);
            } else {
                Assertions.fail();
                return null;
            }
        } else {
            stops = emptyMap;
        }

        // Trips follow the same rules, keyed by Trip id under 'trips'.
        Json tripsJson = jsonInput.getJson();
        JsonElement tripsElement = jsonObject.get("trips");
        KSerializer tripSerializer = Trip.Companion.serializer();
        Map trips;
        if (tripsElement != null && !tripsElement.equals(JsonNull.INSTANCE)) {
            if (tripsElement instanceof JsonPrimitive) {
                if (!ComposeRuntimeKt.safeEquals(JsonElementKt.getBooleanOrNull((JsonPrimitive)tripsElement), Boolean.FALSE)) {
                    ErrorReporter.report("Expected one of [null, false, array, object], for value 'trips'");
                    return null;
                }
                // A false value for trips gives the shared empty map, the same instance an absent
                // section gets.
                trips = emptyMap;
            } else if (tripsElement instanceof JsonObject) {
                Map entries = (Map)tripsElement;
                trips = new LinkedHashMap<>(MapsKt.mapCapacity(entries.size()));
                for (Map.Entry entry : (Set<Map.Entry>)entries.entrySet()) {
                    Object mapKey = entry.getKey();
                    String key = (String)entry.getKey();
                    JsonElement value = (JsonElement)entry.getValue();
                    Object item = tripsJson.decodeFromJsonElement(tripSerializer, value);
                    String id = ((Trip)item).id;
                    if (ComposeRuntimeKt.safeEquals(key, id)) {
                        trips.put(mapKey, item);
                    } else {
                        ErrorReporter.report("Item id '" + id + "' did not match object key '" + key + "' while reading '" + "trips" + "'");
                        return null;
                    }
                }
            } else if (tripsElement instanceof JsonArray) {
                Map byId = new LinkedHashMap<>();
                for (JsonElement element : (List<JsonElement>)(JsonArray)tripsElement) {
                    Object item = tripsJson.decodeFromJsonElement(tripSerializer, element);
                    byId.put(((Trip)item).id, item);
                }
                // An empty array gives an empty map, just as a missing section does.
                trips = MapsKt.toMap(byId);
            } else {
                Assertions.fail();
                return null;
            }
        } else {
            trips = emptyMap;
        }

        // Alerts follow the same rules, except that the map starts out empty, so an accepted false
        // needs no assignment.
        Json alertsJson = jsonInput.getJson();
        JsonElement alertsElement = jsonObject.get("alerts");
        KSerializer alertSerializer = Alert.Companion.serializer();
        Map alerts = emptyMap;
        if (alertsElement != null && !alertsElement.equals(JsonNull.INSTANCE)) {
            if (alertsElement instanceof JsonPrimitive) {
                if (!ComposeRuntimeKt.safeEquals(JsonElementKt.getBooleanOrNull((JsonPrimitive)alertsElement), Boolean.FALSE)) {
                    ErrorReporter.report("Expected one of [null, false, array, object], for value 'alerts'");
                    // Any primitive other than false, such as true or a string, rejects the alerts
                    // section and with it the whole result.
                    return null;
                }
            } else if (alertsElement instanceof JsonObject) {
                Map entries = (Map)alertsElement;
                alerts = new LinkedHashMap<>(MapsKt.mapCapacity(entries.size()));
                for (Map.Entry entry : (Set<Map.Entry>)entries.entrySet()) {
                    Object mapKey = entry.getKey();
                    String key = (String)entry.getKey();
                    JsonElement value = (JsonElement)entry.getValue();
                    Object item = alertsJson.decodeFromJsonElement(alertSerializer, value);
                    String id = ((Alert)item).id;
                    if (ComposeRuntimeKt.safeEquals(key, id)) {
                        // Matching alerts are stored under their original key, which equals the
                        // id.
                        alerts.put(mapKey, item);
                    } else {
                        ErrorReporter.report("Item id '" + id + "' did not match object key '" + key + "' while reading '" + "alerts" + "'");
                        return null;
                    }
                }
            } else if (alertsElement instanceof JsonArray) {
                Map byId = new LinkedHashMap<>();
                for (JsonElement element : (List<JsonElement>)(JsonArray)alertsElement) {
                    Object item = alertsJson.decodeFromJsonElement(alertSerializer, element);
                    byId.put(((Alert)item).id, item);
                }
                alerts = MapsKt.toMap(byId);
            } else {
                Assertions.fail();
                return null;
            }
        }
        // All five maps are passed in fixed order: agencies, routes, stops, trips, alerts.
        return new TransitReferences(agencies, routes, stops, trips, alerts);
    }
}
