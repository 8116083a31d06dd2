/*
 * Converts UpdateInfo to and from JSON, where path is the only key that must be present. fromJson
 * reads values into locals and clears one mask bit for each optional key it sees. If all six
 * optional keys appeared, it calls the normal constructor. Otherwise it calls a cached reflective
 * constructor that fills the missing values with UpdateInfo's defaults, including the region from
 * App.instance. toJson writes all seven keys and leaves out the derived downloads list, which
 * UpdateInfo rebuilds when it is read.
 */
package hu.torsalor.menetrend.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

class UpdateInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("region_id", "path", "info", "url", "download_size", "transfer_mode", "alt_downloads")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "regionId")

    /**
     * Resolved from the Moshi instance when this adapter is built, so that instance must provide
     * an adapter for the FileInfo interface or building this adapter fails.
     */
    private val infoAdapter: JsonAdapter<FileInfo?> = moshi.adapter(FileInfo::class.java, emptySet(), "info")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "_url")

    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null for these
     * optional Int properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "_downloadSize")

    private val altDownloadsAdapter: JsonAdapter<List<PackageUpdateInfo>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PackageUpdateInfo::class.java), emptySet(), "_altDownloads"
    )

    @Volatile
    private var constructorRef: Constructor<UpdateInfo>? = null

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): UpdateInfo {
        var regionId: String? = null
        var path: String? = null
        var info: FileInfo? = null
        var url: String? = null
        var downloadSize: Int? = null
        var transferMode: Int? = null
        var altDownloads: List<PackageUpdateInfo>? = null
        // Bits map to constructor parameters by index: 1 region_id, 4 info, 8 url, 16
        // download_size, 32 transfer_mode, 64 alt_downloads. path has no bit because it has no
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    regionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("regionId", "region_id", reader)
                    // The bit is cleared only after a non-null regionId is stored, which is what
                    // makes the cast in the fast path below hold.
                    mask0 = mask0 and 1.inv()
                }

                1 -> path = stringAdapter.fromJson(reader) ?: throw unexpectedNull("path", "path", reader)

                2 -> {
                    info = infoAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    // A key that is present with a null value still clears its bit, so an explicit
                    // null is passed instead of the default.
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    downloadSize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    transferMode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    altDownloads = altDownloadsAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff82 is -1 with bits 1, 4, 8, 16, 32 and 64 cleared, so the plain constructor runs
        // only when every optional key appeared. For JSON holding just region_id and path, mask0
        // is -2, and the else branch lets the constructor default the other five.
        if (mask0 == 0xffffff82.toInt()) {
            return UpdateInfo(
                regionId = regionId as String,
                path = path ?: throw missingProperty("path", "path", reader),
                info = info,
                _url = url,
                _downloadSize = downloadSize,
                _transferMode = transferMode,
                _altDownloads = altDownloads
            )
        } else {
            // The signature mirrors the seven properties, using boxed Integer for the nullable
            // Ints, followed by the int mask and the default-constructor marker, which is passed
            // as null.
            val localConstructor: Constructor<UpdateInfo> = this.constructorRef ?: UpdateInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, FileInfo::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                regionId, path ?: throw missingProperty("path", "path", reader), info, url, downloadSize,
                transferMode, altDownloads, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("region_id")
        stringAdapter.toJson(writer, value_.regionId)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("info")
        infoAdapter.toJson(writer, value_.info)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_._url)
        writer.name("download_size")
        nullableIntAdapter.toJson(writer, value_._downloadSize)
        writer.name("transfer_mode")
        nullableIntAdapter.toJson(writer, value_._transferMode)
        writer.name("alt_downloads")
        altDownloadsAdapter.toJson(writer, value_._altDownloads)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateInfo)"
}
