/*
 * Protobuf lite message whose three enum fields, type, kind and mode, are stored as raw ints.
 * dispatchMethod serves the runtime's requests: the initialized flag, a schema that pairs each
 * enum field with its verifier, a new instance, a builder, the default instance and a parser that
 * is created lazily and then shared. The getters turn each raw number into a value of at least 1,
 * falling back to 1 for numbers they do not know.
 */
package unnamed;

public final class ProtoEnumMessage extends LiteMessageBase {
    private static final ProtoEnumMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int kind;
    private int mode;
    private static volatile MessageParser PARSER;
    private int type;

    @Override
    public final Object dispatchMethod(int i) {
        // The code is offset by one, and j values 0 and 2 to 6 are handled. Unlike
        // LiteProtoMessage, j 6 returns the parser.
        int j = i - 1;


        if (j != 0) {
            if (j != 2) {
                if (j != 3) {
                    if (j != 4) {
                        if (j != 5) {
                            if (j != 6) {
                                throw null;
                            }
                            // Double-checked locking: the volatile PARSER lets the unlocked read
                            // see a fully set parser, and reading it again inside the lock means
                            // at most one parser is ever stored, even under concurrent calls.
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                synchronized (ProtoEnumMessage.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new InstanceParser(ProtoEnumMessage.DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return (MessageParser) parser;
                        }
                        return ProtoEnumMessage.DEFAULT_INSTANCE;
                    }
                    return new ProtoEnumMessageBuilder(ProtoEnumMessage.DEFAULT_INSTANCE);
                }
                return new ProtoEnumMessage();
            }
            // Each enum field's entry is followed by the verifier for that field.
            final Object[] objects = {"", "", EnumVerifiers.typeVerifier, "", EnumVerifiers.kindVerifier, "", EnumVerifiers.modeVerifier};
            return new PackedSchemaInfo(ProtoEnumMessage.DEFAULT_INSTANCE, "", objects);
        } else {
            return Byte.valueOf((byte) 1);
        }
    }

    static {
        // The default instance is registered at class load, before any parse or builder call can
        // use it.
        final ProtoEnumMessage defaultInstance = (DEFAULT_INSTANCE = new ProtoEnumMessage());
        LiteMessageBase.registerDefaultInstance(ProtoEnumMessage.class, defaultInstance);
    }

    public final int getKindValue() {
        int i;
        // Stored numbers 0, 1 and 2 map to 1, 2 and 3. Any other number maps to 0, which is then
        // reported as 1. For example, kind 7 gives i 0 and returns 1.
        switch (this.kind) {
            case 2: {
                i = 3;
                break;
            }
            case 1: {
                i = 2;
                break;
            }
            case 0: {
                i = 1;
                break;
            }
            default: {
                i = 0;
                break;
            }
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    /**
     * Same mapping as getKindValue, applied to mode: 0, 1 and 2 give 1, 2 and 3, and anything else
     * gives 1.
     */
    public final int getModeValue() {
        int i;
        switch (this.mode) {
            case 2: {
                i = 3;
                break;
            }
            case 1: {
                i = 2;
                break;
            }
            case 0: {
                i = 1;
                break;
            }
            default: {
                i = 0;
                break;
            }
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public final int getTypeValue() {
        // A zero from remapOrdinal is replaced by 1, so this method never returns 0.
        int a = UiHelpers.remapOrdinal(this.type);
        if (a != 0) {
            return a;
        }
        return 1;
    }
}
