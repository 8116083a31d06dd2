/*
 * Protobuf lite message with three private int fields, registered as its class's default instance
 * when the class loads.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

public final class ProtoConfig2 extends GeneratedMessageLite {
   private int height, width, depth;


   private static final ProtoConfig2 DEFAULT_INSTANCE = new ProtoConfig2();
   static
   {
      GeneratedMessageLite.registerDefaultInstance(ProtoConfig2.class, DEFAULT_INSTANCE);
   }

   // Lite runtime entry point: the method code selects the requested object
   @Override
   public final Object dynamicMethod(int method)
   {
      // Codes 1, 3, 4, 5 and 6 return, in order, a fixed byte 1, message info built from a
      // five-entry array with verifiers at indexes 2 and 4, a fresh instance, a builder over the
      // default instance, and the default instance. Any other code reaches throw null, which
      // raises NullPointerException.
      switch (method - 1)
      {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objectArray = new Object[5];
            objectArray[0] = "";
            objectArray[1] = "";
            objectArray[2] = EnumVerifiers.widthVerifier;
            objectArray[3] = "";
            objectArray[4] = EnumVerifiers.depthVerifier;
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objectArray);
         case 3:
            return new ProtoConfig2();
         case 4:
            return new ProtoConfig2Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }
}
