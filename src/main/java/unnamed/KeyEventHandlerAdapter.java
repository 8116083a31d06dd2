/*
 * Adapts a KeyEventHandler to KeyEventListener, passing each key event through and returning the
 * handler's result unchanged.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandlerAdapter implements KeyEventListener {
    public final KeyEventHandler handler;

    public KeyEventHandlerAdapter(KeyEventHandler keyEventHandler) {
        this.handler = keyEventHandler;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        return this.handler.handleKeyEvent(keyEvent);
    }
}
