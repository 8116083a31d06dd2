package transit.impl.bplanner.model2.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import transit.impl.bplanner.adapter.RawJson

/**
 * Reads and writes TransitTripDetails. tripId and stopTimes are required; customFields defaults to an
 * empty list and every other key to null. predictedVehicle keeps the raw JSON text of its value.
 */
class TransitTripDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<TransitTripDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "tripId", "serviceDate", "vehicle", "polyline", "alertIds", "stopTimes", "bookingDetails", "customFields",
      "predictedVehicle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tripId")

  private val vehicleAdapter: JsonAdapter<TransitVehicle?> =
      moshi.adapter(TransitVehicle::class.java, emptySet(), "vehicle")

  private val polylineAdapter: JsonAdapter<TransitPolyline?> =
      moshi.adapter(TransitPolyline::class.java, emptySet(), "polyline")

  private val stringListAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "alertIds")

  private val stopTimesAdapter: JsonAdapter<List<TransitStopTime>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TransitStopTime::class.java), emptySet(), "stopTimes")

  private val bookingDetailsAdapter: JsonAdapter<TransitBookingDetails?> =
      moshi.adapter(TransitBookingDetails::class.java, emptySet(), "bookingDetails")

  private val customFieldsAdapter: JsonAdapter<List<TransitCustomField>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, TransitCustomField::class.java), emptySet(), "customProperties")

  private val rawJsonAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(RawJson()), "predictedVehicle")

  override fun fromJson(reader: JsonReader): TransitTripDetails {
    var tripId: String? = null
    var serviceDate: String? = null
    var vehicle: TransitVehicle? = null
    var polyline: TransitPolyline? = null
    var alertIds: List<String>? = null
    var stopTimes: List<TransitStopTime>? = null
    var bookingDetails: TransitBookingDetails? = null
    var customProperties: List<TransitCustomField>? = null
    var predictedVehicle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tripId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripId", "tripId", reader)
        1 -> serviceDate = stringAdapter.fromJson(reader)
        2 -> vehicle = vehicleAdapter.fromJson(reader)
        3 -> polyline = polylineAdapter.fromJson(reader)
        4 -> alertIds = stringListAdapter.fromJson(reader)
        5 -> stopTimes = stopTimesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("stopTimes", "stopTimes", reader)
        6 -> bookingDetails = bookingDetailsAdapter.fromJson(reader)
        7 -> customProperties = customFieldsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("customProperties", "customFields", reader)
        8 -> predictedVehicle = rawJsonAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransitTripDetails(
        tripId = tripId ?: throw Util.missingProperty("tripId", "tripId", reader),
        serviceDate = serviceDate,
        vehicle = vehicle,
        polyline = polyline,
        alertIds = alertIds,
        stopTimes = stopTimes ?: throw Util.missingProperty("stopTimes", "stopTimes", reader),
        bookingDetails = bookingDetails,
        customProperties = customProperties ?: emptyList(),
        predictedVehicle = predictedVehicle
    )
  }

  override fun toJson(writer: JsonWriter, value: TransitTripDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tripId")
    stringAdapter.toJson(writer, value.tripId)
    writer.name("serviceDate")
    stringAdapter.toJson(writer, value.serviceDate)
    writer.name("vehicle")
    vehicleAdapter.toJson(writer, value.vehicle)
    writer.name("polyline")
    polylineAdapter.toJson(writer, value.polyline)
    writer.name("alertIds")
    stringListAdapter.toJson(writer, value.alertIds)
    writer.name("stopTimes")
    stopTimesAdapter.toJson(writer, value.stopTimes)
    writer.name("bookingDetails")
    bookingDetailsAdapter.toJson(writer, value.bookingDetails)
    writer.name("customFields")
    customFieldsAdapter.toJson(writer, value.customProperties)
    writer.name("predictedVehicle")
    rawJsonAdapter.toJson(writer, value.predictedVehicle)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TransitTripDetails)"
}
