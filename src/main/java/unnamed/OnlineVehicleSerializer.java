/*
 * Converts vehicle records to and from kotlinx.serialization form as seven nullable elements:
 * route badge, headsign, route id, trip id, service date, latitude and longitude. A single shared
 * instance owns the descriptor, which the static initializer builds once, and both directions use
 * the element indices fixed there. deserialize accepts elements in whatever order the decoder
 * reports them and records in a bit mask which ones appeared. serialize writes the fields back
 * under the same indices and leaves out null ones unless the encoder asks for defaults.
 */
package unnamed;

import transit.model.ids.RouteId;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class OnlineVehicleSerializer implements GeneratedSerializer {
   public static final OnlineVehicleSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      OnlineVehicleSerializer serializer = new OnlineVehicleSerializer();
      INSTANCE = serializer;
      // The elements are registered as indices 0 to 6, and each is marked optional, so input may
      // leave any of them out.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.colibri.clover.model.VehicleDetails.OnlineVehicle", serializer, 7);
      generatedDescriptor.addElement("route_badge", true);
      generatedDescriptor.addElement("headsign", true);
      generatedDescriptor.addElement("route_id", true);
      generatedDescriptor.addElement("trip_id", true);
      generatedDescriptor.addElement("service_date", true);
      generatedDescriptor.addElement("latitude", true);
      generatedDescriptor.addElement("longitude", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Serializers for elements 0 to 6 in descriptor order, each wrapped to accept null.
      return new KSerializer[]{StationListKt.nullable(RouteBadgeSerializer.INSTANCE), StationListKt.nullable(StringSerializer.INSTANCE), StationListKt.nullable(RouteIdSerializer.INSTANCE), StationListKt.nullable(TripIdSerializer.INSTANCE), StationListKt.nullable(StringSerializer.INSTANCE), StationListKt.nullable(DoubleSerializer.INSTANCE), StationListKt.nullable(DoubleSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      // Bit i is set when element i is read, so input with only headsign and latitude gives 2 | 32
      // = 34. Fields that are never read stay null.
      int seenMask = 0;
      RouteBadge routeBadge = null;
      String headsign = null;
      RouteId routeId = null;
      LabelPair tripId = null;
      String serviceDate = null;
      Double latitude = null;
      Double longitude = null;

      while(reading) {
         // The decoder reports the next element's index, or -1 when the structure ends, so keys
         // may arrive in any order.
         int index = composite.decodeElementIndex(serialDescriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The current value is passed in as the previous one, so a key that appears twice is
            // decoded again and sets the same bit.
            routeBadge = (RouteBadge) composite.decodeNullableSerializableElement(serialDescriptor, 0, RouteBadgeSerializer.INSTANCE, routeBadge);
            seenMask |= 1;
            break;
         case 1:
            headsign = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, headsign);
            seenMask |= 2;
            break;
         case 2:
            routeId = (RouteId) composite.decodeNullableSerializableElement(serialDescriptor, 2, RouteIdSerializer.INSTANCE, routeId);
            seenMask |= 4;
            break;
         case 3:
            tripId = (LabelPair) composite.decodeNullableSerializableElement(serialDescriptor, 3, TripIdSerializer.INSTANCE, tripId);
            seenMask |= 8;
            break;
         case 4:
            serviceDate = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, serviceDate);
            seenMask |= 16;
            break;
         case 5:
            latitude = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, latitude);
            seenMask |= 32;
            break;
         case 6:
            longitude = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, longitude);
            seenMask |= 64;
            break;
         // Any index outside 0 to 6 goes to SerializationUtils.throwUnknownIndex, and no object is
         // returned.
         default:
            SerializationUtils.throwUnknownIndex(index);
            return null;
         }
      }

      composite.endStructure(serialDescriptor);
      // The mask tells an element that was absent apart from one that was present but explicitly
      // null.
      return new OnlineVehicleInfo(seenMask, routeBadge, headsign, routeId, tripId, serviceDate, latitude, longitude);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      OnlineVehicleInfo vehicle = (OnlineVehicleInfo) value;
      // getClass throws NullPointerException on a null value, before anything is written.
      vehicle.getClass();
      Double longitude = vehicle.longitude;
      Double latitude = vehicle.latitude;
      String serviceDate = vehicle.serviceDate;
      LabelPair tripId = vehicle.tripId;
      RouteId routeId = vehicle.routeId;
      String headsign = vehicle.headsign;
      RouteBadge routeBadge = vehicle.routeBadge;
      SerialDescriptor serialDescriptor = descriptor;
      // The element writes must sit between beginStructure and endStructure, and they use the
      // indices fixed in the descriptor.
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Each element is written only when it is non-null or when composite.shouldEncodeElementDefault(serialDescriptor, 0)
      // returns true. Otherwise its key is left out, and it reads back as null.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || routeBadge != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 0, RouteBadgeSerializer.INSTANCE, routeBadge);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || headsign != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, headsign);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || routeId != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 2, RouteIdSerializer.INSTANCE, routeId);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || tripId != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 3, TripIdSerializer.INSTANCE, tripId);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || serviceDate != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, serviceDate);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || latitude != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, latitude);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || longitude != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, longitude);
      }

      composite.endStructure(serialDescriptor);
   }
}
