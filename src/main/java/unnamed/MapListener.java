package unnamed;

import android.os.Message;

/** Receives the messages of its {@link MessageHandler} on the main thread. */
public interface MapListener {
    void handleMessage(Message message);
}
