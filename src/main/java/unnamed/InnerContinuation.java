/*
 * Keeps the state of a suspended FlowProcessor.process call across suspension. invokeSuspend
 * stores the result, sets the top bit of suspendState, and calls process again with null arguments
 * and this object, so process continues from the stored state.
 */
package unnamed;

public final class InnerContinuation extends ContinuationImpl {
   public FlowItem currentItem;
   public FlowState currentState;
   public int count;
   public PendingKey pendingKey;
   public FlowProcessor collector;
   public SourceFlow sourceFlow;
   public Object pendingValue;
   public Object lastValue;
   public PendingResult pendingResult;
   public int suspendState;
   public final FlowProcessor owner;


   public InnerContinuation(FlowProcessor owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastValue = result;
      this.suspendState |= Integer.MIN_VALUE;
      return this.owner.process(null, null, null, null, null, null, this);
   }
}
