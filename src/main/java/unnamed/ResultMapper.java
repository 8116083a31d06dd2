/*
 * A future transform whose type byte picks how an input maps to the next future. Type 0 may retry
 * the connection and then completes with a null result. Type 1 submits a dispatch task on the
 * session's executor. Any other type returns the tracker's pending result as a listenable future.
 */
package unnamed;

public final class ResultMapper
  implements FutureTransform
{
  public final byte type;
  public final Object target;
  
  public ResultMapper(Object target, byte type)
  {
    this.type = type;
    this.target = target;
  }
  
  @Override
  public final FutureResult apply(Object input)
  {
    byte type = this.type;
    Object target = this.target;
    switch (type)
    {
    case 0: 
    {
      ConnectionMonitor localConnectionMonitor = (ConnectionMonitor) target;
      int code = ((StatusEvent) input).code;
      // A retry happens only when the status code is one of the listed values and the connection
      // is not ready; any other event still completes with the null result.
      if ((code == 29501 || code == 29537 || code == 29538 || code == 29539 || code == 29540 || code == 29541
          || code == 29542 || code == 29543 || code == 29544) && !localConnectionMonitor.connection.isReady()) {
        localConnectionMonitor.retry();
      }
      return CompletedFuture.NULL_RESULT;
    }
    case 1: 
    {
      TaskSubmitter localTaskSubmitter = (TaskSubmitter) target;
      TransitRecord record = (TransitRecord) input;
      // The session source is cast to ExecutorProvider, so a session source of any other type
      // fails here with ClassCastException.
      return ComposeUtils3.submitTask(new DispatchCallable(localTaskSubmitter, record), ((ExecutorProvider) localTaskSubmitter.sessionSource).executor());
    }
    default: 
    {
      StatusTracker tracker = (StatusTracker) target;
      return ComposeUtils3.toListenable((FutureResult) tracker.pendingResult.get());
    }
    }
  }
}
