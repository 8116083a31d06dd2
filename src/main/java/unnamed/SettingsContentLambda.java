/*
 * Compose lambda that takes a Composer and an int of change flags, and draws one part of the
 * settings screens with a stored Modifier and enabled flag, chosen by kind. Kinds 0, 3, 6, 9, 10,
 * 12, 13, 14 and the default forward to a single composable. Kinds 1, 4, 7 and 11 build a
 * full-size list whose item lambda is kept in the composer. Kinds 2, 5 and 8 wrap themed content
 * around a nested instance of kind 1, 4 or 7. The three constructors differ only in how enabled is
 * set.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SettingsContentLambda implements Function2 {
    /**
     * Picks the branch in invoke. Any value without its own case, including negative bytes, takes
     * the default branch.
     */
    public final byte kind;
    public final Modifier modifier;
    /**
     * Passed into every branch. It also keys the list modifiers and the remembered item lambdas,
     * so changing it rebuilds them.
     */
    public final boolean enabled;

    /**
     * The int i is ignored. enabled is true when i2 is non-zero: i2 = 1 gives true and i2 = 0
     * gives false.
     */
    public SettingsContentLambda(Modifier config, int i, int i2, byte b) {
        this.kind = b;
        this.modifier = config;
        this.enabled = i2 != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Modifier companion = Modifier.Companion;
        // The composer returns this sentinel from rememberedValue when the slot has nothing stored
        // yet. Each branch compares against it so that it builds its lambda or state only on first
        // composition.
        EmptyComposerState emptyComposerState = Composer.Companion.getEmpty();
        boolean z = false;
        boolean z2 = this.enabled;
        Unit unit = Unit.INSTANCE;
        Modifier config = this.modifier;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Forwards the modifier and enabled as 1 or 0. The incoming change flags are
                // unboxed but not used.
                SettingsContentKt.SettingsContent(config, composer, AppUtils.interleaveBits(1), z2 ? 1 : 0);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the flags equal 2 when the caller reports no change, which
                // allows skipping. For example, flags 2 give false as the second argument, while 0
                // or 3 give true. When shouldExecute returns false, skipToGroupEnd keeps the
                // previous output.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Each call pairs option keys with translated labels by position, so both
                    // lists must keep the same length and order. Here the five keys are default
                    // followed by four language codes.
                    SelectOptionsState rememberSelectOptions = Await.rememberSelectOptions(ListUtils.asList(new String[]{"default", "en", "de", "it", "hu"}), ListUtils.asList(new String[]{StringResources.getString(2131821596, composer2), StringResources.getString(2131821597, composer2), StringResources.getString(2131821595, composer2), StringResources.getString(2131821599, composer2), StringResources.getString(2131821598, composer2)}), composer2, 6);
                    SelectOptionsState rememberSelectOptions2 = Await.rememberSelectOptions(ListUtils.asList(new String[]{"auto", "dark", "light"}), ListUtils.asList(new String[]{StringResources.getString(2131821617, composer2), StringResources.getString(2131821618, composer2), StringResources.getString(2131821619, composer2)}), composer2, 6);
                    SelectOptionsState rememberSelectOptions3 = Await.rememberSelectOptions(ListUtils.asList(new String[]{"normal", "large", "extra-large"}), ListUtils.asList(new String[]{StringResources.getString(2131821587, composer2), StringResources.getString(2131821586, composer2), StringResources.getString(2131821585, composer2)}), composer2, 6);
                    SelectOptionsState rememberSelectOptions4 = Await.rememberSelectOptions(ListUtils.asList(new String[]{"default", "right"}), ListUtils.asList(new String[]{StringResources.getString(2131821583, composer2), StringResources.getString(2131821584, composer2)}), composer2, 6);
                    // The same chain object is passed both into the modifier below and to
                    // renderList, so both work on one instance.
                    Modifier rememberModifierChain = ModifierChainFactory.rememberModifierChain(0, 0, composer2, 3);
                    // The order is fill max size, then withVerticalDrag keyed on enabled, then the
                    // caller's modifier, then applyChain over the whole result.
                    Modifier asModifier = ListUtils.asModifier(ModifierUtils.applyChain(ObjectEncoderBase.withVerticalDrag(ModifierWrappers.fillMaxSize(companion, 1.0f), rememberModifierChain, z2).then(config), rememberModifierChain));
                    // Bitwise | instead of || makes every changed call run on every pass, so the
                    // composer visits each of its tracked slots even when an earlier one already
                    // reported a change.
                    boolean changed = composer2.changed(rememberSelectOptions) | composer2.changed(rememberSelectOptions2) | composer2.changed(rememberSelectOptions3) | composer2.changed(rememberSelectOptions4) | composer2.changed(z2);
                    Object rememberedValue = composer2.rememberedValue();
                    // The SettingsLambda is rebuilt only on first composition or when an option
                    // state or enabled changed. Otherwise the stored one is reused.
                    if (changed || rememberedValue == emptyComposerState) {
                        rememberedValue = new SettingsLambda(rememberSelectOptions, rememberSelectOptions2, rememberSelectOptions3, rememberSelectOptions4, z2);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // Only the modifier, the chain and the item lambda are supplied. The nulls and
                    // false leave renderList's other parameters unset.
                    ListUtils.renderList(asModifier, rememberModifierChain, null, null, null, null, false, null, (Function1) rememberedValue, composer2, 0, 508);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The state's value must be a SettingsData for the read below.
                    RememberedState rememberState = RememberHelper.rememberState(composer3);
                    Object rememberedValue2 = composer3.rememberedValue();
                    // Only on first composition does this copy the entries whose key is in
                    // SettingsSections.allowedKeys into an insertion-ordered map and wrap it in a
                    // state. For example, values {a=1, b=2} with only b allowed give {b=2}. Later
                    // changes to the settings do not rebuild this copy.
                    if (rememberedValue2 == emptyComposerState) {
                        Map values = ((SettingsData) rememberState.getValue()).getValues();
                        AbstractMap linkedHashMap = new LinkedHashMap();
                        Iterator it = values.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            if (SettingsSections.allowedKeys.contains(entry.getKey())) {
                                linkedHashMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                        rememberedValue2 = StateFactory.createState(linkedHashMap);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    // The state returned by createState must be a ThemeSettings, or this cast
                    // fails.
                    ThemeSettings themeSettings = (ThemeSettings) rememberedValue2;
                    boolean changed2 = composer3.changed(rememberState);
                    Object rememberedValue3 = composer3.rememberedValue();
                    // The SuspendTask is rebuilt when rememberState changes, and launchedEffect is
                    // keyed on the same state, so the effect starts again for a new settings
                    // state.
                    if (changed2 || rememberedValue3 == emptyComposerState) {
                        rememberedValue3 = new SuspendTask(rememberState, themeSettings, null, (byte) 0);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    EffectKt.launchedEffect((Function2) rememberedValue3, composer3, rememberState);
                    ContentPadding contentPadding = new ContentPadding(56.0f, 24.0f, 16.0f, 8.0f);
                    // The colors object is consumed twice, once for the text color and once for
                    // the background color.
                    LocalValueKey compositionLocal = ThemeTokens.localColors;
                    // The content is a nested kind-1 lambda with the same enabled flag and
                    // modifier, held by rememberStateHolder under a fixed key.
                    UiHelpers2.provideThemedContent(rememberState, ContentDefaults.createDefaultStyle(contentPadding, ((Callbacks) composer3.consume(compositionLocal)).textColor, ((Callbacks) composer3.consume(compositionLocal)).backgroundColor, composer3, 13822), UtilityHelpers.rememberStateHolder(-297497090, new SettingsContentLambda(z2, config, (byte) 1), composer3), composer3, 384);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsSections.renderSection(config, z2, composer4, AppUtils.interleaveBits(1));
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The keys high, balanced, idle and disabled, and v1 and v2, are each paired
                    // by position with a label, so the lists must stay aligned.
                    SelectOptionsState rememberSelectOptions5 = Await.rememberSelectOptions(ListUtils.asList(new String[]{"high", "balanced", "idle", "disabled"}), ListUtils.asList(new String[]{StringResources.getString(2131821602, composer5), StringResources.getString(2131821600, composer5), StringResources.getString(2131821603, composer5), StringResources.getString(2131821601, composer5)}), composer5, 6);
                    SelectOptionsState rememberSelectOptions6 = Await.rememberSelectOptions(ListUtils.asList(new String[]{"v1", "v2"}), ListUtils.asList(new String[]{StringResources.getString(2131821614, composer5), StringResources.getString(2131821615, composer5)}), composer5, 6);
                    Modifier rememberModifierChain2 = ModifierChainFactory.rememberModifierChain(0, 0, composer5, 3);
                    Modifier asModifier2 = ListUtils.asModifier(ModifierUtils.applyChain(ObjectEncoderBase.withVerticalDrag(ModifierWrappers.fillMaxSize(companion, 1.0f), rememberModifierChain2, z2).then(config), rememberModifierChain2));
                    // Only these two option states and enabled decide whether the
                    // SettingsScreenContent is rebuilt.
                    boolean changed3 = composer5.changed(rememberSelectOptions5) | composer5.changed(rememberSelectOptions6) | composer5.changed(z2);
                    Object rememberedValue4 = composer5.rememberedValue();
                    if (changed3 || rememberedValue4 == emptyComposerState) {
                        rememberedValue4 = new SettingsScreenContent(rememberSelectOptions5, rememberSelectOptions6, z2, (byte) 0);
                        composer5.updateRememberedValue(rememberedValue4);
                    }
                    ListUtils.renderList(asModifier2, rememberModifierChain2, null, null, null, null, false, null, (Function1) rememberedValue4, composer5, 0, 508);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                // z is always false here, so the ternary gives the same result as the plain test
                // in the other branches.
                if (composer6.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2 ? true : z)) {
                    RememberedState rememberState2 = RememberHelper.rememberState(composer6);
                    ContentPadding contentPadding2 = new ContentPadding(56.0f, 24.0f, 16.0f, 8.0f);
                    LocalValueKey compositionLocal2 = ThemeTokens.localColors;
                    // Same themed wrapper as kind 2, but without the filtered settings copy or the
                    // effect. It nests a kind-4 lambda.
                    UiHelpers2.provideThemedContent(rememberState2, ContentDefaults.createDefaultStyle(contentPadding2, ((Callbacks) composer6.consume(compositionLocal2)).textColor, ((Callbacks) composer6.consume(compositionLocal2)).backgroundColor, composer6, 13822), UtilityHelpers.rememberStateHolder(-845436395, new SettingsContentLambda(z2, config, (byte) 4), composer6), composer6, 384);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                Await.ActivityHost(config, z2, composer7, AppUtils.interleaveBits(1));
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(1 & intValue5, (intValue5 & 3) != 2)) {
                    // The keys come from the SettingsOptions lists. Each label list must match its
                    // key list in length and order, for example 11 labels for sizeOptions and 9
                    // for colorOptions. These calls pass 0 as the last argument, while the inline
                    // lists pass 6.
                    SelectOptionsState rememberSelectOptions7 = Await.rememberSelectOptions(SettingsOptions.sizeOptions, ListUtils.asList(new String[]{StringResources.getString(2131821620, composer8), StringResources.getString(2131821629, composer8), StringResources.getString(2131821621, composer8), StringResources.getString(2131821622, composer8), StringResources.getString(2131821623, composer8), StringResources.getString(2131821624, composer8), StringResources.getString(2131821625, composer8), StringResources.getString(2131821626, composer8), StringResources.getString(2131821627, composer8), StringResources.getString(2131821628, composer8), StringResources.getString(2131821630, composer8)}), composer8, 0);
                    SelectOptionsState rememberSelectOptions8 = Await.rememberSelectOptions(SettingsOptions.colorOptions, ListUtils.asList(new String[]{StringResources.getString(2131821605, composer8), StringResources.getString(2131821606, composer8), StringResources.getString(2131821607, composer8), StringResources.getString(2131821608, composer8), StringResources.getString(2131821609, composer8), StringResources.getString(2131821610, composer8), StringResources.getString(2131821611, composer8), StringResources.getString(2131821612, composer8), StringResources.getString(2131821604, composer8)}), composer8, 0);
                    SelectOptionsState rememberSelectOptions9 = Await.rememberSelectOptions(SettingsOptions.styleOptions, ListUtils.asList(new String[]{StringResources.getString(2131821636, composer8), StringResources.getString(2131821637, composer8), StringResources.getString(2131821638, composer8), StringResources.getString(2131821639, composer8), StringResources.getString(2131821640, composer8), StringResources.getString(2131821641, composer8), StringResources.getString(2131821642, composer8), StringResources.getString(2131821643, composer8), StringResources.getString(2131821644, composer8), StringResources.getString(2131821645, composer8), StringResources.getString(2131821646, composer8)}), composer8, 0);
                    Modifier rememberModifierChain3 = ModifierChainFactory.rememberModifierChain(0, 0, composer8, 3);
                    Modifier asModifier3 = ListUtils.asModifier(ModifierUtils.applyChain(ObjectEncoderBase.withVerticalDrag(ModifierWrappers.fillMaxSize(companion, 1.0f), rememberModifierChain3, z2).then(config), rememberModifierChain3));
                    // As in kind 1, | runs every changed call, and the MultiModeLambda is rebuilt
                    // only when one of the three options or enabled changed.
                    boolean changed4 = composer8.changed(rememberSelectOptions7) | composer8.changed(rememberSelectOptions8) | composer8.changed(rememberSelectOptions9) | composer8.changed(z2);
                    Object rememberedValue5 = composer8.rememberedValue();
                    if (changed4 || rememberedValue5 == emptyComposerState) {
                        rememberedValue5 = new MultiModeLambda(rememberSelectOptions7, rememberSelectOptions8, rememberSelectOptions9, z2, (byte) 1);
                        composer8.updateRememberedValue(rememberedValue5);
                    }
                    ListUtils.renderList(asModifier3, rememberModifierChain3, null, null, null, null, false, null, (Function1) rememberedValue5, composer8, 0, 508);
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2 ? true : z)) {
                    RememberedState rememberState3 = RememberHelper.rememberState(composer9);
                    ContentPadding contentPadding3 = new ContentPadding(56.0f, 24.0f, 16.0f, 8.0f);
                    LocalValueKey compositionLocal3 = ThemeTokens.localColors;
                    // Like kind 5, but it passes 13790 rather than 13822 to createDefaultStyle and
                    // nests a kind-7 lambda.
                    UiHelpers2.provideThemedContent(rememberState3, ContentDefaults.createDefaultStyle(contentPadding3, ((Callbacks) composer9.consume(compositionLocal3)).textColor, ((Callbacks) composer9.consume(compositionLocal3)).backgroundColor, composer9, 13790), UtilityHelpers.rememberStateHolder(-1689065810, new SettingsContentLambda(z2, config, (byte) 7), composer9), composer9, 384);
                    return unit;
                }
                composer9.skipToGroupEnd();
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsToggles.renderToggles(config, z2, composer10, AppUtils.interleaveBits(1));
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                // enabled goes after the composer as 1 or 0 here, as in kind 0. The other
                // forwarding kinds pass the boolean before the composer.
                FlagsAndMapUtils.showProgressIcon(config, composer11, AppUtils.interleaveBits(1), z2 ? 1 : 0);
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    Modifier rememberModifierChain4 = ModifierChainFactory.rememberModifierChain(0, 0, composer12, 3);
                    Modifier asModifier4 = ListUtils.asModifier(ModifierUtils.applyChain(ObjectEncoderBase.withVerticalDrag(ModifierWrappers.fillMaxSize(companion, 1.0f), rememberModifierChain4, z2).then(config), rememberModifierChain4));
                    Object rememberedValue6 = composer12.rememberedValue();
                    // The item lambda depends on no local state, so it is built once on first
                    // composition and never rebuilt.
                    if (rememberedValue6 == emptyComposerState) {
                        rememberedValue6 = new MultiActionFunction((byte) 18);
                        composer12.updateRememberedValue(rememberedValue6);
                    }
                    // Unlike the other lists, this one passes 805306368 as the first flag
                    // argument.
                    ListUtils.renderList(asModifier4, rememberModifierChain4, null, null, null, null, false, null, (Function1) rememberedValue6, composer12, 805306368, 508);
                    return unit;
                }
                composer12.skipToGroupEnd();
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                ParcelReader2.renderPanel(config, z2, composer13, AppUtils.interleaveBits(1));
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                ParcelReader2.renderDialog(config, z2, composer14, AppUtils.interleaveBits(1));
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScaffoldUtils.renderScaffold(config, z2, composer15, AppUtils.interleaveBits(1));
                return unit;
            // Every kind without its own case draws the status view.
            default:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                StatusResultUtils.renderStatus(config, z2, composer16, AppUtils.interleaveBits(1));
                return unit;
        }
    }

    /**
     * Stores enabled directly. The int argument is ignored.
     */
    public SettingsContentLambda(Modifier config, boolean z, int i, byte b) {
        this.kind = b;
        this.modifier = config;
        this.enabled = z;
    }

    /**
     * The themed branches use this constructor to nest a list lambda of the given kind with the
     * same enabled flag and modifier.
     */
    public SettingsContentLambda(boolean z, Modifier config, byte b) {
        this.kind = b;
        this.enabled = z;
        this.modifier = config;
    }
}
