/*
 * Draws one lazy-list item through Compose's low-level composer API. invoke first uses its changed
 * flags to decide whether to run or skip. It then draws an optional count badge, one row per group
 * in the shared ComposeState's list, and a footer chosen by the state's status: a loading spinner,
 * a notice with icon and message, or a message for an empty list. Every branch, even an empty one,
 * opens and closes its own replace group with a distinct key, so the group structure stays
 * balanced whichever branch runs. The fields are captured at construction and only read
 * afterwards.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.res.Resources;

import androidx.compose.ui.node.LayoutNode;

import java.text.SimpleDateFormat;
import java.util.List;

public final class ContentRenderer implements TriInvoker {
    /**
     * When false, the badge may appear and the empty-list message is a plural built from the
     * state's int count. When true, the badge is never drawn and the empty-list message is a fixed
     * string.
     */
    public final boolean enabled;
    /**
     * Shared source of listState (the groups), countState (badge and notice count), intState
     * (plural count) and the current status().
     */
    public final ComposeState state;
    /**
     * Paired with theme to build each footer's click action.
     */
    public final ClickHandler onItemClick;
    /**
     * Passed to every row, and used as both a key and an argument of each footer's long-click
     * action.
     */
    public final Function1 itemsState;
    /**
     * This field and the ones through onEvent are passed unchanged to every row.
     */
    public final String label;
    public final boolean showCounter;
    public final boolean showDivider;
    public final SimpleDateFormat dateFormat;
    public final Function1 onRetry;
    public final Function1 onDismiss;
    public final Function1 onSelect;
    public final TriInvoker itemRenderer;
    public final Function2 onEvent;
    public final MutableState theme;

    public ContentRenderer(
            boolean enabled,
            ComposeState state,
            ClickHandler onItemClick,
            Function1 itemsState,
            String label,
            boolean showCounter,
            boolean showDivider,
            SimpleDateFormat dateFormat,
            Function1 onRetry,
            Function1 onDismiss,
            Function1 onSelect,
            TriInvoker itemRenderer,
            Function2 onEvent,
            MutableState theme
    ) {
        this.enabled = enabled;
        this.state = state;
        this.onItemClick = onItemClick;
        this.itemsState = itemsState;
        this.label = label;
        this.showCounter = showCounter;
        this.showDivider = showDivider;
        this.dateFormat = dateFormat;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.itemRenderer = itemRenderer;
        this.onEvent = onEvent;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Function2 setModifier = NodeSetters.setModifier;
        Function2 setCompositeHash = NodeSetters.setKeyHash;
        Function2 setLocals = NodeSetters.setLocals;
        Function2 setPolicy = NodeSetters.setMeasurePolicy;
        ComposeState state = this.state;
        MutableState listState = state.listState;
        MutableState countState = state.countState;
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        // Compose's changed-flag convention: bits 2 and 4 (mask 6) record whether scope is known
        // to be unchanged or changed. When neither is set, the composer compares scope itself, by
        // instance if bit 8 is set, and stores 4 if it changed or 2 if not.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }

        // The body is skipped only when the flags masked to bits 1, 2 and 16 equal 18 and the
        // composer allows it. For example, flags 0x12 may skip, while 0x14 (scope changed) masks
        // to 0x10 and runs.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            boolean enabled = this.enabled;
            // The badge is considered only when enabled is false and the status is StatusDone or a
            // DefaultHandler; otherwise an empty group keeps the slot.
            if (!enabled && (state.status() instanceof StatusDone || state.status() instanceof DefaultHandler)) {
                composer.startReplaceGroup(484818501);
                Number count = (Integer) countState.getValue();
                // A null count renders an empty group, so no badge appears until a count is set.
                if (count == null) {
                    composer.startReplaceGroup(2144471644);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2144471645);
                    int countValue = count.intValue();
                    // The badge fills the item's width and is padded by 12 and 4. It then gets a
                    // rounded background of radius 8 in the theme's badge colour, and is padded by
                    // 12 and 6 inside that background.
                    Modifier padded = FlagsAndMapUtils.paddingXy(ModifierWrappers.fillMaxWidth(TrustManagerBase.itemModifier(scope), 1.0F), 12.0F, 4.0F);
                    LocalKey colorsKey = ThemeTokens.colors;
                    Modifier badge = FlagsAndMapUtils.paddingXy(MathUtils.background(padded, ((Callbacks) composer.consume(colorsKey)).badgeBackground, Shapes.rounded(8.0F)), 12.0F, 6.0F);
                    // The count is turned into text by getStringForCode with true; the notice
                    // footer makes the same call with false.
                    String text = ObjectEncoderBase.getStringForCode((Resources) composer.consume(AndroidLocals.resources), countValue, true);
                    text.getClass();
                    long textSize = ThemeTokens.resolveSize(StatementEvaluator.spInt(14), composer);
                    long lineHeight = ThemeTokens.resolveSize(StatementEvaluator.spInt(17), composer);
                    long spacing = StatementEvaluator.spInt(0);
                    TextViews.text(text, badge, ((Callbacks) composer.consume(colorsKey)).badgeContent, textSize, null, null, spacing, null, null, lineHeight, 0, false, 0, 0, null, composer,
                            12582912, 0, 129904);
                    composer.endReplaceGroup();
                }

                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2145382394);
                composer.endReplaceGroup();
            }

            // A null list draws no rows. A non-null list, even an empty one, opens the wrapper
            // groups and loops over its groups.
            List items = (List) listState.getValue();
            IntHolder countHolder = state.intState;
            Function1 itemsState = this.itemsState;
            if (items == null) {
                composer.startReplaceGroup(2145490366);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2145490367);
                composer.startReplaceGroup(484852705);

                for (StopDepartureGroup group : (List<StopDepartureGroup>) items) {
                    // Each row sits in a movable group keyed by its group id, so Compose can keep
                    // a row's slots with it when the list order changes.
                    composer.startMovableGroup(-583545150, group.id);
                    ComposeUtils.renderStopRow(TrustManagerBase.itemModifier(scope), group, this.label, this.showCounter, this.showDivider, this.dateFormat, itemsState, this.onRetry, this.onDismiss, this.onSelect, this.itemRenderer, this.onEvent, composer, 0);
                    composer.endReplaceGroup();
                }

                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }

            // The footer is chosen from status. PROGRESS shows a spinner, and NOTICE shows an icon
            // with a message. StatusDone or a DefaultHandler shows the empty-list message if it
            // applies, and any other status throws from the group error helper.
            ScreenStatus status = state.status();
            boolean inProgress = UtilityHelpers.safeEquals(status, StatusLoading.PROGRESS);
            Modifier base = Modifier.Companion;
            ClickHandler onItemClick = this.onItemClick;
            MutableState theme = this.theme;
            Function0 nodeFactory = NodeSetters.nodeFactory;
            // The composer returns this sentinel for a slot that holds nothing yet; the code uses
            // it to detect the first composition of each remembered action.
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (inProgress) {
                composer.startReplaceGroup(2146782633);
                Modifier fullWidth = ModifierWrappers.fillMaxWidth(TrustManagerBase.itemModifier(scope), 1.0F);
                // The click action is remembered and rebuilt only when onItemClick is a different
                // instance or the slot is still empty, so recompositions reuse the same lambda.
                boolean clickChanged = composer.changedInstance(onItemClick);
                Object clickAction = composer.rememberedValue();
                if (clickChanged || clickAction == empty) {
                    clickAction = new SetTrueLambda(onItemClick, theme, (byte) 9);
                    composer.updateRememberedValue(clickAction);
                }

                Function0 onClick = (Function0) clickAction;
                // The non-short-circuit | makes both changed calls run every time. Each call reads
                // its own slot, and skipping one would shift the slots after it.
                boolean longClickChanged = composer.changed(itemsState) | composer.changedInstance(state);
                Object longClickAction = composer.rememberedValue();
                if (longClickChanged || longClickAction == empty) {
                    longClickAction = new StateCallbackLambda(itemsState, state, (byte) 4);
                    composer.updateRememberedValue(longClickAction);
                }

                Modifier content = FlagsAndMapUtils.paddingXy(ModifierWrappers.combinedClickable(fullWidth, onClick, (Function0) longClickAction), 16.0F, 24.0F);
                // The spinner's container uses a box measure policy aligned by contentAlignment.
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.contentAlignment, false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = Checks.materialize(composer, content);
                UiNodes.companion.getClass();
                // A new layout node is created while the composer is inserting and reused
                // otherwise. The setters then apply the measure policy, locals, composite key hash
                // and modifier before the child is emitted, and endNode closes the node.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(setPolicy, composer, policy);
                NodeUpdater.set(setLocals, composer, locals);
                ColorUtils.setCompositeKey(hashCode, composer, setCompositeHash, composer);
                NodeUpdater.set(setModifier, composer, materialized);
                // A circular indicator of size 44, placed by indicatorAlignment inside the box.
                ProgressViews.circular(ModifierWrappers.size(ModifierProvider.INSTANCE.applyTo(base, CoroutineKeys.indicatorAlignment), 44.0F), 0L, 0.0F, 0L, 0, composer, 0, 30);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (UtilityHelpers.safeEquals(status, StatusLoading.NOTICE)) {
                composer.startReplaceGroup(-2146947143);
                Modifier fullWidth = ModifierWrappers.fillMaxWidth(TrustManagerBase.itemModifier(scope), 1.0F);
                boolean clickChanged = composer.changedInstance(onItemClick);
                Object clickAction = composer.rememberedValue();
                if (clickChanged || clickAction == empty) {
                    clickAction = new SetTrueLambda(onItemClick, theme, (byte) 10);
                    composer.updateRememberedValue(clickAction);
                }

                Function0 onClick = (Function0) clickAction;
                boolean longClickChanged = composer.changed(itemsState) | composer.changedInstance(state);
                Object longClickAction = composer.rememberedValue();
                if (longClickChanged || longClickAction == empty) {
                    longClickAction = new StateCallbackLambda(itemsState, state, (byte) 5);
                    composer.updateRememberedValue(longClickAction);
                }

                Modifier content = FlagsAndMapUtils.paddingXy(ModifierWrappers.combinedClickable(fullWidth, onClick, (Function0) longClickAction), 16.0F, 24.0F);
                Alignment.Horizontal alignment = CoroutineKeys.columnAlignment;
                // The notice uses the same click and long-click setup as the spinner, with its own
                // remembered lambdas, and a column policy that stacks the icon and message from
                // the top.
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = Checks.materialize(composer, content);
                UiNodes.companion.getClass();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(setPolicy, composer, policy);
                NodeUpdater.set(setLocals, composer, locals);
                ColorUtils.setCompositeKey(hashCode, composer, setCompositeHash, composer);
                NodeUpdater.set(setModifier, composer, materialized);
                Modifier iconSize = ModifierWrappers.size(base, 56.0F);
                ImagePainter painter = ParcelReader2.painter(2131165509, composer, 0);
                LocalKey colorsKey = ThemeTokens.colors;
                IconViews.icon(painter, null, iconSize, ((Callbacks) composer.consume(colorsKey)).iconTint, composer, 440, 0);
                Modifier messagePadding = FlagsAndMapUtils.paddingFromEdgesOrDefaults(ModifierWrappers.fillMaxWidth(base, 1.0F), 0.0F, 18.0F, 0.0F, 0.0F, 13);
                Resources resources = (Resources) composer.consume(AndroidLocals.resources);
                Integer countValue = (Integer) countState.getValue();
                // A null count shows the message for 0.
                String message = ObjectEncoderBase.getStringForCode(resources, countValue != null ? countValue.intValue() : 0, false);
                message.getClass();
                long color = ((Callbacks) composer.consume(colorsKey)).iconTint;
                long textSize = ThemeTokens.resolveSize(StatementEvaluator.spInt(15), composer);
                long lineHeight = ThemeTokens.resolveSize(StatementEvaluator.spInt(19), composer);
                TextViews.text(message, messagePadding, color, textSize, null, null, StatementEvaluator.spDouble(0.0), null, TextAligns.of(3), lineHeight, 0, false, 0, 0, null, composer, 12582960,
                        0, 129392);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Any status other than StatusDone or a DefaultHandler stops here with the
                // exception from groupError.
                if (!(status instanceof DefaultHandler) && !UtilityHelpers.safeEquals(status, StatusDone.INSTANCE)) {
                    throw Strings.groupError(484894817, composer, false);
                }

                composer.startReplaceGroup(-2144815087);
                List currentItems = (List) listState.getValue();
                // The message needs a list that is present and empty; a null list, like a
                // non-empty one, draws nothing here.
                if (currentItems != null && currentItems.isEmpty()) {
                    composer.startReplaceGroup(-2144716879);
                    Modifier fullWidth = ModifierWrappers.fillMaxWidth(TrustManagerBase.itemModifier(scope), 1.0F);
                    boolean clickChanged = composer.changedInstance(onItemClick);
                    Object clickAction = composer.rememberedValue();
                    if (clickChanged || clickAction == empty) {
                        clickAction = new SetTrueLambda(onItemClick, theme, (byte) 11);
                        composer.updateRememberedValue(clickAction);
                    }

                    Function0 onClick = (Function0) clickAction;
                    boolean longClickChanged = composer.changed(itemsState) | composer.changedInstance(state);
                    Object longClickAction = composer.rememberedValue();
                    if (longClickChanged || longClickAction == empty) {
                        longClickAction = new StateCallbackLambda(itemsState, state, (byte) 6);
                        composer.updateRememberedValue(longClickAction);
                    }

                    Modifier content = FlagsAndMapUtils.paddingXy(ModifierWrappers.combinedClickable(fullWidth, onClick, (Function0) longClickAction), 16.0F, 16.0F);
                    String message;
                    // When enabled is true, the text is a fixed string resource. Otherwise it is a
                    // plural chosen by the int count, which is also its format argument: a count
                    // of 3 selects the plural form for 3 and formats 3 into it.
                    if (enabled) {
                        message = Strings.groupString(composer, 485033941, 2131821525, composer, false);
                    } else {
                        composer.startReplaceGroup(485037020);
                        message = StringResources.pluralString(2131689497, countHolder.intValue(), new Object[]{countHolder.intValue()}, composer);
                        composer.endReplaceGroup();
                    }

                    long textSize = ThemeTokens.resolveSize(StatementEvaluator.spInt(14), composer);
                    long lineHeight = ThemeTokens.resolveSize(StatementEvaluator.spInt(17), composer);
                    long spacing = StatementEvaluator.spInt(0);
                    TextViews.text(message, content, ((Callbacks) composer.consume(ThemeTokens.colors)).messageText, textSize, null, null, spacing, null, TextAligns.of(3), lineHeight, 0, false, 0, 0, null,
                            composer, 12582912, 0, 129392);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2143171622);
                    composer.endReplaceGroup();
                }

                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed, so the composer jumps past the whole group and keeps what was drawn
            // before.
            composer.skipToGroupEnd();
        }

        // Unit is returned because the item content is a function value with no result.
        return Unit.INSTANCE;
    }
}
