/*
 * Pairs a failure cause with the int passed up to IndexedBase.
 */
package unnamed;

public final class ErrorResult
  extends IndexedBase
{
  public final Throwable cause;
  
  public ErrorResult(Throwable paramThrowable, int paramInt)
  {
    super(paramInt);
    // getClass() throws NullPointerException at once when the throwable is null.
    paramThrowable.getClass();
    cause = paramThrowable;
  }
}
