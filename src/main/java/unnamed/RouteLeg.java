/*
 * Protobuf-lite message for a route leg, with a repeated RouteStep list and optional title and
 * subtitle strings tracked by presence bits. The steps list is copy-on-write. Every mutator first
 * calls ensureStepsMutable, which swaps an immutable list (including the shared empty one) for a
 * mutable copy. dynamicMethod answers the GeneratedMessageLite runtime's requests with schema
 * info, new instances, builders, the default instance or a lazily created parser. Builders start
 * from the default instance registered at class load.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;

public final class RouteLeg extends GeneratedMessageLite {
    /**
     * Steps start as the shared ProtoLists.EMPTY, and the strings start empty, until something is
     * set.
     */
    public RouteLeg() {
        steps_ = ProtoLists.EMPTY;
        title_ = "";
        subtitle_ = "";
    }

    private ProtoList steps_;

    public final void setSteps(int i, RouteStep step) {
        ensureStepsMutable();
        this.steps_.set(i, step);
    }

    public final void addSteps(RouteStep step) {
        ensureStepsMutable();
        steps_.add(step);
    }

    public final void addAllSteps(
            ArrayList list) {
        ensureStepsMutable();
        HashCombiner.addAll(list, steps_);
    }

    public final void clearSteps() {
        // Clearing points back at the shared empty list instead of emptying in place, so the next
        // add copies again.
        steps_ = ProtoLists.EMPTY;
    }


    private String title_;
    private static final RouteLeg DEFAULT_INSTANCE;

    private int bitField0_;
    private String subtitle_;

    private int flags;

    public final void setTitle(String str) {
        // getClass() makes a null title throw NullPointerException before any state changes. Bit 1
        // marks the title as present.
        str.getClass();
        bitField0_ |= 1;
        title_ = str;
    }

    public final void setSubtitle(String str) {
        // Bit 2 marks the subtitle as present.
        str.getClass();
        bitField0_ |= 2;
        subtitle_ = str;
    }

    public final void ensureStepsMutable() {
        ProtoList tmp = steps_;
        // Only an immutable list is copied, so repeated mutations reuse the same mutable copy.
        if (!((AbstractProtoList) tmp).isMutable) {
            steps_ = ProtoListUtil.mutableCopy(tmp);
        }
    }

    static {
        // The default instance is registered at class initialization, before any builder or parser
        // can use it.
        RouteLeg instance = new RouteLeg();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RouteLeg.class, instance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Request numbers are shifted down by one. Case 0 returns 1, and 2 through 6 return schema
        // info, a new instance, a builder, the default instance and the parser. Any other number
        // throws NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "", RouteStep.class, "", "", "", FieldVerifiers.ENUM_VERIFIER});
            case 3:
                return new RouteLeg();
            case 4:
                return new ValueProperty(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER means only one parser is ever
                // created, even under concurrent first calls.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (RouteLeg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static ValueProperty newBuilder() {
        return (ValueProperty) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * The new builder starts from the default instance and then merges the prototype's fields into
     * it.
     */
    public static ValueProperty newBuilder(RouteLeg prototype) {
        HashCombiner builder = DEFAULT_INSTANCE.newBuilderForType();
        builder.mergeFrom(prototype);
        return (ValueProperty) builder;
    }

    private static volatile MessageParser PARSER;

    public final List getStepsList() {
        // The live backing list is returned, which may be the shared empty list.
        return steps_;
    }

    public final int getStepsCount() {
        return steps_.size();
    }

    public final RouteStep getSteps(int index) {
        return (RouteStep) steps_.get(index);
    }

    public final boolean hasTitle() {
        // In the shown code only setTitle sets this bit. Otherwise getTitle returns the empty
        // default.
        return (bitField0_ & 1) != 0;
    }

    public final String getTitle() {
        return title_;
    }

    public final boolean hasSubtitle() {
        return (bitField0_ & 2) != 0;
    }

    public final String getSubtitle() {
        return subtitle_;
    }
}
