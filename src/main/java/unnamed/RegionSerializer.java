/*
 * Converts Region objects to and from any kotlinx.serialization format as a structure of twelve
 * indexed elements. The static initializer builds one shared descriptor that lists the element
 * names in index order and marks which are optional. childSerializers, deserialize and serialize
 * all rely on that same index order, so the order in one place must match the others. deserialize
 * gathers element values in any order and records which ones arrived in a bitmask that goes to the
 * Region constructor. serialize writes id, name and data every time and omits optional elements
 * that still hold their default value.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Stateless singleton, so INSTANCE can be shared by every caller.
 */
public final class RegionSerializer implements GeneratedSerializer {
   public static final RegionSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Slot 6 of the lazy array supplies the list serializer for testing_codes, which Region
      // builds lazily rather than this class creating it.
      Lazy[] lazySerializers = Region.lazySerializers;
      ShareUrlSerializer shareUrlSerializer = ShareUrlSerializer.INSTANCE;
      KSerializer nullableShareUrl = BuiltinSerializersKt.getNullable(shareUrlSerializer);
      KSerializer nullableTestingCodes = BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[6].getValue());
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      // Position in this array is the element index, so entry 6 must be the testing_codes
      // serializer and entry 11 the data serializer, in line with the descriptor.
      return new KSerializer[]{StringSerializer.INSTANCE, shareUrlSerializer, nullableShareUrl, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, nullableTestingCodes, booleanSerializer, booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), RegionDataSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      // Every read below goes through this composite decoder, and endStructure must be called on
      // it once the loop has finished.
      CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] lazySerializers = Region.lazySerializers;
      RegionData data = null;
      boolean reading = true;
      Integer sortOrder = null;
      // one bit per element that was present in the input
      int seenMask = 0;
      String id = null;
      ShareUrl name = null;
      ShareUrl subname = null;
      String iconType = null;
      String iconColor = null;
      String visibility = null;
      List testingCodes = null;
      boolean beta = false;
      boolean placeholder = false;
      boolean featured = false;

      while(reading) {
         // The format returns element indices in whatever order the input holds them, and the
         // value -1 marks the end of the structure.
         int index = composite.decodeElementIndex(desc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            id = composite.decodeStringElement(desc, 0);
            seenMask |= 1;
            break;
         case 1:
            // The value already held is passed back in, so a repeated element can be merged with
            // or replace the earlier value, as the serializer decides.
            name = (ShareUrl)composite.decodeSerializableElement(desc, 1, ShareUrlSerializer.INSTANCE, name);
            seenMask |= 2;
            break;
         case 2:
            subname = (ShareUrl)composite.decodeNullableSerializableElement(desc, 2, ShareUrlSerializer.INSTANCE, subname);
            seenMask |= 4;
            break;
         case 3:
            iconType = composite.decodeStringElement(desc, 3);
            seenMask |= 8;
            break;
         case 4:
            iconColor = composite.decodeStringElement(desc, 4);
            seenMask |= 16;
            break;
         case 5:
            visibility = composite.decodeStringElement(desc, 5);
            seenMask |= 32;
            break;
         case 6:
            // Uses the same lazily created list serializer that childSerializers reports, so
            // reading and writing agree on the list format.
            testingCodes = (List)composite.decodeNullableSerializableElement(desc, 6, (KSerializer)lazySerializers[6].getValue(), testingCodes);
            seenMask |= 64;
            break;
         case 7:
            beta = composite.decodeBooleanElement(desc, 7);
            seenMask |= 128;
            break;
         case 8:
            placeholder = composite.decodeBooleanElement(desc, 8);
            seenMask |= 256;
            break;
         case 9:
            featured = composite.decodeBooleanElement(desc, 9);
            seenMask |= 512;
            break;
         case 10:
            sortOrder = (Integer)composite.decodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, sortOrder);
            seenMask |= 1024;
            break;
         case 11:
            data = (RegionData)composite.decodeSerializableElement(desc, 11, RegionDataSerializer.INSTANCE, data);
            seenMask |= 2048;
            break;
         default:
            // An index outside 0 to 11 goes to Exceptions.throwUnknownField, and no Region is
            // built for it.
            Exceptions.throwUnknownField(index);
            return null;
         }
      }

      composite.endStructure(desc);
      // The mask tells the constructor which fields came from input. For example, input holding
      // only id, name and data gives 1 | 2 | 2048 = 2051, so the constructor can fill defaults for
      // every other bit that is clear.
      return new Region(seenMask, id, name, subname, iconType, iconColor, visibility, testingCodes, beta, placeholder, featured, sortOrder, data);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Region region = (Region)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] lazySerializers = Region.lazySerializers;
      String id = region.id;
      Integer sortOrder = region.sortOrder;
      boolean featured = region.featured;
      boolean placeholder = region.placeholder;
      boolean beta = region.beta;
      List testingCodes = region.testingCodes;
      String visibility = region.visibility;
      String iconColor = region.iconColor;
      String iconType = region.iconType;
      ShareUrl subname = region.subname;
      composite.encodeStringElement(desc, 0, id);
      composite.encodeSerializableElement(desc, 1, ShareUrlSerializer.INSTANCE, region.name);
      // optional elements are skipped when they hold their default value
      if (composite.shouldEncodeElementDefault(desc) || subname != null) {
         composite.encodeNullableSerializableElement(desc, 2, ShareUrlSerializer.INSTANCE, subname);
      }

      // Intrinsics.areEqual accepts nulls, so the string "default" is skipped and any other value
      // is written.
      if (composite.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(iconType, "default")) {
         composite.encodeStringElement(desc, 3, iconType);
      }

      // The icon colour is omitted only when it matches this exact default string, compared
      // case-sensitively.
      if (composite.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(iconColor, "#41D290")) {
         composite.encodeStringElement(desc, 4, iconColor);
      }

      if (composite.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(visibility, "public")) {
         composite.encodeStringElement(desc, 5, visibility);
      }

      if (composite.shouldEncodeElementDefault(desc) || testingCodes != null) {
         composite.encodeNullableSerializableElement(desc, 6, (KSerializer)lazySerializers[6].getValue(), testingCodes);
      }

      // Each boolean flag defaults to false, so only true values are written unless the format
      // asks for defaults.
      if (composite.shouldEncodeElementDefault(desc) || beta) {
         composite.encodeBooleanElement(desc, 7, beta);
      }

      if (composite.shouldEncodeElementDefault(desc) || placeholder) {
         composite.encodeBooleanElement(desc, 8, placeholder);
      }

      if (composite.shouldEncodeElementDefault(desc) || featured) {
         composite.encodeBooleanElement(desc, 9, featured);
      }

      if (composite.shouldEncodeElementDefault(desc) || sortOrder != null) {
         composite.encodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, sortOrder);
      }

      // data is a required element with no default, so it is always written, after every optional
      // element, to keep index order.
      composite.encodeSerializableElement(desc, 11, RegionDataSerializer.INSTANCE, region.data);
      composite.endStructure(desc);
   }

   static {
      // The instance is created before the descriptor because the descriptor constructor takes it
      // as its generated serializer.
      RegionSerializer instance = new RegionSerializer();
      INSTANCE = instance;
      // The element count of 12 must equal the number of addElement calls below and the length of
      // the childSerializers array.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.config.entities.data.Region", instance, 12);
      // Elements get indices 0 to 11 in the order they are added. A false flag marks the element
      // as required in the input.
      pluginDescriptor.addElement("id", false);
      pluginDescriptor.addElement("name", false);
      // A true flag marks the element as optional, which matches the default checks in serialize
      // and the bitmask passed on by deserialize.
      pluginDescriptor.addElement("subname", true);
      pluginDescriptor.addElement("icon_type", true);
      pluginDescriptor.addElement("icon_color", true);
      pluginDescriptor.addElement("visibility", true);
      pluginDescriptor.addElement("testing_codes", true);
      pluginDescriptor.addElement("beta", true);
      pluginDescriptor.addElement("placeholder", true);
      pluginDescriptor.addElement("featured", true);
      pluginDescriptor.addElement("sort_order", true);
      pluginDescriptor.addElement("data", false);
      descriptor = pluginDescriptor;
   }
}
