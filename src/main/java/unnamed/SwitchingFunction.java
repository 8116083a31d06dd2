/*
 * Function1 whose behaviour is chosen by kind. Kind 0 takes a ListenerEvent, stores it in the
 * registry's eventState and passes it to the callback, skipping either one when it is null. Any
 * other kind adds the callback to registry.callbacks and returns a SwitchingRunnable of kind 6
 * built from the same registry and callback.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingFunction implements Function1 {
   public final byte kind;
   public final ListenerRegistry registry;
   public final Function1 callback;

   public SwitchingFunction(ListenerRegistry registry, Function1 callback, byte kind) {
      this.kind = kind;
      this.registry = registry;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0:
         ListenerEvent event = (ListenerEvent)arg;
         ListenerRegistry target = this.registry;
         if(target != null) {
            target.eventState.setValue(event);
         }

         Function1 listener = this.callback;
         if(listener != null) {
            listener.invoke(event);
         }

         return Unit.INSTANCE;
      default:
         // This branch needs a non-null registry; an argument that is not an EffectScope fails the
         // cast.
         EffectScope scope = (EffectScope)arg;
         this.registry.callbacks.add(this.callback);
         return new SwitchingRunnable(this.registry, this.callback, (byte)6);
      }
   }
}
