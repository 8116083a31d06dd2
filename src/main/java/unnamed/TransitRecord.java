package unnamed;

import com.google.protobuf.Parser;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/** Protobuf-lite message: a named record holding an optional payload, label, timestamp and items. */
public final class TransitRecord extends GeneratedMessageLite {

    // Cached parser for this message type; loaded via double-checked locking on a class monitor.
    private static volatile Parser PARSER;

    // Eagerly created default (empty) instance.
    private static final TransitRecord DEFAULT_INSTANCE;

    // Presence bits for the name, payload, label and timestamp fields.
    private int bitField0;
    private String name;
    private ByteString payload;
    private String label;
    private long timestamp;
    private ProtoList items;

    static {
        TransitRecord defaultInstance = new TransitRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TransitRecord.class, defaultInstance);
    }

    public TransitRecord() {
        name = "";
        payload = ByteString.EMPTY;
        label = "";
        items = Lists.EMPTY_LIST;
    }

    // ---- builder / singleton access ----

    public static TransitRecordBuilder newBuilder() {
        return (TransitRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TransitRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // ---- field setters ----

    public final void setName(String value) {
        value.getClass();
        bitField0 |= 1;
        name = value;
    }

    public final void setPayload(ByteString value) {
        value.getClass();
        bitField0 |= 2;
        payload = value;
    }

    public final void setLabel(String value) {
        value.getClass();
        bitField0 |= 4;
        label = value;
    }

    public final void setTimestamp(long value) {
        bitField0 |= 8;
        timestamp = value;
    }

    public final void addItems(TransitItem item) {
        ProtoList list = this.items;
        if (!((ProtoListBase) list).mutable) {
            list = HashCombiner.makeMutable(list);
            this.items = list;
        }
        list.add(item);
    }

    // ---- runtime dispatch ----

    // 'what' codes: 1=is initialized (always true), 3=message info, 4=new empty instance,
    // 5=new builder, 6=default instance, 7=parser; any other code is unsupported.
    @Override
    public final Object runMethod(int what) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                Object[] objects = {"", "", "", "", "", "", TransitItem.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TransitRecord();
            case 4:
                return new TransitRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Lazily create the parser, synchronized on the class to avoid double init.
                    synchronized (TransitRecord.class) {
                        Parser recheck = PARSER;
                        if (recheck == null) {
                            recheck = new ParserImpl(DEFAULT_INSTANCE);
                            PARSER = recheck;
                        }
                        return recheck;
                    }
                }
                return parser;
            default:
                // Unknown method code.
                throw null;
        }
    }

    // ---- field getters ----

    public final String getName() {
        return name;
    }

    public final ByteString getPayload() {
        return payload;
    }

    public final String getLabel() {
        return label;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final ProtoList getItemsList() {
        return items;
    }

    public final int getItemsCount() {
        return items.size();
    }
}
