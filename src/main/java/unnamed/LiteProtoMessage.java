/*
 * Protobuf lite message with type, title, subtitle and status fields, and a bitfield for presence.
 * dispatchMethod answers the runtime's method requests with the initialized flag, schema info, a
 * new instance, a builder or the shared default instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class LiteProtoMessage extends GeneratedMessageLite {
    private static final LiteProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private MessageType type;
    private String subtitle;
    private String title;
    private MessageStatus status;

    @Override
    public final Object dispatchMethod(int i) {
        // The incoming code is offset by one. A j of 0 asks for the initialized flag, 2 for schema
        // info, 3 for a new instance, 4 for a builder and 5 for the default instance.
        int j = i - 1;

        if (j != 0) {
            if (j != 2) {
                if (j != 3) {
                    if (j != 4) {
                        if (j != 5) {
                            // Any other code, including j equal to 1, ends here by throwing a
                            // NullPointerException.
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new LiteProtoMessageBuilder(DEFAULT_INSTANCE);
                }
                return new LiteProtoMessage();
            }
            final Object[] objects = {"", "", "", "", ""};
            return new RawSchemaInfo(DEFAULT_INSTANCE, "", objects);
        } else {
            // Returns 1 for this code, so every instance is reported as initialized.
            return Byte.valueOf((byte) 1);
        }
    }

    static {
        // The default instance is created and registered once, when the class loads, and the
        // builder and schema paths refer to it.
        final LiteProtoMessage defaultInstance = (DEFAULT_INSTANCE = new LiteProtoMessage());
        GeneratedMessageLite.registerDefaultInstance(LiteProtoMessage.class, defaultInstance);
    }

    /**
     * Both string fields start out empty rather than null.
     */
    public LiteProtoMessage() {
        title = "";
        subtitle = "";
    }
}
