/*
 * A protocol-buffer lite message with six scalar fields and a presence bit set; the static block
 * registers its shared default instance so the runtime can find it by class, and handleMethod
 * supplies everything else the runtime requests.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessage extends GeneratedMessageLite {
    private static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();
    private int bitField0_;
    private int limit_;
    private boolean enabled_;
    private boolean active_;
    private int offset_;
    private int total_;
    private int size_;

    static {
        GeneratedMessageLite.registerDefault(LiteMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the runtime's requests by kind: initialization state, schema, new instance, builder, default instance.
    @Override
    public final Object handleMethod(int i) {
        // Requests are numbered from 1: i of 1 returns byte 1, 3 the schema, 4 a new message, 5 a
        // holder of the default instance and 6 the default itself; any other value ends in throw
        // null, a NullPointerException.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            throw null;
                        }
                        return LiteMessage.DEFAULT_INSTANCE;
                    }
                    return new DefaultInstanceHolder(LiteMessage.DEFAULT_INSTANCE);
                }
                return new LiteMessage();
            }
            return new MessageSchemaInfo(LiteMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ResultHolder2.VERIFIER, "", "", "", FieldType.FIRST_VERIFIER, "", AdEventFactory.VERIFIER, "", FieldType.SECOND_VERIFIER});
        }
        return (byte) 1;
    }
}
