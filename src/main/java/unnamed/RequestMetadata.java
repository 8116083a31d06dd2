/*
 * Protobuf lite message whose setters store a value and record its presence in bitField0. Its two
 * repeated fields grow by swapping in a mutable copy when needed. The lite runtime calls
 * dynamicMethod for the default instance, new instances, builders, field info and a lazily created
 * parser. newBuilder starts from the default instance registered at class load.
 */
package unnamed;

public final class RequestMetadata extends LiteProtoMessage {
   private static volatile ProtoParser PARSER;
   private static final RequestMetadata DEFAULT_INSTANCE = new RequestMetadata();
   /**
    * Presence bits are 1 for name, 2 for type, 4 for label, 8 for enabled and 16 for timestamp.
    * Only hasType reads them here.
    */
   private int bitField0;
   private boolean enabled;
   private long timestamp;
   private String name = "";
   private ProtoBytes type = ProtoBytes.EMPTY;
   private String label = "";
   private ProtoList items;
   private ProtoList tags;

   public RequestMetadata() {
      // Both lists start as the same ProtoArrayList.EMPTY object, which is why each add checks the
      // mutable flag before writing.
      this.items = ProtoArrayList.EMPTY;
      this.tags = this.items;
   }

   public final String getName() {
      return this.name;
   }

   public final void setName(String value) {
      // Calling getClass() on the argument throws NullPointerException for null before any field
      // or bit changes.
      value.getClass();
      this.bitField0 |= 1;
      this.name = value;
   }

   public final boolean hasType() {
      return (this.bitField0 & 2) != 0;
   }

   public final ProtoBytes getType() {
      return this.type;
   }

   public final void setType(LiteralProtoBytes value) {
      value.getClass();
      this.bitField0 |= 2;
      this.type = value;
   }

   public final String getLabel() {
      return this.label;
   }

   public final void setLabel(String value) {
      value.getClass();
      this.bitField0 |= 4;
      this.label = value;
   }

   public final ProtoList getItemsList() {
      return this.items;
   }

   public final void addItem(MetadataItem value) {
      ProtoList list = this.items;
      // A list not flagged mutable is swapped for the result of HashCombiner.mutableCopy before
      // the add. That result is stored, so later adds use it directly.
      if (!((AbstractProtoList)list).mutable) {
         list = HashCombiner.mutableCopy(list);
         this.items = list;
      }

      list.add(value);
   }

   public final void addTag(String value) {
      value.getClass();
      ProtoList list = this.tags;
      if (!((AbstractProtoList)list).mutable) {
         list = HashCombiner.mutableCopy(list);
         this.tags = list;
      }

      list.add(value);
   }

   public final void setEnabled(boolean value) {
      this.bitField0 |= 8;
      this.enabled = value;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final void setTimestamp(long value) {
      this.bitField0 |= 16;
      this.timestamp = value;

   }

   // Lite runtime entry point: the method code selects the requested object
   @Override
   public final Object dynamicMethod(int method) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2: {
            Object[] fields = new Object[]{"", "", "", "", "", MetadataItem.class, "", "", ""};
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", fields);
         }
         case 3:
            return new RequestMetadata();
         case 4:
            return new RequestMetadataBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Double-checked locking: the volatile PARSER is read outside the lock and again
            // inside it, so concurrent first calls create only one DefaultProtoParser.
            ProtoParser parser = PARSER;
            if (parser == null) {
               synchronized (RequestMetadata.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultProtoParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         }
         default:
            throw null;
      }
   }

   static {
      LiteProtoMessage.registerDefaultInstance(RequestMetadata.class, DEFAULT_INSTANCE);
   }

   public static RequestMetadataBuilder newBuilder() {
      return (RequestMetadataBuilder)DEFAULT_INSTANCE.createBuilder();
   }

}
