/*
 * Reads and writes a BannerConfig as a JSON object with snake_case keys. It streams through
 * Moshi's JsonReader and JsonWriter and hands each value to a per-type adapter that Moshi supplies
 * when this adapter is constructed. fromJson gathers every key into a local variable, throws on a
 * JSON null for non-null fields, and records in an Int bitmask which defaulted parameters
 * appeared. If all of them appeared, it calls the primary constructor directly. Otherwise it
 * invokes Kotlin's synthetic defaults constructor by reflection and caches that constructor in a
 * volatile field. toJson writes the same keys in the same order and rejects a null value.
 */
package hu.torsalor.menetrend.config.entities.data

import java.lang.reflect.Constructor
import hu.torsalor.menetrend.colibri.common.model.LocalizedString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerConfig>() {

    /**
     * The position of each key is the index that selectName returns, so it must match its branch
     * in fromJson's when (0 for token through 21 for cooldown). Adding or moving a key means
     * renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "token",
        "summary",
        "details_label",
        "dismiss_label",
        "details_url",
        "image_url",
        "background_color",
        "text_color",
        "dismiss_background_color",
        "dismiss_text_color",
        "details_background_color",
        "details_text_color",
        "app_editions",
        "subscription_skus",
        "min_app_version",
        "max_app_version",
        "min_android_version",
        "max_android_version",
        "begin_timestamp",
        "end_timestamp",
        "dismissable",
        "cooldown"
    )

    /**
     * Non-null String adapter shared by token and all six color fields. Each read through it is
     * followed by a null check that turns a JSON null into an error naming the field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    private val summaryAdapter: JsonAdapter<LocalizedString> = moshi.adapter(LocalizedString::class.java, emptySet(), "summary")

    /**
     * Shared by the four nullable LocalizedString fields: details label, dismiss label, details URL
     * and image URL.
     */
    private val detailsLabelAdapter: JsonAdapter<LocalizedString?> = moshi.adapter(LocalizedString::class.java, emptySet(), "detailsLabel")

    /**
     * Nullable String adapter shared by app_editions and subscription_skus. Its result is stored
     * without any null check.
     */
    private val appEditionsAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appEditions")

    /**
     * Uses the boxed Int (javaObjectType) so the four version fields can hold null. It is shared
     * by the min/max app and min/max Android versions.
     */
    private val minAppVersionAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "minAppVersion")

    /**
     * Primitive long adapter shared by both timestamps. The matching constructor parameters are
     * primitive as well, which is why the timestamp locals start at 0L.
     */
    private val beginTimestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "beginTimestamp")

    /**
     * Primitive boolean adapter for dismissable. fromJson still treats a null result as an error.
     */
    private val dismissableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "dismissable")

    /**
     * Primitive Int adapter for cooldown, separate from the boxed adapter that the nullable
     * version fields use.
     */
    private val cooldownAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cooldown")

    /**
     * Caches the reflective defaults constructor that fromJson looks up. It is volatile so a
     * stored value is visible to other threads; if two first calls race, the lookup simply happens
     * twice.
     */
    @Volatile
    private var constructor: Constructor<BannerConfig>? = null

    /**
     * Reads one JSON object, so the reader must be positioned at its opening brace. A repeated key
     * overwrites the earlier value. A missing or null required key throws through Util, naming
     * both the Kotlin property and the JSON key.
     */
    override fun fromJson(reader: JsonReader): BannerConfig? {
        reader.beginObject()
        // Bits still set mark parameters that take their default value.
        var i = -1
        // Required fields start as null so that a missing key can be detected after the loop. Bit
        // n of i corresponds to constructor parameter n. Only the parameters with defaults (2–5
        // and 12–19) ever have their bit cleared.
        var token: String? = null
        var summary: LocalizedString? = null
        var detailsLabel: LocalizedString? = null
        var dismissLabel: LocalizedString? = null
        var detailsUrl: LocalizedString? = null
        var imageUrl: LocalizedString? = null
        var backgroundColor: String? = null
        var textColor: String? = null
        var dismissBackgroundColor: String? = null
        var dismissTextColor: String? = null
        var detailsBackgroundColor: String? = null
        var detailsTextColor: String? = null
        var appEditions: String? = null
        var subscriptionSkus: String? = null
        var minAppVersion: Int? = null
        var maxAppVersion: Int? = null
        var minAndroidVersion: Int? = null
        var maxAndroidVersion: Int? = null
        // The timestamps start at 0L, not null. On the reflective path an absent timestamp is
        // still passed to a primitive long parameter, where null could not be unboxed. Its set bit
        // makes the constructor ignore the 0L.
        var beginTimestamp: Long? = 0L
        var endTimestamp: Long? = 0L
        var dismissable: Boolean? = null
        var cooldown: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    // A JSON null for a non-null field fails immediately. The same pattern repeats
                    // for every required field below.
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                1 -> {
                    summary = summaryAdapter.fromJson(reader)
                    if (summary == null) {
                        throw Util.unexpectedNull("summary", "summary", reader)
                    }
                }
                2 -> {
                    detailsLabel = detailsLabelAdapter.fromJson(reader)
                    // Clearing bit 2 (value 4) records that detailsLabel was given. This happens
                    // even for a JSON null, so null is passed instead of the parameter's default.
                    i = i and 4.inv()
                }
                3 -> {
                    dismissLabel = detailsLabelAdapter.fromJson(reader)
                    i = i and 8.inv()
                }
                4 -> {
                    detailsUrl = detailsLabelAdapter.fromJson(reader)
                    i = i and 16.inv()
                }
                5 -> {
                    imageUrl = detailsLabelAdapter.fromJson(reader)
                    i = i and 32.inv()
                }
                6 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                    if (backgroundColor == null) {
                        throw Util.unexpectedNull("backgroundColor", "background_color", reader)
                    }
                }
                7 -> {
                    textColor = stringAdapter.fromJson(reader)
                    if (textColor == null) {
                        throw Util.unexpectedNull("textColor", "text_color", reader)
                    }
                }
                8 -> {
                    dismissBackgroundColor = stringAdapter.fromJson(reader)
                    if (dismissBackgroundColor == null) {
                        throw Util.unexpectedNull(
                            "dismissBackgroundColor",
                            "dismiss_background_color",
                            reader
                        )
                    }
                }
                9 -> {
                    dismissTextColor = stringAdapter.fromJson(reader)
                    if (dismissTextColor == null) {
                        throw Util.unexpectedNull("dismissTextColor", "dismiss_text_color", reader)
                    }
                }
                10 -> {
                    detailsBackgroundColor = stringAdapter.fromJson(reader)
                    if (detailsBackgroundColor == null) {
                        throw Util.unexpectedNull(
                            "detailsBackgroundColor",
                            "details_background_color",
                            reader
                        )
                    }
                }
                11 -> {
                    detailsTextColor = stringAdapter.fromJson(reader)
                    if (detailsTextColor == null) {
                        throw Util.unexpectedNull("detailsTextColor", "details_text_color", reader)
                    }
                }
                12 -> {
                    appEditions = appEditionsAdapter.fromJson(reader)
                    // Bit 12 (4096) matches appEditions' parameter index. For every defaulted
                    // field, the bit value is 2 raised to the branch number, for example 4 for
                    // branch 2 and 524288 for branch 19.
                    i = i and 4096.inv()
                }
                13 -> {
                    subscriptionSkus = appEditionsAdapter.fromJson(reader)
                    i = i and 8192.inv()
                }
                14 -> {
                    minAppVersion = minAppVersionAdapter.fromJson(reader)
                    i = i and 16384.inv()
                }
                15 -> {
                    maxAppVersion = minAppVersionAdapter.fromJson(reader)
                    i = i and 32768.inv()
                }
                16 -> {
                    minAndroidVersion = minAppVersionAdapter.fromJson(reader)
                    i = i and 65536.inv()
                }
                17 -> {
                    maxAndroidVersion = minAppVersionAdapter.fromJson(reader)
                    i = i and 131072.inv()
                }
                18 -> {
                    beginTimestamp = beginTimestampAdapter.fromJson(reader)
                    if (beginTimestamp == null) {
                        throw Util.unexpectedNull("beginTimestamp", "begin_timestamp", reader)
                    } else {
                        // The bit is cleared only after the null check, so a cleared timestamp bit
                        // implies a non-null value. The fast path's !! relies on this.
                        i = i and 262144.inv()
                    }
                }
                19 -> {
                    endTimestamp = beginTimestampAdapter.fromJson(reader)
                    if (endTimestamp == null) {
                        throw Util.unexpectedNull("endTimestamp", "end_timestamp", reader)
                    } else {
                        i = i and 524288.inv()
                    }
                }
                20 -> {
                    dismissable = dismissableAdapter.fromJson(reader)
                    if (dismissable == null) {
                        throw Util.unexpectedNull("dismissable", "dismissable", reader)
                    }
                }
                21 -> {
                    cooldown = cooldownAdapter.fromJson(reader)
                    if (cooldown == null) {
                        throw Util.unexpectedNull("cooldown", "cooldown", reader)
                    }
                }
                -1 -> {
                    // selectName yields -1 for a key that is not in options. Both the name and its
                    // whole value, however deeply nested, are skipped so the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after the whole object has been consumed. As a result,
        // the first missing field in parameter order is reported, not the first in document order.
        reader.endObject()
        // Every defaulted parameter was present, so the primary constructor can be used.
        if (i == -1044541) {
            // -1044541 is -1 with bits 2–5 and 12–19 cleared
            // (4+8+16+32+4096+8192+16384+32768+65536+131072+262144+524288 = 1044540). For example,
            // a payload that also omits details_label leaves bit 2 set, so i is -1044537 and the
            // reflective branch runs instead.
            if (token == null) {
                throw Util.missingProperty("token", "token", reader)
            }
            if (summary == null) {
                throw Util.missingProperty("summary", "summary", reader)
            }
            if (backgroundColor == null) {
                throw Util.missingProperty("backgroundColor", "background_color", reader)
            }
            if (textColor == null) {
                throw Util.missingProperty("textColor", "text_color", reader)
            }
            if (dismissBackgroundColor == null) {
                throw Util.missingProperty("dismissBackgroundColor", "dismiss_background_color", reader)
            }
            if (dismissTextColor == null) {
                throw Util.missingProperty("dismissTextColor", "dismiss_text_color", reader)
            }
            if (detailsBackgroundColor == null) {
                throw Util.missingProperty("detailsBackgroundColor", "details_background_color", reader)
            }
            if (detailsTextColor == null) {
                throw Util.missingProperty("detailsTextColor", "details_text_color", reader)
            }
            // This unwrap cannot fail here, because both timestamp bits are cleared and a bit is
            // cleared only after a non-null read.
            val longValue = beginTimestamp!!
            val longValue2 = endTimestamp!!
            if (dismissable == null) {
                throw Util.missingProperty("dismissable", "dismissable", reader)
            }
            val booleanValue: Boolean = dismissable
            // cooldown is tested for non-null with the return placed inside the test, which makes
            // a missing cooldown the final throw below.
            if (cooldown != null) {
                return BannerConfig(
                    token, summary, detailsLabel, dismissLabel, detailsUrl, imageUrl,
                    backgroundColor, textColor, dismissBackgroundColor, dismissTextColor,
                    detailsBackgroundColor, detailsTextColor, appEditions, subscriptionSkus,
                    minAppVersion, maxAppVersion, minAndroidVersion, maxAndroidVersion,
                    longValue, longValue2, booleanValue, cooldown
                )
            }
            throw Util.missingProperty("cooldown", "cooldown", reader)
        } else {
            // Reflective path, taken when at least one defaulted parameter was absent.
            var constructor: Constructor<BannerConfig>? = this.constructor
            if (constructor == null) {
                // The lookup uses the 22 declared parameter types, followed by the Int mask and
                // the DefaultConstructorMarker that Kotlin appends to a defaults constructor. The
                // list must match BannerConfig's primary constructor in order and type, including
                // primitive versus boxed.
                val declaredConstructor = BannerConfig::class.java.getDeclaredConstructor(
                    String::class.java, LocalizedString::class.java, LocalizedString::class.java,
                    LocalizedString::class.java, LocalizedString::class.java, LocalizedString::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructor = declaredConstructor
                this.constructor = declaredConstructor
            }
            // The constructor is resolved before these checks, so the reflection lookup is cached
            // even when the first payload turns out to be invalid.
            if (token == null) {
                throw Util.missingProperty("token", "token", reader)
            }
            if (summary == null) {
                throw Util.missingProperty("summary", "summary", reader)
            }
            if (backgroundColor == null) {
                throw Util.missingProperty("backgroundColor", "background_color", reader)
            }
            if (textColor == null) {
                throw Util.missingProperty("textColor", "text_color", reader)
            }
            if (dismissBackgroundColor == null) {
                throw Util.missingProperty("dismissBackgroundColor", "dismiss_background_color", reader)
            }
            if (dismissTextColor == null) {
                throw Util.missingProperty("dismissTextColor", "dismiss_text_color", reader)
            }
            if (detailsBackgroundColor == null) {
                throw Util.missingProperty("detailsBackgroundColor", "details_background_color", reader)
            }
            if (detailsTextColor == null) {
                throw Util.missingProperty("detailsTextColor", "details_text_color", reader)
            }
            if (dismissable == null) {
                throw Util.missingProperty("dismissable", "dismissable", reader)
            }
            if (cooldown == null) {
                throw Util.missingProperty("cooldown", "cooldown", reader)
            }
            // i is passed as the mask and null as the marker. Every parameter whose bit is still
            // set takes its default, so absent nullable fields sent as null and absent timestamps
            // sent as 0L are ignored.
            val instance = constructor.newInstance(
                token, summary, detailsLabel, dismissLabel, detailsUrl, imageUrl,
                backgroundColor, textColor, dismissBackgroundColor, dismissTextColor,
                detailsBackgroundColor, detailsTextColor, appEditions, subscriptionSkus,
                minAppVersion, maxAppVersion, minAndroidVersion, maxAndroidVersion,
                beginTimestamp, endTimestamp, dismissable, cooldown, i, null
            )
            return instance
        }
    }

    /**
     * Writes every property under its JSON key, in the same order as options. Nullable properties
     * are passed to their adapters even when they are null.
     */
    override fun toJson(writer: JsonWriter, value_: BannerConfig?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("token")
            stringAdapter.toJson(writer, value_.token)
            writer.name("summary")
            summaryAdapter.toJson(writer, value_.summary)
            writer.name("details_label")
            detailsLabelAdapter.toJson(writer, value_.detailsLabel)
            writer.name("dismiss_label")
            detailsLabelAdapter.toJson(writer, value_.dismissLabel)
            writer.name("details_url")
            detailsLabelAdapter.toJson(writer, value_.detailsUrl)
            writer.name("image_url")
            detailsLabelAdapter.toJson(writer, value_.imageUrl)
            writer.name("background_color")
            stringAdapter.toJson(writer, value_.backgroundColor)
            writer.name("text_color")
            stringAdapter.toJson(writer, value_.textColor)
            writer.name("dismiss_background_color")
            stringAdapter.toJson(writer, value_.dismissBackgroundColor)
            writer.name("dismiss_text_color")
            stringAdapter.toJson(writer, value_.dismissTextColor)
            writer.name("details_background_color")
            stringAdapter.toJson(writer, value_.detailsBackgroundColor)
            writer.name("details_text_color")
            stringAdapter.toJson(writer, value_.detailsTextColor)
            writer.name("app_editions")
            appEditionsAdapter.toJson(writer, value_.appEditions)
            writer.name("subscription_skus")
            appEditionsAdapter.toJson(writer, value_.subscriptionSkus)
            writer.name("min_app_version")
            minAppVersionAdapter.toJson(writer, value_.minAppVersion)
            writer.name("max_app_version")
            minAppVersionAdapter.toJson(writer, value_.maxAppVersion)
            writer.name("min_android_version")
            minAppVersionAdapter.toJson(writer, value_.minAndroidVersion)
            writer.name("max_android_version")
            minAppVersionAdapter.toJson(writer, value_.maxAndroidVersion)
            writer.name("begin_timestamp")
            beginTimestampAdapter.toJson(writer, value_.beginTimestamp)
            writer.name("end_timestamp")
            beginTimestampAdapter.toJson(writer, value_.endTimestamp)
            writer.name("dismissable")
            dismissableAdapter.toJson(writer, value_.dismissable)
            writer.name("cooldown")
            cooldownAdapter.toJson(writer, value_.cooldown)
            writer.endObject()
        } else {
            // A null BannerConfig has no JSON form here. The caller must wrap the adapter to write
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    /**
     * Returns a fixed label naming the target type. It plays no part in reading or writing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(BannerConfig)"
    }

}
