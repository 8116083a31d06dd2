package unnamed;

/**
 * Runnable that calls back into its target; the type selects the variant.
 */
public final class DeferredCall implements Runnable {

    public final byte type;
    public final hb4 target;

    public DeferredCall(hb4 target, byte type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Both variants call target.e(). The type does not change the behaviour.
     */
    @Override
    public final void run() {
        int i = this.type;
        final hb4 target = this.target;
        switch (i) {
            case 0:
                target.e();
                return;
            default:
                target.e();
                return;
        }
    }
}
