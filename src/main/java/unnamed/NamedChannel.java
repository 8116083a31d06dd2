/*
 * ProviderException subtype that passes its holder and string straight to the superclass
 * constructor.
 */
package unnamed;

public final class NamedChannel extends ProviderException {
    public NamedChannel(ContextHolder holder, String str) {
        super(holder, str);
    }
}
