/*
 * Download status value for a download in progress, carrying a percent. Two instances are equal
 * when their percents match, and hashCode comes from the same int. toString hands the percent to
 * BoolHashCombiner.formatWith with a Downloading prefix and a closing parenthesis.
 */
package unnamed;

public final class DownloadingState implements DownloadStatus {
   public final int progressPercent;

   public DownloadingState(int progressPercent) {
      this.progressPercent = progressPercent;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DownloadingState)) {
         return false;
      } else {
         DownloadingState state = (DownloadingState)other;
         return this.progressPercent == state.progressPercent;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.progressPercent);
   }

   @Override
   public String toString() {
      return BoolHashCombiner.formatWith(progressPercent, "Downloading(progressPercent=", ")");
   }
}
