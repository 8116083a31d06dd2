package unnamed;

/**
 * Base for unchecked errors that carry the BaseMapFragment they concern.
 */
public abstract class ProviderException extends RuntimeException {
    public final BaseMapFragment fragment;

    public ProviderException(BaseMapFragment baseMapFragment, String str) {
        super(str);
        this.fragment = baseMapFragment;
    }
}
