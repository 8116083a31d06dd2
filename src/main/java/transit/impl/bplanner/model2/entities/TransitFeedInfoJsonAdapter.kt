/*
 * Reads and writes TransitFeedInfo as a JSON object for Moshi. fromJson matches each key against a
 * fixed name table and decodes the value with one of three delegate adapters. It also records
 * which defaulted properties arrived by clearing bits in a mask. When all of them arrived it calls
 * the ordinary constructor. Otherwise it passes the mask to Kotlin's synthetic defaults
 * constructor, which is looked up by reflection once and kept in constructorRef, so absent
 * properties take their declared defaults.
 */
package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransitFeedInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransitFeedInfo>() {
  /**
   * The index of each name here is the case number selectName returns in fromJson, and it matches
   * the constructor position: name is 1 and isRealtime is 16.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "version",
      "publisherName", "publisherUrl", "lang", "timezone", "license", "dataStartDate",
      "dataEndDate", "completeStartDate", "completeEndDate", "isDefault", "isHidden", "isOfficial",
      "isUnofficial", "isRealtime")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by all eleven optional string properties; a null it returns is kept as the property
   * value.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Shared by the five flags; each call site throws unexpectedNull on a null result because the
   * properties are non-null Boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDefault")

  /**
   * Cache for the reflective constructor; two threads may both look it up before either stores it,
   * and each stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TransitFeedInfo>? = null

  override fun fromJson(reader: JsonReader): TransitFeedInfo {
    // Presence mask: it starts with all bits set, and reading the property at index k clears bit
    // k. Bit 0, for id, is never cleared because id has no default.
    var i = -1
    var id: String? = null
    var name: String? = null
    var version: String? = null
    var publisherName: String? = null
    var publisherUrl: String? = null
    var lang: String? = null
    var timezone: String? = null
    var license: String? = null
    var dataStartDate: String? = null
    var dataEndDate: String? = null
    var completeStartDate: String? = null
    var completeEndDate: String? = null
    var isDefault: Boolean? = false
    var isHidden: Boolean? = false
    var isOfficial: Boolean? = false
    var isUnofficial: Boolean? = false
    var isRealtime: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options gives -1 and is skipped with its value. A repeated key is read
      // again, so the later value wins, and its bit is already clear.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for id fails here, while an absent id is caught only after the
          // object ends.
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          // Clears bit 1, since 0xfffffffd is all ones except the value 2; an explicit JSON null
          // still counts as present and stores null.
          i = i and 0xfffffffd.toInt()
        }
        2 -> {
          version = stringAdapter.fromJson(reader)
          i = i and 0xfffffffb.toInt()
        }
        3 -> {
          publisherName = stringAdapter.fromJson(reader)
          i = i and 0xfffffff7.toInt()
        }
        4 -> {
          publisherUrl = stringAdapter.fromJson(reader)
          i = i and 0xffffffef.toInt()
        }
        5 -> {
          lang = stringAdapter.fromJson(reader)
          i = i and 0xffffffdf.toInt()
        }
        6 -> {
          timezone = stringAdapter.fromJson(reader)
          i = i and 0xffffffbf.toInt()
        }
        7 -> {
          license = stringAdapter.fromJson(reader)
          i = i and 0xffffff7f.toInt()
        }
        8 -> {
          dataStartDate = stringAdapter.fromJson(reader)
          i = i and 0xfffffeff.toInt()
        }
        9 -> {
          dataEndDate = stringAdapter.fromJson(reader)
          i = i and 0xfffffdff.toInt()
        }
        10 -> {
          completeStartDate = stringAdapter.fromJson(reader)
          i = i and 0xfffffbff.toInt()
        }
        11 -> {
          completeEndDate = stringAdapter.fromJson(reader)
          i = i and 0xfffff7ff.toInt()
        }
        12 -> {
          // A null flag is rejected rather than replaced by the default false.
          isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
              "isDefault", reader)
          i = i and 0xffffefff.toInt()
        }
        13 -> {
          isHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHidden",
              "isHidden", reader)
          i = i and 0xffffdfff.toInt()
        }
        14 -> {
          isOfficial = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOfficial",
              "isOfficial", reader)
          i = i and 0xffffbfff.toInt()
        }
        15 -> {
          isUnofficial =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUnofficial",
                  "isUnofficial", reader)
          i = i and 0xffff7fff.toInt()
        }
        16 -> {
          isRealtime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRealtime",
              "isRealtime", reader)
          i = i and 0xfffeffff.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()
    // 0xfffe0001 is the start value with bits 1 through 16 cleared, so every defaulted property
    // was present. For example, an object with only id and name leaves i at 0xfffffffd, and the
    // reflective branch runs.
    if (i == 0xfffe0001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TransitFeedInfo(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name,
          version = version,
          publisherName = publisherName,
          publisherUrl = publisherUrl,
          lang = lang,
          timezone = timezone,
          license = license,
          dataStartDate = dataStartDate,
          dataEndDate = dataEndDate,
          completeStartDate = completeStartDate,
          completeEndDate = completeEndDate,
          isDefault = isDefault!!,
          isHidden = isHidden!!,
          isOfficial = isOfficial!!,
          isUnofficial = isUnofficial!!,
          isRealtime = isRealtime!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TransitFeedInfo> = this.constructorRef ?:
          TransitFeedInfo::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Boolean::class.java,
              Boolean::class.java, Boolean::class.java, Boolean::class.java,
              Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Each bit still set in i makes the synthetic constructor ignore that argument and use the
      // parameter's default; the trailing null fills the marker parameter. An absent id throws
      // missingProperty before the call.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          version,
          publisherName,
          publisherUrl,
          lang,
          timezone,
          license,
          dataStartDate,
          dataEndDate,
          completeStartDate,
          completeEndDate,
          isDefault,
          isHidden,
          isOfficial,
          isUnofficial,
          isRealtime,
          i,
          null
      )
    }
  }

  /**
   * Passes every property, including null strings, to its delegate in declaration order. A null
   * value throws because this adapter is not null-safe.
   */
  override fun toJson(writer: JsonWriter, value: TransitFeedInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.name("publisherName")
    stringAdapter.toJson(writer, value.publisherName)
    writer.name("publisherUrl")
    stringAdapter.toJson(writer, value.publisherUrl)
    writer.name("lang")
    stringAdapter.toJson(writer, value.lang)
    writer.name("timezone")
    stringAdapter.toJson(writer, value.timezone)
    writer.name("license")
    stringAdapter.toJson(writer, value.license)
    writer.name("dataStartDate")
    stringAdapter.toJson(writer, value.dataStartDate)
    writer.name("dataEndDate")
    stringAdapter.toJson(writer, value.dataEndDate)
    writer.name("completeStartDate")
    stringAdapter.toJson(writer, value.completeStartDate)
    writer.name("completeEndDate")
    stringAdapter.toJson(writer, value.completeEndDate)
    writer.name("isDefault")
    booleanAdapter.toJson(writer, value.isDefault)
    writer.name("isHidden")
    booleanAdapter.toJson(writer, value.isHidden)
    writer.name("isOfficial")
    booleanAdapter.toJson(writer, value.isOfficial)
    writer.name("isUnofficial")
    booleanAdapter.toJson(writer, value.isUnofficial)
    writer.name("isRealtime")
    booleanAdapter.toJson(writer, value.isRealtime)
    writer.endObject()
  }

  override fun toString(): String = buildString(
      37) { append("GeneratedJsonAdapter(").append("TransitFeedInfo").append(')') }
}
