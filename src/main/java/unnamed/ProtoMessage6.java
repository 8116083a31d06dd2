/*
 * A protobuf-lite message with a bit field and a single payload message. dynamicMethod answers the
 * runtime's requests by returning the initialized status, schema info, a new instance, a builder,
 * or the shared default instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage6 extends GeneratedMessageLite {
   private static final ProtoMessage6 DEFAULT_INSTANCE;
   private int bitField;
   private PayloadMessage payload;

   @Override
   public final Object dynamicMethod(int method) {
      // Subtracting 1 maps the runtime's request codes onto the zero-based cases below.
      switch(method - 1) {
      case 0:
         // Returns 1, which reports the message as initialized.
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", ""};
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ProtoMessage6();
      case 4:
         return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         throw null;
      }
   }

   static {
      // The default instance is created once and registered with GeneratedMessageLite so it can be
      // found by class.
      ProtoMessage6 defaultInstance = new ProtoMessage6();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ProtoMessage6.class, defaultInstance);
   }
}
