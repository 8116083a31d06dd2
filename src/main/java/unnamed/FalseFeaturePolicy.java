/*
 * FeaturePolicy whose isEnabled always returns false; its constructor passes the serializer and 0
 * to the base.
 */
package unnamed;

public final class FalseFeaturePolicy extends FeaturePolicy {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    public FalseFeaturePolicy(BundleSerializer bundleSerializer) {
        super(bundleSerializer, 0);
    }
}
