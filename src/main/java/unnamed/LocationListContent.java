/*
 * Renders a location list screen in one of two modes chosen by the constructor. In variant 0,
 * invoke emits the layout itself. It builds a full-size column that holds a filter bar, a weighted
 * and centred content column, and a location footer unless location equals Locations.NONE. The
 * content column shows a pull-to-refresh list or an empty view when the data has loaded, a loading
 * view while it loads, an error view when there is an error, and nothing otherwise. In variant 1,
 * invoke calls LocationListScreen.render again with every captured argument. Every node follows
 * the same steps: policy, hash, locals and materialized modifier, then startNode, create or reuse,
 * set the four properties, add children, and endNode.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import java.util.Collection;
import java.util.List;

import transit.model.Location;
import androidx.compose.ui.ComposedModifierKt;

public final class LocationListContent implements Lambda2 {
    /**
     * Set only by the constructors: 0 for the inline layout and 1 for delegating to
     * LocationListScreen.render.
     */
    public final byte variant;
    public final List filters;
    public final SortOrder sortOrder;
    public final Lambda1 onFilterSelected;
    public final Lambda0 onSortClick;
    public final Location location;
    public final Lambda0 onLocationClick;
    public final ListLoadState loadState;
    public final boolean isRefreshing;
    public final Lambda0 onRefresh;
    public final Lambda0 onRetry;
    public final Lambda0 onErrorAction;
    public final List items;
    public final boolean showSections;
    public final List sections;
    public final Lambda0 onHeaderAction;
    public final String query;
    public final Lambda1 onItemClick;
    public final Lambda1 onItemLongClick;
    public final Lambda1 onItemSelected;
    public final Lambda1 onItemExpanded;
    public final Lambda1 onItemAction;
    public final Lambda1 onItemDismiss;

    /**
     * Variant 0 constructor. Its parameter order differs from the variant 1 constructor below, so
     * check which one a call site uses before adding or moving arguments.
     */
    public LocationListContent(List filters, SortOrder sortOrder, Lambda1 onFilterSelected, Lambda0 onSortClick,
            Location location, Lambda0 onLocationClick, ListLoadState loadState, boolean isRefreshing,
            Lambda0 onRefresh, Lambda0 onRetry, Lambda0 onErrorAction, List items, boolean showSections,
            List sections, Lambda0 onHeaderAction, String query, Lambda1 onItemClick, Lambda1 onItemLongClick,
            Lambda1 onItemSelected, Lambda1 onItemExpanded, Lambda1 onItemAction, Lambda1 onItemDismiss) {
        variant = 0;
        this.filters = filters;
        this.sortOrder = sortOrder;
        this.onFilterSelected = onFilterSelected;
        this.onSortClick = onSortClick;
        this.location = location;
        this.onLocationClick = onLocationClick;
        this.loadState = loadState;
        this.isRefreshing = isRefreshing;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onErrorAction = onErrorAction;
        this.items = items;
        this.showSections = showSections;
        this.sections = sections;
        this.onHeaderAction = onHeaderAction;
        this.query = query;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onItemSelected = onItemSelected;
        this.onItemExpanded = onItemExpanded;
        this.onItemAction = onItemAction;
        this.onItemDismiss = onItemDismiss;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // The first argument is false when the low two bits of the changed value equal
                    // 2 (for example, 6 & 3 = 2), which lets the composer skip the body. When the
                    // body is skipped, control goes to skipToGroupEnd at the bottom.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
                        ColumnMeasurer columnPolicy = ColumnLayouts.measurePolicy(VerticalArrangements.TOP,
                                Alignment.Companion.getStart(), composer, 0);
                        // The long composite key hash is folded to an int and then stored on the
                        // node through SET_HASH.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalsMap locals = composer.getCurrentCompositionLocalMap();
                        // The modifier is materialized against the composer before startNode, and
                        // each node below repeats this order.
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                        UiNode.Companion.getClass();
                        composer.startNode();
                        boolean inserting = composer.getInserting();
                        NodeFactory factory = LayoutNode.Constructor;
                        // A new LayoutNode is created only while the composer is inserting. On
                        // recomposition, the node already at this position is reused, so startNode
                        // and endNode must stay balanced.
                        if (inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        MultiLambda setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        MultiLambda setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        MultiLambda setHash = NodeSetters.SET_HASH;
                        NodeUpdater.set(setHash, composer, integer);
                        // The root node writes its hash with NodeUpdater.set followed by
                        // markUpdated, while the nested nodes below use
                        // HashUpdater.setCompositeHash instead.
                        NodeUpdater.markUpdated(composer);
                        MultiLambda setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, modifier);
                        List filters = this.filters;
                        SortOrder sortOrder = this.sortOrder;
                        // The filter bar is the first child of the outer column, above the content
                        // column and the optional footer.
                        FilterBarUi.filterBar(filters, sortOrder, this.onFilterSelected, this.onSortClick, composer, 0);
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        // The content column gets full width plus a WeightElement of 1.0 with
                        // true, which sets how it shares the outer column with the filter bar and
                        // footer.
                        Modifier contentModifier = androidx.compose.foundation.layout.SizeKt
                                .fillMaxWidth(emptyModifier, 1.0F).then(new WeightElement(1.0F, true));
                        HorizontalAlignment centerAlignment = Alignment.Companion.getCenterHorizontally();
                        ColumnMeasurer centeredPolicy = ColumnLayouts.measurePolicy(VerticalArrangements.CENTER,
                                centerAlignment, composer, 54);
                        int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        LocalsMap contentLocals = composer.getCurrentCompositionLocalMap();
                        Modifier materializedContent = ComposedModifierKt.materializeModifier(composer, contentModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Nested node: it reuses the same factory and setters as the root but has
                        // its own centred policy, locals, hash and modifier.
                        NodeUpdater.set(setPolicy, composer, centeredPolicy);
                        NodeUpdater.set(setLocals, composer, contentLocals);
                        HashUpdater.setCompositeHash(contentHash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, materializedContent);
                        // The branches are tested in priority order: loaded, then loading, then a
                        // non-null error, and otherwise an empty group. If isLoaded is true, an
                        // error value is never shown.
                        ListLoadState loadState = this.loadState;
                        boolean loaded = loadState.isLoaded();
                        MutableState error = loadState.error;
                        Location location = this.location;
                        Lambda0 onErrorAction = this.onErrorAction;
                        if (loaded) {
                            // Each branch opens a replace group with its own key so the composer
                            // can tell the branches apart. The keys must stay distinct, and each
                            // start needs its matching endReplaceGroup.
                            composer.startReplaceGroup(-313881179);
                            boolean refreshing = this.isRefreshing;
                            // The remembered pull-refresh state is tied to isRefreshing and
                            // onRefresh, and the same state drives both the modifier and the
                            // indicator below.
                            PullRefreshState refreshState = PullRefresh.rememberState(refreshing, onRefresh, 0.0F,
                                    0.0F, composer, 0, 12);
                            // The pull-refresh modifier is built on fillMaxSize, so the refresh
                            // box covers the whole content area.
                            Modifier refreshModifier = PullRefreshModifier.apply(fillMaxSize, refreshState, true);
                            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Alignment.Companion.getTopStart(), false);
                            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            LocalsMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier materializedBox = ComposedModifierKt.materializeModifier(composer, refreshModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            // The box node is opened here and closed by the endNode after the list
                            // or empty view, so both become its children along with the indicator.
                            NodeUpdater.set(setPolicy, composer, boxPolicy);
                            NodeUpdater.set(setLocals, composer, boxLocals);
                            HashUpdater.setCompositeHash(boxHash, composer, setHash, composer);
                            NodeUpdater.set(setModifier, composer, materializedBox);
                            // The indicator is aligned top-centre with zIndex 100, and its colour
                            // is the primary field of the AppColors supplied by Locals.COLORS.
                            PullRefreshIndicator.render(refreshing, refreshState,
                                    Modifiers.zIndex(BoxScope.INSTANCE.align(emptyModifier, Alignment.Companion.getTopCenter()),
                                            100.0F),
                                    0L, ((AppColors) composer.consume(Locals.COLORS)).primary, composer, 64);
                            List items = this.items;
                            // A non-empty item list goes to the scrollable list. An empty list
                            // gets a centred empty view inside the same refresh box, so
                            // pull-to-refresh still works when there is nothing to show.
                            if (!((Collection) items).isEmpty()) {
                                composer.startReplaceGroup(-2044094017);
                                ListScrollState scrollState = ListScrollStates.remember(0, 0, composer, 3);
                                // compact is true when the Context from AndroidLocals.CONTEXT is
                                // not a wide screen.
                                boolean compact = !DeviceUtils.isWideScreen(
                                        (Context) composer.consume(AndroidLocals.CONTEXT));
                                SortOrder alphabetical = SortOrder.Alphabetical;
                                boolean showSections = this.showSections;
                                List sections = this.sections;
                                Lambda1 sectionIndex;
                                // Section index is only offered for alphabetical sorting.
                                if (sortOrder == alphabetical) {
                                    composer.startReplaceGroup(-2043878598);
                                    // The bitwise | makes every changed() call run on every pass,
                                    // where || would stop at the first true. The section-index
                                    // lambda is rebuilt only when showSections, sections or items
                                    // changed, or when nothing has been remembered yet.
                                    boolean changed = composer.changed(showSections) | composer.changedInstance(sections)
                                            | composer.changedInstance(items);
                                    Object remembered = composer.rememberedValue();
                                    if (changed || remembered == RememberMarker.EMPTY) {
                                        remembered = new ListLambda(showSections, sections, items, (byte) 2);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    sectionIndex = (Lambda1) remembered;
                                    composer.endReplaceGroup();
                                } else {
                                    // The other sort orders still open and close an empty group so
                                    // the group structure matches the alphabetical branch. A null
                                    // sectionIndex means no section index.
                                    composer.startReplaceGroup(-2043548294);
                                    composer.endReplaceGroup();
                                    sectionIndex = null;
                                }
                                // The list body is wrapped with composableLambda under a fixed
                                // key. It captures the scroll state, the header and error actions
                                // and every item callback, so it is the only route by which items
                                // get their handlers.
                                ScrollableList.render(scrollState, compact, sectionIndex,
                                        CommonUtils.composableLambda(-1184956166,
                                                new ListContentLambda(scrollState, showSections, onHeaderAction,
                                                        sections, onErrorAction, items, query, location, onItemClick,
                                                        onItemLongClick, onItemSelected, onItemExpanded,
                                                        this.onItemAction, onItemDismiss),
                                                composer),
                                        composer, 24960);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-2034667661);
                                BoxPolicy emptyPolicy = BoxLayouts.boxPolicy(Alignment.Companion.getCenter(), false);
                                int emptyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                LocalsMap emptyLocals = composer.getCurrentCompositionLocalMap();
                                Modifier materializedEmpty = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                                composer.startNode();
                                if (composer.getInserting()) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(setPolicy, composer, emptyPolicy);
                                NodeUpdater.set(setLocals, composer, emptyLocals);
                                HashUpdater.setCompositeHash(emptyHash, composer, setHash, composer);
                                NodeUpdater.set(setModifier, composer, materializedEmpty);
                                StatusViews.emptyView(null, null, 0, 0.0F, 0.0F, composer, 0, 31);
                                // This closes the empty-view box, and the endNode that follows
                                // closes the pull-refresh box.
                                composer.endNode();
                                composer.endReplaceGroup();
                            }
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (loadState.isLoading()) {
                            composer.startReplaceGroup(-303167269);
                            StatusViews.loadingView(null, 0.0F, 0.0F, composer, 0, 7);
                            composer.endReplaceGroup();
                        } else if (error.getValue() != null) {
                            composer.startReplaceGroup(-303001450);
                            Object value = error.getValue();
                            // The error state is read again here, and the getClass call fails fast
                            // if the value became null after the check above.
                            value.getClass();
                            LoadError loadError = (LoadError) value;
                            // A MessageError shows its resolved text and retries through onRetry.
                            // OtherError shows a fixed string resource and uses onErrorAction.
                            if (loadError instanceof MessageError) {
                                composer.startReplaceGroup(-302921780);
                                StatusViews.errorView(null, Texts.resolve(((MessageError) loadError).text, 0),
                                        this.onRetry, composer, 0, 1);
                                composer.endReplaceGroup();
                            } else {
                                // Any LoadError other than a MessageError or OtherError.INSTANCE
                                // throws the exception from ComposeErrors.unexpectedBranch instead
                                // of rendering.
                                if (!loadError.equals(OtherError.INSTANCE)) {
                                    throw ComposeErrors.unexpectedBranch(405867756, composer, false);
                                }
                                composer.startReplaceGroup(-302610168);
                                StatusViews.errorView(null, StringResources.get(2131821321, composer), onErrorAction,
                                        composer, 0, 1);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            // Not loaded, not loading and no error: an empty group leaves the
                            // content column blank.
                            composer.startReplaceGroup(-302274655);
                            composer.endReplaceGroup();
                        }
                        // This closes the content column, so the footer below becomes a sibling of
                        // it in the outer column.
                        composer.endNode();
                        // The footer is added only when location is not equal to Locations.NONE,
                        // and it gets its own replace group with its own key.
                        if (!CommonUtils.areEqual(location, Locations.NONE)) {
                            composer.startReplaceGroup(-274423564);
                            LocationFooter.render(null, location, this.onLocationClick, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-274247701);
                            composer.endReplaceGroup();
                        }
                        // This closes the outer column opened at the top of the body.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // As in the other lambdas, the incoming integer is only cast and checked, and
                    // the flags come from the constant 1.
                    int flags = ChangedFlags.update(1);
                    // The arguments are passed in this constructor's parameter order, not the
                    // variant 0 order.
                    LocationListScreen.render(this.filters, this.sortOrder, this.loadState, this.items, this.sections,
                            query, this.location, this.isRefreshing, this.showSections, this.onFilterSelected,
                            this.onSortClick, this.onLocationClick, onRefresh, this.onRetry, this.onErrorAction,
                            onHeaderAction, onItemClick, onItemLongClick, onItemSelected, onItemExpanded,
                            this.onItemAction, onItemDismiss, composer, flags);
                    return unit;
                }
        }
    }

    /**
     * Variant 1 constructor. The changed parameter is accepted but not stored.
     */
    public LocationListContent(List filters, SortOrder sortOrder, ListLoadState loadState, List items, List sections,
            String query, Location location, boolean isRefreshing, boolean showSections, Lambda1 onFilterSelected,
            Lambda0 onSortClick, Lambda0 onLocationClick, Lambda0 onRefresh, Lambda0 onRetry, Lambda0 onErrorAction,
            Lambda0 onHeaderAction, Lambda1 onItemClick, Lambda1 onItemLongClick, Lambda1 onItemSelected,
            Lambda1 onItemExpanded, Lambda1 onItemAction, Lambda1 onItemDismiss, int changed) {
        variant = 1;
        this.filters = filters;
        this.sortOrder = sortOrder;
        this.loadState = loadState;
        this.items = items;
        this.sections = sections;
        this.query = query;
        this.location = location;
        this.isRefreshing = isRefreshing;
        this.showSections = showSections;
        this.onFilterSelected = onFilterSelected;
        this.onSortClick = onSortClick;
        this.onLocationClick = onLocationClick;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onErrorAction = onErrorAction;
        this.onHeaderAction = onHeaderAction;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onItemSelected = onItemSelected;
        this.onItemExpanded = onItemExpanded;
        this.onItemAction = onItemAction;
        this.onItemDismiss = onItemDismiss;
    }
}
