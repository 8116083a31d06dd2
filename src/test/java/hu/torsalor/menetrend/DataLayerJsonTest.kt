/*
 * Parses sample JSON with a Moshi instance that carries the app's own adapters, and checks the
 * fields the app reads from it. The data config arrives as a string inside the config response, so
 * it is parsed twice. A missing required field must make Moshi throw JsonDataException.
 */
package hu.torsalor.menetrend

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import hu.torsalor.menetrend.api.responses.ConfigResponse
import hu.torsalor.menetrend.colibri.clover.model.Announcement
import hu.torsalor.menetrend.colibri.common.adapters.HexColorAdapter
import hu.torsalor.menetrend.colibri.common.adapters.InstantAdapter
import hu.torsalor.menetrend.colibri.common.adapters.LocalizedStringAdapter
import hu.torsalor.menetrend.config.entities.DataConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import transit.impl.bplanner.model2.responses.TransitResponse
import transit.impl.bplanner.model2.responses.data.ArrivalsAndDeparturesData

/** The app's own Moshi adapters read the config server's and the transit API's JSON. */
class DataLayerJsonTest {
    /**
     * Moshi tries adapters in the order they were added, so the app's adapters claim their types
     * before the reflective Kotlin factory. That factory fills the rest and throws
     * JsonDataException when a non-null property has no value.
     */
    private val moshi = Moshi.Builder().add(LocalizedStringAdapter()).add(HexColorAdapter()).add(InstantAdapter()).add(KotlinJsonAdapterFactory()).build()

    /**
     * Two tests share this text. The refusal test deletes the exact text of the feed id entry with
     * its comma, so that text must stay as written. No name simplifier is given, so the value
     * checked later comes from a default.
     */
    private val region = """{"id":"budapest","name":{"en":"Budapest","hu":"Budapest"},
        "data":{"default_feed_id":"BKK","default_service_area":{"min_lat":47.3,"min_lon":18.9,"max_lat":47.6,"max_lon":19.3},
        "default_map_position":{"latitude":47.4979,"longitude":19.0402,"zoom":12.5},
        "features":{"has_day_info":true,"has_wheelchair_data":false,"has_realtime_data":true,"has_bike_rental_data":false,
        "has_regional_data":false,"has_vehicles":true,"has_favorite_watcher":false}}}"""

    @Test
    fun configResponseCarriesADataConfigThatParses() {
        val dataConfigJson = """{"version":85,"regions":[$region]}"""
        // The data config is a string field holding JSON, so its text is quoted and escaped before
        // it is embedded, and it is parsed a second time below.
        val response = moshi.adapter(ConfigResponse::class.java)
            .fromJson("""{"config_updates":{"data_config":${org.json.JSONObject.quote(dataConfigJson)}}}""")!!
        val config = moshi.adapter(DataConfig::class.java).fromJson(response.configUpdates!!.dataConfig!!)!!

        val data = config.getDataForRegion("budapest")
        assertEquals("BKK", data.defaultFeedId)
        assertEquals("default", data.defaultNameSimplifier)
        assertEquals(12.5, data.defaultMapPosition.zoom, 0.0)
        assertTrue(data.features.hasVehicles)
        assertFalse(data.features.hasFavoriteWatcher)
        assertEquals("Budapest", config.regions[0].name.translations["hu"])
        assertTrue(config.isValid())
        // Validity depends on the version: the same config copied with version 84 is refused.
        assertFalse(config.copy(version = 84).isValid())
    }

    @Test(expected = JsonDataException::class)
    fun aRegionWithoutItsRequiredFeedIsRefused() {
        // Without the feed id, the Kotlin adapter refuses the region, and the test passes only on
        // that exception.
        moshi.adapter(DataConfig::class.java).fromJson(
            """{"version":85,"regions":[${region.replace("\"default_feed_id\":\"BKK\",", "")}]}""")
    }

    @Test
    fun arrivalsAndDeparturesResponseParses() {
        // The class literal loses its type argument, so the full type TransitResponse of
        // ArrivalsAndDeparturesData is built for the adapter.
        val type = Types.newParameterizedType(TransitResponse::class.java, ArrivalsAndDeparturesData::class.java)
        val response = moshi.adapter<TransitResponse<ArrivalsAndDeparturesData>>(type).fromJson("""
            {"version":3,"status":"OK","code":200,"currentTime":1700000000000,"data":{
              "references":{"agencies":{},"routes":{},"trips":{},"alerts":{},
                "stops":{"BKK_F01":{"id":"BKK_F01","lat":47.5,"lon":19.05,"name":"Deák Ferenc tér"}}},
              "entry":{"stopId":"BKK_F01","stopTimes":[
                {"stopId":"BKK_F01","arrivalTime":1700000300,"departureTime":1700000360,"tripId":"BKK_T1","serviceDate":"20231114"}]}}}
            """.trimIndent())!!

        assertEquals(200, response.code)
        val data = response.data!!
        assertEquals("Deák Ferenc tér", data.references.stops.getValue("BKK_F01").name)
        val stopTime = data.entry.stopTimes.single()
        // The JSON departure time 1700000360 lands in scheduledDepartureTime. The arrival is 60
        // seconds earlier, so reading the wrong field would fail here.
        assertEquals(1700000360L, stopTime.scheduledDepartureTime)
        assertEquals("BKK_T1", stopTime.tripId)
    }

    @Test
    fun announcementReadsColoursAndTimeAndRefusesAMissingToken() {
        val adapter = moshi.adapter(Announcement::class.java)
        val announcement = adapter.fromJson("""{"token":"a1","title":{"en":"Tram 2 is back"},
            "primary_color":"#FFD800","published_at":"2026-12-01T08:00:00Z"}""")!!
        // Six hex digits gain an opaque alpha byte: #FFD800 becomes 0xFFFFD800, which is a
        // negative Int because its top bit is set.
        assertEquals(0xFFFFD800.toInt(), announcement.primaryColor)
        assertEquals(null, announcement.foregroundColor)
        assertEquals(1796112000L, announcement.publishedAt.epochSecond)
        assertEquals("Tram 2 is back", announcement.title!!.translations["en"])
        try {
            // Reaching the next line means the missing token was accepted. Its AssertionError is
            // not a JsonDataException, so the empty catch lets only the expected refusal through.
            adapter.fromJson("""{"published_at":"2026-12-01T08:00:00Z"}""")
            throw AssertionError("an announcement without a token was accepted")
        } catch (expected: JsonDataException) {
        }
    }
}
