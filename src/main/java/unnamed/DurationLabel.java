/*
 * Builds three strings for a route in progress: a title from the localized remaining distance, a
 * spanned duration text and the arrival clock time. The duration is the leg duration scaled by the
 * share of leg distance not yet travelled. It is split into days, hours and minutes rounded to the
 * nearest minute. Each non-zero unit adds its number with a StyleSpan and its padded label with a
 * RelativeSizeSpan. The arrival time is the current time plus that duration.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DurationLabel {
   public final String title;
   public final SpannableStringBuilder durationText;
   public final String timeText;

   public DurationLabel(Context context, Localizer localizer, RouteProgress progress, TimeFormat timeFormat) {
      super();
      String formatted = localizer.format(progress.distanceRemaining).toString();
      this.title = formatted;
      RouteSnapshot sn = progress.snapshot();
      RouteLeg leg = sn.leg;
      float remainingFraction;
      // Share of the leg still ahead, clamped at zero so that travelling past the end gives 0: a
      // distance of 2000 with 1500 travelled gives 500 / 2000 = 0.25. A leg distance of zero or
      // less gives 0 without dividing.
      if (leg.distance > 0.0) {
         remainingFraction = (float)Math.max(0.0, Math.max(0.0, leg.distance - sn.distanceTraveled) / leg.distance);
      } else {
         remainingFraction = 0.0F;
      }

      // Scales leg.duration by the remaining fraction. A 600 s leg with fraction 0.25 gives 150 s.
      double durationSeconds = remainingFraction * leg.duration;
      long totalSeconds = (long)durationSeconds;
      // Reached only for a negative leg.duration, because remainingFraction is never below zero.
      if (totalSeconds < 0L) {
         Logger2.failWith("Duration must be greater than zero.");
         throw null;
      } else {
         // Example: 12340 s gives 0 days, then 3 hours leaving 1540 s, then 25 minutes leaving 40
         // s, which rounds the minutes up to 26.
         long days = totalSeconds / 86400L;
         long remainder = totalSeconds - TimeUnit.DAYS.toSeconds(days);
         long hours = remainder / 3600L;
         remainder -= TimeUnit.HOURS.toSeconds(hours);
         long minutes = remainder / 60L;
         // Round to the nearest minute
         if (remainder - TimeUnit.MINUTES.toSeconds(minutes) >= 30L) {
            ++minutes;
         }

         ArrayList parts = new ArrayList();
         Resources resources = context.getResources();
         if (days > 0L) {
            Object[] formatArgs = new Object[1];
            // Days use a quantity string chosen by the count; hours and minutes below use fixed
            // strings from getString, whatever their value.
            formatArgs[0] = resources.getQuantityString(2131689498, (int)days);
            String dayLabel = String.format(" %s ", Arrays.copyOf(formatArgs, formatArgs.length));
            StyleSpan dayStyle = new StyleSpan(1);
            String dayValue = String.valueOf(days);
            SpannedPart dayPart = new SpannedPart(dayStyle, dayValue);
            parts.add(dayPart);
            RelativeSizeSpan daySize = new RelativeSizeSpan(1.0F);
            dayPart = new SpannedPart(daySize, dayLabel);
            parts.add(dayPart);
         }

         if (hours != 0L) {
            String hourLabel = String.format(" %s ", Arrays.copyOf(new Object[]{context.getString(2131821034)}, 1));
            StyleSpan hourStyle = new StyleSpan(1);
            String hourValue = String.valueOf(hours);
            SpannedPart hourPart = new SpannedPart(hourStyle, hourValue);
            parts.add(hourPart);
            RelativeSizeSpan hourSize = new RelativeSizeSpan(1.0F);
            hourPart = new SpannedPart(hourSize, hourLabel);
            parts.add(hourPart);
         }

         if (minutes != 0L) {
            String minuteLabel = String.format(" %s ", Arrays.copyOf(new Object[]{context.getString(2131821315)}, 1));
            StyleSpan minuteStyle = new StyleSpan(1);
            String minuteValue = String.valueOf(minutes);
            SpannedPart minutePart = new SpannedPart(minuteStyle, minuteValue);
            parts.add(minutePart);
            RelativeSizeSpan minuteSize = new RelativeSizeSpan(1.0F);
            minutePart = new SpannedPart(minuteSize, minuteLabel);
            parts.add(minutePart);
         }

         // Show at least one minute
         if (days <= 0L && hours == 0L && minutes == 0L) {
            // Under 30 seconds, zero included, every unit comes out as 0, so a single "1" with the
            // minute label is shown instead.
            String minimumLabel = String.format(" %s ", Arrays.copyOf(new Object[]{context.getString(2131821315)}, 1));
            StyleSpan minimumStyle = new StyleSpan(1);
            SpannedPart minimumPart = new SpannedPart(minimumStyle, "1");
            parts.add(minimumPart);
            RelativeSizeSpan minimumSize = new RelativeSizeSpan(1.0F);
            minimumPart = new SpannedPart(minimumSize, minimumLabel);
            parts.add(minimumPart);
         }

         SpannableStringBuilder builder = new SpannableStringBuilder();
         Iterator iterator = parts.iterator();

         while(iterator.hasNext()) {
            SpannedPart part = (SpannedPart)iterator.next();
            if (part != null) {
               builder.append(part.text, part.style, 33);
            }
         }

         durationText = builder;
         // The clock adds durationSeconds cut to whole seconds rather than the rounded minutes, so
         // the shown time and the label can differ by up to a minute: 12340 s is labelled 26
         // minutes but adds 25 min 40 s.
         Calendar calendar = Calendar.getInstance();
         boolean is24Hour = DateFormat.is24HourFormat(context);
         calendar.add(13, (int)durationSeconds);
         // An explicit TWELVE_HOURS or TWENTY_FOUR_HOURS wins; any other value follows the
         // device's 24-hour setting. %tl and %tk give the hour unpadded, 1 to 12 or 0 to 23, %tM
         // gives two-digit minutes and %tp gives a lowercase am or pm marker in the default
         // locale.
         if (timeFormat == TimeFormat.TWELVE_HOURS) {
            String format = String.format(Locale.getDefault(), "%tl:%tM %tp", Arrays.copyOf(new Object[]{calendar, calendar, calendar}, 3));
            timeText = format;
         } else if (timeFormat == TimeFormat.TWENTY_FOUR_HOURS) {
            String format = String.format(Locale.getDefault(), "%tk:%tM", Arrays.copyOf(new Object[]{calendar, calendar}, 2));
            timeText = format;
         } else if (is24Hour) {
            String format = String.format(Locale.getDefault(), "%tk:%tM", Arrays.copyOf(new Object[]{calendar, calendar}, 2));
            timeText = format;
         } else {
            String format = String.format(Locale.getDefault(), "%tl:%tM %tp", Arrays.copyOf(new Object[]{calendar, calendar, calendar}, 3));
            timeText = format;
         }
      }
   }
}
