package unnamed;

public final class ContentLambda6 implements ComposableFunction2 {
    public final Config state;
    public final RouteInfo colors;
    public final boolean enabled;
    public final String label;
    public final float elevation;
    public final Action onClick;
    public final Action onLongClick;

    /**
     * changed is not stored. invoke always passes interleaveBits(1), and the modifier is kept in
     * the field named state.
     */
    public ContentLambda6(Config modifier, RouteInfo colors, boolean enabled, String label,
                          float elevation, Action onClick, Action onLongClick, int changed) {
        this.state = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.label = label;
        this.elevation = elevation;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer hp = (Composer) obj;
        ((Integer) obj2).intValue();
        ObjectEncoderBase.ToggleRow(this.state, this.colors, this.enabled, this.label,
                this.elevation, this.onClick, this.onLongClick, hp,
                AppUtils.interleaveBits(1));
        return Unit.INSTANCE;
    }
}
