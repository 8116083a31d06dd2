package unnamed;

/**
 * Texts of a station's description (NativeStation): the number of its stops, and with a postfix the number and
 * the postfix. Counts up to 8 are kept ready; larger ones go through the formats.
 */
public final class StationStrings {
    public static String descriptionFormat = "%d stops";
    public static String descriptionWithNameFormat = "%d stops, %s";
    public static String[] cachedStationDescriptions;
    public static String[] cachedStationDescriptionsWithExtras1;
    public static String[] cachedStationDescriptionsWithExtras2;

    static {
        cachedStationDescriptions = new String[9];
        cachedStationDescriptionsWithExtras1 = new String[9];
        cachedStationDescriptionsWithExtras2 = new String[9];
        for (int n = 0; n <= 8; n++) {
            String count = n == 1 ? "1 stop" : String.format(descriptionFormat, n);
            cachedStationDescriptions[n] = count;
            cachedStationDescriptionsWithExtras1[n] = count + ", ";
            cachedStationDescriptionsWithExtras2[n] = "";
        }
    }

    private StationStrings() {}
}
