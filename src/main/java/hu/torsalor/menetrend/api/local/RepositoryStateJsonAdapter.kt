/*
 * Converts RepositoryState to and from a JSON object whose single required key, packages, holds an
 * array of PackageState objects. Other keys are skipped.
 */
package hu.torsalor.menetrend.api.local

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RepositoryStateJsonAdapter(moshi: Moshi) : JsonAdapter<RepositoryState>() {
    private val options: JsonReader.Options = JsonReader.Options.of("packages")

    /**
     * The parameterized List<PackageState> type makes Moshi supply a list adapter that reads and
     * writes each element as a PackageState.
     */
    private val listOfPackageStateAdapter: JsonAdapter<List<PackageState>> = moshi.adapter(Types.newParameterizedType(List::class.java, PackageState::class.java), emptySet(), "packages")

    override fun fromJson(reader: JsonReader): RepositoryState {
        var packages: List<PackageState>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null array throws here. An empty array gives an empty list, which is
                // accepted.
                0 -> packages = listOfPackageStateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("packages", "packages", reader)
            }
        }
        reader.endObject()
        // A missing packages key throws only after the whole object has been consumed.
        return RepositoryState(
                packages = packages ?: throw Util.missingProperty("packages", "packages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RepositoryState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("packages")
        listOfPackageStateAdapter.toJson(writer, value.packages)
        writer.endObject()
    }

    /**
     * Capacity 37 matches the length of the appended text.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(RepositoryState)") }
}
