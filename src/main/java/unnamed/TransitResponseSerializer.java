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

public final class TransitResponseSerializer implements GeneratedSerializer {
  private final SerialDescriptor descriptor;

  public TransitResponseSerializer(KSerializer typeSerial0) {
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("transit.impl.bplanner.model2.responses.TransitResponse", (GeneratedSerializer)this, 6);
    pluginGeneratedSerialDescriptor.l("version", true);
    pluginGeneratedSerialDescriptor.l("status", true);
    pluginGeneratedSerialDescriptor.l("code", true);
    pluginGeneratedSerialDescriptor.l("text", true);
    pluginGeneratedSerialDescriptor.l("currentTime", true);
    pluginGeneratedSerialDescriptor.l("data", true);
    this.descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
    this.dataSerializer = typeSerial0;
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return new KSerializer[]{this.dataSerializer};
  }

  public final KSerializer dataSerializer;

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
    CompositeDecoder it = decoder.c(descriptor);
    boolean innerProcessed = true;
    int unknownIndex = 0;
    int version = 0;
    Object status = null;
    int code = 0;
    Object text = null;
    long currentTime = 0L;
    Object data = null;
    while(innerProcessed) {
      int index = it.i(descriptor);
      switch(index) {
        case -1:
          innerProcessed = false;
          break;
        case 0:
          version = it.s(descriptor, 0);
          unknownIndex |= 1;
          break;
        case 1:
          KSerializer serializer = (KSerializer)StringSerializer.INSTANCE;
          status = it.x(descriptor, 1, serializer, status);
          unknownIndex |= 2;
          break;
        case 2:
          code = it.s(descriptor, 2);
          unknownIndex |= 4;
          break;
        case 3:
          serializer = (KSerializer) StringSerializer.INSTANCE;
          text = it.x(descriptor, 3, serializer, text);
          unknownIndex |= 8;
          break;
        case 4:
          currentTime = it.D(descriptor, 4);
          unknownIndex |= 16;
          break;
        case 5:
          serializer = (KSerializer) this.dataSerializer;
          data = it.x(descriptor, 5, serializer, data);
          unknownIndex |= 32;
          break;
        default:
          SerializationHelper.throwUnknownIndex(index);
          return null;
      }
    }

    it.a(descriptor);
    return new TransitResponse<>(unknownIndex, version, (String)status, code, (String)text, currentTime, (TransitData)data);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return this.descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    TransitResponse response = (TransitResponse) value;
    response.getClass();
    TransitData data = response.data;
    long currentTime = response.currentTime;
    String text = response.text;
    int code = response.code;
    String status = response.status;
    int version = response.version;
    SerialDescriptor serialDesc = this.getDescriptor();
    CompositeEncoder output = encoder.c(serialDesc);
    if (output.f(serialDesc) || version != 0) {
      output.w(0, version, serialDesc);
    }

    if (output.f(serialDesc) || status != null) {
      output.A(serialDesc, 1, (KSerializer)StringSerializer.INSTANCE, (Object)status);
    }

    if (output.f(serialDesc) || code != 0) {
      output.w(2, code, serialDesc);
    }

    if (output.f(serialDesc) || text != null) {
      output.A(serialDesc, 3, (KSerializer)StringSerializer.INSTANCE, (Object)text);
    }

    if (output.f(serialDesc) || currentTime != 0L) {
      output.j(serialDesc, 4, currentTime);
    }

    if (output.f(serialDesc) || data != null) {
      output.A(serialDesc, 5, this.dataSerializer, (Object)data);
    }

    output.a(serialDesc);
  }
}
