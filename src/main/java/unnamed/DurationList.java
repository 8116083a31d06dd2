/*
 * Protobuf-lite message with an optional int priority, tracked by a presence bit, and a repeated
 * list of longs. dynamicMethod is the single entry point the protobuf runtime calls for message
 * info, new instances, builders, the default instance and a parser that is created lazily and
 * shared.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.RawMessageInfo;

import java.util.List;

public final class DurationList extends GeneratedMessageLite {
    /**
     * Volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser parser;
    private static final DurationList DEFAULT_INSTANCE;
    /**
     * Bit 0 records that priority was set.
     */
    private int bitField0;
    private int priority_;
    /**
     * Starts as the shared empty list, which addAllItems never writes into directly.
     */
    private ProtobufList items = LongArrayList.EMPTY_LIST;

    static {
        DurationList durationList = new DurationList();
        DEFAULT_INSTANCE = durationList;
        GeneratedMessageLite.registerDefaultInstance(DurationList.class, durationList);
    }

    public static DurationListBuilder newBuilder() {
        return (DurationListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch index is method minus one. Values 0, 2, 3, 4, 5 and 6 are handled; any other
        // value, including 1, reaches throw null and ends in a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new DurationList();
            case 4:
                return new DurationListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the common path reads the field without a lock, and the
                // synchronized block makes sure only one InstanceParser is created.
                Parser instanceParser = parser;
                if (instanceParser == null) {
                    synchronized (DurationList.class) {
                        instanceParser = parser;
                        if (instanceParser == null) {
                            instanceParser = new InstanceParser(DEFAULT_INSTANCE);
                            parser = instanceParser;
                        }
                    }
                }
                return instanceParser;
            default:
                throw null;
        }
    }

    public final boolean hasPriority() {
        // Becomes true only through setPriority, so an explicitly set priority of 0 still reports
        // true.
        return (this.bitField0 & 1) != 0;
    }

    public final int getPriority() {
        return this.priority_;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final long getItem(int i) {
        // Assumes items is a LongArrayList, which is the case for the initial empty list and for
        // the copies addAllItems makes.
        return ((LongArrayList) this.items).getLong(i);
    }

    public final void setPriority(int i) {
        this.bitField0 = 1 | this.bitField0;
        this.priority_ = i;
    }

    public final void addAllItems(List list) {
        ProtobufList protobufList = this.items;
        // A list that is not mutable is replaced by a mutable copy with double its size as
        // capacity: size 5 gives 10, and size 0 gives 0.
        if (!((AbstractProtobufList) protobufList).isMutable) {
            int size = protobufList.size();
            this.items = ((LongArrayList) protobufList).mutableCopyWithCapacity(size + size);
        }
        ProtoLists.addAll(list, this.items);
    }
}
