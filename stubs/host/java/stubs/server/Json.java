// Stand-in helper for the stand-in servers: reads the dataset and request bodies (Moshi's JsonReader) and
// writes the answers (plain maps, lists and values) as JSON text.
package stubs.server;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.Buffer;

final class Json {
    private Json() {}

    /** Parses JSON; whole numbers come back as Long (so they are written back without a fraction). */
    static Object parse(String text) throws IOException {
        return wholeNumbers(JsonReader.of(new Buffer().writeUtf8(text)).readJsonValue());
    }

    @SuppressWarnings("unchecked")
    private static Object wholeNumbers(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value) && Math.abs((Double) value) < 1e15) {
            return ((Double) value).longValue();
        }
        if (value instanceof Map) ((Map<String, Object>) value).replaceAll((k, v) -> wholeNumbers(v));
        if (value instanceof java.util.List) ((java.util.List<Object>) value).replaceAll(Json::wholeNumbers);
        return value;
    }

    static String write(Object value) {
        Buffer buffer = new Buffer();
        try (JsonWriter writer = JsonWriter.of(buffer)) {
            writer.setSerializeNulls(false);
            writer.jsonValue(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return buffer.readUtf8();
    }

    /** A map from alternating keys and values, in order. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
