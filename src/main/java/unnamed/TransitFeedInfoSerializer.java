/*
 * Reads and writes a transit feed record of 17 elements with kotlinx.serialization: a required
 * string id, eleven nullable optional strings and five optional booleans, in the index order the
 * static descriptor fixes. deserialize fills locals as the indices arrive and sets one mask bit
 * for each element it reads. serialize always writes id, and writes every other element only when
 * the format asks for defaults or the value is not null or false. childSerializers, the descriptor
 * and both methods must agree on the index of each element.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TransitFeedInfoSerializer implements GeneratedSerializer {
  /**
   * Created before the static block runs because its declaration comes first. The descriptor built
   * in that block depends on it.
   */
  public static final TransitFeedInfoSerializer instance = new TransitFeedInfoSerializer();
  /**
   * Lists the 17 element names in index order. Every index used in deserialize and serialize
   * refers to a position here.
   */
  private static final SerialDescriptor descriptor;

  /**
   * Index 0 uses the plain string serializer, indices 1 to 11 use wrappers from
   * StationListKt.nullable, and indices 12 to 16 all reuse the single FlagSerializer instance.
   */
  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer serializers = StringSerializer.INSTANCE;
    KSerializer serializer = StationListKt.nullable(serializers);
    KSerializer serializer2 = StationListKt.nullable(serializers);
    KSerializer serializer3 = StationListKt.nullable(serializers);
    KSerializer serializer4 = StationListKt.nullable(serializers);
    KSerializer serializer5 = StationListKt.nullable(serializers);
    KSerializer serializer6 = StationListKt.nullable(serializers);
    KSerializer serializer7 = StationListKt.nullable(serializers);
    KSerializer serializer8 = StationListKt.nullable(serializers);
    KSerializer serializer9 = StationListKt.nullable(serializers);
    KSerializer serializer10 = StationListKt.nullable(serializers);
    KSerializer serializer11 = StationListKt.nullable(serializers);
    FlagSerializer boolSer = FlagSerializer.instance;
    return new KSerializer[]{serializers, serializer, serializer2, serializer3, serializer4,
        serializer5, serializer6, serializer7, serializer8,
        serializer9, serializer10, serializer11, boolSer, boolSer, boolSer, boolSer, boolSer};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = TransitFeedInfoSerializer.descriptor;
    CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
    String completeEndDate = null;
    String completeStartDate = null;
    String dataEndDate = null;
    boolean reading = true;
    String dataStartDate = null;
    // Bit i is set when element i is read, from 1 for id up to 65536 for isRealtime. Input with
    // only id and isHidden gives 1 | 0x2000 = 8193. The mask is passed unchanged to the
    // TransitFeedInfo constructor.
    int mask = 0;
    String id = null;
    String name = null;
    String version = null;
    String publisherName = null;
    String publisherUrl = null;
    String lang = null;
    String timezone = null;
    String license = null;
    boolean isDefault = false;
    boolean isHidden = false;
    boolean isOfficial = false;
    boolean isUnofficial = false;
    boolean isRealtime = false;
    // Elements may arrive in any order. Each case stores its value and records its bit.
    while (reading) {
      int index = decoder1.decodeElementIndex(descriptor);
      int bit;
      switch (index) {
        // -1 is the library's end-of-structure signal (CompositeDecoder.DECODE_DONE), so the loop
        // stops and decoding moves on to endStructure.
        case -1:
          reading = false;
          continue;
        case 0:
          id = decoder1.decodeStringElement(descriptor, 0);
          mask |= 1;
          continue;
        case 1:
          // The value read so far is passed as previousValue, so if name appears twice, the second
          // read replaces the first.
          name = (String) decoder1.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
          mask |= 2;
          continue;
        case 2:
          version = (String) decoder1.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, version);
          mask |= 4;
          continue;
        case 3:
          publisherName = (String) decoder1.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, publisherName);
          mask |= 8;
          continue;
        case 4:
          publisherUrl = (String) decoder1.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, publisherUrl);
          mask |= 0x10;
          continue;
        case 5:
          lang = (String) decoder1.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, lang);
          mask |= 0x20;
          continue;
        case 6:
          timezone = (String) decoder1.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, timezone);
          mask |= 0x40;
          continue;
        case 7:
          license = (String) decoder1.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, license);
          mask |= 0x80;
          continue;
        case 8:
          dataStartDate = (String) decoder1.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, dataStartDate);
          mask |= 0x100;
          continue;
        case 9:
          dataEndDate = (String) decoder1.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, dataEndDate);
          mask |= 0x200;
          continue;
        case 10:
          completeStartDate = (String) decoder1.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, completeStartDate);
          mask |= 0x400;
          continue;
        case 11:
          completeEndDate = (String) decoder1.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, completeEndDate);
          mask |= 0x800;
          continue;
        case 12:
          // A missing boolean keeps its initial false, and its mask bit stays clear.
          isDefault = decoder1.decodeBooleanElement(descriptor, 12);
          mask |= 0x1000;
          continue;
        case 13:
          isHidden = decoder1.decodeBooleanElement(descriptor, 13);
          mask |= 0x2000;
          continue;
        case 14:
          isOfficial = decoder1.decodeBooleanElement(descriptor, 14);
          mask |= 0x4000;
          continue;
        // Cases 15 and 16 leave the switch with bit set, and the mask |= bit after the switch
        // records them. Cases 0 to 14 set the mask themselves and use continue to skip that line.
        case 15:
          isUnofficial = decoder1.decodeBooleanElement(descriptor, 15);
          bit = 32768;
          break;
        case 16:
          isRealtime = decoder1.decodeBooleanElement(descriptor, 16);
          bit = 65536;
          break;
        // Any index outside 0 to 16 goes to unknownField. The null return is reached only if that
        // call returns.
        default:
          SerializationErrors.unknownField(index);
          return null;
      }
      mask |= bit;
    }

    // Called only after the loop has seen -1.
    decoder1.endStructure(descriptor);

    // Passes the mask first, then all 17 values in descriptor index order, strings and then
    // booleans.
    return new TransitFeedInfo(mask, id, name, version, publisherName, publisherUrl, lang, timezone, license,
        dataStartDate, dataEndDate, completeStartDate, completeEndDate,
        isDefault, isHidden, isOfficial, isUnofficial, isRealtime);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    TransitFeedInfo feedInfo = (TransitFeedInfo) obj;
    // getClass() serves as a null check on the record before any field is read.
    feedInfo.getClass();

    boolean isRealtime = feedInfo.isRealtime;
    boolean isUnofficial = feedInfo.isUnofficial;
    boolean isOfficial = feedInfo.isOfficial;
    boolean isHidden = feedInfo.isHidden;
    boolean isDefault = feedInfo.isDefault;
    SerialDescriptor descriptor = TransitFeedInfoSerializer.descriptor;
    CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
    String id = feedInfo.id;
    String completeEndDate = feedInfo.completeEndDate;
    String completeStartDate = feedInfo.completeStartDate;
    String dataEndDate = feedInfo.dataEndDate;
    String dataStartDate = feedInfo.dataStartDate;
    String license = feedInfo.license;
    String timezone = feedInfo.timezone;
    String lang = feedInfo.lang;
    String publisherUrl = feedInfo.publisherUrl;
    String publisherName = feedInfo.publisherName;
    String version = feedInfo.version;
    String name = feedInfo.name;
    // id is the one element that is not optional, so it is always written.
    encoder2.encodeStringElement(descriptor, 0, id);
    // A nullable string is skipped when it is null, unless the encoder reports that defaults
    // should be encoded. For example, Json with encodeDefaults off leaves out a null name.
    if (encoder2.shouldEncodeElementDefault(descriptor, 1) || name != null) {
      encoder2.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
    }
    if (encoder2.shouldEncodeElementDefault(descriptor, 2) || version != null) {
      encoder2.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, version);
    }
    if (encoder2.shouldEncodeElementDefault(descriptor, 3) || publisherName != null) {
      encoder2.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, publisherName);
    }
    if (encoder2.shouldEncodeElementDefault(descriptor, 4) || publisherUrl != null) {
      encoder2.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, publisherUrl);
    }
    if (encoder2.shouldEncodeElementDefault(descriptor, 5) || lang != null) {
      encoder2.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, lang);
    }
    if (encoder2.shouldEncodeElementDefault(descriptor, 6) || timezone != null) {
      encoder2.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, timezone);
    }
    if (encoder2.shouldEncodeElementDefault(descriptor, 7) || license != null) {
      encoder2.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, license);
    }
    if (encoder2.shouldEncodeElementDefault(descriptor, 8) || dataStartDate != null) {
      encoder2.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, dataStartDate);
    }
    if (encoder2.shouldEncodeElementDefault(descriptor, 9) || dataEndDate != null) {
      encoder2.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, dataEndDate);
    }
    if (encoder2.shouldEncodeElementDefault(descriptor, 10) || completeStartDate != null) {
      encoder2.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, completeStartDate);
    }
    if (encoder2.shouldEncodeElementDefault(descriptor, 11) || completeEndDate != null) {
      encoder2.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, completeEndDate);
    }
    // Booleans follow the same rule with false as the default. false is written only when defaults
    // are requested, and true is always written.
    if (encoder2.shouldEncodeElementDefault(descriptor, 12) || isDefault) {
      encoder2.encodeBooleanElement(descriptor, 12, isDefault);
    }
    if (encoder2.shouldEncodeElementDefault(descriptor, 13) || isHidden) {
      encoder2.encodeBooleanElement(descriptor, 13, isHidden);
    }
    if (encoder2.shouldEncodeElementDefault(descriptor, 14) || isOfficial) {
      encoder2.encodeBooleanElement(descriptor, 14, isOfficial);
    }
    if (encoder2.shouldEncodeElementDefault(descriptor, 15) || isUnofficial) {
      encoder2.encodeBooleanElement(descriptor, 15, isUnofficial);
    }
    if (encoder2.shouldEncodeElementDefault(descriptor, 16) || isRealtime) {
      encoder2.encodeBooleanElement(descriptor, 16, isRealtime);
    }
    // Closes the structure opened by beginStructure above, after all 17 elements have been
    // considered.
    encoder2.endStructure(descriptor);
  }

  static {
    // The serial name and the count of 17 describe the type to formats. The order of the
    // addElement calls gives each element its index.
    PluginGeneratedSerialDescriptor serialDescriptor =
        new PluginGeneratedSerialDescriptor("transit.impl.bplanner.model2.entities.TransitFeedInfo", instance, 17);
    // The second argument marks the element as optional. Only id is marked required.
    serialDescriptor.addElement("id", false);
    serialDescriptor.addElement("name", true);
    serialDescriptor.addElement("version", true);
    serialDescriptor.addElement("publisherName", true);
    serialDescriptor.addElement("publisherUrl", true);
    serialDescriptor.addElement("lang", true);
    serialDescriptor.addElement("timezone", true);
    serialDescriptor.addElement("license", true);
    serialDescriptor.addElement("dataStartDate", true);
    serialDescriptor.addElement("dataEndDate", true);
    serialDescriptor.addElement("completeStartDate", true);
    serialDescriptor.addElement("completeEndDate", true);
    // The five booleans take indices 12 to 16, matching FlagSerializer's positions in
    // childSerializers.
    serialDescriptor.addElement("isDefault", true);
    serialDescriptor.addElement("isHidden", true);
    serialDescriptor.addElement("isOfficial", true);
    serialDescriptor.addElement("isUnofficial", true);
    serialDescriptor.addElement("isRealtime", true);
    descriptor = serialDescriptor;
  }
}
