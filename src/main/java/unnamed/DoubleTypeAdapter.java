/*
 * Reads and writes JSON numbers as doubles, mapping JSON null to Java null both ways. Writing
 * accepts any Number and widens it to double.
 */
package unnamed;

public class DoubleTypeAdapter extends JsonValueAdapter {
    @Override public final Object read(JsonValueReader in) {
        // Token 9 marks a JSON null
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        return in.nextDouble();
    }

    @Override public final void write(JsonValueWriter out, Object value) {
        Number n = (Number) value;
        if (n == null) {
            out.nullValue();
            return;
        }
        double v = n.doubleValue();
        out.value(v);
    }
}
