/*
 * Implements ModeListener in two ways, chosen by the kind byte: kind 0 forwards mode events to a
 * ToggleOwner's listener list, and any other kind sets a MapFrameRateController's frame rate. The
 * target is cast on every call, so it must have the type that matches the kind given at
 * construction.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DelegatingCallback implements ModeListener {
    public final byte kind;
    public final Object target;

    public DelegatingCallback(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onDefaultMode() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                for (ModeListener listener : (CopyOnWriteArrayList<ModeListener>) ((ToggleOwner) obj).listeners) {
                    listener.onDefaultMode();
                }
                break;
            default:
                ((MapFrameRateController) obj).setFrameRateMode(2);
                break;
        }
    }

    @Override
    public final void onModeChanged(int i) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ToggleOwner owner = (ToggleOwner) obj;
                // Before any listener hears of the change, the owner's tracker is marked with 7
                // and then 8, and the owner refreshes.
                owner.tracker.mark(7);
                owner.tracker.mark(8);
                owner.refresh();
                for (ModeListener listener : (CopyOnWriteArrayList<ModeListener>) owner.listeners) {
                    listener.onModeChanged(i);
                }
                break;
            default:
                MapFrameRateController controller = (MapFrameRateController) obj;
                Integer index = MapFrameRateController.modeToIndex(i);
                // modeToIndex can return null for a mode it does not map; the frame rate is then
                // left as it was.
                if (index != null) {
                    int iIntValue = index.intValue();
                    controller.setFrameRateMode(iIntValue);
                }
                break;
        }
    }
}
