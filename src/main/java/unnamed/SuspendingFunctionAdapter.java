/*
 * Adapts a call so that it suspends on a Task3 built from the input. The provider converts the
 * input into the task, and the task is awaited on the caller's continuation through either a
 * suspendable or an immediate path. Errors thrown while awaiting go to the continuation rather
 * than up to the caller.
 */
package unnamed;

public final class SuspendingFunctionAdapter extends AbstractAdapter {
   public final TypedConverter provider;
   public final boolean suspendable;

   public SuspendingFunctionAdapter(ConverterContext context, TypeInfo typeInfo, ResponseAdapter responseAdapter, TypedConverter provider, boolean suspendable) {
      super(context, typeInfo, responseAdapter);
      this.provider = provider;
      this.suspendable = suspendable;
   }

   @Override
   public final Object call(Input input, Object[] args) {
      Task3 task = (Task3)this.provider.convert(input);
      // the continuation of the suspending call is always the last argument
      Continuation continuation = (Continuation)args[args.length - 1];

      Object result;
      try {
         // The suspendable flag, fixed at construction, picks which StationListKt await function
         // receives the task and continuation.
         if (this.suspendable) {
            result = StationListKt.awaitSuspendable(task, continuation);
         } else {
            result = StationListKt.awaitImmediate(task, continuation);
         }
      } catch (Throwable error) {
         // Serious JVM errors are rethrown unchanged rather than delivered to the coroutine.
         if (error instanceof VirtualMachineError || error instanceof ThreadDeath || error instanceof LinkageError) {
            throw error;
         }

         StationListKt.resumeWithError(error, continuation);
         // COROUTINE_SUSPENDED tells the caller that the result arrives through the continuation,
         // which already carries the error.
         result = CoroutineSingletons.COROUTINE_SUSPENDED;
      }

      return result;
   }
}
