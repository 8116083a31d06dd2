/*
 * Final subclass that passes its constructor argument straight to the inherited constructor and
 * adds nothing else.
 */
package unnamed;

public final class BuilderAdapter extends ads_mobile_sdk.vz0.a {

    public BuilderAdapter(final ads_mobile_sdk.vz0 adapterSource) {
        super(adapterSource);
    }
}
