package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that hands each message to its listener. It holds the listener weakly, so
 * delayed messages keep no finished activity or fragment alive; they are dropped once it is gone.
 */
public final class MessageHandler extends Handler {
    private final WeakReference<MapListener> listener;

    public MessageHandler(MapListener listener) {
        super(Looper.getMainLooper());
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message message) {
        MapListener target = listener.get();
        if (target != null) {
            target.handleMessage(message);
        }
    }
}
