package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The stored launcher shortcut choice (shortcuts.pb): message ShortcutsState { repeated string
 * ids = 1; }, written the way protoc's lite generator writes a message.
 */
public final class ShortcutsState extends GeneratedMessageLite<ShortcutsState, ShortcutsState.Builder>
        implements MessageLiteOrBuilder {
    private static final ShortcutsState DEFAULT_INSTANCE;
    private static volatile Parser<ShortcutsState> PARSER;

    private Internal.ProtobufList<String> ids_ = GeneratedMessageLite.emptyProtobufList();

    static {
        ShortcutsState defaultInstance = new ShortcutsState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShortcutsState.class, defaultInstance);
    }

    private ShortcutsState() {
    }

    public List<String> getIdsList() {
        return ids_;
    }

    private void ensureIdsIsMutable() {
        if (!ids_.isModifiable()) {
            ids_ = GeneratedMessageLite.mutableCopy(ids_);
        }
    }

    private void addIds(String value) {
        value.getClass();
        ensureIdsIsMutable();
        ids_.add(value);
    }

    private void addAllIds(Iterable<String> values) {
        ensureIdsIsMutable();
        AbstractMessageLite.addAll(values, ids_);
    }

    private void clearIds() {
        ids_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static ShortcutsState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ShortcutsState parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ShortcutsState, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addIds(String value) {
            copyOnWrite();
            instance.addIds(value);
            return this;
        }

        public Builder addAllIds(Iterable<String> values) {
            copyOnWrite();
            instance.addAllIds(values);
            return this;
        }

        public Builder clearIds() {
            copyOnWrite();
            instance.clearIds();
            return this;
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ShortcutsState();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // proto3, one field: 1 = repeated string (checked UTF-8), stored in ids_.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a",
                        new Object[]{"ids_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ShortcutsState> parser = PARSER;
                if (parser == null) {
                    synchronized (ShortcutsState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
