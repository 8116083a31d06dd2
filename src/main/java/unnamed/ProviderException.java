package unnamed;
import androidx.fragment.app.Fragment;

/**
 * Base for unchecked errors that carry the Fragment they concern.
 */
public abstract class ProviderException extends RuntimeException {
    public final Fragment fragment;

    public ProviderException(Fragment baseMapFragment, String str) {
        super(str);
        this.fragment = baseMapFragment;
    }
}
