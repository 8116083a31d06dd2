/*
 * Factory chosen by mode. Mode 0 creates a ViewModelCache, registers it in the owner's view model
 * store and returns it, so each call registers a new instance. Any other mode returns a LazyHolder
 * wrapping an OwnerLambda built with byte 10.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ModeTask implements Function0 {
    public final byte mode;
    public final LifecycleDialog owner;

    public ModeTask(LifecycleDialog lifecycleDialog, byte mode) {
        this.mode = mode;
        this.owner = lifecycleDialog;
    }

    @Override
    public final Object invoke() {
        byte m = this.mode;
        LifecycleDialog l = this.owner;
        switch (m) {
            case 0:
                ViewModelCache vc = new ViewModelCache();
                l.getViewModelStore().register(vc);
                return vc;
            default:
                return new LazyHolder(new OwnerLambda(l, (byte) 10));
        }
    }
}
