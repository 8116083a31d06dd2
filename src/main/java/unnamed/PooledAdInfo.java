/*
 * Value pair of a last-used slot id, which may be null, and a PlaceholderBannerView ad type.
 */
package unnamed;

public final class PooledAdInfo {
   public final String lastUsedSlotId;
   public final PlaceholderBannerView adType;

   public PooledAdInfo(String lastUsedSlotId, PlaceholderBannerView adType) {
      this.lastUsedSlotId = lastUsedSlotId;
      this.adType = adType;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PooledAdInfo)) {
         return false;
      } else {
         PooledAdInfo info = (PooledAdInfo)other;
         // Slot ids are compared null-safely, while ad types must be the same instance.
         return UtilityHelpers.safeEquals(this.lastUsedSlotId, info.lastUsedSlotId) && this.adType == info.adType;
      }
   }

   @Override
   public int hashCode() {
      String slotId = this.lastUsedSlotId;
      int slotHash = 0;
      // A null slot id contributes 0, so the hash then equals the ad type's own hash code.
      if(slotId != null) {
          slotHash = slotId.hashCode();
      }

      return slotHash * 31 + this.adType.hashCode();
   }

   @Override
   public String toString() {
      return "PooledAdInfo(lastUsedSlotId=" + this.lastUsedSlotId + "" + this.adType + ')';
   }
}
