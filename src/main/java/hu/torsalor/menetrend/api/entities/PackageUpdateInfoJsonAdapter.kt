/*
 * Converts PackageUpdateInfo to and from JSON with Moshi. The url, download_size and transfer_mode
 * keys are required: each fails with unexpectedNull when null and with missingProperty when
 * absent. base_file_hash is optional and is the only key tracked in a bit mask. That mask decides
 * between the primary constructor and a defaulting constructor found by reflection and cached in
 * constructorRef. toJson writes all four keys.
 */
package hu.torsalor.menetrend.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PackageUpdateInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PackageUpdateInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "download_size", "transfer_mode", "base_file_hash")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  private val downloadSizeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "downloadSize")

  private val baseFileHashAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "baseFileHash")

  /**
   * Looked up on the first payload that lacks base_file_hash and reused afterwards. It is volatile
   * so that a reference stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<PackageUpdateInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PackageUpdateInfo)"

  override fun fromJson(reader: JsonReader): PackageUpdateInfo {
    var url: String? = null
    var downloadSize: Int? = null
    var transferMode: Int? = null
    var baseFileHash: String? = null
    // Bit 3 (value 8) stands for base_file_hash. Reading that key, even as null, clears the bit,
    // so the mask becomes 0xFFFFFFF7. The other bits stay set because the required fields have no
    // defaults to apply.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> downloadSize = downloadSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadSize", "download_size", reader)
        // transfer_mode reuses the download_size adapter because both are non-null Ints.
        2 -> transferMode = downloadSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferMode", "transfer_mode", reader)
        3 -> {
          baseFileHash = baseFileHashAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return if (mask0 == 0xFFFFFFF7.toInt()) {
      @Suppress("UNCHECKED_CAST")
      PackageUpdateInfo(
        url ?: throw Util.missingProperty("url", "url", reader),
        downloadSize ?: throw Util.missingProperty("downloadSize", "download_size", reader),
        transferMode ?: throw Util.missingProperty("transferMode", "transfer_mode", reader),
        baseFileHash,
      )
    } else {
      // base_file_hash was absent: use the synthetic constructor that applies its default
      val constructor = constructorRef ?: PackageUpdateInfo::class.java.getDeclaredConstructor(
        String::class.java,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
      // The required fields are checked again on this path, so a missing url fails the same way in
      // both branches. The mask passed below still has bit 3 set, which makes the defaulting
      // constructor apply baseFileHash's default instead of the passed value.
      val resolvedUrl = url ?: throw Util.missingProperty("url", "url", reader)
      val resolvedDownloadSize = downloadSize ?: throw Util.missingProperty("downloadSize", "download_size", reader)
      val resolvedTransferMode = transferMode ?: throw Util.missingProperty("transferMode", "transfer_mode", reader)
      constructor.newInstance(resolvedUrl, resolvedDownloadSize, resolvedTransferMode, baseFileHash, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: PackageUpdateInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value.url)
    writer.name("download_size")
    downloadSizeAdapter.toJson(writer, value.downloadSize)
    writer.name("transfer_mode")
    downloadSizeAdapter.toJson(writer, value.transferMode)
    writer.name("base_file_hash")
    baseFileHashAdapter.toJson(writer, value.baseFileHash)
    writer.endObject()
  }
}
