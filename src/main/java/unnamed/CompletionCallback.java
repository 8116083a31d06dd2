/*
 * Callback interface with one method, onCompleted, which takes nothing and returns nothing.
 */
package unnamed;

public interface CompletionCallback {
  void onCompleted();
}
