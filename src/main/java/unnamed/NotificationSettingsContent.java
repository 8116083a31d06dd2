/*
 * Renders a notification settings screen as a composable lambda whose id picks the branch. Id 0
 * draws a scrollable, drag-enabled group driven by a three-option selector. Any other id wraps a
 * fresh id-0 instance in a themed container, passing its four fields on unchanged so both branches
 * see the same inputs. Each branch first asks the composer whether to run, skips to the group end
 * otherwise, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.app.Activity;

public final class NotificationSettingsContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 renders the settings body, and every other value renders the
     * themed wrapper.
     */
    public final byte id;
    public final Activity activity;
    public final Modifier modifier;
    public final NotificationActions notificationActions;
    public final boolean visibility;

    public NotificationSettingsContent(boolean visibility, Modifier modifier, Activity activity, NotificationActions notificationActions, byte id) {
        this.id = id;
        this.visibility = visibility;
        this.modifier = modifier;
        this.activity = activity;
        this.notificationActions = notificationActions;
    }

    @Override // unnamed.ComposableFunction2
    public final Object invoke(Object composer, Object num) {
        switch (this.id) {
            case 0:
                Composer composer2 = (Composer) composer;
                // A value of 2 in the low two bits of the changed mask passes false here, which
                // lets the composer skip this body.
                if (composer2.shouldExecute((((Integer) num).intValue() & 3) != 2, ((Integer) num).intValue() & 1)) {
                    // Option keys and their displayed labels are paired by position, so the three
                    // keys and three strings must stay in the same order and count.
                    SelectOptionState rememberSelectOptions = AppHelpers5.rememberSelectOptions(ListUtils.listOf(new String[]{"notify", "wifi", "all"}), ListUtils.listOf(new String[]{StringResources.getString(2131821634, composer2), StringResources.getString(2131821635, composer2), StringResources.getString(2131821633, composer2)}), composer2, 6);
                    ModifierChain rememberScroll = ScrollHelpers.rememberScroll(0, 0, composer2, 3);
                    Modifier outerModifier = this.modifier;
                    boolean visible = this.visibility;
                    // Chain order: full size first, then vertical drag bound to the shared scroll
                    // state and enabled only when visible, then the caller's modifier, then insets
                    // that also read the scroll state.
                    Modifier asModifier = ListUtils.asModifier(InsetHelpers.withInsets(ObjectEncoderBase.withVerticalDrag(ModifierWrappers.fillMaxSize(Modifier.Companion, 1.0f), rememberScroll, visible).then(outerModifier), rememberScroll));
                    boolean changedInstance = composer2.changedInstance(rememberSelectOptions);
                    Activity activity2 = this.activity;
                    // The non-short-circuit | keeps every changedInstance call running, so each
                    // input is checked on every pass even after an earlier one already reported a
                    // change.
                    boolean changedInstance2 = composer2.changedInstance(activity2) | changedInstance;
                    NotificationActions actions = this.notificationActions;
                    boolean changedInstance3 = composer2.changedInstance(actions) | changedInstance2;
                    boolean changed = composer2.changed(visible);
                    Object rememberedValue = composer2.rememberedValue();
                    // Rebuild the option callback whenever one of its inputs changed
                    if (changedInstance3 || changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Id 2 selects this callback's behaviour inside MultiModeLambda; storing
                        // it with updateRememberedValue lets later passes reuse the same instance
                        // until an input differs.
                        rememberedValue = new MultiModeLambda(rememberSelectOptions, activity2, actions, visible, (byte) 2);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    ListUtils.renderGroup(asModifier, rememberScroll, null, null, null, null, false, null, (Function1) rememberedValue, composer2, 0, 508);
                } else {
                    // Skipping keeps the previously emitted group instead of rebuilding it.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                // Same skip check as the id-0 branch, applied to this invocation's own changed
                // mask.
                if (composer3.shouldExecute((((Integer) num).intValue() & 3) != 2, ((Integer) num).intValue() & 1)) {
                    // Wraps the settings content (id 0) in the themed container
                    UiHelpers2.provideThemedContent(ThemeHelpers.rememberTheme(composer3), ContentDefaults.createDefaultStyle(new ed5(56.0f, 24.0f, 16.0f, 8.0f), ((Callbacks) composer3.consume(ThemeTokens.localCallbacks)).first, ((Callbacks) composer3.consume(ThemeTokens.localCallbacks)).second, composer3, 13822), UtilityHelpers.rememberStateHolder(1871707422, new NotificationSettingsContent(this.visibility, this.modifier, this.activity, this.notificationActions, (byte) 0), composer3), composer3, 384);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
