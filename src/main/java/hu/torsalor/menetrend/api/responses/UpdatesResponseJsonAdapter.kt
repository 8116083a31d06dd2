/*
 * Converts UpdatesResponse to and from JSON. fromJson reads app_info, which may be absent, and
 * updates, which must be present and non-null. Only app_info is tracked in the bit mask because
 * only it has a default. The mask then picks the plain constructor or a cached, reflected defaults
 * constructor, and toJson writes both fields in order.
 */
package hu.torsalor.menetrend.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.api.entities.AppInfo
import hu.torsalor.menetrend.api.entities.UpdateInfo
import java.lang.reflect.Constructor

class UpdatesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatesResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("app_info", "updates")

    private val appInfoAdapter: JsonAdapter<AppInfo?> = moshi.adapter(AppInfo::class.java,
            emptySet(), "appInfo")

    private val updatesAdapter: JsonAdapter<List<UpdateInfo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UpdateInfo::class.java),
            emptySet(), "updates")

    @Volatile
    private var constructorCache: Constructor<UpdatesResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UpdatesResponse)"

    override fun fromJson(reader: JsonReader): UpdatesResponse {
        var appInfo: AppInfo? = null
        var updates: List<UpdateInfo>? = null
        // A set bit means use the default; reading app_info, even as JSON null, clears bit 0 to
        // give 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appInfo = appInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // An explicit null for updates throws at once; a repeated key keeps the last list,
                // and an empty array is accepted.
                1 -> updates = updatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updates",
                        "updates", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When app_info was read the plain constructor is called; a missing updates key throws
        // missingProperty in either branch before any object is built.
        if (mask0 == 0xfffffffe.toInt()) {
            return UpdatesResponse(appInfo, updates ?: throw Util.missingProperty("updates", "updates",
                    reader))
        } else {
            val localConstructor: Constructor<UpdatesResponse>? = constructorCache
            val tmp_localConstructor: Constructor<UpdatesResponse>
            if (localConstructor == null) {
                // The defaults constructor takes both fields, the int mask and a marker; it is
                // looked up once and then reused.
                tmp_localConstructor = UpdatesResponse::class.java.getDeclaredConstructor(AppInfo::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorCache = tmp_localConstructor
            } else {
                tmp_localConstructor = localConstructor
            }
            // With the mask left at -1 bit 1 is also set, but updates has no default, so the list
            // read is passed through unchanged.
            return tmp_localConstructor.newInstance(
        appInfo,
        updates ?: throw Util.missingProperty("updates", "updates", reader),
        mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdatesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_info")
        appInfoAdapter.toJson(writer, value_.appInfo)
        writer.name("updates")
        updatesAdapter.toJson(writer, value_.updates)
        writer.endObject()
    }
}
