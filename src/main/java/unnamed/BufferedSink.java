/*
 * A writable byte sink over a ByteBuffer2 buffer that is also a WritableByteChannel. Every write
 * method returns a BufferedSink, so calls can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends DataSink, WritableByteChannel {
    ByteBuffer2 getBuffer();

    BufferedSink writeBytes(byte[] source, int byteCount);

    BufferedSink writeInt(int value);

    BufferedSink writeLong(long value);

    BufferedSink writeString(String value);

    BufferedSink writeByteString(ImmutableBytes byteString);

    BufferedSink writeByte(int value);

    BufferedSink write(byte[] byteArray);

    BufferedSink writeStringRange(int startIndex, int endIndex, String string);
}
