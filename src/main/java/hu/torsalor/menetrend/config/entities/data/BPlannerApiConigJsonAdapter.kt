/*
 * Reads and writes BPlannerApiConig as a JSON object by hand-coding the key-to-field mapping that
 * the annotations declare. fromJson collects each field into a local and tracks in a bit mask
 * which defaultable fields were seen. It then calls the primary constructor when all of them were
 * present, or otherwise a synthetic default-argument constructor that fills in the rest. The
 * reflected constructor is looked up once and kept in constructorRef. toJson writes the keys in
 * the same order as options, using adapters obtained from Moshi when this adapter is built.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.common.adapters.JsonWrites
import java.lang.reflect.Constructor

@Suppress("MemberVisibilityCanBePrivate", "FunctionName")
class BPlannerApiConigJsonAdapter(moshi: Moshi) : JsonAdapter<BPlannerApiConig>() {
    /**
     * selectName returns an index into this list, so the when branches in fromJson depend on this
     * exact order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("base_api_url", "api_key", "app_version",
        "supported_feed_ids", "advertise_feed_ids", "enforce_feed_ids", "benchmark_url", "limits")

    val baseApiUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "baseApiUrl")

    /**
     * Shared by apiKey, appVersion and benchmarkUrl, which are all nullable strings.
     */
    val apiKeyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "apiKey")

    val supportedFeedIdsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "supportedFeedIds")

    /**
     * Shared by advertiseFeedIds and enforceFeedIds.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "advertiseFeedIds")

    val limitsAdapter: JsonAdapter<BPlannerApiConig.Limits> = moshi.adapter(BPlannerApiConig.Limits::class.java,
        emptySet(), "limits")

    /**
     * Caches the default-argument constructor. Two threads may both look it up, but each stores
     * the same constructor.
     */
    @Volatile
    var constructorRef: Constructor<BPlannerApiConig>? = null

    override fun toJson(writer: JsonWriter, value_: BPlannerApiConig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base_api_url")
        baseApiUrlAdapter.toJson(writer, value_.baseApiUrl)
        writer.name("api_key")
        apiKeyAdapter.toJson(writer, value_.apiKey)
        writer.name("app_version")
        apiKeyAdapter.toJson(writer, value_.appVersion)
        writer.name("supported_feed_ids")
        supportedFeedIdsAdapter.toJson(writer, value_.supportedFeedIds)
        writer.name("advertise_feed_ids")
        // The key passed in each of these calls belongs to the field written after it, and no
        // writer.name call precedes benchmarkUrl, so this run depends on the field order.
        JsonWrites.writeValueAndName(value_.advertiseFeedIds, booleanAdapter, writer, "enforce_feed_ids")
        JsonWrites.writeValueAndName(value_.enforceFeedIds, booleanAdapter, writer, "benchmark_url")
        apiKeyAdapter.toJson(writer, value_.benchmarkUrl)
        writer.name("limits")
        limitsAdapter.toJson(writer, value_.limits)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BPlannerApiConig? {
        var baseApiUrl: String? = null
        var apiKey: String? = null
        var appVersion: String? = null
        var supportedFeedIds: List<String>? = null
        // These false values only fill the primitive constructor slots when the keys are absent.
        // The constructor replaces them with its defaults, so advertiseFeedIds still ends up true.
        var advertiseFeedIds: Boolean? = false
        var enforceFeedIds: Boolean? = false
        var benchmarkUrl: String? = null
        var limits: BPlannerApiConig.Limits? = null
        // All bits start set, and a bit is cleared when its field is read: 0x2 apiKey, 0x4
        // appVersion, 0x10 and 0x20 the two flags, 0x40 benchmarkUrl, 0x80 limits. Bits 0 and 3
        // belong to the required fields and are never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values. A repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    baseApiUrl = baseApiUrlAdapter.fromJson(reader)
                    // An explicit null for a non-null field fails here, while a null for apiKey,
                    // appVersion or benchmarkUrl is kept.
                    if (baseApiUrl == null) {
                        throw Util.unexpectedNull("baseApiUrl", "base_api_url", reader)
                    }
                }
                1 -> {
                    apiKey = apiKeyAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    appVersion = apiKeyAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    supportedFeedIds = supportedFeedIdsAdapter.fromJson(reader)
                    if (supportedFeedIds == null) {
                        throw Util.unexpectedNull("supportedFeedIds",
                            "supported_feed_ids", reader)
                    }
                }
                4 -> {
                    advertiseFeedIds = booleanAdapter.fromJson(reader)
                    if (advertiseFeedIds == null) {
                        throw Util.unexpectedNull("advertiseFeedIds",
                            "advertise_feed_ids", reader)
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    enforceFeedIds = booleanAdapter.fromJson(reader)
                    if (enforceFeedIds == null) {
                        throw Util.unexpectedNull("enforceFeedIds",
                            "enforce_feed_ids", reader)
                    }
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    benchmarkUrl = apiKeyAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    limits = limitsAdapter.fromJson(reader)
                    if (limits == null) {
                        throw Util.unexpectedNull("limits", "limits", reader)
                    }
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // Example: with all six defaultable keys present, 0xf6 has been cleared from 0xffffffff,
        // giving 0xffffff09, so the primary constructor is called directly.
        return if (mask == 0xffffff09.toInt()) {
            if (baseApiUrl == null) {
                throw Util.missingProperty("baseApiUrl", "base_api_url", reader)
            }
            if (supportedFeedIds == null) {
                throw Util.missingProperty("supportedFeedIds", "supported_feed_ids", reader)
            }
            // The !! assertions hold because each bit is cleared only after its value passed the
            // null check.
            BPlannerApiConig(
                baseApiUrl = baseApiUrl,
                apiKey = apiKey,
                appVersion = appVersion,
                supportedFeedIds = supportedFeedIds,
                advertiseFeedIds = advertiseFeedIds!!,
                enforceFeedIds = enforceFeedIds!!,
                benchmarkUrl = benchmarkUrl,
                limits = limits!!
            )
        } else {
                // Some defaultable key was missing. The synthetic constructor takes the values
                // plus the mask, and for each set bit it uses the declared default instead of the
                // passed value; for example, a null limits becomes Limits().
                var localConstructor: Constructor<BPlannerApiConig>? = this.constructorRef
                if (localConstructor == null) {
                    localConstructor =
                        BPlannerApiConig::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java, String::class.java, List::class.java, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, String::class.java,
                        BPlannerApiConig.Limits::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    this.constructorRef = localConstructor
                }
                // Required fields are checked after the constructor lookup, so a missing one still
                // throws missingProperty on this path.
                if (baseApiUrl == null) {
                    throw Util.missingProperty("baseApiUrl", "base_api_url", reader)
                }
                if (supportedFeedIds == null) {
                    throw Util.missingProperty("supportedFeedIds", "supported_feed_ids", reader)
                }
                localConstructor.newInstance(baseApiUrl, apiKey, appVersion, supportedFeedIds, advertiseFeedIds, enforceFeedIds, benchmarkUrl, limits, mask, null)
            }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BPlannerApiConig)"
    }
}
