package unnamed;

public final class DispatchingAction implements Action {
    public final byte kind;
    public final Callback callback;
    public final StopTimeItem stopTimeItem;

    
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        StopTimeItem stopTimeItem = this.stopTimeItem;
        Callback callback = this.callback;
        switch (this.kind) {
            case 0:
                callback.invoke(stopTimeItem.stopTime);
                return unit;
            case 1:
                callback.invoke(stopTimeItem.stopTime);
                return unit;
            case 2:
                callback.invoke(stopTimeItem.stopTime);
                return unit;
            case 3:
                callback.invoke(stopTimeItem.stopTime);
                return unit;
            default:
                callback.invoke(stopTimeItem.stopTime);
                return unit;
        }
    }

    
    public DispatchingAction(Callback callback, StopTimeItem stopTimeItem, byte b) {
        this.kind = b;
        this.callback = callback;
        this.stopTimeItem = stopTimeItem;
    }
}
