/*
 * Protobuf-lite style message with two int fields, keySize_ and version_, numbered 2 and 3. The
 * static initializer creates the default instance and registers it with Handle. Builders, parsing
 * and schema info all start from that instance, and dynamicMethod hands out one kind of object per
 * operation index.
 */
package unnamed;

public final class KeyFormatProto extends Handle {
   public static final int KEY_SIZE_FIELD_NUMBER = 2;
   public static final int VERSION_FIELD_NUMBER = 3;
   private int keySize_;
   private int version_;
   private static final KeyFormatProto DEFAULT_INSTANCE;
   /**
    * Volatile so that the double-checked locking in dynamicMethod publishes a fully built parser
    * to other threads.
    */
   private static volatile MessageParser PARSER;

   public KeyFormatProto() {
   }

   public static KeyFormatProtoBuilder newBuilder() {
      return (KeyFormatProtoBuilder)DEFAULT_INSTANCE.newMutableInstance();
   }

   public static KeyFormatProto parseFrom(ProtoBytes input, ProtoExtensionRegistry registry) {
      return (KeyFormatProto)Handle.parseFromInput(DEFAULT_INSTANCE, input, registry);
   }

   /**
    * keySize_ is the only field with a setter; version_ has only a getter.
    */
   public final void setKeySize(int keySize) {
      this.keySize_ = keySize;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The operation code is first mapped through ColorUtils.toSwitchIndex. Indices without a
      // case, such as 1, reach throw null, which raises a NullPointerException.
      switch(ColorUtils.toSwitchIndex(method)) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         Object[] fieldNames = new Object[]{"keySize_", "version_"};
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldNames);
      case 3:
         return new KeyFormatProto();
      case 4:
         return new KeyFormatProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         MessageParser parser = PARSER;
         if(parser == null) {
            // Double-checked lazy creation of the shared parser.
            synchronized(KeyFormatProto.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new DefaultMessageParser();
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw null;
      }
   }

   public final int getKeySize() {
      return this.keySize_;
   }

   public final int getVersion() {
      return this.version_;
   }

   static {
      KeyFormatProto instance = new KeyFormatProto();
      DEFAULT_INSTANCE = instance;
      Handle.registerDefaultInstance(KeyFormatProto.class, instance);
   }
}
