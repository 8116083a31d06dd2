/*
 * A protobuf-lite message with a name string and a repeated items list. dynamicMethod answers the
 * runtime's requests by number: its argument minus one selects initialized state, field info, a
 * new instance, a builder, the default instance or the parser.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class ProtoMessage4 extends GeneratedMessageLite {
    private static volatile MessageParser parser;
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
    private int bitField0_;
    private String name_ = "";
    private ProtobufList items_ = ProtobufLists.EMPTY_LIST;

    static {
        // Registering the default instance lets the runtime find it from the class.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method 1 gives i=0 and returns 1. Method 7 gives i=6 and returns the parser. Methods 2
        // and 8 reach throw null.
        int i = method - 1;
        if (i != 0) {
            if (i == 2) {
                Object[] objArr = {"", "", "", ConfigMessage2.class};
                ProtoMessage4 protoMessage4 = DEFAULT_INSTANCE;
                return new MessageInfo(protoMessage4, "", objArr);
            }
            if (i == 3) {
                return new ProtoMessage4();
            }
            if (i != 4) {
                if (i != 5) {
                    if (i != 6) {
                        throw null;
                    }
                    MessageParser messageParser = parser;
                    // Double-checked locking on the volatile field creates at most one parser,
                    // even with concurrent first calls.
                    if (messageParser == null) {
                        synchronized (ProtoMessage4.class) {
                            MessageParser messageParser2 = parser;
                            messageParser = messageParser2;
                            if (messageParser2 == null) {
                                messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                parser = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }
                return DEFAULT_INSTANCE;
            }
            return new GeneratedMessageBuilder(DEFAULT_INSTANCE);
        }
        return (byte) 1;
    }

    public final String getName() {
        return this.name_;
    }

    public final List getItemsList() {
        return this.items_;
    }
}
