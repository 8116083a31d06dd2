/*
 * A byte-stream helper that drains a ByteArrayInputStream into a new byte array. The class
 * initializer also looks up the UTF-8 charset.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class StreamUtils {
    public static final int DEFAULT_VALUE = 0;

    public static byte[] readAllBytes(ByteArrayInputStream byteArrayInputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Reads in 1024-byte chunks. A 2500-byte stream takes reads of 1024, 1024 and 452 bytes,
        // then gets -1.
        byte[] buffer = new byte[1024];
        while (true) {
            int i = byteArrayInputStream.read(buffer);
            if (i == -1) {
                break;
            }
            // Only i bytes are copied, because the last read may fill just part of the buffer.
            outputStream.write(buffer, 0, i);
        }
        return outputStream.toByteArray();
    }

    static {
        Charset.forName("UTF-8");
    }
}
