/*
 * Defines a protobuf-lite message with a list of items, a bit field and an optional RecordDetails,
 * and registers a default instance at class load. dynamicMethod dispatches on method - 1 and also
 * supplies a lazily created parser. getItemsList returns the stored list object itself, and
 * getDetails returns the default instance when details is unset.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class ProtoRecord extends GeneratedMessageLite {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();

    /**
     * Kept volatile so the double-checked creation below publishes a fully built parser to other
     * threads.
     */
    private static volatile MessageParser PARSER;
    private ProtoList items = ProtoArrayList.EMPTY;
    private int bitField0;
    private RecordDetails details;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {

        switch (method - 1) {
            case 0 -> {
                return (byte) 1;
            }

            case 2 -> {
                Object[] objects = new Object[]{
                        "", "",ConfigMessage2.class, ""
                };

                ProtoRecord defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objects);
            }

            case 3 -> {
                return new ProtoRecord();
            }

            case 4 -> {
                return new ProtoRecordBuilder(DEFAULT_INSTANCE);
            }

            case 5 -> {
                return DEFAULT_INSTANCE;
            }

            case 6 -> {
                // The class lock is taken only while PARSER is null, and the second read inside it
                // keeps two threads from both creating a parser.
                MessageParser p = PARSER;
                if (p == null) {
                    Class<ProtoRecord> protoRowClass = ProtoRecord.class;
                    synchronized (protoRowClass) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }

        }
        throw null;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final RecordDetails getDetails() {
        final RecordDetails current = this.details;
        return current == null ? RecordDetails.getDefaultInstance() : current;
    }
}
