/*
 * Stores the value the frame is resumed with, marks label as resumed, and re-enters owner.run with
 * this frame.
 */
package unnamed;

public final class ResultContinuation
  extends ContinuationFrame
{
  public ContinuationContext state;
  public Object value;
  public int label;
  public final StateMachine owner;
  
  public ResultContinuation(StateMachine paramStateMachine, ContinuationFrame paramContinuationFrame)
  {
    super(paramContinuationFrame);
    owner = paramStateMachine;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    value = paramObject;
    // OR-ing in the sign bit keeps label's lower bits, so the step number stored there survives.
    label |= Integer.MIN_VALUE;
    return owner.run(this);
  }
}
