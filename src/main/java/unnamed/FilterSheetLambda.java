/*
 * Builds a filterable, sortable result list in Jetpack Compose, with one Function2 class whose
 * $tag picks one of two invoke branches. Tag 0 places a filter and sort panel above a weighted,
 * centered area whose content depends on resultState. If data is present, a pull-to-refresh box
 * shows either the list, with an optional alphabetical index label, or an empty-state message.
 * Otherwise it shows a loading indicator, an error message with a retry or fallback action, or
 * nothing. Tag 1 passes every field to GlanceUtils.renderContent with fresh changed flags. Nodes
 * are opened and closed in nested pairs, so each startReusableNode must meet its own endNode.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.pullrefresh.PullRefreshState;
import unnamed.outlined.CoreHelpers;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import unnamed.outlined.AppCompositionUtils;

public final class FilterSheetLambda implements Function2 {
    /**
     * 0 runs the full layout below; any other value (the int-flags constructor sets 1) calls
     * renderContent.
     */
    public final byte $tag;

    /**
     * Passed to the filter panel, and together with hideEmpty it decides which empty-list message
     * appears.
     */
    public final boolean expanded;
    public final List filters;
    public final SortOrder sortOrder;
    public final Function0 onFilterChange;
    public final Function1 filterLabel;
    public final Function0 onSortChange;
    /**
     * Its hasData, isLoading and error state choose what the central area shows.
     */
    public final EventChannel resultState;
    /**
     * Used as the refreshing flag of the pull-refresh state and indicator.
     */
    public final boolean checked;
    public final Function0 onToggle;
    public final Function0 retryAction;
    public final Function0 emptyAction;
    public final List items;
    public final List sortOptions;
    public final String query;
    public final Function1 headerContent;
    public final Function1 rowContent;
    public final Function1 footerContent;
    public final Function1 actionContent;
    public final boolean hideEmpty;

    @Override
    public final Object invoke(Object o, Object o2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$tag) {
            case 0: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                // A value of 2 in the low two bits means the caller reports no changes, which lets
                // the composer skip this branch.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The same fill-max-size modifier serves as the outer column modifier, the
                    // base of the pull-refresh box and the empty-state box modifier.
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = Checks.materialize(composer, fillElement);
                    Modifier.Companion.getClass();
                    // Outer column node: children stack from the top and align to the start. It
                    // stays open until the second-to-last endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    AppCompositionUtils.updateIfChanged(CoreHelpers.setMeasurePolicy, composer, columnPolicy);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.setCompositionLocals, composer, localMap);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
                    AppCompositionUtils.commitNode(composer);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.setModifier, composer, modifier);
                    // The filter and sort panel comes first, so it stays above the results
                    // whatever state they are in.
                    AppUtils.ItemListPanel(this.expanded, this.filters, this.sortOrder, this.onFilterChange, this.filterLabel, this.onSortChange, composer, 0);
                    // A weight of 1 with fill set to true makes the results area take all the
                    // height the panel leaves.
                    Modifier weightedModifier = ModifierWrappers.fillMaxWidth(Modifier.Companion, 1.0F).then(new LayoutWeightElement(1.0F, true));
                    // The inner column centers its children on both axes, which is why the loading
                    // and error views appear in the middle.
                    MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
                    int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = Checks.materialize(composer, weightedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    AppCompositionUtils.updateIfChanged(CoreHelpers.setMeasurePolicy, composer, innerColumnPolicy);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.setCompositionLocals, composer, compositionLocalMap);
                    NodeUpdater.setCompositeKeyHash(innerHashCode, composer, CoreHelpers.setCompositeKeyHash, composer);
                    AppCompositionUtils.updateIfChanged(CoreHelpers.setModifier, composer, modifier2);
                    EventChannel channel = this.resultState;
                    // The error state is read once here, but its value is checked only after the
                    // data and loading checks fail.
                    MutableState errorState = channel.error;
                    // The checks run in order: data first, then loading, then error. When data is
                    // present the list shows even if a load or an error is also flagged.
                    if (channel.hasData()) {
                        composer.startReplaceGroup(776732984);
                        boolean refreshing = this.checked;
                        // The pull-refresh state calls onToggle when the user pulls and reflects
                        // checked as the refreshing flag; the box then fills the area and accepts
                        // the pull gesture.
                        PullRefreshState refreshState = PullRefreshCalls.rememberState(refreshing, this.onToggle, 0.0F, 0.0F, composer, 0, 12);
                        Modifier modifier3 = PullRefreshCalls.pullRefresh(fillElement, refreshState, true);
                        // The pull-refresh box aligns its children to the top start; its node
                        // stays open until after the list or empty branch.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier4 = Checks.materialize(composer, modifier3);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        AppCompositionUtils.updateIfChanged(CoreHelpers.setMeasurePolicy, composer, boxPolicy);
                        AppCompositionUtils.updateIfChanged(CoreHelpers.setCompositionLocals, composer, boxLocalMap);
                        NodeUpdater.setCompositeKeyHash(boxHashCode, composer, CoreHelpers.setCompositeKeyHash, composer);
                        AppCompositionUtils.updateIfChanged(CoreHelpers.setModifier, composer, modifier4);
                        // The indicator is aligned to the top center with a zIndex of 100, so it
                        // draws over the list, and it is tinted with the theme's accent color.
                        Modifier companion = ModifierProvider.INSTANCE.applyTo(Modifier.Companion, Alignment.Companion.getTopCenter());
                        PullRefreshCalls.indicator(refreshing, refreshState, ZIndexModifierKt.zIndex(companion, 100.0F), 0L, ((AppColors) composer.consume(ThemeTokens.colors)).accentColor, composer, 64);
                        if (!this.items.isEmpty()) {
                            composer.startReplaceGroup(-1773139740);
                            // The list state is remembered here and shared by the scroll container
                            // and the list content, so both see the same scroll position; it
                            // starts at the top.
                            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                            // The scrollbar is shown only when isLargeScreen reports false for the
                            // current context.
                            boolean showScrollbar = !ArrayUtils.isLargeScreen(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                            Function1 indexLabel;
                            if (this.sortOrder == SortOrder.Alphabetical) {
                                composer.startReplaceGroup(-1772724619);
                                // The non-short-circuit | makes both changed() calls run on every
                                // composition, so the composer records the current sortOptions and
                                // items each time; || would skip recording items whenever
                                // sortOptions changed.
                                boolean changed = composer.changed(this.sortOptions) | composer.changed(this.items);
                                Object remembered = composer.rememberedValue();
                                // The SwitchingAction label is rebuilt when either input changed,
                                // or on first composition when the slot still holds the Empty
                                // marker; otherwise the remembered instance is reused.
                                if (changed || remembered == Composer.Companion.getEmpty()) {
                                    remembered = new SwitchingAction(this.sortOptions, this.items, (byte) 1);
                                    composer.updateRememberedValue(remembered);
                                }
                                indexLabel = (Function1) remembered;
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1772404886);
                                composer.endReplaceGroup();
                                // Any sort order other than Alphabetical passes no index label,
                                // and an empty group keeps the slot structure aligned.
                                indexLabel = null;
                            }
                            // The list body receives the list state, the data and the row, header,
                            // footer and action composables; emptyAction is passed along to it.
                            ResultUtils.ScrollContainer(listState, showScrollbar, indexLabel, ComposeRuntimeKt.composableLambda(-845221604, new ListContentLambda(listState, this.sortOptions, this.emptyAction, this.items, this.query, this.headerContent, this.rowContent, this.footerContent, this.actionContent), composer), composer, 24960);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1769902379);
                            // A centered box over the full area holds the empty-state message.
                            MeasurePolicy emptyBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int emptyHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap emptyLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier modifier5 = Checks.materialize(composer, fillElement);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(ComposeUiNode.Companion.getConstructor());
                            } else {
                                composer.useNode();
                            }
                            AppCompositionUtils.updateIfChanged(CoreHelpers.setMeasurePolicy, composer, emptyBoxPolicy);
                            AppCompositionUtils.updateIfChanged(CoreHelpers.setCompositionLocals, composer, emptyLocalMap);
                            NodeUpdater.setCompositeKeyHash(emptyHashCode, composer, CoreHelpers.setCompositeKeyHash, composer);
                            AppCompositionUtils.updateIfChanged(CoreHelpers.setModifier, composer, modifier5);
                            // A different message is shown when filtering is on but no filter option is active
                            int groupKey;
                            int messageId;
                            selectMessage: {
                                // Example: expanded true and hideEmpty false with filters
                                // [inactive, active] stops at the active item and picks message_a.
                                // With [inactive, inactive] or an empty list it picks message_b.
                                // With expanded false it picks message_a.
                                if (this.expanded && !this.hideEmpty) {
                                    Iterable iterable = this.filters;
                                    noneActive: {
                                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                            Iterator it = iterable.iterator();
                                            do {
                                                if (!it.hasNext()) {
                                                    break noneActive;
                                                }
                                            } while (!((FilterOption) it.next()).isActive());
                                            groupKey = -1790070848;
                                            messageId = R.string.filter_message_a;
                                            break selectMessage;
                                        }
                                    }
                                    groupKey = -1790074315;
                                    messageId = R.string.filter_message_b;
                                } else {
                                    groupKey = -1790070848;
                                    messageId = R.string.filter_message_a;
                                }
                            }
                            // The message resource is resolved through Strings.resourceString
                            // under the chosen group key.
                            StatusViews.emptyMessage(null, Strings.resourceString(composer, groupKey, messageId, composer, false), 0, 0.0F, 0.0F, composer, 0, 29);
                            // Closes the empty-state box before its replace group ends, keeping
                            // node and group nesting in order.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // Closes the pull-refresh box opened above.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (channel.isLoading()) {
                        composer.startReplaceGroup(781628039);
                        StatusViews.loadingIndicator(null, 0.0F, 0.0F, composer, 0, 7);
                        composer.endReplaceGroup();
                    } else if (errorState.getValue() != null) {
                        composer.startReplaceGroup(781793858);
                        // A failed API call (ErrorMessage, the vehicle list's) shows the fixed
                        // string with retryAction.
                        LoadError error = errorState.getValue() instanceof ErrorMessage ? new LoadErrorMessage(StringResources.string(R.string.filter_error_message, composer)) : (LoadError) errorState.getValue();
                        if (error instanceof LoadErrorMessage) {
                            composer.startReplaceGroup(781873528);
                            // String.valueOf turns the message into text and retryAction is the
                            // button action.
                            StatusViews.errorMessage(null, String.valueOf(((LoadErrorMessage) error).message), this.retryAction, composer, 0, 1);
                            composer.endReplaceGroup();
                        } else {
                            // UnknownLoadError shows the same fixed error text, but with
                            // emptyAction as the button action instead of retryAction.
                            if (!error.equals(UnknownLoadError.INSTANCE)) {
                                // Any other LoadError throws whatever Strings.unexpectedGroup
                                // returns, so a new error type must be handled here before it can
                                // be shown.
                                throw Strings.unexpectedGroup(-667517504, composer, false);
                            }
                            composer.startReplaceGroup(782185140);
                            StatusViews.errorMessage(null, StringResources.string(R.string.filter_error_message, composer), this.emptyAction, composer, 0, 1);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        // No data, not loading and no error: the area stays empty, with an empty
                        // group so the slots stay aligned.
                        composer.startReplaceGroup(782520653);
                        composer.endReplaceGroup();
                    }
                    // Closes the inner weighted column, then the outer column, in reverse order of
                    // opening.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // Unchanged parameters keep the earlier output.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) o;
                // This branch passes every stored field to renderContent, with the value from
                // interleaveBits(1) as its changed flags.
                int changedFlags = AppUtils.interleaveBits(1);
                GlanceUtils.renderContent(this.expanded, this.checked, this.filters, this.sortOrder, this.resultState, this.items, this.sortOptions, this.query, this.hideEmpty, this.onFilterChange, this.filterLabel, this.onSortChange, this.onToggle, this.retryAction, this.emptyAction, this.headerContent, this.rowContent, this.footerContent, this.actionContent, composer, changedFlags);
                return unit;
            }
        }
    }

    /**
     * Creates a tag 0 instance, which runs the full layout branch of invoke.
     */
    public FilterSheetLambda(boolean expanded, List filters, SortOrder sortOrder, Function0 onFilterChange, Function1 filterLabel, Function0 onSortChange, EventChannel resultState, boolean checked, Function0 onToggle, Function0 retryAction, Function0 emptyAction, List items, List sortOptions, String query, Function1 headerContent, Function1 rowContent, Function1 footerContent, Function1 actionContent, boolean hideEmpty) {
        this.$tag = (byte) 0;
        this.expanded = expanded;
        this.filters = filters;
        this.sortOrder = sortOrder;
        this.onFilterChange = onFilterChange;
        this.filterLabel = filterLabel;
        this.onSortChange = onSortChange;
        this.resultState = resultState;
        this.checked = checked;
        this.onToggle = onToggle;
        this.retryAction = retryAction;
        this.emptyAction = emptyAction;
        this.items = items;
        this.sortOptions = sortOptions;
        this.query = query;
        this.headerContent = headerContent;
        this.rowContent = rowContent;
        this.footerContent = footerContent;
        this.actionContent = actionContent;
        this.hideEmpty = hideEmpty;
    }

    /**
     * Creates a tag 1 instance; its parameter order differs from the other constructor, so callers
     * must match arguments by position.
     */
    public FilterSheetLambda(boolean expanded, boolean checked, List filters, SortOrder sortOrder, EventChannel resultState, List items, List sortOptions, String query, boolean hideEmpty, Function0 onFilterChange, Function1 filterLabel, Function0 onSortChange, Function0 onToggle, Function0 retryAction, Function0 emptyAction, Function1 headerContent, Function1 rowContent, Function1 footerContent, Function1 actionContent, int flags) {
        this.$tag = (byte) 1;
        this.expanded = expanded;
        this.checked = checked;
        this.filters = filters;
        this.sortOrder = sortOrder;
        this.resultState = resultState;
        this.items = items;
        this.sortOptions = sortOptions;
        this.query = query;
        this.hideEmpty = hideEmpty;
        this.onFilterChange = onFilterChange;
        this.filterLabel = filterLabel;
        this.onSortChange = onSortChange;
        this.onToggle = onToggle;
        this.retryAction = retryAction;
        this.emptyAction = emptyAction;
        this.headerContent = headerContent;
        this.rowContent = rowContent;
        this.footerContent = footerContent;
        this.actionContent = actionContent;
    }
}
