/*
 * JSON adapter that reads null as null, a boolean as its text, and any other token through
 * nextString. When writing, the value is emitted as a string.
 */
package unnamed;

public class NullableStringAdapter extends TypeAdapter {
    @Override // unnamed.TypeAdapter
    public final Object read(JsonReader jsonReader) {
        int iPeek = jsonReader.peek();
        // Peek code 9 is consumed with nextNull and yields null; code 8 is read as a boolean and
        // turned into "true" or "false".
        if (iPeek == 9) {
            jsonReader.nextNull();
            return null;
        }
        if (iPeek == 8) {
            return Boolean.toString(jsonReader.nextBoolean());
        }
        return jsonReader.nextString();
    }

    @Override // unnamed.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) {
        jsonWriter.value((String) obj);
    }
}
