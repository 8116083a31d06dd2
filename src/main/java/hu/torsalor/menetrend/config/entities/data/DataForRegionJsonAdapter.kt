/*
 * Converts DataForRegion to and from a JSON object with snake_case keys, using one Moshi adapter
 * per property type. fromJson reads the keys into locals and records in an Int bitmask which
 * defaulted constructor parameters appeared. It then calls either the primary constructor or, if
 * some were absent, a cached reflective Kotlin defaults constructor. other_apis is not a
 * constructor parameter, so withOtherApis applies it to the built instance in both branches.
 * toJson mirrors the key order of options.
 */
package hu.torsalor.menetrend.config.entities.data

import hu.torsalor.menetrend.config.entities.common.LatLngBounds
import hu.torsalor.menetrend.config.entities.common.LatLngZoom
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataForRegionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataForRegion>() {

    /**
     * The index order must match the when branches in fromJson: 0 for default_feed_id through 9
     * for other_apis.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "default_feed_id",
        "default_name_simplifier",
        "default_service_area",
        "default_map_position",
        "theme",
        "features",
        "transit_api",
        "information_config",
        "announcement_banner",
        "other_apis"
    )

    /**
     * Shared by default_feed_id and default_name_simplifier. Both are non-null, so each read
     * through it is null-checked.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "defaultFeedId")

    private val latLngBoundsAdapter: JsonAdapter<LatLngBounds> = moshi.adapter(LatLngBounds::class.java, emptySet(), "defaultServiceArea")

    private val latLngZoomAdapter: JsonAdapter<LatLngZoom> = moshi.adapter(LatLngZoom::class.java, emptySet(), "defaultMapPosition")

    private val themeAdapter: JsonAdapter<ThemeForRegion> = moshi.adapter(ThemeForRegion::class.java, emptySet(), "theme")

    private val featuresAdapter: JsonAdapter<FeaturesForRegion> = moshi.adapter(FeaturesForRegion::class.java, emptySet(), "features")

    /**
     * Typed nullable, like bannerConfigAdapter, because transit_api and announcement_banner are
     * stored without a null check.
     */
    private val bPlannerApiConfigAdapter: JsonAdapter<BPlannerApiConfig?> = moshi.adapter(BPlannerApiConfig::class.java, emptySet(), "transitApi")

    private val informationConfigAdapter: JsonAdapter<InformationConfig> = moshi.adapter(InformationConfig::class.java, emptySet(), "informationConfig")

    private val bannerConfigAdapter: JsonAdapter<BannerConfig?> = moshi.adapter(BannerConfig::class.java, emptySet(), "announcementBanner")

    /**
     * Its type is non-null, yet fromJson neither null-checks nor masks its result. A null simply
     * leaves the class-body default in place through withOtherApis.
     */
    private val otherApisConfigAdapter: JsonAdapter<OtherApisConfig> = moshi.adapter(OtherApisConfig::class.java, emptySet(), "otherApis")

    /** other_apis is a body property: set on the built instance when the key was present. */
    private fun DataForRegion.withOtherApis(otherApis: OtherApisConfig?): DataForRegion = apply {
        if (otherApis != null) this.otherApis = otherApis
    }

    /**
     * Reflective defaults constructor, looked up on first need and reused afterwards. volatile
     * makes the cached reference visible across threads.
     */
    @Volatile
    private var constructor: Constructor<DataForRegion>? = null

    /**
     * Reads one object, starting at its opening brace. Unknown keys are skipped, a duplicate key
     * overwrites the earlier value, and a missing or null required field throws through Util.
     */
    override fun fromJson(reader: JsonReader): DataForRegion? {
        reader.beginObject()
        // Bits still set mark parameters that take their default value.
        var i = -1
        // Bit n of i stands for constructor parameter n. Only the six defaulted parameters (1 and
        // 4–8) are ever cleared. defaultFeedId, defaultServiceArea and defaultMapPosition have no
        // bit and are checked after the loop.
        var defaultFeedId: String? = null
        var defaultNameSimplifier: String? = null
        var defaultServiceArea: LatLngBounds? = null
        var defaultMapPosition: LatLngZoom? = null
        var theme: ThemeForRegion? = null
        var features: FeaturesForRegion? = null
        var transitApi: BPlannerApiConfig? = null
        var informationConfig: InformationConfig? = null
        var announcementBanner: BannerConfig? = null
        var otherApis: OtherApisConfig? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    defaultFeedId = stringAdapter.fromJson(reader)
                    if (defaultFeedId == null) {
                        throw Util.unexpectedNull("defaultFeedId", "default_feed_id", reader)
                    }
                }
                1 -> {
                    defaultNameSimplifier = stringAdapter.fromJson(reader)
                    if (defaultNameSimplifier == null) {
                        throw Util.unexpectedNull(
                            "defaultNameSimplifier",
                            "default_name_simplifier",
                            reader
                        )
                    } else {
                        // The bit is cleared only after the null check, so a cleared bit 1
                        // guarantees a String. The fast path's cast depends on this.
                        i = i and 2.inv()
                    }
                }
                2 -> {
                    defaultServiceArea = latLngBoundsAdapter.fromJson(reader)
                    if (defaultServiceArea == null) {
                        throw Util.unexpectedNull(
                            "defaultServiceArea",
                            "default_service_area",
                            reader
                        )
                    }
                }
                3 -> {
                    defaultMapPosition = latLngZoomAdapter.fromJson(reader)
                    if (defaultMapPosition == null) {
                        throw Util.unexpectedNull(
                            "defaultMapPosition",
                            "default_map_position",
                            reader
                        )
                    }
                }
                4 -> {
                    theme = themeAdapter.fromJson(reader)
                    if (theme == null) {
                        throw Util.unexpectedNull("theme", "theme", reader)
                    } else {
                        i = i and 16.inv()
                    }
                }
                5 -> {
                    features = featuresAdapter.fromJson(reader)
                    if (features == null) {
                        throw Util.unexpectedNull("features", "features", reader)
                    } else {
                        i = i and 32.inv()
                    }
                }
                6 -> {
                    transitApi = bPlannerApiConfigAdapter.fromJson(reader)
                    // transit_api clears bit 6 even for an explicit JSON null, so null is passed
                    // instead of relying on the default, which is also null.
                    i = i and 64.inv()
                }
                7 -> {
                    informationConfig = informationConfigAdapter.fromJson(reader)
                    if (informationConfig == null) {
                        throw Util.unexpectedNull(
                            "informationConfig",
                            "information_config",
                            reader
                        )
                    } else {
                        i = i and 128.inv()
                    }
                }
                8 -> {
                    announcementBanner = bannerConfigAdapter.fromJson(reader)
                    i = i and 256.inv()
                }
                // This key has no bit, because other_apis is outside the constructor. Its value is
                // held until the instance exists.
                9 -> otherApis = otherApisConfigAdapter.fromJson(reader)
                -1 -> {
                    // The key is not in options, so both its name and value are skipped to stay
                    // aligned with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields are validated only after the whole object is consumed.
        reader.endObject()
        // Every defaulted parameter was present, so the primary constructor can be used.
        if (i == -499) {
            // -499 is -1 minus 2+16+32+64+128+256 = 498, meaning bits 1 and 4–8 are cleared. If
            // only theme is missing, bit 4 stays set and i is -483, so the reflective branch runs
            // and theme becomes ThemeForRegion().
            if (defaultFeedId == null) {
                throw Util.missingProperty("defaultFeedId", "default_feed_id", reader)
            }
            // This cast cannot fail, because bit 1 is cleared only after a non-null read. The same
            // reasoning covers the theme, features and informationConfig casts.
            val str = defaultNameSimplifier as String
            if (defaultServiceArea == null) {
                throw Util.missingProperty("defaultServiceArea", "default_service_area", reader)
            }
            if (defaultMapPosition != null) {
                return DataForRegion(
                    defaultFeedId, str,
                    defaultServiceArea, defaultMapPosition,
                    theme as ThemeForRegion, features as FeaturesForRegion,
                    transitApi,
                    informationConfig as InformationConfig, announcementBanner
                ).withOtherApis(otherApis)
            }
            throw Util.missingProperty("defaultMapPosition", "default_map_position", reader)
        } else {
            // At least one defaulted parameter was absent, so the synthetic constructor that
            // applies defaults by mask is needed.
            var constructor: Constructor<DataForRegion>? = this.constructor
            if (constructor == null) {
                // The lookup uses the nine constructor parameter types plus the Int mask and
                // DefaultConstructorMarker. It must follow DataForRegion's constructor in order
                // and type.
                constructor = DataForRegion::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, LatLngBounds::class.java,
                    LatLngZoom::class.java, ThemeForRegion::class.java, FeaturesForRegion::class.java,
                    BPlannerApiConfig::class.java, InformationConfig::class.java, BannerConfig::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructor = constructor
            }
            if (defaultFeedId == null) {
                throw Util.missingProperty("defaultFeedId", "default_feed_id", reader)
            }
            if (defaultServiceArea == null) {
                throw Util.missingProperty("defaultServiceArea", "default_service_area", reader)
            } else if (defaultMapPosition != null) {
                // Absent defaulted parameters are passed as null, and their set bits make the
                // constructor substitute the defaults. The marker argument is null.
                val instance = constructor.newInstance(
                    defaultFeedId, defaultNameSimplifier, defaultServiceArea,
                    defaultMapPosition, theme, features, transitApi, informationConfig,
                    announcementBanner, i, null
                )
                // other_apis is applied after construction on both paths, so the defaults path
                // never drops it.
                return instance.withOtherApis(otherApis)
            } else {
                throw Util.missingProperty("defaultMapPosition", "default_map_position", reader)
            }
        }
    }

    /**
     * Writes all ten keys, nullable ones included. A null DataForRegion throws instead of writing
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: DataForRegion?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("default_feed_id")
            stringAdapter.toJson(writer, value_.defaultFeedId)
            writer.name("default_name_simplifier")
            stringAdapter.toJson(writer, value_.defaultNameSimplifier)
            writer.name("default_service_area")
            latLngBoundsAdapter.toJson(writer, value_.defaultServiceArea)
            writer.name("default_map_position")
            latLngZoomAdapter.toJson(writer, value_.defaultMapPosition)
            writer.name("theme")
            themeAdapter.toJson(writer, value_.theme)
            writer.name("features")
            featuresAdapter.toJson(writer, value_.features)
            writer.name("transit_api")
            bPlannerApiConfigAdapter.toJson(writer, value_.transitApi)
            writer.name("information_config")
            informationConfigAdapter.toJson(writer, value_.informationConfig)
            writer.name("announcement_banner")
            bannerConfigAdapter.toJson(writer, value_.announcementBanner)
            // other_apis is written last, read from the body property, which matches how fromJson
            // applies it after construction.
            writer.name("other_apis")
            otherApisConfigAdapter.toJson(writer, value_.otherApis)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    /**
     * Returns a fixed label naming the target type. It plays no part in reading or writing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DataForRegion)"
    }

}
