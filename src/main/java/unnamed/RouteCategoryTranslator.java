/*
 * Translates transit route category names into the app's language and maps icon names to drawable
 * resources. forRegion hands out one translator per region id, creating it on first request and
 * keeping it in a shared map under a class-wide lock. Each translator holds a fixed table from a
 * category name to an array of names in the same order as its languages list. localize picks the
 * entry that matches the language code read from a string resource and otherwise falls back to the
 * category's own name. getIconResource is a static lookup that uses no translator state.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import transit.model.RouteCategory;

public final class RouteCategoryTranslator {
    /**
     * forRegion reads and writes this map while holding the class lock, and as a LinkedHashMap it
     * keeps regions in the order they were first requested.
     */
    public static final LinkedHashMap instances = new LinkedHashMap<>();
    /** The translators made so far, by region id (the same map as instances). */
    public static final LinkedHashMap cache = instances;

    /** The region's translator, made on first use and kept in cache. */
    public static synchronized RouteCategoryTranslator forRegion(String region) {
        // A miss builds and stores a new translator, and because the method is synchronized,
        // concurrent first calls for one region still produce a single instance.
        RouteCategoryTranslator translator = (RouteCategoryTranslator) instances.get(region);
        if (translator == null) {
            translator = new RouteCategoryTranslator(region);
            instances.put(region, translator);
        }
        return translator;
    }
    /**
     * Language codes "hu", "en" and "de", where a code's position in this list is its index into
     * every translation array.
     */
    public final List languages;
    public final HashMap translations;

    // Returns a drawable resource id for the icon name, or null if the name is unknown.
    public static Integer getIconResource(String iconName, boolean alternate) {
        // A null name throws NullPointerException here. For names that have an _alt drawable,
        // alternate selects it, while the other names return the same id whatever alternate is,
        // and "other" and "default" share one pair of ids.
        switch (iconName) {
            case "bkk:bus":
                return Integer.valueOf(R.drawable.ic_route_bkk_bus);
            case "bkk:trolleybus":
                return Integer.valueOf(R.drawable.ic_route_bkk_trolleybus);
            case "bkk:tram":
                return Integer.valueOf(R.drawable.ic_route_bkk_tram);
            case "bkk:heritage":
                return Integer.valueOf(R.drawable.ic_route_bkk_heritage);
            case "bkk:subway":
                return alternate ? Integer.valueOf(R.drawable.ic_route_bkk_subway_alt) : Integer.valueOf(R.drawable.ic_route_bkk_subway);
            case "bkk:hev":
                return alternate ? Integer.valueOf(R.drawable.ic_route_bkk_hev_alt) : Integer.valueOf(R.drawable.ic_route_bkk_hev);
            case "bkk:nightbus":
                return alternate ? Integer.valueOf(R.drawable.ic_route_bkk_nightbus_alt) : Integer.valueOf(R.drawable.ic_route_bkk_nightbus);
            case "bkk:boat":
                return alternate ? Integer.valueOf(R.drawable.ic_route_bkk_boat_alt) : Integer.valueOf(R.drawable.ic_route_bkk_boat);
            case "mav:train":
                return Integer.valueOf(R.drawable.ic_route_mav_train);
            case "mav:hev":
                return Integer.valueOf(R.drawable.ic_route_mav_hev);
            case "mav:bus":
                return Integer.valueOf(R.drawable.ic_route_mav_bus);
            case "perth:cat":
                return alternate ? Integer.valueOf(R.drawable.ic_route_perth_cat_alt) : Integer.valueOf(R.drawable.ic_route_perth_cat);
            case "tram":
                return alternate ? Integer.valueOf(R.drawable.ic_route_tram_alt) : Integer.valueOf(R.drawable.ic_route_tram);
            case "bus":
                return alternate ? Integer.valueOf(R.drawable.ic_route_bus_alt) : Integer.valueOf(R.drawable.ic_route_bus);
            case "trolleybus":
                return alternate ? Integer.valueOf(R.drawable.ic_route_trolleybus_alt) : Integer.valueOf(R.drawable.ic_route_trolleybus);
            case "train":
                return alternate ? Integer.valueOf(R.drawable.ic_route_train_alt) : Integer.valueOf(R.drawable.ic_route_train);
            case "nightbus":
                return alternate ? Integer.valueOf(R.drawable.ic_route_nightbus_alt) : Integer.valueOf(R.drawable.ic_route_nightbus);
            case "train-steam":
                return alternate ? Integer.valueOf(R.drawable.ic_route_train_steam_alt) : Integer.valueOf(R.drawable.ic_route_train_steam);
            case "boat":
                return alternate ? Integer.valueOf(R.drawable.ic_route_boat_alt) : Integer.valueOf(R.drawable.ic_route_boat);
            case "bus-green":
                return Integer.valueOf(R.drawable.ic_route_bus_green);
            case "bus-orange":
                return Integer.valueOf(R.drawable.ic_route_bus_orange);
            case "bus-blue-orange":
                return Integer.valueOf(R.drawable.ic_route_bus_blue_orange);
            case "bus-blue":
                return Integer.valueOf(R.drawable.ic_route_bus_blue);
            case "tram-yellow":
                return Integer.valueOf(R.drawable.ic_route_tram_yellow);
            case "train-steam-green":
                return Integer.valueOf(R.drawable.ic_route_train_steam_green);
            case "trolleybus-green":
                return Integer.valueOf(R.drawable.ic_route_trolleybus_green);
            case "trolleybus-red":
                return Integer.valueOf(R.drawable.ic_route_trolleybus_red);
            case "retail":
                return alternate ? Integer.valueOf(R.drawable.ic_route_retail_alt) : Integer.valueOf(R.drawable.ic_route_retail);
            case "other":
            case "default":
                return alternate ? Integer.valueOf(R.drawable.ic_route_default_alt) : Integer.valueOf(R.drawable.ic_route_default);
            default:
                return null;
        }
    }

    public RouteCategoryTranslator(String region) {
        // Fails at once with NullPointerException when region is null.
        region.getClass();
        String[] languageCodes = {"hu", "en", "de"};
        // The order of this list must match the array positions below, so adding a language means
        // adding one entry to every array.
        List<String> asList = ListUtils.asList(languageCodes);
        this.languages = asList;

        // Each value holds one name per entry of languages; null keeps the original name.
        this.translations = new HashMap();

        // Most keys in this group have null at the "hu" position, which leaves the name unchanged
        // for that language, but "Hév" maps to "HÉV" in all three languages.
        this.translations.put("Villamos", new String[]{null, "Tram", "Straßenbahn"});
        this.translations.put("Busz", new String[]{null, "Bus", "Bus"});
        this.translations.put("Trolibusz", new String[]{null, "Trolleybus", "OBus"});
        this.translations.put("Éjszakai", new String[]{null, "Night Bus", "Nachtbus"});
        this.translations.put("Metró", new String[]{null, "Subway", "U-Bahn"});
        this.translations.put("Hév", new String[]{"HÉV", "HÉV", "HÉV"});
        this.translations.put("Hajó", new String[]{null, "Boat", "Schiff"});
        this.translations.put("Hajók", new String[]{null, "Boats", "Schiffe"});
        this.translations.put("Hajók és kompok", new String[]{null, "Boats", "Schiffe"});
        this.translations.put("Nosztalgia", new String[]{null, "Heritage", "Nostalgie"});
        this.translations.put("Egyéb", new String[]{null, "Others", "Alles Andere"});

        // These keys have null at the "en" position instead, so English keeps them as given while
        // "hu" gets a replacement, and "Train" becomes "Vonat".
        this.translations.put("Bus", new String[]{"Busz", null, "Bus"});
        this.translations.put("Train", new String[]{"Vonat", null, null});
        this.translations.put("Ferry", new String[]{"Komp", null, "Fähre"});

        // A null at the "de" position, as here, also makes localize fall back to the original
        // name.
        this.translations.put("Speciális járatok", new String[]{null, "Uncategorized routes", null});
        this.translations.put("Áruházi járatok", new String[]{null, "Routes to shopping malls", "Linien zu Einkaufzentren"});

        this.translations.put("Kisvasút", new String[]{null, "Tourist railway", "Waldeisenbahn"});
        this.translations.put("Kisvasutak", new String[]{null, "Tourist railways", "Waldeisenbahn"});
        this.translations.put("Elővárosi vonatok", new String[]{null, "Suburban railway", "S-Bahn"});
        this.translations.put("Vonatok", new String[]{null, "Trains", null});
        this.translations.put("Vonat", new String[]{null, "Train", null});
        this.translations.put("Vasút", new String[]{null, "Railway", null});

        // Several keys share one translation, and both spellings of the regional-bus category give
        // "Regional buses".
        this.translations.put("Helyközi buszok", new String[]{null, "Regional buses", null});
        this.translations.put("Helyközi autóbuszok", new String[]{null, "Regional buses", null});
        this.translations.put("Elővárosi buszok", new String[]{null, "Suburban buses", null});
        this.translations.put("Elővárosi autóbuszok", new String[]{null, "Suburban buses", null});

        this.translations.put("Nappali", new String[]{null, "Daytime Service", null});
        this.translations.put("Nappali járatok", new String[]{null, "Daytime Service", null});
        this.translations.put("Nappali buszjáratok", new String[]{null, "Daytime Buses", "Bus"});
        this.translations.put("Éjszakai járatok", new String[]{null, "Night Service", null});
        this.translations.put("Éjszakai buszjáratok", new String[]{null, "Night Bus", "Nachtbus"});
    }

    public final String localize(Context context, RouteCategory category) {
        // Both arguments must be non-null, since getClass() throws NullPointerException otherwise.
        context.getClass();
        category.getClass();
        // Default categories are returned with their own name without looking in the table.
        if (category.isDefault()) {
            return category.getName();
        }
        String[] names = (String[]) this.translations.get(category.getName());
        if (names != null) {
            // string resource holding the app's language code
            String string = context.getString(R.string.donation_troubleshooting);
            string.getClass();
            // indexOf gives -1 for a code other than the three listed, and any index it finds is
            // valid for every array because each array has three entries.
            int indexOf = this.languages.indexOf(string);
            // A null entry or an unknown language falls through to the original name: "Train" with
            // "de" resolves to index 2, finds null and returns "Train".
            if (indexOf > -1 && names[indexOf] != null) {
                return names[indexOf];
            }
        }
        return category.getName();
    }
}
