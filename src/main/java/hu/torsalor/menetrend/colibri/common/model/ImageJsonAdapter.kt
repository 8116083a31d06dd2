/*
 * Reads and writes Image as a JSON object with snake_case keys. Reading requires thumbnail and
 * details as non-null ImageVariant values and records in a bit mask which of the three optional
 * keys appeared. When all three appeared, the plain constructor runs. Otherwise a default-argument
 * constructor, found reflectively and cached in constructorRef, receives the mask so that absent
 * optional properties take their defaults. Writing emits all five keys in a fixed order.
 */
package hu.torsalor.menetrend.colibri.common.model

import bu.StringDecoder
import java.lang.reflect.Constructor
import hu.torsalor.menetrend.colibri.common.model.LocalizedString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {

    val options: JsonReader.Options = JsonReader.Options.of(
        "thumbnail", "details",
        "short_description", "long_description",
        "attribution"
    )
    /**
     * One adapter serves both thumbnail and details, and one LocalizedString adapter serves both
     * descriptions.
     */
    val imageVariantAdapter: JsonAdapter<ImageVariant> =
        moshi.adapter(ImageVariant::class.java, kotlin.collections.emptySet<Annotation>(), "thumbnail")
    val localizedStringAdapter: JsonAdapter<LocalizedString?> =
        moshi.adapter(LocalizedString::class.java, kotlin.collections.emptySet<Annotation>(), "shortDescription")
    val attributionAdapter: JsonAdapter<Attribution?> =
        moshi.adapter(Attribution::class.java, kotlin.collections.emptySet<Annotation>(), "attribution")

    /**
     * Cached after the first lookup and volatile so other threads see it; a race only repeats the
     * lookup.
     */
    @Volatile
    var constructorRef: Constructor<Image>? = null

    override fun fromJson(reader: JsonReader): Image {
        reader.beginObject()

        var thumbnail: ImageVariant? = null
        var details: ImageVariant? = null
        var shortDescription: LocalizedString? = null
        var longDescription: LocalizedString? = null
        var attribution: Attribution? = null
        // Each optional property read from JSON clears its bit; set bits select default values
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null thumbnail or details fails at once, and later duplicate keys
                // replace earlier values.
                0 -> thumbnail = (imageVariantAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("thumbnail", "thumbnail", reader))
                1 -> details = (imageVariantAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("details", "details", reader))
                2 -> {
                    shortDescription = localizedStringAdapter.fromJson(reader)
                    // Optional properties use bits 2, 3 and 4, matching their parameter positions.
                    // Thumbnail and details get no bit because they have no default.
                    mask = mask and 4.inv()
                }
                3 -> {
                    longDescription = localizedStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    attribution = attributionAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown names are skipped together with their whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing 4, 8 and 16 from -1 gives -29, so every optional key was read. Bits 0 and 1
        // stay set, but the required parameters have no default to apply.
        if (mask == -29) {
            // A missing thumbnail or details is reported only after the whole object has been
            // consumed.
            return Image(
                    thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
                    details ?: throw Util.missingProperty("details", "details", reader),
                    shortDescription,
                    longDescription,
                    attribution
            )
        }
        // The parameters are the five properties, then the int mask and a DefaultConstructorMarker
        // slot, which is passed null.
        val constructor = constructorRef
                ?: Image::class.java.getDeclaredConstructor(
                        ImageVariant::class.java, ImageVariant::class.java, LocalizedString::class.java,
                        LocalizedString::class.java, Attribution::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
        // For example, with only short_description present the mask is -5, so the long description
        // and attribution fall back to their defaults.
        return constructor.newInstance(
                thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
                details ?: throw Util.missingProperty("details", "details", reader),
                shortDescription,
                longDescription,
                attribution,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: Image?) {
        // A null Image is refused, so callers that write nullable images must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        imageVariantAdapter.toJson(writer, value.thumbnail)
        writer.name("details")
        imageVariantAdapter.toJson(writer, value.details)
        writer.name("short_description")
        localizedStringAdapter.toJson(writer, value.shortDescription)
        writer.name("long_description")
        localizedStringAdapter.toJson(writer, value.longDescription)
        writer.name("attribution")
        attributionAdapter.toJson(writer, value.attribution)
        writer.endObject()


    }

    override fun toString(): String {
        return StringDecoder.build(27, "GeneratedJsonAdapter(Image)")
    }
}
