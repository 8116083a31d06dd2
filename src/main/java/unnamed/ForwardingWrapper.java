package unnamed;

/**
 * Adds nothing; all behaviour comes from MessageBuilder built from the given message.
 */
public final class ForwardingWrapper extends MessageBuilder {
    public ForwardingWrapper(GeneratedMessage in) {
        super(in);
    }
}
