/*
 * SpanFactory subclass that adds nothing and passes its AdsConfig to the parent.
 */
package unnamed;

public final class ObjectWrapper extends SpanFactory {
    public ObjectWrapper(AdsConfig adsConfig) {
        super(adsConfig);
    }
}
