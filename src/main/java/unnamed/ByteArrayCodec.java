/*
 * Adapts byte arrays to a codec built on kotlinx.serialization composite encoders and decoders,
 * and treats each byte as one element. Encoding writes the bytes one element index at a time.
 * Decoding goes through a ByteArrayBuilder, which toBuilder seeds from an existing array and
 * readValue appends to.
 */
package unnamed;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ByteArrayCodec extends ValueCodec {
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(DefaultSchemas.BYTES);

    @Override
    public int getSerializedSize(Object obj) {
        byte[] bytes = (byte[]) obj;
        bytes.getClass();
        return bytes.length;
    }

    @Override
    public void readValue(CompositeDecoder compositeDecoder, int i, Object obj) {
        ByteArrayBuilder byteArrayBuilder = (ByteArrayBuilder) obj;
        byteArrayBuilder.getClass();
        byte readByte = compositeDecoder.readByte(this.descriptor, i);
        Checks.requireNonNull(byteArrayBuilder);
        byte[] bArr = byteArrayBuilder.bytes;
        // Stores the byte at the old size and then raises size by one, so each call appends one
        // element; the array must already have room at that index.
        int i2 = byteArrayBuilder.size;
        byteArrayBuilder.size = i2 + 1;
        bArr[i2] = readByte;
    }

    @Override
    public Object toBuilder(Object obj) {
        byte[] bytes = (byte[]) obj;
        bytes.getClass();
        ByteArrayBuilder byteArrayBuilder = new ByteArrayBuilder();
        byteArrayBuilder.bytes = bytes;
        byteArrayBuilder.size = bytes.length;
        byteArrayBuilder.ensureCapacity(10);
        return byteArrayBuilder;
    }

    @Override
    public Object newEmpty() {
        return new byte[0];
    }

    @Override
    public void writeValue(CompositeEncoder compositeEncoder, Object obj, int i) {
        byte[] bytes = (byte[]) obj;
        compositeEncoder.getClass();
        bytes.getClass();
        // Only the first i bytes are written, each under its own element index i2.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.writeByte(this.descriptor, i2, bytes[i2]);
        }
    }

    public ByteArrayCodec(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
