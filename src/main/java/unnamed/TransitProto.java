/*
 * Protobuf-lite message with a kind code, an enabled flag, a name and a repeated items list. Field
 * presence is tracked in bitField0. GeneratedMessageLite drives the class through dynamicMethod,
 * which supplies the initialization flag, the schema info, fresh instances, a builder, the default
 * instance and a lazily created shared parser. DEFAULT_INSTANCE is built before the static block
 * runs, so its registration receives a real object.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class TransitProto extends GeneratedMessageLite {

    private static volatile MessageParser PARSER;
    private static final TransitProto DEFAULT_INSTANCE = new TransitProto();

    /**
     * Bit 1 backs hasRouteId, bit 2 backs hasName and bit 4 backs hasCount.
     */
    private int bitField0;
    private int kindCode;
    private boolean enabled;
    private String name = "";
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        // Runs once, at class initialization, and ties DEFAULT_INSTANCE to this class inside
        // GeneratedMessageLite.
        GeneratedMessageLite.registerDefaultInstance(TransitProto.class, DEFAULT_INSTANCE);
    }

    public static TransitProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasRouteId() {
        return (bitField0 & 1) != 0;
    }

    public final boolean hasName() {
        return (bitField0 & 2) != 0;
    }

    public final String getName() {
        return name;
    }

    public final boolean hasCount() {
        return (bitField0 & 4) != 0;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final ProtoList getItems() {
        return items;
    }

    public final int getItemsCount() {
        return items.size();
    }

    // Maps the stored kind number to its 1-based value; unknown numbers give 1
    public final int getKind() {
        int kind;
        switch (kindCode) {
            case 0:
                kind = 1;
                break;
            case 1:
                kind = 2;
                break;
            case 2:
                kind = 3;
                break;
            case 3:
                kind = 4;
                break;
            case 4:
                kind = 5;
                break;
            case 5:
                kind = 6;
                break;
            case 6:
                kind = 7;
                break;
            default:
                kind = 0;
                break;
        }
        // The default's 0 becomes 1, so kindCode 9 and kindCode 0 both return 1, while kindCode 3
        // returns 4.
        if (kind == 0) {
            return 1;
        }
        return kind;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one before the switch. For example, 4 reaches case 3 and
        // returns a new empty message, and 7 reaches case 6 and returns the parser.
        i--;
        switch (i) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", KindVerifier.INSTANCE, "", "", ""};
                TransitProto defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance,
                        "",
                        objects);
            case 3:
                return new TransitProto();
            case 4:
                return new TransitProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. Because PARSER is volatile, a thread that reads it as
                // non-null sees a fully built parser, and the lock ensures only one
                // DefaultInstanceParser is ever stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TransitProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises NullPointerException for every argument without a case,
                // including 2, which maps to case 1.
                throw null;
        }
    }
}
