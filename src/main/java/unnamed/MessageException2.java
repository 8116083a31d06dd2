/*
 * ProviderException variant built from a Fragment and a message string, both passed unchanged to
 * the superclass.
 */
package unnamed;
import androidx.fragment.app.Fragment;

public final class MessageException2 extends ProviderException {
    public MessageException2(final Fragment error, final String str) {
        super(error, str);
    }
}
