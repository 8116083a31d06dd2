/*
 * Shared DecimalFormat instances built with Locale.ROOT symbols, so the decimal separator is '.'
 * on every device locale.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class DecimalFormats {

    public static final DecimalFormat shortFormat;
    public static final DecimalFormat preciseFormat;

    static {
        preciseFormat = new DecimalFormat(".000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
        shortFormat = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // DOWN truncates instead of rounding: 1.239 prints as "1.23", and 0.5 prints as ".5"
        // because the pattern has no integer digit.
        shortFormat.setRoundingMode(RoundingMode.DOWN);
    }

}
