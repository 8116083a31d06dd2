/*
 * Protobuf-style message holding a timestamp, identifier, data id, attribute map and extras,
 * exposed only through getters. parseFrom starts from a mutable copy made from DEFAULT_INSTANCE,
 * merges the input through the class schema, freezes it and checks that it is initialized.
 * dynamicMethod answers the base class's requests for the default instance, new instances, a
 * builder, message info and one lazily created shared parser.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class TelemetryRecord extends MessageBase {
    private static volatile MessageParser PARSER;
    private static final TelemetryRecord DEFAULT_INSTANCE = new TelemetryRecord();
    private int bitField0;
    private long timestampMillis;
    private AttributeMap attributes_ = AttributeMap.EMPTY;
    private String identifier_ = "";
    private ByteStore extras_ = ByteStore.EMPTY;
    private String dataId_ = "";

    static {
        // Registered in the static initializer so the base class can find the default instance by
        // class before any parsing.
        MessageBase.registerDefaultInstance(TelemetryRecord.class, DEFAULT_INSTANCE);
    }

    public static TelemetryRecord parseFrom(BlobReader reader, ExtensionLookup extensions) throws ProtoParseException {
        MessageBase message = DEFAULT_INSTANCE.newMutableInstance();
        try {
            Schema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
            CodedReader codedReader = (CodedReader) reader.cachedReader;
            // Reuses the reader's cached CodedReader when it has one; otherwise wraps the reader
            // in a new one.
            schema.mergeFrom(message, codedReader == null ? new CodedReader(reader) : codedReader, extensions);
            schema.makeImmutable(message);
        } catch (ProtoParseException e) {
            // Every failure leaves as ProtoParseException where possible: stream errors are
            // rewrapped, runtime proto errors converted, IO and runtime exceptions unwrapped when
            // their cause is a ProtoParseException, other IO errors wrapped, and other runtime
            // errors rethrown as they are.
            if (e.fromStream) {
                throw new ProtoParseException(e.getMessage(), e);
            }
            throw e;
        } catch (ProtoRuntimeException e2) {
            throw e2.asParseException();
        } catch (IOException e3) {
            if (e3.getCause() instanceof ProtoParseException) {
                throw ((ProtoParseException) e3.getCause());
            }
            throw new ProtoParseException(e3.getMessage(), e3);
        } catch (RuntimeException e4) {
            if (e4.getCause() instanceof ProtoParseException) {
                throw ((ProtoParseException) e4.getCause());
            }
            throw e4;
        }
        MessageBase.checkInitialized(message);
        return (TelemetryRecord) message;
    }

    public static TelemetryRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Offset by one: i = 1 gives the initialized flag byte 1, 3 the message info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser; any other value throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", SimpleEntryHolder.DEFAULT_ENTRY});
            case 3:
                return new TelemetryRecord();
            case 4:
                return new InstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER field, so concurrent callers share
                // a single parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TelemetryRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserImpl(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final String getIdentifier() {
        return this.identifier_;
    }

    public final ByteStore getExtras() {
        return this.extras_;
    }

    public final String getDataId() {
        return this.dataId_;
    }

    public final long getTimestampMillis() {
        return this.timestampMillis;
    }

    public final int getAttributesCount() {
        return this.attributes_.size();
    }

    public final Map getAttributesMap() {
        // Returns an unmodifiable view, so callers cannot change the record's attributes through
        // it.
        return Collections.unmodifiableMap(this.attributes_);
    }
}
