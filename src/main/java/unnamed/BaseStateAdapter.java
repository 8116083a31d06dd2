/*
 * StateAdapterBase subclass that only forwards its AdapterState to the superclass.
 */
package unnamed;

public final class BaseStateAdapter extends StateAdapterBase {
    public BaseStateAdapter(AdapterState adapterState) {
        super(adapterState);
    }
}
