/*
 * Converts StringBuffer values to and from string tokens, with null handled in both directions.
 */
package unnamed;

public class StringBufferAdapter extends TypeAdapter {
    @Override
    public final void write(TokenWriter tokenWriter, Object obj) {
        StringBuffer stringBuffer = (StringBuffer) obj;
        tokenWriter.value(stringBuffer == null ? null : stringBuffer.toString());
    }

    @Override
    public final Object read(TokenReader tokenReader) {
        // Peek code 9 is handled as a null token. nextNull consumes it so the reader advances.
        if (tokenReader.peek() == 9) {
            tokenReader.nextNull();
            return null;
        }
        return new StringBuffer(tokenReader.nextString());
    }
}
