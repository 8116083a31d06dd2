/*
 * A Function0 whose type byte picks what it computes from the owner. Type 0 runs prepare and
 * returns NoResult.VALUE, type 1 wraps the cached offset in a ColorDistance, and any other type
 * wraps the lazy point's packed value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier
  implements Function0
{
  public final byte type;
  public final LazyOwner owner;
  
  public LazyValueSupplier(LazyOwner paramLazyOwner, byte type)
  {
    this.type = type;
    this.owner = paramLazyOwner;
  }
  
  @Override
  public final Object invoke()
  {
    byte type = this.type;
    LazyOwner localOwner = this.owner;
    switch (type)
    {
    case 0: 
      localOwner.prepare();
      return NoResult.VALUE;
    case 1: 
    {
      long l = localOwner.cachedOffset;
      return new ColorDistance(l);
    }
    default: 
    {
      Point2 point = (Point2) localOwner._pointLazy.getValue();
      // Without a point the fixed packed fallback value is used
      long l = point != null ? point.toPacked(0L) : 9205357640488583168L;
      return new ColorDistance(l);
    }
    }
  }
}
