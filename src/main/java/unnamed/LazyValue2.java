/*
 * Defers a Kotlin function to first use through a lazy, so get runs it at most once and returns
 * the stored result afterwards, ignoring the map argument.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

public final class LazyValue2
  implements ValueSource
{
  public final Lazy lazy;
  
  public LazyValue2(Function0 paramAction)
  {
    lazy = LazyKt.lazy(paramAction);
  }
  
  @Override
  public final Object get(PersistentKeyMap paramMap)
  {
    return lazy.getValue();
  }
}
