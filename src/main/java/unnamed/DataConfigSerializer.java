/*
 * Serializes DataConfig with kotlinx.serialization as two elements: an int version at index 0 and
 * a list of regions at index 1, whose serializer is taken lazily from DataConfig.childSerializers.
 * serialize writes both in index order. deserialize reads elements in whatever order the decoder
 * yields them and records each one it sees in a bit mask that goes to the DataConfig constructor.
 * The shared INSTANCE and the descriptor are built once in the static initializer.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class DataConfigSerializer implements GeneratedSerializer {
   public static final DataConfigSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public DataConfigSerializer() {
      super();
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = DataConfig.childSerializers;
      // The int serializer is fixed here; only element 1 comes from the lazy array.
      return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer)serializers[1].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] serializers = DataConfig.childSerializers;
      // Bit 0 marks version as seen and bit 1 marks regions; both present gives 3, and version
      // alone gives 1.
      int seenMask = 0;
      int version = 0;
      boolean decoding = true;
      Object regions = null;

      while(decoding) {
         // -1 is the decoder's end-of-structure signal and stops the loop.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any other index goes to FieldErrors.unknownField, and the method returns null
                  // without calling endStructure.
                  FieldErrors.unknownField(index);
                  return null;
               }

               // The previously decoded regions are passed in so that a repeated element can build
               // on them.
               regions = composite.decodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), regions);
               seenMask |= 2;
            } else {
               version = composite.decodeIntElement(descriptor, 0);
               seenMask |= 1;
            }
         } else {
            decoding = false;
         }
      }

      composite.endStructure(descriptor);
      return new DataConfig(seenMask, version, (List)regions);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DataConfig config = (DataConfig)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Lazy[] serializers = DataConfig.childSerializers;
      composite.encodeIntElement(descriptor, 0, config.version);
      composite.encodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), config.regions);
      composite.endStructure(descriptor);
   }

   static {
      DataConfigSerializer instance = new DataConfigSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("hu.torsalor.menetrend.config.entities.DataConfig", instance, 2);
      // Element order must match the indices used in serialize and deserialize; false marks each
      // element as not optional.
      generated.addElement("version", false);
      generated.addElement("regions", false);
      descriptor = generated;
   }
}
