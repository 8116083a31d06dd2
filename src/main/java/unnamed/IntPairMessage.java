/*
 * Protobuf lite message with two int fields, whose single default instance is created when the
 * class loads and passed with the class to GeneratedMessageLite.k.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class IntPairMessage extends GeneratedMessageLite {
    private static final IntPairMessage defaultInstance;

    private int firstValue;
    private int secondValue;

    static {
        IntPairMessage message = new IntPairMessage();
        defaultInstance = message;
        GeneratedMessageLite.k(IntPairMessage.class, message);
    }

    @Override
    public final Object f(int methodId) {
        // Dispatch on methodId minus one: 1 returns the byte 1, 3 a zca over the default instance
        // and two field-name strings, 4 a new empty message, 5 a new IntPairMessageBuilder over
        // the default, 6 the default itself. Any other id, 2 included, reaches throw null, which
        // raises NullPointerException.
        switch (methodId - 1) {
            case 0:
                return (byte)1;
            case 2: {
                Object[] infoFieldNames = {
                    "",
                    ""
                };
                return new zca(defaultInstance, "", infoFieldNames);
            }
            case 3: {
                return new IntPairMessage();
            }
            case 4: {
                return new IntPairMessageBuilder(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
        }
        throw null;
    }
}
