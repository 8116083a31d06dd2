/*
 * Maps Region to and from JSON. fromJson reads twelve keys in any order and throws when a
 * non-nullable key holds JSON null. Each defaulted key it sees is recorded by clearing that key's
 * bit in mask0, while required keys are only checked after the object closes. The value is then
 * built either by the direct constructor, when exactly the eight defaulted keys other than subname
 * appeared, or by a cached synthetic constructor that fills in the remaining defaults. toJson
 * writes every property under its JSON name in constructor order.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

import hu.torsalor.menetrend.colibri.common.model.LocalizedString

/**
 * Reads and writes Region. id, name and data are required. The other nine properties have
 * constructor defaults.
 */
class RegionJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Region>() {
    /**
     * Position n in this list is also constructor parameter n, so bit 1 shl n of mask0 marks that
     * key. This is why subname, at 11, uses 0x800 and stays last in Region.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "icon_type",
            "icon_color", "visibility", "testing_codes", "beta", "placeholder", "featured",
            "sort_order", "data", "subname")

    /**
     * One String adapter serves id, icon_type, icon_color and visibility.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val localizedNameAdapter: JsonAdapter<LocalizedString> =
            moshi.adapter(LocalizedString::class.java, emptySet(), "name")

    private val stringListAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "testingCodes")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "beta")

    /**
     * The boxed Int type lets sort_order be read as JSON null.
     */
    private val intAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "sortOrder")

    /**
     * The nullSafe wrapper reads and writes JSON null itself, so the underlying LocalizedString
     * adapter never sees a null for subname.
     */
    private val nullableLocalizedNameAdapter: JsonAdapter<LocalizedString?> =
            moshi.adapter<LocalizedString>(LocalizedString::class.java, emptySet(), "subname").nullSafe()

    private val dataAdapter: JsonAdapter<DataForRegion> =
            moshi.adapter(DataForRegion::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<Region>? = null

    override fun fromJson(reader: JsonReader): Region {
        // Even non-nullable properties start as null here, so that a missing key can be detected
        // after the loop.
        var _id: String? = null
        var _name: LocalizedString? = null
        var _iconType: String? = null
        var _iconColor: String? = null
        var _visibility: String? = null
        var _testingCodes: List<String>? = null
        var _beta: Boolean = false
        var _placeholder: Boolean = false
        var _featured: Boolean = false
        var _sortOrder: Int? = null
        var _data: DataForRegion? = null
        var _subname: LocalizedString? = null
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required keys clear no mask bit. Whether they are present is checked only by the
                // missingProperty calls after the loop.
                0 -> _id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                        reader)
                1 -> _name = localizedNameAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                        "name", reader)
                2 -> {
                    _iconType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("iconType",
                            "icon_type", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    _iconColor = stringAdapter.fromJson(reader) ?: throw unexpectedNull("iconColor",
                            "icon_color", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    _visibility = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("visibility", "visibility", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // An explicit JSON null is accepted here and still clears bit 5, which gives
                    // the same null the default would.
                    _testingCodes = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    _beta = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("beta", "beta",
                            reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    _placeholder = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "placeholder", "placeholder", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    _featured = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("featured",
                            "featured", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    _sortOrder = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> _data = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data",
                        reader)
                11 -> {
                    _subname = nullableLocalizedNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // -1021 is -1 with bits 2 to 9 (0x3FC) cleared, so all eight defaulted keys were read and
        // the String casts below cannot see null; a subname read clears bit 11 and takes the path below.
        if (mask0 == -1021) {
            // subname is left out, so Region's default null applies. This path is only reached
            // when bit 11 is still set, meaning subname was absent. For example, JSON with all
            // twelve keys also clears 0x800 and gives -3069, so it goes to the reflective path.
            return Region(
			_id ?: throw missingProperty("id", "id", reader),
			_name ?: throw missingProperty("name", "name", reader),
			_iconType as String,
			_iconColor as String,
			_visibility as String,
			_testingCodes,
			_beta,
			_placeholder,
			_featured,
			_sortOrder,
			_data ?: throw missingProperty("data_", "data", reader))
        }
        // Missing properties fall back to the constructor's default values.
        val localConstructor: Constructor<Region> = this.constructorRef ?: Region::class.java
                .getDeclaredConstructor(String::class.java, LocalizedString::class.java, String::class.java,
                        String::class.java, String::class.java, List::class.java,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Int::class.javaObjectType, DataForRegion::class.java,
                        LocalizedString::class.java,
                        Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // For absent defaulted keys the still-null String holders are passed in, and the
        // constructor replaces each with its default because its bit is set. Bits 0, 1 and 10 stay
        // set for id, name and data, but those parameters declare no default, so only the values
        // checked above are used. For example, JSON with id, name, data and beta gives mask0 = -1
        // and 0x40.inv() = -65.
        return localConstructor.newInstance(
			_id ?: throw missingProperty("id", "id", reader),
			_name ?: throw missingProperty("name", "name", reader),
			_iconType,
			_iconColor,
			_visibility,
			_testingCodes,
			_beta,
			_placeholder,
			_featured,
			_sortOrder,
			_data ?: throw missingProperty("data_", "data", reader),
			_subname,
			mask0,
			null)
    }

    override fun toJson(writer: JsonWriter, value_: Region?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are written, defaults included, so a round trip emits keys that the
        // input omitted.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        localizedNameAdapter.toJson(writer, value_.name)
        writer.name("icon_type")
        stringAdapter.toJson(writer, value_.iconType)
        writer.name("icon_color")
        stringAdapter.toJson(writer, value_.iconColor)
        writer.name("visibility")
        stringAdapter.toJson(writer, value_.visibility)
        writer.name("testing_codes")
        stringListAdapter.toJson(writer, value_.testingCodes)
        writer.name("beta")
        booleanAdapter.toJson(writer, value_.beta)
        writer.name("placeholder")
        booleanAdapter.toJson(writer, value_.placeholder)
        writer.name("featured")
        booleanAdapter.toJson(writer, value_.featured)
        writer.name("sort_order")
        intAdapter.toJson(writer, value_.sortOrder)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("subname")
        nullableLocalizedNameAdapter.toJson(writer, value_.subname)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 28 equals the length of the appended text.
        return buildString(28) { append("GeneratedJsonAdapter(Region)") }
    }
}
