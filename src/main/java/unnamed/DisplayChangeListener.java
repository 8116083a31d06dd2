/*
 * Reacts only to display changes, submitting a new ListenerTask each time; display additions and
 * removals are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {

    @Override
    public final void onDisplayAdded(int i) {
    }

    @Override
    public final void onDisplayChanged(int i) {
        ads_mobile_sdk.pe2.a.submit(new ListenerTask((byte) 4));
    }

    @Override
    public final void onDisplayRemoved(int i) {
    }
}
