/*
 * Future that also accepts a listener paired with an executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface CallbackFuture extends Future {
  void addListener(Runnable listener, Executor executor);
}
