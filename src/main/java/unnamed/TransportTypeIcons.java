/*
 * Turns a route category name into a generic icon key with one string switch. The class only holds
 * this static method.
 */
package unnamed;

/**
 * The generic icon key of a route category name (the same table as ComposeUtils3.routeTypeIcon, which
 * waits outside the build): exact, case-sensitive names; any other name gives "other".
 */
public final class TransportTypeIcons {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private TransportTypeIcons() {
    }

    /**
     * A null category throws NullPointerException, because a switch on a String calls its hashCode
     * first.
     */
    public static String mapTransportType(String category) {
        // Several names share each key because their cases fall through to the same return. For
        // example, "Bus" gives "bus-blue" but "bus" gives "other", since matching is exact.
        // Likewise, "Tram" and "Villamos" both give "tram-yellow".
        switch (category) {
            case "El\u0151v\u00e1rosi busz":
            case "El\u0151v\u00e1rosi aut\u00f3buszok":
            case "Helyk\u00f6zi buszj\u00e1ratok":
            case "Vol\u00e1nbusz":
            case "Vol\u00e1n":
            case "Helyk\u00f6zi busz":
            case "Helyk\u00f6zi buszok":
            case "El\u0151v\u00e1rosi buszj\u00e1ratok":
            case "Helyk\u00f6zi aut\u00f3buszok":
            case "El\u0151v\u00e1rosi buszok":
                return "bus-orange";
            case "Vonatok":
            case "El\u0151v\u00e1rosi vonat":
            case "El\u0151v\u00e1rosi vonatok":
            case "M\u00c1V":
            // English names such as "Train" sit beside the local names, so either spelling of a
            // category finds the same icon.
            case "Train":
            case "Vas\u00fat":
            case "Vonat":
                return "train";
            case "Trolibusz":
            case "Trolleybus":
                return "trolleybus-red";
            case "Haj\u00f3k \u00e9s kompok":
            case "Haj\u00f3":
            case "Ferry":
            case "Haj\u00f3k":
                return "boat";
            case "Nappali buszok":
            case "Helyi busz":
            case "Nappali busz":
            case "Helyi buszok":
            case "Helyi aut\u00f3buszok":
            case "Bus":
            case "Busz":
            case "Helyi buszj\u00e1ratok":
            case "Nappali j\u00e1ratok":
            case "Nappali buszj\u00e1ratok":
                return "bus-blue";
            case "Kisvas\u00fat":
            case "Kisvasutak":
                return "train-steam";
            case "\u00c1ruh\u00e1zi j\u00e1ratok":
                // This is the only case that maps a single name to "retail".
                return "retail";
            case "Tram":
            case "Villamos":
                return "tram-yellow";
            case "\u00c9jszakai busz":
            case "\u00c9jszakai":
            case "\u00c9jszakai buszj\u00e1ratok":
            case "\u00c9jszakai j\u00e1ratok":
            case "\u00c9jszakai buszok":
                return "nightbus";
            // An empty string, a name with extra spaces, or any unlisted name lands here. Adding a
            // category means adding its exact spelling as a case above.
            default:
                return "other";
        }
    }
}
