/*
 * Protocol Buffers lite message class. parseFrom reads one message from a stream through the
 * shared schema registry. dynamicMethod answers the lite runtime's requests for a fresh instance,
 * a wrapper over the default instance, the default instance itself, the parser and the field
 * layout. A single default instance is built and registered when the class loads, and every parse
 * starts from a mutable copy of it. Fields are filled only by the schema while merging; the class
 * exposes reads of the name and the enabled flag.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoConfig extends GeneratedMessageLite {
    /**
     * Built lazily on first request; volatile so the double-checked locking in dynamicMethod
     * publishes a fully constructed parser to other threads.
     */
    private static volatile Parser parser;
    private static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    private int bitField0;
    private boolean enabled;
    private int numericValue;
    private boolean firstOption;
    private boolean secondOption;
    private boolean thirdOption;
    private String name;
    private ProtobufList tags;

    public ProtoConfig() {
        super();
        // New instances start with an empty name and the shared empty list rather than null, so
        // getName on an unparsed instance never returns null.
        this.name = "";
        this.tags = ProtobufLists.EMPTY_LIST;
    }

    static {
        // Runs at class load, so the default instance is registered by class before parseFrom or
        // dynamicMethod can use it.
        GeneratedMessageLite.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    public static ProtoConfig parseFrom(InputStream stream, ExtensionRegistry registry) throws InvalidProtoException {
        GeneratedMessageLite defaultInstance = ProtoConfig.DEFAULT_INSTANCE;
        CodedInput input = CodedInput.newInstance(stream, 4096);
        GeneratedMessageLite message = defaultInstance.newMutableInstance();
        try {
            Schema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
            // Reuses a reader already attached to the input if there is one, otherwise wraps the
            // input in a new reader.
            CodedInputReader reader = (CodedInputReader) input.cachedReader;
            schema.mergeFrom(message, reader == null ? new CodedInputReader(input) : reader, registry);
            // The message is frozen after merging, so callers receive an immutable result.
            schema.makeImmutable(message);
        } catch (InvalidProtoException e) {
            // An exception flagged as raised while reading the stream is wrapped in a new
            // InvalidProtoException with the original as cause; others are rethrown unchanged.
            if (e.thrownFromInputStream) {
                throw new InvalidProtoException(e.getMessage(), e);
            }
            throw e;
        } catch (MissingFieldsException e) {
            throw e.toInvalidProtoException();
        } catch (IOException e) {
            // IO and runtime exceptions that only wrap an InvalidProtoException are unwrapped, so
            // malformed data always reaches callers as that one type. Other IOExceptions are
            // converted, and other RuntimeExceptions pass through.
            if (e.getCause() instanceof InvalidProtoException) {
                throw (InvalidProtoException) e.getCause();
            }
            throw new InvalidProtoException(e.getMessage(), e);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof InvalidProtoException) {
                throw (InvalidProtoException) e.getCause();
            }
            throw e;
        }
        // Initialization is checked last, on the already frozen message, and may still fail the
        // parse after merging succeeded.
        GeneratedMessageLite.checkInitialized(message);
        return (ProtoConfig) message;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests are numbered from 1; subtracting 1 maps them to the branches. Index 0 returns
        // byte 1, index 2 the layout, 3 a new instance, 4 a wrapper over the default, 5 the
        // default and 6 the parser. Example: method 7 gives index 6 and returns the parser, while
        // method 2 gives index 1 and throws.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                // Every unhandled request ends here with a NullPointerException.
                                throw null;
                            }
                            // Lazily created parser, double-checked
                            Parser parser = ProtoConfig.parser;
                            if (parser == null) {
                                Parser created;
                                // Second check inside the class lock, so two threads that both
                                // passed the first null test still create only one parser.
                                synchronized (ProtoConfig.class) {
                                    created = ProtoConfig.parser;
                                    if (created == null) {
                                        created = new DefaultParser(ProtoConfig.DEFAULT_INSTANCE);
                                        ProtoConfig.parser = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return ProtoConfig.DEFAULT_INSTANCE;
                    }
                    return new NewMutableInstance(ProtoConfig.DEFAULT_INSTANCE);
                }
                return new ProtoConfig();
            }
            Object[] objects = {"", "", "", "", "", ValueVerifier.INSTANCE, "", "", ""};
            ProtoConfig defaultInstance = ProtoConfig.DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
