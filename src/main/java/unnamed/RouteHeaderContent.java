/*
 * Composable body for one route entry. It emits a full-width column holding a clickable header
 * row, a box with the option panel, a divider and a details column. The header row shows the place
 * name, a status slot, the place icon and a distance label; the name is highlighted against the
 * query when one is given. One remembered boolean, created false on first composition, is shared
 * by the expand action, the panel, the dismiss action and the details content. Every
 * startReusableNode has a matching endNode, and remembered slots are read in a fixed order on each
 * pass.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.runtime.CompositionLocalMap;

import unnamed.outlined.CoreHelpers;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

import java.text.SimpleDateFormat;

import transit.model.Location;
import transit.model.Place;

public final class RouteHeaderContent implements Function2 {
	public final Function1 onSelect;
	public final RouteState routeState;
	public final String query;
	public final Location location;
	public final Function1 onFirstOption;
	public final Function1 onSecondOption;
	public final Function1 onThirdOption;
	public final boolean primaryFlag;
	public final boolean secondaryFlag;
	public final boolean tertiaryFlag;
	public final SimpleDateFormat dateFormat;
	public final TriInvoker extraContent;
	public final Function2 footerContent;

	public RouteHeaderContent(final Function1 onSelect, final RouteState routeState, final String query, final Location location, final Function1 onFirstOption, final Function1 onSecondOption, final Function1 onThirdOption, final boolean primaryFlag, final boolean secondaryFlag, final boolean tertiaryFlag, final SimpleDateFormat dateFormat, final TriInvoker extraContent, final Function2 footerContent) {
		this.onSelect = onSelect;
		this.routeState = routeState;
		this.query = query;
		this.location = location;
		this.onFirstOption = onFirstOption;
		this.onSecondOption = onSecondOption;
		this.onThirdOption = onThirdOption;
		this.primaryFlag = primaryFlag;
		this.secondaryFlag = secondaryFlag;
		this.tertiaryFlag = tertiaryFlag;
		this.dateFormat = dateFormat;
		this.extraContent = extraContent;
		this.footerContent = footerContent;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final RouteState routeState = this.routeState;
		final Place place = routeState.place;
		final Composer composer = (Composer) o;
		final int intValue = (Integer) o2;
		// The body runs unless the low two bits equal 2 and the composer allows skipping. A mask
		// of 2 may skip; masks of 0, 1 or 3 always run.
		if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
			final Modifier base = Modifier.Companion;
			final Modifier fullWidth = ModifierWrappers.fillMaxWidth(base, 1.0f);
			final Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
			final Alignment.Horizontal alignment = CoroutineKeys.horizontalDefault;
			final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
			final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			final Modifier resolved = Checks.resolve(composer, fullWidth);
			// Each node follows the same steps: start it, create it on first insertion or reuse
			// the existing one, then set the measure policy, composition locals, key hash and
			// modifier before any children.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(NodeSetters.nodeFactory);
			}
			else {
				composer.useNode();
			}
			NodeUpdater.set(CoreHelpers.setPolicy, composer, columnPolicy);
			NodeUpdater.set(CoreHelpers.setLocalMap, composer, localMap);
			NodeUpdater.set(CoreHelpers.setKeyHash, composer, keyHash);
			NodeUpdater.afterKeyHash(composer);
			NodeUpdater.set(CoreHelpers.setModifier, composer, resolved);
			// rememberedValue returns slots in call order, so these remember steps must keep their
			// order and must not become conditional. EmptyMarker.VALUE marks a new slot that still
			// has to be filled.
			Object expanded = composer.rememberedValue();
			final Object empty = EmptyMarker.VALUE;
			if (expanded == empty) {
				expanded = ComposeRuntimeKt.newState(Boolean.FALSE);
				composer.updateRememberedValue(expanded);
			}
			final Callbacks expandedState = (Callbacks) expanded;
			final ThemeSettings2 themeSettings = (ThemeSettings2) composer.consume(ComposeRuntimeKt.localThemeSettings);
			final Modifier rowBase = ModifierWrappers.fillMaxWidth(base, 1.0f);
			final boolean themeChanged = composer.changedInstance(themeSettings);
			Object expandAction = composer.rememberedValue();
			// The action is rebuilt when a different ThemeSettings2 instance arrives, so it never
			// keeps a stale theme. It also captures the shared expanded state.
			if (themeChanged || expandAction == empty) {
				expandAction = new SetTrueLambda(themeSettings, expandedState, (byte) 12);
				composer.updateRememberedValue(expandAction);
			}
			final Function0 action = (Function0) expandAction;
			final Function1 onSelect = this.onSelect;
			// The non-short-circuit | makes both change checks run on every pass, which keeps
			// their slot reads aligned. With ||, a true first check would skip the second.
			final boolean selectChanged = composer.changed(onSelect) | composer.changedInstance(routeState);
			Object selectAction = composer.rememberedValue();
			if (selectChanged || selectAction == empty) {
				selectAction = new RouteCallback(onSelect, routeState, (byte) 7);
				composer.updateRememberedValue(selectAction);
			}
			// The click modifier gets the expand action and the select action, and the clickable
			// area is then padded by 12, 12, 12 and 8.
			final Modifier rowConfig = Paddings.padding(ModifierWrappers.combinedClickable(rowBase, action, (Function0) selectAction), 12.0f, 12.0f, 12.0f, 8.0f);
			// Row children are spaced 6 apart.
			final MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new SpacedAlignedArrangement(6.0f, true, new Logger3((byte) 3)), CoroutineKeys.verticalDefault, composer, 54);
			final int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			final CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
			final Modifier rowResolved = Checks.resolve(composer, rowConfig);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(NodeSetters.nodeFactory);
			}
			else {
				composer.useNode();
			}
			NodeUpdater.set(CoreHelpers.setPolicy, composer, rowPolicy);
			NodeUpdater.set(CoreHelpers.setLocalMap, composer, rowLocalMap);
			NodeUpdater.setCompositeKeyHash(rowKeyHash, composer, NodeSetters.setKeyHash, composer);
			NodeUpdater.set(CoreHelpers.setModifier, composer, rowResolved);
			final String query = this.query;
			AnnotatedString title;
			// Highlighting applies only to a non-null, non-empty query. A query of null or ""
			// gives plain text with empty span lists.
			if (query != null && query.length() != 0) {
				// The two branches use different group keys, so their slot contents stay apart
				// when the query switches between empty and non-empty.
				composer.startReplaceGroup(-1174981277);
				final String name = place.getName();
				title = ComposeUtilsKt.highlight(((TextStyles) composer.consume(ThemeTokens.localTextStyles)).emphasis, name, query);
				composer.endReplaceGroup();
			}
			else {
				composer.startReplaceGroup(-1174976545);
				composer.endReplaceGroup();
				title = new AnnotatedString(place.getName(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
			}
			// Weight 1 with fill lets the title take all row width left over after the fixed-size
			// items.
			final FillWeight fillWeight = new FillWeight(1.0f, true);
			// Font size 15 and line height 19 are resolved through ThemeTokens for this composer,
			// and letter spacing is 0.
			final long fontSize = ThemeTokens.resolveSize(StatementEvaluator.fromInt(15), composer);
			final long lineHeight = ThemeTokens.resolveSize(StatementEvaluator.fromInt(19), composer);
			final long letterSpacing = StatementEvaluator.fromDouble(0.0);
			final TextWeight weight = TextWeight.preset;
			CardKt.text(title, fillWeight, ((TextStyles) composer.consume(ThemeTokens.localTextStyles)).body, fontSize, weight, letterSpacing, null, lineHeight, 0, false, 0, 0, null, null, null, composer, 12779520, 0, 260944);
			// When the status equals StatusDone.INSTANCE, a 16-size indicator is drawn. Otherwise
			// a 16-size spacer takes the same room, so the title width stays the same in both
			// states.
			if (UtilityHelpers.safeEquals(routeState.status(), StatusDone.INSTANCE)) {
				composer.startReplaceGroup(-2064008238);
				Progress.indicator(ModifierWrappers.size(base, 16.0f), 0L, 2.0f, 0L, 0, composer, 390, 26);
				composer.endReplaceGroup();
			}
			else {
				composer.startReplaceGroup(-2063788975);
				UiComponents.spacer(composer, ModifierWrappers.size(base, 16.0f));
				composer.endReplaceGroup();
			}
			UiHelpers2.placeIcon(base, LocationEvent.DEFAULT, routeState.place, CompassState.DEFAULT, composer, 3126);
			final Place destination = routeState.place;
			// The distance runs from the current location to this route's place.
			UtilityHelpers.drawDistanceLabel(null, this.location, destination, null, composer, 0, 9);
			// Closes the header row. The box and details column that follow are siblings inside
			// the outer column.
			composer.endNode();
			final Modifier boxBase = ModifierWrappers.fillMaxWidth(base, 1.0f);
			final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(CoroutineKeys.boxDefault, false);
			final int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			final CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
			final Modifier boxResolved = Checks.resolve(composer, boxBase);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(NodeSetters.nodeFactory);
			}
			else {
				composer.useNode();
			}
			NodeUpdater.set(CoreHelpers.setPolicy, composer, boxPolicy);
			NodeUpdater.set(CoreHelpers.setLocalMap, composer, boxLocalMap);
			NodeUpdater.setCompositeKeyHash(boxKeyHash, composer, NodeSetters.setKeyHash, composer);
			NodeUpdater.set(CoreHelpers.setModifier, composer, boxResolved);
			// Reading the state here ties this composition to it, so toggling the flag recomposes
			// the panel.
			final boolean booleanValue = (Boolean) expandedState.getValue();
			// Each of the four callbacks is rebuilt only when its own handler or the routeState
			// instance changes. Each RouteCallback gets its own tag, 0 to 3.
			final boolean selectChanged2 = composer.changed(onSelect) | composer.changedInstance(routeState);
			Object selectCallback = composer.rememberedValue();
			if (selectChanged2 || selectCallback == empty) {
				selectCallback = new RouteCallback(onSelect, routeState, (byte) 0);
				composer.updateRememberedValue(selectCallback);
			}
			final Function0 selectItem = (Function0) selectCallback;
			final Function1 onFirstOption = this.onFirstOption;
			final boolean firstChanged = composer.changed(onFirstOption) | composer.changedInstance(routeState);
			Object firstCallback = composer.rememberedValue();
			if (firstChanged || firstCallback == empty) {
				firstCallback = new RouteCallback(onFirstOption, routeState, (byte) 1);
				composer.updateRememberedValue(firstCallback);
			}
			final Function0 firstItem = (Function0) firstCallback;
			final Function1 onSecondOption = this.onSecondOption;
			final boolean secondChanged = composer.changed(onSecondOption) | composer.changedInstance(routeState);
			Object secondCallback = composer.rememberedValue();
			if (secondChanged || secondCallback == empty) {
				secondCallback = new RouteCallback(onSecondOption, routeState, (byte) 2);
				composer.updateRememberedValue(secondCallback);
			}
			final Function0 secondItem = (Function0) secondCallback;
			final Function1 onThirdOption = this.onThirdOption;
			final boolean thirdChanged = composer.changed(onThirdOption) | composer.changedInstance(routeState);
			Object thirdCallback = composer.rememberedValue();
			if (thirdChanged || thirdCallback == empty) {
				thirdCallback = new RouteCallback(onThirdOption, routeState, (byte) 3);
				composer.updateRememberedValue(thirdCallback);
			}
			final Function0 thirdItem = (Function0) thirdCallback;
			// Created only once, because it captures nothing but the remembered expanded state,
			// which keeps the same object for this composition.
			Object dismissCallback = composer.rememberedValue();
			if (dismissCallback == empty) {
				dismissCallback = new StateLambda(expandedState, (byte) 10);
				composer.updateRememberedValue(dismissCallback);
			}
			// The panel gets the current expanded flag and the five actions. Its dismiss action
			// holds the same state as the header's expand action.
			ThemedPanel.render(booleanValue, routeState, selectItem, firstItem, secondItem, thirdItem, (Function0) dismissCallback, composer, 1572928);
			composer.endNode();
			ScaffoldUtils.divider(Paddings.paddingXYWithMask(base, 12.0f, 0.0f, 2), 0L, 0.0f, composer, 6, 14);
			final Modifier detailsConfig = Paddings.paddingWithMask(ModifierWrappers.fillMaxWidth(base, 1.0f), 0.0f, 4.0f, 0.0f, 2.0f, 5);
			final MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
			final int detailsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			final CompositionLocalMap detailsLocalMap = composer.getCurrentCompositionLocalMap();
			final Modifier detailsResolved = Checks.resolve(composer, detailsConfig);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(NodeSetters.nodeFactory);
			}
			else {
				composer.useNode();
			}
			NodeUpdater.set(CoreHelpers.setPolicy, composer, detailsPolicy);
			NodeUpdater.set(CoreHelpers.setLocalMap, composer, detailsLocalMap);
			NodeUpdater.setCompositeKeyHash(detailsKeyHash, composer, NodeSetters.setKeyHash, composer);
			NodeUpdater.set(CoreHelpers.setModifier, composer, detailsResolved);
			// The details content gets the flags, date format, every handler, the extra and footer
			// slots and the same expanded state, so it can read or change the header's expand
			// flag.
			ComposeUtils5.content(UtilityHelpers.composableLambda(-1478823480, new ContentRenderer(this.primaryFlag, routeState, themeSettings, onSelect, query, this.secondaryFlag, this.tertiaryFlag, this.dateFormat, onFirstOption, onSecondOption, onThirdOption, this.extraContent, this.footerContent, expandedState), composer), composer, 6);
			// The first endNode closes the details column and the second closes the outer column
			// opened at the top.
			composer.endNode();
			composer.endNode();
		}
		else {
			// On a skip, the earlier output for this group is kept as it was.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
