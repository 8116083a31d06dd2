/*
 * Immutable value holder describing one car or module entry for display. Every field is public and
 * final and is set once by the constructor. toString, hashCode and equals each cover all thirteen
 * fields in declaration order.
 */
package unnamed;

public final class CarOrModuleDisplayItem {
   public final String label;
   public final double length;
   public final String doorLayout;
   public final int carNumber;
   public final int moduleNumberInCar;
   public final boolean isFirstCar;
   public final boolean isFirstModule;
   public final boolean isLastModule;
   public final CarSeparator separatorBefore;
   public final boolean isActive;
   /**
    * Boxed so it can be null; hashCode then counts it as 0, and equals compares it with
    * safeEquals.
    */
   public final Integer activeDoorNumber;
   public final int displayIndex;
   public final int doorCount;

   public CarOrModuleDisplayItem(String label, double length, String doorLayout, int carNumber, int moduleNumberInCar, boolean isFirstCar, boolean isFirstModule, boolean isLastModule, CarSeparator separatorBefore, boolean isActive, Integer activeDoorNumber, int displayIndex, int doorCount) {
      super();
      this.label = label;
      this.length = length;
      this.doorLayout = doorLayout;
      this.carNumber = carNumber;
      this.moduleNumberInCar = moduleNumberInCar;
      this.isFirstCar = isFirstCar;
      this.isFirstModule = isFirstModule;
      this.isLastModule = isLastModule;
      this.separatorBefore = separatorBefore;
      this.isActive = isActive;
      this.activeDoorNumber = activeDoorNumber;
      this.displayIndex = displayIndex;
      this.doorCount = doorCount;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CarOrModuleDisplayItem(label=");
      builder.append(this.label);
      builder.append(", length=");
      builder.append(this.length);
      builder.append(", doorLayout=");
      builder.append(this.doorLayout);
      builder.append(", carNumber=");
      builder.append(this.carNumber);
      builder.append(", moduleNumberInCar=");
      builder.append(this.moduleNumberInCar);
      builder.append(", isFirstCar=");
      builder.append(this.isFirstCar);
      builder.append(", isFirstModule=");
      builder.append(this.isFirstModule);
      builder.append(", isLastModule=");
      builder.append(this.isLastModule);
      builder.append(", separatorBefore=");
      builder.append(this.separatorBefore);
      builder.append(", isActive=");
      builder.append(this.isActive);
      builder.append(", activeDoorNumber=");
      builder.append(this.activeDoorNumber);
      builder.append(", displayIndex=");
      builder.append(this.displayIndex);
      builder.append(", doorCount=");
      builder.append(this.doorCount);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Folds the fields in declaration order with multiplier 31, starting from the label. The mixer
    * helpers take the double, string, int and boolean fields, while the nullable object fields are
    * added inline.
    */
   @Override
   public final int hashCode() {
      String label = this.label;
      int result;
      // A null label seeds the hash with 0 instead of throwing.
      if (label == null) {
         result = 0;
      } else {
         result = label.hashCode();
      }

      result *= 31;
      result = HashMixer.mixString(HashMixer.mixDouble(this.length, result, 31), 31, this.doorLayout);
      result = IntMixer.mixInt(this.carNumber, result, 31);
      result = BoolMixer.mixBoolean(BoolMixer.mixBoolean(BoolMixer.mixBoolean(IntMixer.mixInt(this.moduleNumberInCar, result, 31), 31, this.isFirstCar), 31, this.isFirstModule), 31, this.isLastModule);
      CarSeparator separator = this.separatorBefore;
      int separatorHash;
      // A null separator contributes 0, as does a null activeDoorNumber below.
      if (separator == null) {
         separatorHash = 0;
      } else {
         separatorHash = separator.hashCode();
      }

      // The separator hash is added to the running value, and the sum is scaled by 31 before
      // isActive is mixed in.
      result = BoolMixer.mixBoolean((result + separatorHash) * 31, 31, this.isActive);
      Integer activeDoor = this.activeDoorNumber;
      int activeDoorHash = 0;
      if (activeDoor != null) {
         activeDoorHash = activeDoor.hashCode();
      }

      result = (result + activeDoorHash) * 31;
      result = IntMixer.mixInt(this.displayIndex, result, 31);
      // doorCount is added last with no further multiply, so it shifts the result by exactly its
      // own value; for example, counts 2 and 3 with all else equal give hashes one apart.
      return Integer.hashCode(this.doorCount) + result;
   }

   /**
    * Compares fields in declaration order and stops at the first mismatch; true comes back only
    * when every check through doorCount passes.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         // Defaults to false, so every early return, a non-matching type and a label mismatch all
         // report inequality.
         result = false;
         if (other instanceof CarOrModuleDisplayItem) {
            CarOrModuleDisplayItem item = (CarOrModuleDisplayItem) other;
            if (RuntimeChecks.safeEquals(this.label, item.label)) {
               // Double.compare makes two NaN lengths equal and treats 0.0 and -0.0 as different,
               // unlike ==.
               if (Double.compare(this.length, item.length) != 0) {
                  return result;
               }

               if (!RuntimeChecks.safeEquals(this.doorLayout, item.doorLayout)) {
                  return result;
               }

               if (this.carNumber != item.carNumber) {
                  return result;
               }

               if (this.moduleNumberInCar != item.moduleNumberInCar) {
                  return result;
               }

               if (this.isFirstCar != item.isFirstCar) {
                  return result;
               }

               if (this.isFirstModule != item.isFirstModule) {
                  return result;
               }

               if (this.isLastModule != item.isLastModule) {
                  return result;
               }

               // Separators are compared by identity, not with equals.
               if (this.separatorBefore != item.separatorBefore) {
                  return result;
               }

               if (this.isActive != item.isActive) {
                  return result;
               }

               if (!RuntimeChecks.safeEquals(this.activeDoorNumber, item.activeDoorNumber)) {
                  return result;
               }

               if (this.displayIndex != item.displayIndex) {
                  return result;
               }

               // Last check; reaching it means all twelve earlier fields matched.
               if (this.doorCount == item.doorCount) {
                  return true;
               }
            }
         }
      }

      return result;
   }
}
