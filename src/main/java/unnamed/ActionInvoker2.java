package unnamed;

public final class ActionInvoker2 implements Action {
    public final byte kind;
    public final ArrangementBase target;
    public final Object first;
    public final Object second;

    public ActionInvoker2(ArrangementBase arrangementBase, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = arrangementBase;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        Unit invokeScope = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ArrangementBase viewProcessor = this.target;
                Object scopeHolder = this.first;
                ((ComposableFunction2) viewProcessor).invoke((ScopeHolder) scopeHolder, ((EndpointPair) this.second).first);
                return invokeScope;
            default:
                ArrangementBase viewProcessor2 = this.target;
                Object scope = this.first;
                ((Callback) viewProcessor2).invoke(scope);
                ((ThemeSettings) this.second).setValue(Boolean.FALSE);
                return invokeScope;
        }
    }
}
