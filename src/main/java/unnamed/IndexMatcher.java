package unnamed;

/**
 * Finds the span that covers index; start and end stay -1 if no reported span covers it. getResult
 * returns the matcher itself.
 */
public final class IndexMatcher implements MatchCallback {
   public int end = -1;
   public final int index;
   public int start = -1;

   public IndexMatcher(int index) {
      this.index = index;
   }

   @Override
   public final Object getResult() {
      return this;
   }

   // Records the span that contains the index and stops; keeps going only while spans end at or before it.
   @Override
   public final boolean handleMatch(CharSequence text, int spanStart, int spanEnd, SpanMetadata metadata) {
      int target = this.index;
      // The range is half-open. For example, a span 2 to 5 matches index 4 but not index 5.
      if (spanStart <= target && target < spanEnd) {
         this.start = spanStart;
         this.end = spanEnd;
         return false;
      } else {
         return spanEnd <= target;
      }
   }
}
