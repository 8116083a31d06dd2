/*
 * Single-method callback that is handed a CallbackResult.
 */
package unnamed;

public interface Callback2 {
    void onResult(CallbackResult result);
}
