package unnamed;

/** StaticMapView's attributes: index 0 the placeholder drawable, 1 its tint. */
public final class Styleable {
    public static final int[] ATTRS = R.styleable.StaticMapView;

    private Styleable() {
    }
}
