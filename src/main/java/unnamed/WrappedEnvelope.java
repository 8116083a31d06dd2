package unnamed;

/**
 * Adds no state; all behavior comes from MessageBase.
 */
public final class WrappedEnvelope extends MessageBase {
    public WrappedEnvelope(GeneratedMessage castedWrapper) {
        super(castedWrapper);
    }
}
