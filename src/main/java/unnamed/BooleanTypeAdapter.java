/*
 * Reads a nullable Boolean from JSON, accepting a literal, a null or a quoted string, and writes
 * it back as a Boolean value.
 */
package unnamed;

public class BooleanTypeAdapter extends TypeAdapter {
    @Override // unnamed.TypeAdapter
    public final Object read(JsonTokenReader reader) {
        int token = reader.peekToken();
        if (token == 9) {
            reader.nextNull();
            return null;
        }
        if (token == 6) {
            // The text goes through Boolean.parseBoolean, so "TRUE" gives true and any other text,
            // such as "yes", gives false.
            return Boolean.valueOf(Boolean.parseBoolean(reader.nextString()));
        }
        return Boolean.valueOf(reader.nextBoolean());
    }

    @Override // unnamed.TypeAdapter
    public final void write(JsonTokenWriter writer, Object obj) {
        writer.writeValue((Boolean) obj);
    }
}
