package unnamed;

public final class MessageException2 extends ProviderException {
    public MessageException2(final BaseMapFragment error, final String str) {
        super(error, str);
    }
}
