/*
 * Continuation for owner.reloadVehicles that holds the resumed result, a label and a visited set
 * between suspensions. Each resume stores the result, sets the sign bit of label and calls
 * reloadVehicles again with this object.
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
   public final VehicleListViewModel owner;
   public Object result;
   public int label;
   public LinkedHashSet visited;

   public SuspendingContinuation3(VehicleListViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.reloadVehicles(this);
   }
}
