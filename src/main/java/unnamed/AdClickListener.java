/*
 * Calls invoke() on the object held in holder.a when a view is clicked, and skips the call when
 * that field is null. The variant byte picks a switch branch, but both branches shown run the same
 * code.
 */
package unnamed;

import android.view.View;

public final class AdClickListener implements View.OnClickListener {
   public final byte variant;
   public final ads_mobile_sdk.dy holder;

   public AdClickListener(ads_mobile_sdk.dy holder, byte variant) {
      this.variant = variant;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      byte variant = this.variant;
      ads_mobile_sdk.dy holder = this.holder;
      switch (variant) {
         case 0:
            {
               // The field is read at click time, not at construction, so a value assigned to
               // holder.a later is still used.
               ads_mobile_sdk.yl listener = holder.a;
               if (listener != null) {
                  listener.invoke();
               }
               return;
            }
         default:
            {
               ads_mobile_sdk.yl listener = holder.a;
               if (listener != null) {
                  listener.invoke();
               }
               return;
            }
      }
   }
}
