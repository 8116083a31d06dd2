package unnamed;

public final class DelegatingWrapper extends WrapperBase {
    public DelegatingWrapper(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
