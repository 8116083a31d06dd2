/*
 * Protobuf-lite message with one repeated field of ItemMessage values, held in items_, which
 * starts as the shared empty list. A default instance is built and registered when the class
 * loads, and dynamicMethod answers the runtime's per-operation requests.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage2 extends GeneratedMessageLite {
    private static final ProtoMessage2 DEFAULT_INSTANCE;

    private InternalProtobufList items_ = InternalArrayList.EMPTY_LIST;

    private UnknownFieldSet unknownFields;

    private int bitField0;

    static  {
        DEFAULT_INSTANCE = new ProtoMessage2();
        registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        Object object;
        byte b = 1;

        // The code is shifted down by one before matching: 0 then reports initialization as byte
        // 1, 2 gives the schema info, 3 a new instance, 4 a builder wrapper and 5 the default
        // instance. Every other value throws NullPointerException through throw null.
        switch(methodToInvoke - 1) {
            case 0:
                object = Byte.valueOf(b);
                break;
            case 2:
                Object[] objects = {"", "", ItemMessage.class, ""};
                object = new StructuralMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                object = new ProtoMessage2();
                break;
            case 4:
                object = new DefaultInstanceWrapper(DEFAULT_INSTANCE);
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            default:
                throw null;
        }
        return object;
    }
}
