package unnamed;

public final class ActionInvoker implements NoArgFunction {
    public final byte classId;
    public final ComposeFunction1 action;
    public final PlaceDetails argument;

    public ActionInvoker(ComposeFunction1 composeFunction1, PlaceDetails placeDetails, byte b) {
        this.classId = b;
        this.action = composeFunction1;
        this.argument = placeDetails;
    }

    /**
     * All three ids behave the same way: the stored argument is passed to the action and Unit is
     * returned, so classId does not change the outcome.
     */
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.action.invoke(this.argument);
                return UnitValue.INSTANCE;
            case 1:
                this.action.invoke(this.argument);
                return UnitValue.INSTANCE;
            default:
                this.action.invoke(this.argument);
                return UnitValue.INSTANCE;
        }
    }
}
