package unnamed;

public final class SdkViewWrapper extends MessageBuilder {
    public SdkViewWrapper(GeneratedMessage delegate) {
        super(delegate);
    }
}
