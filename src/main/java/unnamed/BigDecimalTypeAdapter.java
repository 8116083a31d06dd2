/*
 * Converts between JSON and BigDecimal: reading turns a null token into null and otherwise parses
 * the token's string, while writing emits the value as a JSON number.
 */
package unnamed;

import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends TypeAdapter {
   @Override
   public final Object read(JsonTokenReader reader) {
      // 9 is the null token
      if (reader.peek() == 9) {
         reader.nextNull();
         return null;
      }

      String text = reader.nextString();

      try {
         return GlanceWidgetUtils.parseBigDecimal(text);
      } catch (NumberFormatException e) {
         // The failing text and the reader's path go into the message, with the parse exception
         // kept as cause.
         throw new JsonFormatException("Failed parsing '" + text + "' as BigDecimal; at path " + reader.getPath(), e);
      }
   }

   @Override
   public final void write(JsonTokenWriter writer, Object value) {
      writer.writeNumber((BigDecimal) value);
   }
}
