/*
 * A kotlinx.serialization serializer for VehicleListItem with eight elements in a fixed index
 * order. The static block builds the single INSTANCE and its descriptor, marking feed_id and
 * license_plate as required and the other six as optional. deserialize reads elements in any
 * order, records each one as a bit in seenMask, and hands the mask and values to the
 * VehicleListItem constructor. serialize always writes the two required elements and writes
 * optional ones only when they differ from their default or the encoder asks for defaults. Indexes
 * must agree across the descriptor, childSerializers, deserialize and serialize.
 */
package unnamed;

import java.time.Instant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VehicleListItemSerializer implements GeneratedSerializer {
  public static final VehicleListItemSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    VehicleListItemSerializer serializer = new VehicleListItemSerializer();
    INSTANCE = serializer;
    // The 8 is the element count. The boolean passed to each addElement call marks that element as
    // optional.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.colibri.clover.model.VehicleListItem", serializer, 8);
    serialDescriptor.addElement("feed_id", false);
    serialDescriptor.addElement("license_plate", false);
    serialDescriptor.addElement("model_name", true);
    serialDescriptor.addElement("is_online", true);
    serialDescriptor.addElement("last_known_lat", true);
    serialDescriptor.addElement("last_known_lon", true);
    serialDescriptor.addElement("last_seen", true);
    serialDescriptor.addElement("decoration_label", true);
    descriptor = serialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Serializers are listed in element order. license_plate at index 1 uses Timestamp2Serializer
    // rather than a string serializer. is_online is a non-null Boolean, while indexes 2 and 4 to 7
    // are nullable.
    KSerializer<String> stringSerializer = StringSerializer.INSTANCE;
    KSerializer kSerializerJ = StationListKt.nullable(stringSerializer);
    KSerializer<Double> doubleSerializer = DoubleSerializer.INSTANCE;
    return new KSerializer[]{stringSerializer, Timestamp2Serializer.INSTANCE, kSerializerJ, BooleanSerializer.INSTANCE, StationListKt.nullable(doubleSerializer), StationListKt.nullable(doubleSerializer), StationListKt.nullable(InstantSerializer.INSTANCE), StationListKt.nullable(LinkTemplateSerializer.INSTANCE)};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoderC = decoder.beginStructure(serialDescriptor);
    String strN = null;
    Timestamp2 timestamp2R = null;
    String str = null;
    // Bit i is set when element i is read. For example, reading feed_id, license_plate and
    // is_online gives 1|2|8 = 11. The mask goes to the constructor with the values, so absent
    // elements can be told apart from decoded ones.
    int seenMask = 0;
    boolean z = false;
    Double d = null;
    Double d2 = null;
    Instant instantX = null;
    LinkTemplate linkTemplate = null;
    boolean decoding = true;
    while (decoding) {
      // -1 is the decoder's signal that the structure is done. Any index above 7 throws
      // UnknownFieldException. A repeated element overwrites the earlier value, and nullable
      // decodes receive that earlier value as the previous value.
      int index = compositeDecoderC.decodeElementIndex(serialDescriptor);
      switch (index) {
        case -1:
          decoding = false;
          break;
        case 0:
          strN = compositeDecoderC.decodeStringElement(serialDescriptor, 0);
          seenMask |= 1;
          break;
        case 1:
          timestamp2R = compositeDecoderC.decodeSerializableElement(serialDescriptor, 1, Timestamp2Serializer.INSTANCE, timestamp2R);
          seenMask |= 2;
          break;
        case 2:
          str = compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str);
          seenMask |= 4;
          break;
        case 3:
          z = compositeDecoderC.decodeBooleanElement(serialDescriptor, 3);
          seenMask |= 8;
          break;
        case 4:
          d = compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, d);
          seenMask |= 16;
          break;
        case 5:
          d2 = compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, d2);
          seenMask |= 32;
          break;
        case 6:
          instantX = compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 6, InstantSerializer.INSTANCE, instantX);
          seenMask |= 64;
          break;
        case 7:
          linkTemplate = compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 7, LinkTemplateSerializer.INSTANCE, linkTemplate);
          seenMask |= 128;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    compositeDecoderC.endStructure(serialDescriptor);
    // Locals for elements that never appeared are still null or false here; seenMask is what tells
    // them apart from decoded nulls.
    return new VehicleListItem(seenMask, strN, timestamp2R, str, z, d, d2, instantX, linkTemplate);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    VehicleListItem self = (VehicleListItem) obj;
    // Dereferences self, so a null obj throws NullPointerException before the structure is begun.
    self.getClass();
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoderC = encoder.beginStructure(serialDescriptor);
    String str = self.feedId;
    LinkTemplate linkTemplate = self.decorationLabel;
    Instant instant = self.lastSeen;
    Double d = self.lastKnownLon;
    Double d2 = self.lastKnownLat;
    boolean z = self.isOnline;
    String str2 = self.modelName;
    compositeEncoderC.encodeStringElement(serialDescriptor, 0, str);
    compositeEncoderC.encodeSerializableElement(serialDescriptor, 1, Timestamp2Serializer.INSTANCE, self.licensePlate);
    // An optional element is skipped when it matches the default this check uses: null for the
    // nullable ones and false for is_online. A vehicle with isOnline false and all other optional
    // fields null writes only feed_id and license_plate, unless shouldEncodeElementDefault returns
    // true.
    if (compositeEncoderC.shouldEncodeElementDefault(serialDescriptor, 2) || str2 != null) {
      compositeEncoderC.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
    }
    if (compositeEncoderC.shouldEncodeElementDefault(serialDescriptor, 3) || z) {
      compositeEncoderC.encodeBooleanElement(serialDescriptor, 3, z);
    }
    // Index 4 takes d2, the latitude, and index 5 takes d, the longitude, matching the descriptor
    // order despite the local names.
    if (compositeEncoderC.shouldEncodeElementDefault(serialDescriptor, 4) || d2 != null) {
      compositeEncoderC.encodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, d2);
    }
    if (compositeEncoderC.shouldEncodeElementDefault(serialDescriptor, 5) || d != null) {
      compositeEncoderC.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, d);
    }
    if (compositeEncoderC.shouldEncodeElementDefault(serialDescriptor, 6) || instant != null) {
      compositeEncoderC.encodeNullableSerializableElement(serialDescriptor, 6, InstantSerializer.INSTANCE, instant);
    }
    if (compositeEncoderC.shouldEncodeElementDefault(serialDescriptor, 7) || linkTemplate != null) {
      compositeEncoderC.encodeNullableSerializableElement(serialDescriptor, 7, LinkTemplateSerializer.INSTANCE, linkTemplate);
    }
    compositeEncoderC.endStructure(serialDescriptor);
  }
}
