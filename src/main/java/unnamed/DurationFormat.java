/*
 * Appends a millisecond duration to a caller's builder in compact units, skipping units that are
 * zero. For example, 90061001 becomes 1d1h1m1s1ms and 3600000 becomes 1h. Zero gives 0s and
 * negative values get a leading minus. The class also holds a shared date format and a scratch
 * builder.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DurationFormat {
  public static final SimpleDateFormat dateFormat;
  public static final StringBuilder buffer;

  public static void appendDuration(long duration, StringBuilder destination) {
    if (duration == 0L) {
      destination.append("0s");
      return;
    }
    boolean negated = false;
    destination.ensureCapacity(destination.length() + 27);

    if (duration < 0L) {
      destination.append("-");
      // Long.MIN_VALUE cannot be negated: use MAX_VALUE and add the missing millisecond back after the days
      if (duration == Long.MIN_VALUE) {
        negated = true;
        duration = Long.MAX_VALUE;
      } else {
        duration = -duration;
      }
    }

    if (duration >= 86400000L) {
      destination.append(duration / 86400000L);
      destination.append("d");
      duration %= 86400000L;
    }
    // For Long.MIN_VALUE, the days come from MAX_VALUE and the remainder 25975807 is raised to
    // 25975808, which prints as 7h12m55s808ms.
    if (negated) {
      ++duration;
    }
    if (duration >= 3600000L) {
      destination.append(duration / 3600000L);
      destination.append("h");
      duration %= 3600000L;
    }
    if (duration >= 60000L) {
      destination.append(duration / 60000L);
      destination.append("m");
      duration %= 60000L;
    }
    if (duration >= 1000L) {
      destination.append(duration / 1000L);
      destination.append("s");
      duration %= 1000L;
    }
    // Only a nonzero millisecond remainder is printed, so 2000 ends in 2s with no ms part.
    if (duration > 0L) {
      destination.append(duration);
      destination.append("ms");
    }
  }

  static {
    Locale locale = Locale.ROOT;
    dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", locale);
    new SimpleDateFormat("MM-dd HH:mm:ss", locale);
    buffer = new StringBuilder(33);
  }
}
