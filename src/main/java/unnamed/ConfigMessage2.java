/*
 * Holds a protobuf-lite message with a list of items, a name, a title, an enabled flag, a ratio
 * and a kind case. Presence of name, title and ratio is tracked by bits 4, 8 and 16 of bitField0.
 * The runtime drives it through dynamicMethod, which returns the layout, a new instance, a
 * builder, the shared default instance, or a parser that is created lazily. A static block builds
 * the default instance and registers it before any lookup.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class ConfigMessage2 extends GeneratedMessageLite {
   private int bitField0;
   private int kindCase;
   private ProtobufList items;
   private String name;
   private String title;
   private boolean enabled;
   private double ratio;
   private static final ConfigMessage2 DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;

   public ConfigMessage2() {
      super();
      // Gives a fresh message an empty list and empty strings, so getters return these values
      // rather than null.
      this.items = ProtoLists.EMPTY;
      this.name = "";
      this.title = "";
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The incoming code is shifted down by one, so method 1 reaches case 0 and method 7 reaches
      // case 6.
      switch (method + -1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            // Code 2 and every code outside 1–7 end here, and throwing null raises a
            // NullPointerException.
            throw null;
         case 2:
            Object[] objects = new Object[]{"", "", Syntax.PROTO3, "", ConfigMessage2.class, "", "", "", ""};
            return new MessageLayout(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ConfigMessage2();
         case 4:
            return new DefaultBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Uses double-checked locking on the volatile field: it is read once, then re-read
            // under the class lock. Racing callers therefore publish a single ParserWrapper.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(ConfigMessage2.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ParserWrapper(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
      }
   }

   public final List getItems() {
      return this.items;
   }

   public final String getName() {
      return this.name;
   }

   public final boolean hasName() {
      return (this.bitField0 & 4) != 0;
   }

   public final String getTitle() {
      return this.title;
   }

   public final boolean hasTitle() {
      return (this.bitField0 & 8) != 0;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final boolean hasRatio() {
      return (this.bitField0 & 16) != 0;
   }

   public final double getRatio() {
      return this.ratio;
   }

   /**
    * Maps the stored case 0–4 to 1–5 through the labelled block. For example, stored 3 returns 4.
    */
   public final int getKindCase() {
      int kind;
      mapping: {
         kind = this.kindCase;
         if (kind != 0) {
            if (kind != 1) {
               if (kind != 2) {
                  if (kind != 3) {
                     if (kind != 4) {
                        kind = 0;
                        break mapping;
                     }

                     kind = 5;
                     break mapping;
                  }

                  kind = 4;
                  break mapping;
               }

               kind = 3;
               break mapping;
            }

            kind = 2;
            break mapping;
         }

         kind = 1;
      }

      // Any stored value outside 0–4 becomes 0 in the block and is turned into 1 here. So stored 7
      // returns 1, the same as stored 0.
      if (kind == 0) {
         kind = 1;
      }

      return kind;
   }

   static {
      // Runs once at class load, so DEFAULT_INSTANCE is registered before dynamicMethod can return
      // it.
      ConfigMessage2 instance = new ConfigMessage2();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.register(ConfigMessage2.class, instance);
   }
}
