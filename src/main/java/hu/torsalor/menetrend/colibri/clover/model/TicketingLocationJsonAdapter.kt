/*
 * Converts TicketingLocation to and from a JSON object whose snake_case keys map to its
 * properties. Values are delegated to String, nullable String, Double and list adapters obtained
 * once from the given Moshi. fromJson matches each key against options by index, keeps the last
 * value of a repeated key, and skips unknown keys. It builds the object only after the whole JSON
 * object is consumed. toJson writes all twelve keys in the same fixed order.
 */
package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TicketingLocationJsonAdapter(moshi: Moshi) : JsonAdapter<TicketingLocation>() {
  /**
   * The position of each name here is the index selectName returns, so the list must stay in step
   * with the when branches in fromJson: "lon" is 5 and "product_ids" is 11.
   */
  val options: JsonReader.Options = JsonReader.Options.of("id", "type", "name", "description", "lat",
      "lon", "address", "url", "status", "custom_type", "opening_periods",
      "product_ids")
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")
  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")
  /**
   * Backed by the primitive double type; the same adapter serves both lat and lon.
   */
  val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "latitude")
  val openingPeriodsAdapter: JsonAdapter<List<TicketingLocation.OpeningPeriod>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TicketingLocation.OpeningPeriod::class.java),
      emptySet(), "openingPeriods")
  val productIdsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "productIds")
  
  /**
   * A required field throws unexpectedNull when it is present as JSON null and missingProperty
   * when it is absent. An optional field simply stays null in both cases.
   */
  override fun fromJson(reader: JsonReader): TicketingLocation {
    reader.beginObject()
    var id: String? = null
    var type: String? = null
    var name: String? = null
    var description: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var address: String? = null
    var url: String? = null
    var status: String? = null
    var customType: String? = null
    var openingPeriods: List<TicketingLocation.OpeningPeriod>? = null
    var productIds: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(
            reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> type = stringAdapter.fromJson(
            reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> name = stringAdapter.fromJson(
            reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> latitude = doubleAdapter.fromJson(
            reader) ?: throw Util.unexpectedNull("latitude", "lat",
            reader)
        5 -> longitude = doubleAdapter.fromJson(
            reader) ?: throw Util.unexpectedNull("longitude", "lon",
            reader)
        6 -> address = nullableStringAdapter.fromJson(reader)
        7 -> url = nullableStringAdapter.fromJson(reader)
        8 -> status = nullableStringAdapter.fromJson(reader)
        9 -> customType = nullableStringAdapter.fromJson(reader)
        // A missing or null opening_periods leaves null, which the model keeps separate from an
        // empty list.
        10 -> openingPeriods = openingPeriodsAdapter.fromJson(reader)
        // A product_ids value of null is rejected here, unlike opening_periods, because productIds
        // is a non-null list.
        11 -> productIds = productIdsAdapter.fromJson(
            reader) ?: throw Util.unexpectedNull("productIds",
            "product_ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked only here, after endObject, so a missing id is reported with the
    // reader already at the end of the object.
    return TicketingLocation(
        id = id ?: throw Util.missingProperty("id", "id",
            reader),
        type = type ?: throw Util.missingProperty("type", "type",
            reader),
        name = name ?: throw Util.missingProperty("name", "name",
            reader),
        description = description,
        latitude = latitude ?: throw Util.missingProperty("latitude",
            "lat", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude",
            "lon", reader),
        address = address,
        url = url,
        status = status,
        customType = customType,
        openingPeriods = openingPeriods,
        productIds = productIds ?: throw Util.missingProperty("productIds",
            "product_ids", reader)
    )
  }
  
  /**
   * Null optional fields are still named; whether they appear as JSON null depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TicketingLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("lon")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("custom_type")
    nullableStringAdapter.toJson(writer, value_.customType)
    writer.name("opening_periods")
    openingPeriodsAdapter.toJson(writer, value_.openingPeriods)
    writer.name("product_ids")
    productIdsAdapter.toJson(writer, value_.productIds)
    writer.endObject()
  }
  
  /**
   * The capacity 39 is the exact length of the result: 21 for the prefix, 17 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("TicketingLocation").append(')')
  }
}
