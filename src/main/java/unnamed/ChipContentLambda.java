package unnamed;

public final class ChipContentLambda implements ComposableFunction2 {
    public final Config modifier;
    public final long color;
    public final Action onClick;
    public final Action content;

    /**
     * flags is not stored.
     */
    public ChipContentLambda(Config modifier, long color, Action onClick, Action content, int flags) {
        this.modifier = modifier;
        this.color = color;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = AppUtils.interleaveBits(1);
        DateRowKt.DateRow(this.modifier, this.color, this.onClick, this.content, composer, updatedFlags);
        return Unit.a;
    }
}
