/*
 * Key listener wrapper that intercepts key-down events for delete and forward delete only. It
 * hands them to LongArrays.dispatchMetaKey, with true for forward and false for backward. When
 * that call reports the key as handled, the listener adjusts the text's meta state and consumes
 * the event. Unhandled deletes and every other key, key-up and other-event call go straight to the
 * wrapped listener.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class MetaKeyAwareKeyListener implements KeyListener {
  public final KeyListener delegate;

  public MetaKeyAwareKeyListener(KeyListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final int getInputType() {
    return delegate.getInputType();
  }

  @Override
  public final boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
    boolean handled;
    switch (keyCode) {
      case KeyEvent.KEYCODE_FORWARD_DEL:
        handled = LongArrays.dispatchMetaKey(text, event, true);
        break;

      case KeyEvent.KEYCODE_DEL:
        handled = LongArrays.dispatchMetaKey(text, event, false);
        break;

      default:
        handled = false;
    }
    if (handled) {
      // The meta state in the text is adjusted after a handled press, the same as after a normal
      // keypress. The wrapped listener never sees events handled here.
      MetaKeyKeyListener.adjustMetaAfterKeypress(text);
      return true;
    }

    // Delete keys that dispatchMetaKey declined also end up here.
    return delegate.onKeyDown(view, text, keyCode, event);
  }

  @Override
  public final void clearMetaKeyState(View view, Editable text, int states) {
    delegate.clearMetaKeyState(view, text, states);
  }

  @Override
  public final boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
    return delegate.onKeyUp(view, text, keyCode, event);
  }

  @Override
  public final boolean onKeyOther(View view, Editable text, KeyEvent event) {
    return delegate.onKeyOther(view, text, event);
  }
}
