/*
 * Packs three no-argument actions for a BalloonHost into one class, chosen by kind. Kind 0 builds
 * a DismissRunnable, kind 1 returns the shared BalloonHolder, and any other value hides the host.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Handler;

public final class BalloonFactory implements Function0 {
    public final byte kind;
    public final BalloonHost host;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                return new DismissRunnable(host);
            }
            case 1 -> {
                // Lazily create the shared preferences holder under its companion lock
                SharedCompanion lock = BalloonHolder.lock;
                Context context = host.context;
                BalloonHolder instance = BalloonHolder.instance;
                if (instance == null) {
                    // Double-checked creation: the second read inside the lock stops two threads
                    // from both building a holder, and only the creating thread opens the
                    // preferences.
                    synchronized (lock) {
                        instance = BalloonHolder.instance;
                        if (instance == null) {
                            instance = new BalloonHolder();
                            BalloonHolder.instance = instance;
                            context.getSharedPreferences("com.skydoves.balloon", 0).getClass();
                        }
                    }
                }
                return instance;
            }
            default -> {
                // Hiding resets shown, dismisses both windows and cancels any pending dismiss
                // task. Reading handlerLazy and dismissTask creates them if they were not made
                // yet.
                host.shown = false;
                host.popupWindow.dismiss();
                host.tooltipWindow.dismiss();
                ((Handler) host.handlerLazy.getValue()).removeCallbacks((DismissRunnable) host.dismissTask.getValue());
                return Unit.INSTANCE;
            }
        }
    }

    public BalloonFactory(BalloonHost balloonHost, byte value) {
        this.kind = value;
        this.host = balloonHost;
    }
}
