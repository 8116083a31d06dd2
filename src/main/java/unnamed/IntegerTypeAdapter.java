/*
 * Reads and writes nullable Integer values as JSON numbers, with null mapped to JSON null in both
 * directions.
 */
package unnamed;

public class IntegerTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonTokenReader reader) {
        if (reader.peekToken() == 9) {
            reader.consumeNull();
            return null;
        }
        try {
            return Integer.valueOf(reader.nextInt());
        }
        catch (NumberFormatException e) {
            // A NumberFormatException from nextInt is rethrown as JsonParseFailure, with the
            // original kept as its cause.
            throw new JsonParseFailure(e);
        }
    }

    @Override
    public final void write(JsonTokenWriter writer, Object value) {
        Number number = (Number) value;
        if (number == null) {
            writer.writeNull();
        }
        else {
            // Any Number is narrowed with intValue, so a Double of 3.9 is written as 3.
            writer.writeNumber(number.intValue());
        }
    }
}
