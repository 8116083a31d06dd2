/*
 * An immutable value pairing a label with a Kotlin Function, with equality, hashing and text built
 * from both fields.
 */
package unnamed;
import kotlin.Function;

public final class AccessibilityAction {
   public final String label;
   public final Function action;

   public AccessibilityAction(String label, Function action) {
      this.label = label;
      this.action = action;
   }

   @Override
   public final boolean equals(Object other) {
      // Two actions are equal only when both the label and the action compare equal through
      // ComposeRuntimeKt.safeEquals, checked label first.
      if (this == other) {
         return true;
      } else if (!(other instanceof AccessibilityAction)) {
         return false;
      } else {
         AccessibilityAction that = (AccessibilityAction)other;
         if (!ComposeRuntimeKt.safeEquals(this.label, that.label)) {
            return false;
         } else {
            return ComposeRuntimeKt.safeEquals(this.action, that.action);
         }
      }
   }

   @Override
   public final int hashCode() {
      String label = this.label;
      // A null field hashes as 0, so an action with a null label and a null action hashes to 0.
      int result = (label != null ? label.hashCode() : 0) * 31;
      Function action = this.action;
      return result + (action != null ? action.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
   }
}
