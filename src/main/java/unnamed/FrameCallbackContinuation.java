package unnamed;

import android.view.Choreographer;

/**
 * Runs the block when the choreographer calls back, then resumes the continuation with the block's
 * result.
 */
public final class FrameCallbackContinuation implements Choreographer.FrameCallback {
   public final CancellableContinuation continuation;
   public final Callback frameBlock;

   public FrameCallbackContinuation(CancellableContinuation continuation, FrameScheduler scheduler, Callback frameBlock) {
      super();
      this.continuation = continuation;
      this.frameBlock = frameBlock;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      Callback frameBlock = this.frameBlock;
      Object result;
      try {
         result = frameBlock.invoke(frameTimeNanos);
      } catch (Throwable error) {
         // A throwing block is delivered to the continuation as a Failure instead of escaping
         // doFrame.
         result = new Failure(error);
      }
      continuation.resumeWith(result);
   }
}
