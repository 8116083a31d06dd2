/*
 * A kotlinx.serialization serializer for a generic TransitResponse envelope with six optional
 * fields: version, status, code, text, currentTime, and a data payload whose serializer the caller
 * supplies. The descriptor is built once in the constructor. deserialize reads elements in any
 * order, records each seen index in a bit mask and passes it to the TransitResponse constructor.
 * serialize writes a field only when it differs from its default or the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import transit.impl.bplanner.model2.responses.TransitData;

public final class TransitResponseSerializer implements GeneratedSerializer {
  private final SerialDescriptor descriptor;

  public TransitResponseSerializer(KSerializer typeSerial0) {
    // Each element is added with true, marking it optional, so any of them may be missing from the
    // input.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("transit.impl.bplanner.model2.responses.TransitResponse", (GeneratedSerializer)this, 6);
    pluginGeneratedSerialDescriptor.addElement("version", true);
    pluginGeneratedSerialDescriptor.addElement("status", true);
    pluginGeneratedSerialDescriptor.addElement("code", true);
    pluginGeneratedSerialDescriptor.addElement("text", true);
    pluginGeneratedSerialDescriptor.addElement("currentTime", true);
    pluginGeneratedSerialDescriptor.addElement("data", true);
    this.descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
    this.dataSerializer = typeSerial0;
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return new KSerializer[]{this.dataSerializer};
  }

  /**
   * Serializer for the data element; it is also reported as the only type-parameter serializer.
   */
  public final KSerializer dataSerializer;

  /**
   * The order must match descriptor indices 0 to 5: int, nullable string, int, nullable string,
   * long, nullable data.
   */
  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    KSerializer statusSerializer = StationListKt.nullable((KSerializer)stringSerializer);
    KSerializer textSerializer = StationListKt.nullable((KSerializer)stringSerializer);
    KSerializer dataNullable = StationListKt.nullable(this.dataSerializer);
    return new KSerializer[]{
        (IntSerializer.INSTANCE),
        statusSerializer,
        (IntSerializer.INSTANCE),
        textSerializer,
        (LongSerializer.INSTANCE),
        dataNullable
    };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = this.getDescriptor();
    CompositeDecoder it = decoder.beginStructure(descriptor);
    boolean innerProcessed = true;
    // Bit n is set once element n is read; e.g. reading only version and data gives 1 | 32 = 33.
    int unknownIndex = 0;
    int version = 0;
    Object status = null;
    int code = 0;
    Object text = null;
    long currentTime = 0L;
    Object data = null;
    while(innerProcessed) {
      int index = it.decodeElementIndex(descriptor);
      switch(index) {
        // -1 marks the end of the structure and stops the loop.
        case -1:
          innerProcessed = false;
          break;
        case 0:
          version = it.decodeIntElement(descriptor, 0);
          unknownIndex |= 1;
          break;
        case 1:
          KSerializer serializer = (KSerializer)StringSerializer.INSTANCE;
          // A repeated status element replaces the value decoded before it.
          status = it.decodeNullableSerializableElement(descriptor, 1, serializer, status);
          unknownIndex |= 2;
          break;
        case 2:
          code = it.decodeIntElement(descriptor, 2);
          unknownIndex |= 4;
          break;
        case 3:
          serializer = (KSerializer) StringSerializer.INSTANCE;
          text = it.decodeNullableSerializableElement(descriptor, 3, serializer, text);
          unknownIndex |= 8;
          break;
        case 4:
          currentTime = it.decodeLongElement(descriptor, 4);
          unknownIndex |= 16;
          break;
        case 5:
          serializer = this.dataSerializer;
          data = it.decodeNullableSerializableElement(descriptor, 5, serializer, data);
          unknownIndex |= 32;
          break;
        default:
          // An index outside 0 to 5 goes to SerializationErrors.throwUnknownIndex; the null is
          // returned only if that call comes back.
          SerializationErrors.throwUnknownIndex(index);
          return null;
      }
    }

    // Closes the structure only after every element is consumed, as the decoder expects.
    it.endStructure(descriptor);
    // Elements that never appeared keep 0, null or 0L here, and the mask tells the constructor
    // which ones were read.
    return new TransitResponse<>(unknownIndex, version, (String)status, code, (String)text, currentTime, (ResponseData)data);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return this.descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    TransitResponse response = (TransitResponse) value;
    // getClass() throws NullPointerException when value is null, before the encoder is touched.
    response.getClass();
    TransitData data = response.data;
    long currentTime = response.currentTime;
    String text = response.text;
    int code = response.code;
    String status = response.status;
    int version = response.version;
    SerialDescriptor serialDesc = this.getDescriptor();
    CompositeEncoder output = encoder.beginStructure(serialDesc);
    // Each element is written when shouldEncodeElementDefault allows it or its value differs from
    // 0, null or 0L. For example, code 0 is normally skipped, and a decoder then also yields 0.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || version != 0) {
      output.encodeIntElement(serialDesc, 0, version);
    }

    if (output.shouldEncodeElementDefault(serialDesc, 1) || status != null) {
      output.encodeNullableSerializableElement(serialDesc, 1, (KSerializer)StringSerializer.INSTANCE, (Object)status);
    }

    if (output.shouldEncodeElementDefault(serialDesc, 2) || code != 0) {
      output.encodeIntElement(serialDesc, 2, code);
    }

    if (output.shouldEncodeElementDefault(serialDesc, 3) || text != null) {
      output.encodeNullableSerializableElement(serialDesc, 3, (KSerializer)StringSerializer.INSTANCE, (Object)text);
    }

    if (output.shouldEncodeElementDefault(serialDesc, 4) || currentTime != 0L) {
      output.encodeLongElement(serialDesc, 4, currentTime);
    }

    if (output.shouldEncodeElementDefault(serialDesc, 5) || data != null) {
      output.encodeNullableSerializableElement(serialDesc, 5, this.dataSerializer, (Object)data);
    }

    output.endStructure(serialDesc);
  }
}
