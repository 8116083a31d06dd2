/*
 * Defines a protobuf-lite message with no declared fields and registers its shared default
 * instance when the class loads. dynamicMethod answers by method - 1: 0 gives byte 1, 2 a
 * RawMessageInfo, 3 a new instance, 4 a DefaultInstanceHolder and 5 the default instance. Any
 * other value ends in an exception.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

public final class ProtoDefaultMessage extends GeneratedMessageLite {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE = new ProtoDefaultMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoDefaultMessage.class, DEFAULT_INSTANCE);

    }

    @Override
    public final Object dynamicMethod(int method) {

        switch (method - 1) {
            case 0 -> {
                return (byte) 1;
            }

            case 2 -> {
                ProtoDefaultMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", null);
            }

            case 3 -> {
                return new ProtoDefaultMessage();
            }

            case 4 -> {
                return new DefaultInstanceHolder(DEFAULT_INSTANCE);
            }

            case 5 -> {
                return DEFAULT_INSTANCE;
            }
        }

        throw null;
    }
}
