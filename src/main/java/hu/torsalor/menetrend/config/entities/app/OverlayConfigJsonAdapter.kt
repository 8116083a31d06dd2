/*
 * Converts OverlayConfig to and from JSON with Moshi, handing each field to a per-type adapter
 * fetched once from the Moshi instance. Reading walks the object's keys, matches each against
 * options by index, keeps values in locals and clears a bit in mask for every defaulted property
 * that appeared. After the object ends, mask chooses between the plain constructor, used only when
 * all fourteen defaulted properties were seen, and a reflected synthetic constructor that supplies
 * defaults for the rest. Writing emits all seventeen keys in options order.
 */
package hu.torsalor.menetrend.config.entities.app

import bu.StringDecoder
import hu.torsalor.menetrend.colibri.common.adapters.JsonWrites
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

@Suppress("DEPRECATION")
class OverlayConfigJsonAdapter(moshi: Moshi) : JsonAdapter<OverlayConfig>() {
    /**
     * The position of each name here is its case number in fromJson's when, so inserting or
     * reordering a name shifts every later case and must also be matched in the mask bits and the
     * constructor types.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "token", "title", "summary", "details_label", "dismiss_label", "details_url", "image_url",

        "app_editions", "subscription_skus", "min_app_version", "max_app_version", "min_android_version", "max_android_version",

        "begin_timestamp", "end_timestamp", "dismissable", "cooldown",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "token")
    private val textAdapter: JsonAdapter<LocalizedString> = moshi.adapter(LocalizedString::class.java, emptySet(), "title")
    private val optionalStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appEditions")
    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can come back as null for
     * the optional version bounds, unlike intAdapter below, which uses the primitive int class for
     * cooldown.
     */
    private val optionalIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "minAppVersion")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "beginTimestamp")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isDismissible")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cooldown")

    @Volatile
    private var constructorCache: Constructor<OverlayConfig>? = null

    /**
     * Reads exactly one JSON object, ignores unknown keys, and throws if token, dismissable or
     * cooldown is absent or null.
     */
    override fun fromJson(reader: JsonReader): OverlayConfig {
        var token: String? = null
        var title: LocalizedString? = null
        var summary: LocalizedString? = null
        var detailsLabel: LocalizedString? = null
        var dismissLabel: LocalizedString? = null
        var detailsUrl: LocalizedString? = null
        var imageUrl: LocalizedString? = null

        var appEditionsString: String? = null
        var subscriptionSkusString: String? = null
        var minAppVersion: Int? = null
        var maxAppVersion: Int? = null
        var minAndroidVersion: Int? = null
        var maxAndroidVersion: Int? = null

        var beginTimestamp = 0L
        var endTimestamp = 0L

        var isDismissible: Boolean? = null
        var cooldown: Int? = null

        // All bits start set. Bits 1 through 14 stand for the fourteen defaulted parameters, title
        // through endTimestamp, and are cleared when their key appears. Bits 0, 15 and 16 belong
        // to token, isDismissible and cooldown, which have no default and are never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A token key holding JSON null fails right here, while a missing token key
                    // fails only after the loop through missingProperty.
                    token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)
                }
                1 -> {
                    // A repeated key overwrites the earlier value and leaves the bit cleared, so
                    // duplicates never change which constructor runs.
                    title = textAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    summary = textAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    detailsLabel = textAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    dismissLabel = textAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    detailsUrl = textAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    imageUrl = textAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    appEditionsString = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    subscriptionSkusString = optionalStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    minAppVersion = optionalIntAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    maxAppVersion = optionalIntAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    minAndroidVersion = optionalIntAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    maxAndroidVersion = optionalIntAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    // The timestamp locals start at 0L, so an absent timestamp still has a value
                    // to pass. The defaults constructor ignores that value while its bit stays
                    // set.
                    beginTimestamp = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("beginTimestamp", "begin_timestamp", reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    endTimestamp = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endTimestamp", "end_timestamp", reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    // No bit is cleared for isDismissible or cooldown because they have no
                    // default. Their presence is checked only by the null checks after the loop.
                    isDismissible = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isDismissible", "dismissable", reader)
                }
                16 -> {
                    cooldown = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cooldown", "cooldown", reader)
                }
            }
        }
        reader.endObject()

        // -32767 is -1 with bits 1 through 14 cleared (0xFFFF8001), which means every defaulted
        // property was present, so the ordinary constructor can take all values directly. For
        // example, JSON with only token, title, dismissable and cooldown leaves mask at -1 and not
        // 0x2, which is -3, so it fails this test.
        if (mask == -32767) {
            return OverlayConfig(
                token ?: throw Util.missingProperty("token", "token", reader),
                title, summary, detailsLabel, dismissLabel, detailsUrl, imageUrl,
                appEditionsString, subscriptionSkusString, minAppVersion, maxAppVersion, minAndroidVersion, maxAndroidVersion,
                beginTimestamp, endTimestamp, isDismissible ?: throw Util.missingProperty("isDismissible", "dismissable", reader),
                cooldown ?: throw Util.missingProperty("cooldown", "cooldown", reader)
            )
        }

        // Some defaulted properties were absent, so the synthetic defaults constructor fills them in.
        val constructor = constructorCache
            ?: OverlayConfig::class.java.getDeclaredConstructor(
                String::class.java,
                LocalizedString::class.java,
                LocalizedString::class.java,
                LocalizedString::class.java,
                LocalizedString::class.java,
                LocalizedString::class.java,
                LocalizedString::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }

        // The raw mask follows the seventeen values. In the synthetic constructor each set bit
        // selects the declared default for that position, so with mask -3 title keeps its parsed
        // value while summary through endTimestamp fall back to null or 0L. The trailing null
        // fills the marker parameter. The parameter types looked up above must list the seventeen
        // property types in declaration order, then Int for the mask, then the marker.
        return constructor.newInstance(
            token ?: throw Util.missingProperty("token", "token", reader),
            title, summary, detailsLabel, dismissLabel, detailsUrl, imageUrl,
            appEditionsString, subscriptionSkusString, minAppVersion, maxAppVersion, minAndroidVersion, maxAndroidVersion,
            beginTimestamp, endTimestamp, isDismissible ?: throw Util.missingProperty("isDismissible", "dismissable", reader),
            cooldown ?: throw Util.missingProperty("cooldown", "cooldown", reader),
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: OverlayConfig?) {
        // Throws instead of emitting a JSON null, so a nullable OverlayConfig needs this adapter
        // wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        // Every key is written, defaulted and nullable ones included, and how a null value is
        // rendered is left to the field adapter.
        stringAdapter.toJson(writer, value.token)
        writer.name("title")
        textAdapter.toJson(writer, value.title)
        writer.name("summary")
        textAdapter.toJson(writer, value.summary)
        writer.name("details_label")
        textAdapter.toJson(writer, value.detailsLabel)
        writer.name("dismiss_label")
        textAdapter.toJson(writer, value.dismissLabel)
        writer.name("details_url")
        textAdapter.toJson(writer, value.detailsUrl)
        writer.name("image_url")
        textAdapter.toJson(writer, value.imageUrl)
        writer.name("app_editions")
        optionalStringAdapter.toJson(writer, value.appEditions)
        writer.name("subscription_skus")
        optionalStringAdapter.toJson(writer, value.subscriptionSkus)
        writer.name("min_app_version")
        optionalIntAdapter.toJson(writer, value.minAppVersion)
        writer.name("max_app_version")
        optionalIntAdapter.toJson(writer, value.maxAppVersion)
        writer.name("min_android_version")
        optionalIntAdapter.toJson(writer, value.minAndroidVersion)
        writer.name("max_android_version")
        optionalIntAdapter.toJson(writer, value.maxAndroidVersion)
        // Only this timestamp key is written directly. From here each helper call writes a value
        // and then the next key, so the cooldown key already exists when its value is written
        // below, and the key order still matches options.
        writer.name("begin_timestamp")
        // Each helper writes the value and then the name of the following field.
        JsonWrites.writeValueAndName(value.beginTimestamp, longAdapter, writer, "end_timestamp")
        JsonWrites.writeValueAndName(value.endTimestamp, longAdapter, writer, "dismissable")
        JsonWrites.writeValueAndName(value.isDismissible, booleanAdapter, writer, "cooldown")
        intAdapter.toJson(writer, value.cooldown)
        writer.endObject()
    }

    override fun toString(): String = StringDecoder.build(35, "GeneratedJsonAdapter(OverlayConfig)")
}
