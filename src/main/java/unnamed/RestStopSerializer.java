/*
 * Serializes and deserializes RestStop, a structure with one optional nullable string element
 * named "type", following kotlinx.serialization's generated-serializer pattern. One shared
 * descriptor names the structure and its element. deserialize reads element indices until the
 * decoder signals the end, and serialize writes the element only when needed.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RestStopSerializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   /**
    * INSTANCE must be assigned before the static block runs, because the descriptor is built with
    * it; textual order of static initialization ensures this.
    */
   public static final RestStopSerializer INSTANCE = new RestStopSerializer();

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[] {BuiltinSerializersKt.getNullable((KSerializer)y97.a)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      int flag = 0;
      String type = null;

      while(reading) {
         int index = input.decodeElementIndex(desc);
         switch(index) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            case -1:
               reading = false;
               break;
            case 0:
               type = (String)input.decodeNullableSerializableElement(desc, 0, y97.a, type);
               // Bit 1 of flag records that "type" was read; the mask goes to the RestStop
               // constructor together with the value.
               flag |= 1;
               break;
            default:
               // Any other index goes to UnknownFieldFailure.k, and decoding returns null.
               UnknownFieldFailure.k(index);
               return null;
         }
      }

      input.endStructure(desc);
      return new RestStop(flag, type);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RestStop self = (RestStop)value;
      self.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // A non-null type is always written; a null one is written only when output.f on the
      // descriptor returns true.
      if (output.f(desc) || self.a != null) {
         output.encodeNullableSerializableElement(desc, 0, y97.a, self.a);
      }

      output.endStructure(desc);
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.maplibre.navigation.core.models.RestStop", (GeneratedSerializer)INSTANCE, 1);
      serialDescriptor.addElement("type", true);
      descriptor = (SerialDescriptor)serialDescriptor;
   }
}
