package unnamed;

public final class ContentLambda10 implements ComposableFunction2 {
    public final Modifier4 $modifier;
    public final SettingsSection $state;
    public final Callback $onContinueClick;
    public final short $$changed;

    public ContentLambda10(Modifier4 modifier, SettingsSection state, Callback onContinueClick, int changed) {
        this.$modifier = modifier;
        this.$state = state;
        this.$onContinueClick = onContinueClick;
        this.$$changed = (short) changed;
    }

    @Override // unnamed.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = AppUtils.interleaveBits(this.$$changed | 1);
        UtilityHelpers.showStatusMessage(this.$modifier, this.$state, this.$onContinueClick, composer, changed);
        return Unit.INSTANCE;
    }
}
