/*
 * Adapter that adds nothing to AdapterBase; it only passes its host up.
 */
package unnamed;

public final class WrapperAdapter extends AdapterBase {
    public WrapperAdapter(AdapterHost host) {
        super(host);
    }
}
