/*
 * Describes one format conversion as an argument index, FormatFlags and a ConversionType, and
 * prints a value by passing the value, conversion and flags to Formatter.format. Construction
 * rejects a null conversion with the message "format char". The static block runs once when the
 * class loads, so the cache is filled before any lookup.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class FormatSpecifier extends Specifier {

    /**
     * Keys are ConversionType constants and values are FormatSpecifier arrays of length 10 whose
     * slot i has index i. Because the map is raw, a lookup needs a cast, and because it is
     * unmodifiable, put throws UnsupportedOperationException.
     */
    public static final Map specifierCache;

    public final ConversionType conversion;

    // Pre-built specifiers with default flags for indices 0 to 9 of every conversion.
    static {
        EnumMap enumMap = new EnumMap<>(ConversionType.class);
        for (ConversionType conversionType : ConversionType.values()) {
            FormatSpecifier[] specifiers = new FormatSpecifier[10];
            for (int index = 0; index < 10; index++) {
                specifiers[index] = new FormatSpecifier(index, conversionType, FormatFlags.DEFAULT);
            }
            enumMap.put(conversionType, specifiers);
        }
        specifierCache = Collections.unmodifiableMap(enumMap);
    }

    public FormatSpecifier(int index, ConversionType conversionType, FormatFlags formatFlags) {
        super(formatFlags, index);
        FlowCollector2.checkNotNull(conversionType, "format char");
        this.conversion = conversionType;
        if (formatFlags.isDefault()) {
            return;
        }
        int formatChar = this.conversion.formatChar;
        if (formatFlags.isUpperCase()) {
            formatChar &= -33;
        }
        StringBuilder sb = new StringBuilder("%");
        formatFlags.appendTo(sb);
        sb.append((char) formatChar);
    }

    @Override
    public final void print(Formatter formatter, Object obj) {
        formatter.format(obj, this.conversion, (FormatFlags) this.flags);
    }
}
