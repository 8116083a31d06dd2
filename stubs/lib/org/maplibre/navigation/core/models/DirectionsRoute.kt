// Stand-in for MapLibre's navigation core route model (maplibre-navigation-android), which no repository
// serves: the route a navigation session follows, with the members the app reads under the names it gives
// them (waypoints = the route options, whose points are the requested coordinates: origin, stops,
// destination; routeInfo = the voice instructions' language; duration = the seconds the route takes) and its
// JSON form (the Directions API route: "routeOptions": {"coordinates": [[lng, lat], ...]}, "voiceLocale",
// "duration"), read and written by its serializer.
package org.maplibre.navigation.core.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.contentOrNull
import org.maplibre.geojson.model.Point

class DirectionsRoute(@JvmField val waypoints: RouteOptions, @JvmField val routeInfo: String?, @JvmField val duration: Double) {
    companion object {
        fun serializer(): KSerializer<DirectionsRoute> = DirectionsRouteSerializer
    }
}

/** The request a route answers; points are its coordinates in order. */
class RouteOptions(@JvmField val points: List<Point>)

object DirectionsRouteSerializer : KSerializer<DirectionsRoute> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("DirectionsRoute") {
        element("routeOptions", JsonObject.serializer().descriptor)
        element("voiceLocale", JsonPrimitive.serializer().descriptor, isOptional = true)
        element("duration", JsonPrimitive.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): DirectionsRoute {
        val json = decoder as? JsonDecoder ?: throw SerializationException("DirectionsRoute is read from JSON only")
        val route = json.decodeJsonElement().jsonObject
        val options = route["routeOptions"]?.jsonObject ?: throw SerializationException("routeOptions missing")
        val points = options["coordinates"]?.jsonArray.orEmpty().map {
            val lngLat = it.jsonArray
            Point(lngLat[0].jsonPrimitive.double, lngLat[1].jsonPrimitive.double)
        }
        return DirectionsRoute(RouteOptions(points), route["voiceLocale"]?.jsonPrimitive?.contentOrNull,
            route.getValue("duration").jsonPrimitive.double)
    }

    override fun serialize(encoder: Encoder, value: DirectionsRoute) {
        val json = encoder as? JsonEncoder ?: throw SerializationException("DirectionsRoute is written as JSON only")
        json.encodeJsonElement(buildJsonObject {
            put("routeOptions", buildJsonObject {
                put("coordinates", JsonArray(value.waypoints.points.map {
                    JsonArray(listOf(JsonPrimitive(it.longitude), JsonPrimitive(it.latitude)))
                }))
            })
            value.routeInfo?.let { put("voiceLocale", JsonPrimitive(it)) }
            put("duration", JsonPrimitive(value.duration))
        })
    }
}
