/*
 * Composable content for the entries of a settings section list, where the constructor's variant
 * byte chooses which entry invoke draws: the entry for APPEARANCE, CUSTOMIZATION, UPDATES,
 * NOTIFICATIONS or DIRECTIONS, or PRIVACY for any other value. Every branch follows one pattern.
 * It skips when the composer reports no work, otherwise loads the entry's icon and title, marks
 * the entry selected when the shared section matches it, and reuses or rebuilds a remembered click
 * action around onSelect. Everything is then passed to settingsItem. The first argument of invoke
 * is unused; the second must be the Composer and the third the changed flags as an Integer.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsSectionFunction implements TriFunction {
    /**
     * Values 0 to 4 pick a specific entry; any other value, negatives included, draws the privacy
     * entry.
     */
    public final byte variant;
    /**
     * An entry is drawn selected when this value equals the section that entry checks against.
     */
    public final SettingsSection section;
    /**
     * Captured by every entry's click action; when it changes, the remembered action is rebuilt.
     */
    public final UnaryFunction onSelect;

    public SettingsSectionFunction(SettingsSection settingsSection, UnaryFunction onSelect, byte variant) {
        this.variant = variant;
        this.section = settingsSection;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns when nothing has been stored yet at this position.
        Object empty = Composer.Companion.getEmpty();
        UnaryFunction onSelect = this.onSelect;
        SettingsSection settingsSection = this.section;
        Composer composer = (Composer) obj2;
        switch (variant) {
            case 0: {
                // Bits 0x11 of changed decide whether parameters changed. E.g. changed 16 masks to
                // 16, so the first argument is false and the composer may skip; changed 17 masks
                // to 17, giving true. Bit 1 is passed on as the second argument.
                int changed = (Integer) obj3;
                // Skips the item when the composer reports nothing to recompose.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ImagePainter icon = PainterResources_androidKt.painterResource(2131165936, composer, 0);
                    String title = StringResources.stringResource(2131821588, composer);
                    boolean selected = settingsSection == SettingsSection.APPEARANCE;
                    // The action is rebuilt only when onSelect changed or nothing was remembered
                    // yet, so recompositions otherwise reuse the same Function0 instance.
                    boolean callbackChanged = composer.changed(onSelect);
                    Object action = composer.rememberedValue();
                    if (callbackChanged || action == empty) {
                        // Each entry wraps onSelect in an AboutLinkAction with its own byte, 19
                        // here; the six entries use 18 to 23.
                        action = new AboutLinkAction(onSelect, (byte) 19);
                        composer.updateRememberedValue(action);
                    }
                    ComposeRuntimeKt.settingsItem(icon, title, selected, (Function0) action, composer, 8);
                } else {
                    // When skipping, the composer jumps past this group and the content it emitted
                    // earlier stays in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ImagePainter icon = PainterResources_androidKt.painterResource(2131165928, composer, 0);
                    String title = StringResources.stringResource(2131821589, composer);
                    // Customization entry: the same steps with its own resources and action byte
                    // 20.
                    boolean selected = settingsSection == SettingsSection.CUSTOMIZATION;
                    boolean callbackChanged = composer.changed(onSelect);
                    Object action = composer.rememberedValue();
                    if (callbackChanged || action == empty) {
                        action = new AboutLinkAction(onSelect, (byte) 20);
                        composer.updateRememberedValue(action);
                    }
                    ComposeRuntimeKt.settingsItem(icon, title, selected, (Function0) action, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ImagePainter icon = PainterResources_androidKt.painterResource(2131165927, composer, 0);
                    String title = StringResources.stringResource(2131821593, composer);
                    // Updates entry: the same steps with action byte 23.
                    boolean selected = settingsSection == SettingsSection.UPDATES;
                    boolean callbackChanged = composer.changed(onSelect);
                    Object action = composer.rememberedValue();
                    if (callbackChanged || action == empty) {
                        action = new AboutLinkAction(onSelect, (byte) 23);
                        composer.updateRememberedValue(action);
                    }
                    ComposeRuntimeKt.settingsItem(icon, title, selected, (Function0) action, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ImagePainter icon = PainterResources_androidKt.painterResource(2131165934, composer, 0);
                    String title = StringResources.stringResource(2131821590, composer);
                    // Notifications entry: the same steps with action byte 18.
                    boolean selected = settingsSection == SettingsSection.NOTIFICATIONS;
                    boolean callbackChanged = composer.changed(onSelect);
                    Object action = composer.rememberedValue();
                    if (callbackChanged || action == empty) {
                        action = new AboutLinkAction(onSelect, (byte) 18);
                        composer.updateRememberedValue(action);
                    }
                    ComposeRuntimeKt.settingsItem(icon, title, selected, (Function0) action, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ImagePainter icon = PainterResources_androidKt.painterResource(2131165929, composer, 0);
                    String title = StringResources.stringResource(2131821591, composer);
                    // Directions entry: the same steps with action byte 21.
                    boolean selected = settingsSection == SettingsSection.DIRECTIONS;
                    boolean callbackChanged = composer.changed(onSelect);
                    Object action = composer.rememberedValue();
                    if (callbackChanged || action == empty) {
                        action = new AboutLinkAction(onSelect, (byte) 21);
                        composer.updateRememberedValue(action);
                    }
                    ComposeRuntimeKt.settingsItem(icon, title, selected, (Function0) action, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ImagePainter icon = PainterResources_androidKt.painterResource(2131165935, composer, 0);
                    String title = StringResources.stringResource(2131821592, composer);
                    // Privacy entry, drawn for every variant not matched above, with action byte
                    // 22.
                    boolean selected = settingsSection == SettingsSection.PRIVACY;
                    boolean callbackChanged = composer.changed(onSelect);
                    Object action = composer.rememberedValue();
                    if (callbackChanged || action == empty) {
                        action = new AboutLinkAction(onSelect, (byte) 22);
                        composer.updateRememberedValue(action);
                    }
                    ComposeRuntimeKt.settingsItem(icon, title, selected, (Function0) action, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
