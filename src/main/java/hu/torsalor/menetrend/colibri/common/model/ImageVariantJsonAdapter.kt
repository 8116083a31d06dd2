/*
 * Converts ImageVariant to and from a JSON object keyed url, blur_hash, width and height, with
 * each value handled by an adapter taken from Moshi at construction. fromJson reads the keys once
 * and clears a mask bit for each optional key it finds. It then uses the plain constructor if all
 * three optional keys appeared, or else a default-argument constructor found by reflection and
 * cached after first use. toJson writes all four names in a fixed order.
 */
package hu.torsalor.menetrend.colibri.common.model

import bu.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageVariantJsonAdapter(moshi: Moshi) : JsonAdapter<ImageVariant>() {
    private val options = JsonReader.Options.of("url", "blur_hash", "width", "height")
    private val urlAdapter = moshi.adapter<String>(String::class.java, emptySet(), "url")
    private val blurHashAdapter = moshi.adapter<String>(String::class.java, emptySet(), "blurHash")
    /**
     * One boxed-Integer adapter serves both width and height; the boxed type lets either of them
     * hold null.
     */
    private val nullableIntAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "width")

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ImageVariant>? = null

    override fun fromJson(reader: JsonReader): ImageVariant {
        // Each bit cleared here marks an optional property that was present in the JSON
        var mask = -1
        var url: String? = null
        var blurHash: String? = null
        var width: Int? = null
        var height: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are skipped together with their whole values, so
                    // extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for url fails here, while a missing url key fails later
                // with missingProperty.
                0 -> {
                    url = urlAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                }

                1 -> {
                    blurHash = blurHashAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    width = nullableIntAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    height = nullableIntAdapter.fromJson(reader)
                    mask = mask and -9
                }
            }
        }
        reader.endObject()

        // -15 is -1 with bits 1, 2 and 3 cleared, meaning blur_hash, width and height all
        // appeared; bit 0 belongs to url, which has no default and is never cleared.
        if (mask == -15) {
            val requiredUrl = url ?: throw Util.missingProperty("url", "url", reader)
            return ImageVariant(
                    url = requiredUrl,
                    blurHash = blurHash,
                    width = width,
                    height = height,
            )
        }

        // Some properties were absent: use the synthetic constructor that applies the defaults
        val localConstructor = constructorRef ?: ImageVariant::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        val requiredUrl = url ?: throw Util.missingProperty("url", "url", reader)
        // Set mask bits tell the constructor which parameters get defaults: for JSON with only url
        // and width, mask is -5, so blurHash and height take null while width keeps the read
        // value; the final null fills the marker parameter.
        return localConstructor.newInstance(requiredUrl, blurHash, width, height, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ImageVariant?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("blur_hash")
        blurHashAdapter.toJson(writer, value.blurHash)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value.width)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    override fun toString(): String = StringDecoder.build(34, "GeneratedJsonAdapter(ImageVariant)")
}
