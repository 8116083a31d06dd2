/*
 * Exposes the wrapped handle through HandleSource, and clone returns the base class's duplicate
 * instead of using Object.clone.
 */
package unnamed;

public final class DqWrapper
  extends AbstractHandle
  implements HandleSource
{
  @Override
  public final Handle handle()
  {
    return handle;
  }
  
  @Override
  public final Object clone()
  {
    return duplicate();
  }
  
  public DqWrapper(Handle paramHandle)
  {
    super(paramHandle);
  }
}
