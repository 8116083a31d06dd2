/*
 * Callback with a single method that receives a CallbackResult.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(CallbackResult result);
}
