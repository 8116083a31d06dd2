/*
 * Callback interface with one hook for cancellation and one for completion.
 */
package unnamed;

public interface CancelCallback {
    public void onCancel();

    public void onComplete();
}
