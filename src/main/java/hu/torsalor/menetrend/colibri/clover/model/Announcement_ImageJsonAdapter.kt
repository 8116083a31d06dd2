/*
 * Reads and writes Announcement.Image as a JSON object with a single thumbnail key, passing the
 * value to the Moshi adapter for ImageVariant. fromJson uses a bit mask to record whether
 * thumbnail was seen, then picks between the plain constructor and the defaults constructor. The
 * defaults constructor is looked up by reflection once and kept in constructorRef.
 */
package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.common.model.ImageVariant
import java.lang.reflect.Constructor

class Announcement_ImageJsonAdapter(moshi: Moshi): JsonAdapter<Announcement.Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")
    private val thumbnailAdapter: JsonAdapter<ImageVariant?> = moshi.adapter(ImageVariant::class.java, emptySet<Annotation>(), "thumbnail")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("Announcement.Image").append(')')
    }

    override fun fromJson(reader: JsonReader): Announcement.Image {
        reader.beginObject()
        var ϟthumbnail: ImageVariant? = null
        // Every bit set means every parameter still needs its default; bit 0 stands for thumbnail.
        var ϟmask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ϟthumbnail = thumbnailAdapter.fromJson(reader)
                    // Clearing bit 0 leaves exactly 0xfffffffe, so a present key, even one with a
                    // JSON null value, routes to the plain constructor below.
                    ϟmask = ϟmask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        return if (ϟmask == 0xfffffffe.toInt()) {
            Announcement.Image(
                thumbnail = ϟthumbnail
            )
        } else {
            // Fall back to the synthetic defaults constructor, cached after the first lookup
            val localConstructor = constructorRef ?: Announcement.Image::class.java.getDeclaredConstructor(ImageVariant::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                ϟthumbnail, ϟmask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Announcement.Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        thumbnailAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }
    @Volatile
    private var constructorRef: Constructor<Announcement.Image>? = null
}
