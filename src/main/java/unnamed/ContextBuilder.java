/*
 * Thin subclass that passes its constructor argument to its superclass.
 */
package unnamed;

public final class ContextBuilder extends ads_mobile_sdk.vz0.a {
    public ContextBuilder(final ads_mobile_sdk.vz0 vz0) {
        super(vz0);
    }
}
