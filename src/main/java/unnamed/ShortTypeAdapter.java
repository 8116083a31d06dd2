/*
 * Reads and writes nullable Short values, reading through an int and rejecting numbers outside the
 * accepted range.
 */
package unnamed;

public class ShortTypeAdapter extends ValueTypeAdapter {
    @Override
    public final Object read(ReaderInput reader) {
        // 9 is the null token.
        if (reader.peekToken() == 9) {
            reader.skipNull();
            return null;
        }
        int intValue;
        try {
            // Non-numeric text surfaces as a ParseFailure wrapping the NumberFormatException.
            intValue = reader.nextInt();
        } catch (NumberFormatException e) {
            throw new ParseFailure(e);
        }
        // The accepted range is -32768 to 65535; 70000, for example, fails with a message naming
        // the reader's current path.
        if (intValue > 65535 || intValue < -32768) {
            throw new ParseFailure("Lossy conversion from " + intValue + " to short; at path " + reader.currentPath());
        }
        return Short.valueOf((short) intValue);
    }

    @Override
    public final void write(WriterOutput writer, Object value) {
        Number number = (Number) value;
        if (number == null) {
            writer.writeNull();
        } else {
            writer.writeValue(number.shortValue());
        }
    }
}
