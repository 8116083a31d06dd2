/*
 * Runs as a no-argument action that hands one fixed value to a stored one-argument callback and
 * returns Unit. The byte kind, set once at construction, selects the value. Codes 0–13 pick a
 * LinkTarget, 14 an empty string, 15–17 an ExportMode, 18–23 a SettingsSection, 24 null, and 25–28
 * a DrawerItem. Any other code gets DrawerItem.FAVORITE_WATCHER. Many distinct handlers share this
 * one class and differ only by kind.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AboutLinkAction implements Function0 {
    /**
     * Selects which value invoke passes. It is not range-checked, so a code outside 0–28 (for
     * example 29 or any negative byte) silently maps to the fallback after the switch.
     */
    public final byte kind;
    public final Function1 callback;

    /**
     * The callback comes first and the code second. Neither is validated, so a null callback only
     * fails when invoke runs.
     */
    public AboutLinkAction(Function1 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        // Each case returns directly, so exactly one callback call happens per invoke. Only codes
        // without a case reach the fallback.
        switch (kind) {
            case 0: {
                callback.invoke(LinkTarget.INSTAGRAM);
                return unit;
            }
            case 1: {
                callback.invoke(LinkTarget.BLUESKY);
                return unit;
            }
            case 2: {
                callback.invoke(LinkTarget.DEVELOPER);
                return unit;
            }
            case 3: {
                callback.invoke(LinkTarget.MAPS);
                return unit;
            }
            case 4: {
                callback.invoke(LinkTarget.DATA_SOURCES);
                return unit;
            }
            case 5: {
                callback.invoke(LinkTarget.WEBSITE);
                return unit;
            }
            case 6: {
                callback.invoke(LinkTarget.BLOG);
                return unit;
            }
            case 7: {
                callback.invoke(LinkTarget.FEEDBACK);
                return unit;
            }
            case 8: {
                callback.invoke(LinkTarget.RATE);
                return unit;
            }
            case 9: {
                callback.invoke(LinkTarget.FACEBOOK);
                return unit;
            }
            case 10: {
                callback.invoke(LinkTarget.SHARE);
                return unit;
            }
            case 11: {
                callback.invoke(LinkTarget.LICENCES);
                return unit;
            }
            case 12: {
                callback.invoke(LinkTarget.TERMS_OF_USE);
                return unit;
            }
            case 13: {
                callback.invoke(LinkTarget.PRIVACY_POLICY);
                return unit;
            }
            case 14: {
                // Here the callback receives a String rather than an enum constant, so it must
                // accept arbitrary Objects for this code.
                callback.invoke("");
                return unit;
            }
            case 15: {
                callback.invoke(ExportMode.ROUTE);
                return unit;
            }
            case 16: {
                callback.invoke(ExportMode.TRACK);
                return unit;
            }
            case 17: {
                callback.invoke(ExportMode.BOTH);
                return unit;
            }
            case 18: {
                callback.invoke(SettingsSection.NOTIFICATIONS);
                return unit;
            }
            case 19: {
                callback.invoke(SettingsSection.APPEARANCE);
                return unit;
            }
            case 20: {
                callback.invoke(SettingsSection.CUSTOMIZATION);
                return unit;
            }
            case 21: {
                callback.invoke(SettingsSection.DIRECTIONS);
                return unit;
            }
            case 22: {
                callback.invoke(SettingsSection.PRIVACY);
                return unit;
            }
            case 23: {
                callback.invoke(SettingsSection.UPDATES);
                return unit;
            }
            case 24: {
                // Code 24 deliberately passes null, so a callback built for this code has to
                // tolerate a null argument.
                callback.invoke(null);
                return unit;
            }
            case 25: {
                callback.invoke(DrawerItem.SHORTCUTS);
                return unit;
            }
            case 26: {
                callback.invoke(DrawerItem.WIDGET_PROMO);
                return unit;
            }
            case 27: {
                callback.invoke(DrawerItem.DONATION);
                return unit;
            }
            case 28: {
                callback.invoke(DrawerItem.REWARDED_ADS);
                return unit;
            }
        }
        // Reached by every code with no case above, e.g. kind 29 or kind -1, which both invoke the
        // callback with FAVORITE_WATCHER.
        callback.invoke(DrawerItem.FAVORITE_WATCHER);
        return unit;
    }
}
