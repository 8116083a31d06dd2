/*
 * Builds settings or text content from a one-argument callback. The byte id picks the branch, the
 * stored receiver supplies the context, and the boolean is forwarded. Id 3 registers the menu and
 * six sections on a SettingsBuilder in a fixed order. Every other id fills a TextBuilder with an
 * optional flag value, a label and a primary action.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference;



public final class MultiLambda implements Function1 {
    /**
     * Picks the branch in invoke and is set from the constructor's byte argument.
     */
    public final byte $arity;
    public final Object receiver;
    /**
     * In id 3 it is handed to every section's content; in the other ids it decides whether the
     * flag entry is set.
     */
    public final boolean $string;

    public MultiLambda(Object receiver, boolean string, byte arity) {
        this.$arity = arity;
        this.receiver = receiver;
        this.$string = string;
    }

    @Override
    public final Object invoke(Object obj) {
        byte arity = this.$arity;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.receiver;
        boolean flag = this.$string;
        switch (arity) {
            case 3:
                {
                    SettingsMenuHandler menuHandler = (SettingsMenuHandler) obj2;
                    SettingsBuilder settingsBuilder = (SettingsBuilder) obj;
                    MenuContent menuContent = new MenuContent(menuHandler, (byte) 7);
                    // The menu comes first. Each section then gets an Options built from a
                    // distinct constant, true, and its content, and SettingsSectionContent ids 0
                    // to 5 run from appearance to privacy in the order they are added.
                    Checks.addSection(settingsBuilder, "menu", new Options(-1780180746, true, menuContent));
                    SettingsSectionContent appearance = new SettingsSectionContent((byte) 0, flag);
                    Checks.addSection(settingsBuilder, "appearance", new Options(-916371283, true, appearance));
                    SettingsSectionContent customization = new SettingsSectionContent((byte) 1, flag);
                    Checks.addSection(settingsBuilder, "customization", new Options(1001004142, true, customization));
                    SettingsSectionContent updates = new SettingsSectionContent((byte) 2, flag);
                    Checks.addSection(settingsBuilder, "updates", new Options(-1376587729, true, updates));
                    SettingsSectionContent notifications = new SettingsSectionContent((byte) 3, flag);
                    Checks.addSection(settingsBuilder, "notifications", new Options(540787696, true, notifications));
                    SettingsSectionContent directions = new SettingsSectionContent((byte) 4, flag);
                    Checks.addSection(settingsBuilder, "directions", new Options(-1836804175, true, directions));
                    SettingsSectionContent privacy = new SettingsSectionContent((byte) 5, flag);
                    Checks.addSection(settingsBuilder, "privacy", new Options(80571250, true, privacy));
                    return unit;
                }
            default:
                {
                    // For every id other than 3, the receiver must be the label String and the
                    // argument a TextBuilder.
                    String str = (String) obj2;
                    TextBuilder builder = (TextBuilder) obj;
                    if (flag) {
                        PropertyReference[] propertyReferenceArr = TextSetters.properties;
                        TextKey textKey = TextKeys.flagKey;
                        PropertyReference property = TextSetters.properties[3];
                        TextValue value = new TextValue();
                        // The flag entry is set only when the flag is true, and it is set before
                        // the label.
                        builder.set(textKey, value);
                    }
                    PropertyReference[] propertyReferenceArr2 = TextSetters.properties;
                    TextKey textKey2 = TextKeys.labelKey;
                    PropertyReference property2 = TextSetters.properties[2];
                    builder.set(textKey2, str);
                    ActionCallback callback = new ActionCallback((byte) 21);
                    // The primary action carries a null label and runs callback id 21.
                    builder.set(TextActions.primaryAction, new LabeledAction(null, callback));
                    return unit;
                }
        }
    }

    /**
     * Fills the same three fields as the other constructor, with the first two parameters in
     * swapped order.
     */
    public MultiLambda(boolean string, Object receiver, byte arity) {
        this.$arity = arity;
        this.$string = string;
        this.receiver = receiver;
    }
}
