package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValue2
  implements ValueSource
{
  public final LazyValue lazy;
  
  public LazyValue2(Function0 paramAction)
  {
    lazy = new LazyValue(paramAction);
  }
  
  @Override
  public final Object get(PersistentKeyMap paramMap)
  {
    return lazy.getValue();
  }
}
