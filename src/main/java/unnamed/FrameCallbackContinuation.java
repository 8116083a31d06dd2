/*
 * Runs a frame-time function when the Choreographer delivers a frame, then resumes a suspended
 * coroutine continuation with the function's return value. If the function throws, the error is
 * wrapped in a Failure and passed to resumeWith instead, so the waiting coroutine receives it
 * rather than doFrame throwing.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

import android.view.Choreographer;

public final class FrameCallbackContinuation implements Choreographer.FrameCallback {
   public final CancellableContinuationImpl continuation;
   public final Function1 frameBlock;

   public FrameCallbackContinuation(CancellableContinuationImpl continuation, FrameScheduler scheduler, Function1 frameBlock) {
      super();
      this.continuation = continuation;
      this.frameBlock = frameBlock;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      Function1 frameBlock = this.frameBlock;
      Object result;
      try {
         result = frameBlock.invoke(frameTimeNanos);
      } catch (Throwable error) {
         result = new Failure(error);
      }
      continuation.resumeWith(result);
   }
}
