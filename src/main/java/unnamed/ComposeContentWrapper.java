/*
 * Compose lambda with two roles chosen by tag: tag 0 draws the stop screen body, and any other tag
 * re-runs ComposeUtils4.StopDetailsWrapper with every stored argument. Both constructors fill the
 * same fields and differ only in parameter order, the trailing marker int and the tag; each order
 * matches the call it feeds. Tag 0 inspects loadState in a fixed priority: data first, then
 * loading, then a non-null error, and otherwise it draws nothing. The loading and error cases each
 * emit one centered, vertically scrollable box node by hand with a single child inside.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import transit.model.Location;

import java.util.List;
import androidx.compose.ui.ComposedModifierKt;


/**
 * The stop screen inside its theme (ComposeUtils4.StopDetailsWrapper): tag 0 is the remembered body (the stop
 * list once the stop is loaded, else a loading indicator or the load's error with a retry), tag 1 the
 * wrapper's restart with the same arguments.
 */
public final class ComposeContentWrapper implements Function2 {
    /**
     * Read directly only by tag 0, which picks its branch by calling hasData, then isLoading, then
     * reading the error value; tag 1 only forwards it.
     */
    public final EventChannel loadState;
    /**
     * Null-checked by tag 0 only once loadState has data, so a null header passes silently while
     * loading or failed.
     */
    public final StopDetailsData2 header;
    /**
     * Apart from endContent, this field and every later one through onAction are never read here;
     * they are only forwarded unchanged to ComposeUtils4.
     */
    public final RowSection config;
    public final Long lastUpdated;
    public final EventChannel dataState;
    public final List items;
    public final List sections;
    public final List filters;
    public final String query;
    public final List tags;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final boolean isCompact;
    public final boolean isExpanded;
    public final boolean isInteractive;
    public final Location location;
    public final boolean isHighlighted;
    public final Function0 titleContent;
    public final Function0 subtitleContent;
    public final Function0 iconContent;
    public final Function0 actionContent;
    public final Function0 badgeContent;
    public final Function0 footerContent;
    public final Function0 summaryContent;
    public final Function0 detailContent;
    public final Function0 leadingContent;
    public final Function0 trailingContent;
    public final Function0 overlayContent;
    public final Function0 backgroundContent;
    public final Function0 foregroundContent;
    public final Function0 prefixContent;
    public final Function0 suffixContent;
    /**
     * Comes right after suffixContent in the tag-1 constructor but after successStyle in the tag-0
     * one; both constructors store it in this same field.
     */
    public final Function0 emptyContent;
    public final Function1 primaryStyle;
    public final Function1 secondaryStyle;
    public final Function1 tertiaryStyle;
    public final Function1 headerStyle;
    public final Function1 bodyStyle;
    public final Function1 captionStyle;
    public final Function1 labelStyle;
    public final Function1 hintStyle;
    public final Function1 errorStyle;
    public final Function1 warningStyle;
    public final Function1 successStyle;
    public final Function0 startContent;
    /**
     * Left out of the StopDetailsContent call; tag 0 uses it only as the action handed to
     * errorMessage, and tag 1 forwards it to StopDetailsWrapper.
     */
    public final Function0 endContent;
    public final Function2 onAction;
    /**
     * Set to 0 by the constructor ending in endContent and to 1 by the one ending in the int
     * marker; invoke treats every value other than 0 as the restart.
     */
    public final byte tag;

    /**
     * Restart form (tag 1), whose parameter order matches the StopDetailsWrapper call in invoke.
     * Because many parameters share the types Function0 or Function1, swapping two positions still
     * compiles and silently exchanges lambdas.
     */
    public ComposeContentWrapper(EventChannel loadState, StopDetailsData2 header, RowSection config, Long lastUpdated, EventChannel dataState, List items, List sections, List filters, String query, List tags, boolean isEnabled, boolean isSelected, boolean isCompact, boolean isExpanded, boolean isInteractive, Location location, boolean isHighlighted, Function0 titleContent, Function0 subtitleContent, Function0 iconContent, Function0 actionContent, Function0 badgeContent, Function0 footerContent, Function0 summaryContent, Function0 detailContent, Function0 leadingContent, Function0 trailingContent, Function0 overlayContent, Function0 backgroundContent, Function0 foregroundContent, Function0 prefixContent, Function0 suffixContent, Function0 emptyContent, Function1 primaryStyle, Function1 secondaryStyle, Function1 tertiaryStyle, Function1 headerStyle, Function1 bodyStyle, Function1 captionStyle, Function1 labelStyle, Function1 hintStyle, Function1 errorStyle, Function1 warningStyle, Function1 successStyle, Function0 startContent, Function0 endContent, Function2 onAction, int marker) {
        this.tag = 1;
        this.loadState = loadState;
        this.header = header;
        this.config = config;
        this.lastUpdated = lastUpdated;
        this.dataState = dataState;
        this.items = items;
        this.sections = sections;
        this.filters = filters;
        this.query = query;
        this.tags = tags;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isCompact = isCompact;
        this.isExpanded = isExpanded;
        this.isInteractive = isInteractive;
        this.location = location;
        this.isHighlighted = isHighlighted;
        this.titleContent = titleContent;
        this.subtitleContent = subtitleContent;
        this.iconContent = iconContent;
        this.actionContent = actionContent;
        this.badgeContent = badgeContent;
        this.footerContent = footerContent;
        this.summaryContent = summaryContent;
        this.detailContent = detailContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.overlayContent = overlayContent;
        this.backgroundContent = backgroundContent;
        this.foregroundContent = foregroundContent;
        this.prefixContent = prefixContent;
        this.suffixContent = suffixContent;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.tertiaryStyle = tertiaryStyle;
        this.headerStyle = headerStyle;
        this.bodyStyle = bodyStyle;
        this.captionStyle = captionStyle;
        this.labelStyle = labelStyle;
        this.hintStyle = hintStyle;
        this.errorStyle = errorStyle;
        this.warningStyle = warningStyle;
        this.successStyle = successStyle;
        this.emptyContent = emptyContent;
        this.startContent = startContent;
        this.endContent = endContent;
        this.onAction = onAction;
    }

    /**
     * Body form (tag 0), whose parameter order follows the StopDetailsContent call: emptyContent
     * after successStyle, then startContent and onAction, and endContent last.
     */
    public ComposeContentWrapper(EventChannel loadState, StopDetailsData2 header, RowSection config, Long lastUpdated, EventChannel dataState, List items, List sections, List filters, String query, List tags, boolean isEnabled, boolean isSelected, boolean isCompact, boolean isExpanded, boolean isInteractive, Location location, boolean isHighlighted, Function0 titleContent, Function0 subtitleContent, Function0 iconContent, Function0 actionContent, Function0 badgeContent, Function0 footerContent, Function0 summaryContent, Function0 detailContent, Function0 leadingContent, Function0 trailingContent, Function0 overlayContent, Function0 backgroundContent, Function0 foregroundContent, Function0 prefixContent, Function0 suffixContent, Function1 primaryStyle, Function1 secondaryStyle, Function1 tertiaryStyle, Function1 headerStyle, Function1 bodyStyle, Function1 captionStyle, Function1 labelStyle, Function1 hintStyle, Function1 errorStyle, Function1 warningStyle, Function1 successStyle, Function0 emptyContent, Function0 startContent, Function2 onAction, Function0 endContent) {
        this.tag = 0;
        this.loadState = loadState;
        this.header = header;
        this.config = config;
        this.lastUpdated = lastUpdated;
        this.dataState = dataState;
        this.items = items;
        this.sections = sections;
        this.filters = filters;
        this.query = query;
        this.tags = tags;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isCompact = isCompact;
        this.isExpanded = isExpanded;
        this.isInteractive = isInteractive;
        this.location = location;
        this.isHighlighted = isHighlighted;
        this.titleContent = titleContent;
        this.subtitleContent = subtitleContent;
        this.iconContent = iconContent;
        this.actionContent = actionContent;
        this.badgeContent = badgeContent;
        this.footerContent = footerContent;
        this.summaryContent = summaryContent;
        this.detailContent = detailContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.overlayContent = overlayContent;
        this.backgroundContent = backgroundContent;
        this.foregroundContent = foregroundContent;
        this.prefixContent = prefixContent;
        this.suffixContent = suffixContent;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.tertiaryStyle = tertiaryStyle;
        this.headerStyle = headerStyle;
        this.bodyStyle = bodyStyle;
        this.captionStyle = captionStyle;
        this.labelStyle = labelStyle;
        this.hintStyle = hintStyle;
        this.errorStyle = errorStyle;
        this.warningStyle = warningStyle;
        this.successStyle = successStyle;
        this.emptyContent = emptyContent;
        this.startContent = startContent;
        this.onAction = onAction;
        this.endContent = endContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 0: {
                // These four node setters are applied to the box node built in the loading and
                // error branches below.
                Function2 setModifier = NodeSetters.setModifier;
                Function2 setCompositeKeyHash = NodeSetters.setKeyHash;
                Function2 setLocalMap = NodeSetters.setLocalMap;
                Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Both boxes center their single child with this alignment.
                Alignment alignment = CoroutineKeys.center;
                // Compose skip check: when the two low bits of changed equal 2, false is passed
                // and the composer may skip; a changed value of 0 or 1 passes true and forces a
                // run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    EventChannel loadState = this.loadState;
                    // Data takes priority, so the content is shown even while a reload runs or an
                    // earlier error is still set.
                    if (loadState.hasData()) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between data, loading, error and empty replaces the previous
                        // branch's slots instead of reusing them.
                        composer.startReplaceGroup(-1446475825);
                        StopDetailsData2 header = this.header;
                        // Throws NullPointerException if header is null even though loadState
                        // reports data.
                        header.getClass();
                        // The trailing constant is passed as the changed mask; it is not derived
                        // from the incoming changed value.
                        ComposeUtils4.StopDetailsContent(header, this.config, this.lastUpdated, this.dataState, this.items, this.sections, this.filters, this.query, this.tags, this.isEnabled, this.isSelected, this.isCompact, this.isExpanded, this.isInteractive, this.location, this.isHighlighted, this.titleContent, this.subtitleContent, this.iconContent, this.actionContent, this.badgeContent, this.footerContent, this.summaryContent, this.detailContent, this.leadingContent, this.trailingContent, this.overlayContent, this.backgroundContent, this.foregroundContent, this.prefixContent, this.suffixContent, this.primaryStyle, this.secondaryStyle, this.tertiaryStyle, this.headerStyle, this.bodyStyle, this.captionStyle, this.labelStyle, this.hintStyle, this.errorStyle, this.warningStyle, this.successStyle, this.emptyContent, this.startContent, this.onAction, composer, 72);
                        composer.endReplaceGroup();
                    } else {
                        // Loading is tested before the error value, so an error left over from an
                        // earlier attempt stays hidden while a load is running.
                        boolean loading = loadState.isLoading();
                        Function0 nodeFactory = NodeSetters.nodeFactory;
                        if (loading) {
                            composer.startReplaceGroup(-1443551626);
                            // The scroll position starts at 0 and is remembered inside this
                            // branch's group, so it resets after leaving and re-entering the
                            // branch.
                            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
                            // fillMaxSize comes first so the scroll area spans all available
                            // space, and scrollbar is given the same scrollState so it follows
                            // that scroll offset.
                            Modifier modifier = ScrollModifiers.scrollbar(ScrollKt.verticalScroll(ListUtils.fillMaxSize(Modifier.Companion), scrollState, true, null, false), scrollState);
                            // The false argument keeps minimum constraints from passing to the
                            // child, so the child keeps its own size while being centered.
                            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                            // The 64-bit composite key hash is folded into an int with
                            // Long.hashCode before it is stored on the node.
                            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            // Composed modifier parts are resolved against this composer before
                            // the modifier is set on the node.
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                            ComposeUiNode.Companion.getClass();
                            // A new node is created only during first insertion; on recomposition
                            // the existing node is reused and only updated by the setters.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }

                            // Setters run in the order Compose's own Layout uses: measure policy,
                            // composition locals and key hash, then afterKeyHash, and the modifier
                            // last.
                            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
                            NodeUpdater.set(setLocalMap, composer, localMap);
                            NodeUpdater.set(setCompositeKeyHash, composer, compositeKeyHash);
                            NodeUpdater.afterKeyHash(composer);
                            NodeUpdater.set(setModifier, composer, materialized);
                            // The loading indicator is the box's only child.
                            ButtonUtils.loadingIndicator(null, 0.0F, 0.0F, composer, 0, 7);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (loadState.error.getValue() != null) {
                            // Repeats the loading branch's box setup with the same modifier,
                            // alignment and setters; only the child differs.
                            composer.startReplaceGroup(-1443083650);
                            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
                            Modifier modifier = ScrollModifiers.scrollbar(ScrollKt.verticalScroll(ListUtils.fillMaxSize(Modifier.Companion), scrollState, true, null, false), scrollState);
                            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }

                            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
                            NodeUpdater.set(setLocalMap, composer, localMap);
                            NodeUpdater.set(setCompositeKeyHash, composer, compositeKeyHash);
                            NodeUpdater.afterKeyHash(composer);
                            NodeUpdater.set(setModifier, composer, materialized);
                            // Shows the content_wrapper_title string with endContent as its
                            // action, the only use of endContent in tag 0.
                            ButtonUtils.errorMessage(null, StringResources.stringResource(R.string.content_wrapper_title, composer), this.endContent, composer, 0, 1);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // An empty group for the state with no data, no load and no error
                            // keeps the group structure consistent while drawing nothing.
                            composer.startReplaceGroup(-1442521155);
                            composer.endReplaceGroup();
                        }
                    }
                } else {
                    // Skipping leaves the previously composed children in place.
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Restart path: Compose calls this to recompose StopDetailsWrapper on its own, reusing
            // every argument captured at construction.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed value is only null-checked; a fixed mask passed through
                // updateChangedFlags is used instead.
                int changed = RecomposeScopeImplKt.updateChangedFlags(577);
                // Here emptyContent comes before primaryStyle, matching the tag-1 constructor's
                // order.
                ComposeUtils4.StopDetailsWrapper(this.loadState, this.header, this.config, this.lastUpdated, this.dataState, this.items, this.sections, this.filters, this.query, this.tags, this.isEnabled, this.isSelected, this.isCompact, this.isExpanded, this.isInteractive, this.location, this.isHighlighted, this.titleContent, this.subtitleContent, this.iconContent, this.actionContent, this.badgeContent, this.footerContent, this.summaryContent, this.detailContent, this.leadingContent, this.trailingContent, this.overlayContent, this.backgroundContent, this.foregroundContent, this.prefixContent, this.suffixContent, this.emptyContent, this.primaryStyle, this.secondaryStyle, this.tertiaryStyle, this.headerStyle, this.bodyStyle, this.captionStyle, this.labelStyle, this.hintStyle, this.errorStyle, this.warningStyle, this.successStyle, this.startContent, this.endContent, this.onAction, composer, changed);
                return unit;
            }
        }
    }
}
