/*
 * Reads a JSON string of exactly one character as a Character and writes a Character back as a
 * one-character string; JSON null passes through as null in both directions.
 */
package unnamed;

public class CharacterTypeAdapter extends TypeAdapter {
    public CharacterTypeAdapter() {}

    @Override
    public final Object read(final JsonReader in) {
        // token 9 is a JSON null
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        } else {
            String str = in.nextString();
            // An empty or multi-character string such as "ab" is rejected, and the message
            // includes the reader's location.
            if (str.length() != 1) {
                throw new JsonSyntaxException("Expecting character, got: " + str + "; at " + in.locationString());
            } else {
                return str.charAt(0);
            }
        }
    }

    @Override
    public final void write(final JsonWriter out, final Object value) {
        Character character = (Character)value;
        out.value(character == null ? null : String.valueOf(character));
    }
}
