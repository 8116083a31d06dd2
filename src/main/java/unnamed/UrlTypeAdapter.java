/*
 * Type adapter that reads a JSON string into a URL and writes a URL as its external form. Both a
 * JSON null and the literal string "null" read as null. A malformed URL's exception is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import java.net.URL;

public class UrlTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonTokenReader reader) {
        try {
            // Token 9 marks a JSON null.
            if (reader.peekToken() == 9) {
                reader.skipNull();
                return null;
            }
            String value = reader.nextString();
            if (value.equals("null")) {
                return null;
            }
            return new URL(value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(JsonTokenWriter writer, Object obj) {
        URL url = (URL) obj;
        // A null URL is written as a null string value.
        writer.writeString(url == null ? null : url.toExternalForm());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
