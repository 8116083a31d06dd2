/*
 * Converts route plan data to and from kotlinx.serialization form as two elements, references and
 * entry, using one shared instance and a descriptor built in the static initializer. Both elements
 * are registered as not optional and use non-null serializers, and serialize always writes both of
 * them.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class RoutePlanDataSerializer implements GeneratedSerializer {
   public static final RoutePlanDataSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      RoutePlanDataSerializer serializer = new RoutePlanDataSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("transit.impl.bplanner.model2.responses.data.RoutePlanData", serializer, 2);
      // The false flag registers references and entry as not optional.
      generatedDescriptor.addElement("references", false);
      generatedDescriptor.addElement("entry", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{TransitReferencesDeserializer.INSTANCE, RoutePlanEntrySerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      // Bit 1 records that references was read and bit 2 that entry was read, so when both are
      // present the mask is 3.
      int seenMask = 0;
      TransitReferences references = null;
      RoutePlanEntry entry = null;

      while(reading) {
         int index = composite.decodeElementIndex(serialDescriptor);
         // Index -1 ends the loop, 0 reads references, 1 reads entry, and any other index goes to
         // throwUnknownIndex.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  SerializationUtils.throwUnknownIndex(index);
                  return null;
               } else {
                  entry = (RoutePlanEntry) composite.decodeSerializableElement(serialDescriptor, 1, RoutePlanEntrySerializer.INSTANCE, entry);
                  seenMask |= 2;
               }
            } else {
               references = (TransitReferences) composite.decodeSerializableElement(serialDescriptor, 0, TransitReferencesDeserializer.INSTANCE, references);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(serialDescriptor);
      // An element missing from the input leaves its variable null and its bit clear in the mask
      // passed to the constructor.
      return new RoutePlanData(seenMask, references, entry);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RoutePlanData data = (RoutePlanData) value;
      data.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Both elements are written without a shouldEncodeElementDefault check, so output always
      // contains both keys.
      composite.encodeSerializableElement(serialDescriptor, 0, TransitReferencesDeserializer.INSTANCE, data.references);
      composite.encodeSerializableElement(serialDescriptor, 1, RoutePlanEntrySerializer.INSTANCE, data.entry);
      composite.endStructure(serialDescriptor);
   }
}
