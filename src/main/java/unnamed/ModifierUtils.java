/*
 * Supplies a shared CompositionValue built from DefaultValueFactory kind 26. applyOptional returns
 * the modifier untouched when the factory is null, and otherwise chains a ModifierNodeElement2
 * holding the condition and the factory.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public abstract class ModifierUtils {
   public static final CompositionValue DEFAULT;

   static {
      DefaultValueFactory factory = new DefaultValueFactory((byte) 26);
      DEFAULT = new CompositionValue(factory, (byte) 0);
   }

   public static final Modifier applyOptional(Modifier modifier, ResourceKey condition, ProviderFactory3 modifierFactory) {
      if(modifierFactory == null) {
         return modifier;
      } else{
      return modifier.then(new ModifierNodeElement2(condition, modifierFactory));
      }
   }

}
