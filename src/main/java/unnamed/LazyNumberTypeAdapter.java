/*
 * Reads a JSON value as its text wrapped in a LazyNumber, passes JSON null through as null, and
 * writes LazyNumber values back out.
 */
package unnamed;

public class LazyNumberTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonReader) {
        // 9 is the null token
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        return new LazyNumber(jsonReader.nextString());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object data) {
        jsonWriter.value((LazyNumber) data);
    }
}
