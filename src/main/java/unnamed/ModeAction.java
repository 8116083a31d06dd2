package unnamed;

import kotlin.Unit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeAction implements Function0 {
    public final byte mode;
    public final sx5 target;

    public ModeAction(sx5 target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Every mode value calls E() on target and returns Unit.INSTANCE, so the mode does not change the
     * outcome.
     */
    @Override
    public final Object invoke() {
        byte m = this.mode;
        Unit unit = Unit.INSTANCE;
        sx5 target = this.target;
        switch (m) {
            case 0:
                target.E();
                return unit;
            default:
                target.E();
                return unit;
        }
    }
}
