/*
 * GeneratedMessageLite message with a private int flags field and a long lastUpdate field. Its
 * static initializer registers the single default instance, which the schema, builder and default
 * cases of dynamicMethod reuse.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

public final class ProtoSettings extends GeneratedMessageLite {
   private int flags;
   private long lastUpdate;
   private static final ProtoSettings defaultInstance;

   public ProtoSettings() {
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Codes are shifted down by one: code 1 gives byte 1, code 3 schema info, code 4 a new
      // message, code 5 a builder, code 6 the default instance. Other codes throw a
      // NullPointerException.
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         Object[] fieldNames = new Object[]{"", ""};
         return new RawMessageInfo(defaultInstance, "", fieldNames);
      case 3:
         return new ProtoSettings();
      case 4:
         return new ProtoSettingsBuilder(defaultInstance);
      case 5:
         return defaultInstance;
      default:
         throw null;
      }
   }

   static {
      ProtoSettings instance = new ProtoSettings();
      defaultInstance = instance;
      GeneratedMessageLite.registerDefaultInstance(ProtoSettings.class, instance);
   }
}
