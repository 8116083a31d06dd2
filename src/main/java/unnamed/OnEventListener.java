/*
 * Callback with a single method, onEvent, that receives a ViewHelper.
 */
package unnamed;

public interface OnEventListener {
    void onEvent(ViewHelper event);
}
