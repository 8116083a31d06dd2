/*
 * Reads and writes the InformationConfig JSON object, handing each of its four keys
 * (service_alerts, static_links, rss_feeds and static_page) to its own nested Moshi adapter.
 * fromJson reads the object once and records in a bitmask which keys arrived. If all four did, it
 * calls the four-argument constructor directly; otherwise it calls a reflected constructor that
 * takes the mask, so the absent properties get their Kotlin defaults. toJson always writes all
 * four keys in a fixed order.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import hu.torsalor.menetrend.config.entities.data.InformationConfig.RssNewsConfig
import hu.torsalor.menetrend.config.entities.data.InformationConfig.ServiceAlertsConfig
import hu.torsalor.menetrend.config.entities.data.InformationConfig.StaticLinksConfig
import hu.torsalor.menetrend.config.entities.data.InformationConfig.WebViewConfig
import java.lang.reflect.Constructor

class InformationConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InformationConfig>() {
    /**
     * The index of a name here is what selectName returns, so it must stay in step with the when
     * branches and the mask bits: service_alerts is 0 and bit 0x01, and static_page is 3 and bit
     * 0x08.
     */
    private val options: Options = Options.of(
        "service_alerts",
        "static_links",
        "rss_feeds",
        "static_page",
    )

    private val serviceAlertsAdapter: JsonAdapter<ServiceAlertsConfig> =
        moshi.adapter(ServiceAlertsConfig::class.java, emptySet(), "serviceAlerts")

    private val staticLinksAdapter: JsonAdapter<StaticLinksConfig> =
        moshi.adapter(StaticLinksConfig::class.java, emptySet(), "staticLinks")

    private val rssNewsAdapter: JsonAdapter<RssNewsConfig> =
        moshi.adapter(RssNewsConfig::class.java, emptySet(), "rssFeeds")

    private val webViewAdapter: JsonAdapter<WebViewConfig> =
        moshi.adapter(WebViewConfig::class.java, emptySet(), "staticPage")

    @Volatile
    private var constructorRef: Constructor<InformationConfig>? = null

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader): InformationConfig {
        var serviceAlertsConfig: ServiceAlertsConfig? = null
        var staticLinksConfig: StaticLinksConfig? = null
        var rssNewsConfig: RssNewsConfig? = null
        var webViewConfig: WebViewConfig? = null

        // Every bit starts set and each key read clears its own bit, so a bit still set after the
        // loop marks an absent parameter.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options are skipped along with their whole value, whatever its
                    // type.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails at once; only an absent key may fall back to a default.
                    serviceAlertsConfig = serviceAlertsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceAlerts", "service_alerts", reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    staticLinksConfig = staticLinksAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("staticLinks", "static_links", reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    rssNewsConfig = rssNewsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rssFeeds", "rss_feeds", reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    webViewConfig = webViewAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("staticPage", "static_page", reader)
                    mask = mask and 0x08.inv()
                }
            }
        }
        reader.endObject()

        // -16 is -1 with the low four bits cleared, so all four keys were read; a payload without
        // static_page leaves -8 and takes the else branch.
        if (mask == -16) {
            @Suppress("UNCHECKED_CAST")
            return InformationConfig(
                serviceAlertsConfig as ServiceAlertsConfig,
                staticLinksConfig as StaticLinksConfig,
                rssNewsConfig as RssNewsConfig,
                webViewConfig as WebViewConfig,
            )
        } else {
            // Parameters are the four properties, then the int mask and the marker type; the set
            // bits tell Kotlin which parameters take their defaults, so the null passed for an
            // absent one is ignored.
            val localConstructor = constructorRef ?: InformationConfig::class.java.getDeclaredConstructor(
                ServiceAlertsConfig::class.java,
                StaticLinksConfig::class.java,
                RssNewsConfig::class.java,
                WebViewConfig::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                serviceAlertsConfig,
                staticLinksConfig,
                rssNewsConfig,
                webViewConfig,
                mask,
                null,
            )
        }
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun toJson(writer: JsonWriter, value: InformationConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("service_alerts")
        serviceAlertsAdapter.toJson(writer, value.serviceAlerts)

        writer.name("static_links")
        staticLinksAdapter.toJson(writer, value.staticLinks)

        writer.name("rss_feeds")
        rssNewsAdapter.toJson(writer, value.rssFeeds)

        writer.name("static_page")
        webViewAdapter.toJson(writer, value.staticPage)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InformationConfig)"
}
