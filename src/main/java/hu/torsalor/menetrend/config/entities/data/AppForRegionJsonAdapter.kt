/*
 * Reads and writes AppForRegion as a JSON object with the keys package_name, app_name and stores,
 * handing each value to an adapter obtained from the Moshi instance at construction. Reading
 * matches names against a prebuilt options table, keeps the last value seen for each key, and
 * skips unknown keys together with their values. All three fields are required: an explicit JSON
 * null throws at once, and a key absent from the object throws after the object is closed. Writing
 * always emits all three keys in the same order.
 */
package hu.torsalor.menetrend.config.entities.data

import bu.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

class AppForRegionJsonAdapter(moshi: Moshi) : JsonAdapter<AppForRegion>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is package_name, 1 is app_name,
     * 2 is stores.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("package_name", "app_name", "stores")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "packageName")

    private val appNameAdapter: JsonAdapter<LocalizedString> = moshi.adapter(LocalizedString::class.java, emptySet(), "appName")

    private val storesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "stores")

    override fun toString(): String = StringDecoder.build(34, "GeneratedJsonAdapter(AppForRegion)", "toString(...)")

    override fun fromJson(reader: JsonReader): AppForRegion {
        reader.beginObject()
        var packageName: String? = null
        var appName: LocalizedString? = null
        var stores: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so
                // {"package_name":"a","package_name":"b"} yields b.
                0 -> packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName", "package_name", reader)
                1 -> appName = appNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appName", "app_name", reader)
                2 -> stores = storesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stores", "stores", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppForRegion(
            packageName = packageName ?: throw Util.missingProperty("packageName", "package_name", reader),
            appName = appName ?: throw Util.missingProperty("appName", "app_name", reader),
            stores = stores ?: throw Util.missingProperty("stores", "stores", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppForRegion?) {
        // Null values are refused here rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("package_name")
        stringAdapter.toJson(writer, value.packageName)
        writer.name("app_name")
        appNameAdapter.toJson(writer, value.appName)
        writer.name("stores")
        storesAdapter.toJson(writer, value.stores)
        writer.endObject()
    }
}
