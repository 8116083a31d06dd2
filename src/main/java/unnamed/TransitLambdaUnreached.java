/*
 * Runs one of several bodies chosen by the kind byte, all reading the shared items list. Kinds 0
 * and 3 hand items to list composables. Kind 1 emits one layout node per content lambda. Kind 2
 * builds a column holding a tab row and a horizontal pager that share remembered pager and index
 * state. Every other kind searches a text for the earliest occurrence of any string in items, from
 * a start index on.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.LayoutNode;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import transit.model.Stop;
import androidx.compose.ui.ComposedModifierKt;

/**
 * The kinds of TransitLambda that nothing the program runs builds (0-3 and above 4: pager, tabs and list bodies of
 * other screens, and a search of several strings in a text), moved verbatim; kept out of the build
 * (build/excluded.txt, README).
 */
abstract class TransitLambdaUnreached {
    /**
     * Kinds 0 to 3 each have their own case; every other value falls through to the text search in
     * the default branch.
     */
    public byte kind;
    /**
     * Read as content lambdas in kind 1, as pages in kind 2 and as candidate strings in the
     * default branch; kinds 0 and 3 pass it on whole.
     */
    public List items;

    /**
     * The arguments mean different things by kind: for kinds 0 to 3, o is the Composer, o1 the
     * changed-flags Integer and the result Unit; for the default kind, o is the text, o1 the start
     * index and the result a Pair of match index and length, or null.
     */
    final Object invokeUnreached(Object o, Object o1) {
        byte kind = this.kind;
        // Passed straight to the list in kind 0, and used as the base of the box modifier in kind
        // 2.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Stays null unless the search finds a match, and is also what the two collection error
        // paths return.
        Pair result = null;
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                ItemListComposables.itemList(modifier, items, composer, AppUtils.interleaveBits(385));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                // shouldExecute gets whether the low two bits of changed differ from 2, plus bit
                // 0; when it returns false, skipToGroupEnd skips the body so the composer's group
                // stays balanced.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int size = ((Collection) items).size();
                    // One node per entry, in list order; an empty list emits no node.
                    for (int i = 0; i < size; i++) {
                        Function2 content = (Function2) items.get(i);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = NodeSetters.nodeFactory;
                        composer.startReusableNode();
                        // While inserting, a fresh node comes from the factory; otherwise the node
                        // already at this position is reused, so every startReusableNode needs its
                        // endNode.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Integer integer = hashCode;
                        NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, integer);
                        // Invoked with changed 0 between startReusableNode and endNode, so
                        // whatever the lambda emits becomes this node's children.
                        content.invoke(composer, 0);
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The same fill-max-size modifier is reused as the pager's modifier further
                    // down.
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillElement);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 layoutNodeFactory = NodeSetters.nodeFactory;
                    if (inserting) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocalMap = NodeSetters.setLocalMap;
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    Integer integer = hashCode;
                    Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    NodeUpdater.set(setCompositeKeyHash, composer, integer);
                    // applyPending runs after the measure policy, locals and key hash are queued
                    // and before the modifier is set, so the modifier goes onto a node already
                    // holding them.
                    NodeUpdater.applyPending(composer);
                    Function2 setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    // Each rememberedValue call reads the next slot, so these calls must come in
                    // the same order on every composition. EMPTY marks a slot never written, which
                    // is how each value is created only once.
                    Object scopeValue = composer.rememberedValue();
                    EmptyValue empty = ComposerCompanion.EMPTY;
                    if (scopeValue == empty) {
                        // The scope is created once and later captured by the tab row lambda.
                        scopeValue = FeedState.rememberScope(composer);
                        composer.updateRememberedValue(scopeValue);
                    }
                    CoroutineScope scope = (CoroutineScope) scopeValue;
                    List pages = this.items;
                    // When pages differ from the last composition, the page-count lambda is
                    // rebuilt so the pager sees the new count.
                    boolean pagesChanged = composer.changed(pages);
                    Object pageCountValue = composer.rememberedValue();
                    if (pagesChanged || pageCountValue == empty) {
                        pageCountValue = new ListLambda(pages, (byte) 3);
                        composer.updateRememberedValue(pageCountValue);
                    }
                    // The pager starts on page 0 and reads its page count through the remembered
                    // lambda.
                    PagerState pager = PagerStates.remember(0, (Function0) pageCountValue, composer, 2);
                    Object derivedValue = composer.rememberedValue();
                    if (derivedValue == empty) {
                        // Created once over the pager. Both int states below are seeded from its
                        // value only on first composition and are not reseeded when it changes.
                        derivedValue = SnapshotStateKt.derivedStateOf(new DerivedLambda(pager, (byte) 2));
                        composer.updateRememberedValue(derivedValue);
                    }
                    State derivedState = (State) derivedValue;
                    Object firstStateValue = composer.rememberedValue();
                    if (firstStateValue == empty) {
                        int initial = ComposeHelpers.readInt(derivedState);
                        MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(initial);
                        composer.updateRememberedValue(state);
                        firstStateValue = state;
                    }
                    MutableIntState firstState = (MutableIntState) firstStateValue;
                    Object secondStateValue = composer.rememberedValue();
                    if (secondStateValue == empty) {
                        int initial = ComposeHelpers.readInt(derivedState);
                        MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(initial);
                        composer.updateRememberedValue(state);
                        secondStateValue = state;
                    }
                    MutableIntState secondState = (MutableIntState) secondStateValue;
                    // The progress value goes to launchedEffect along with the effect lambda.
                    Float progress = pager.getProgress();
                    // A different pager instance rebuilds the effect lambda, so it always holds
                    // the current pager together with the two int states.
                    boolean pagerChanged = composer.changedInstance(pager);
                    Object effectValue = composer.rememberedValue();
                    if (pagerChanged || effectValue == empty) {
                        effectValue = new PageSyncLambda(pager, firstState, secondState, null, (byte) 0);
                        composer.updateRememberedValue(effectValue);
                    }
                    FeedState.launchedEffect((Function2) effectValue, composer, progress);
                    // The tab row's content lambda captures the pages, derived state, pager, both
                    // int states and the scope, so the tabs and the pager work on the same state.
                    PagerTabs.tabRow(null, null, 0L, 0L, 2.0F,
                            UtilityHelpers.composableLambda(149594901, new TabsLambda(pages, derivedState, pager, firstState, secondState, scope, (byte) 2), composer), composer, 1769472, 31);
                    // The box fills the width and takes weight 1 inside the column, so it gets the
                    // height left below the tab row.
                    Modifier boxModifier = ModifierWrappers.fillMaxWidth(modifier, 1.0F).then(new WeightElement(1.0F, true));
                    BoxPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedBoxModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    // The box node opens before the column's node is closed, which nests it inside
                    // the column.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(setLocalMap, composer, boxLocalMap);
                    NodeHelpers.setKeyHash(boxHashCode, composer, setCompositeKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, materializedBoxModifier);
                    // New pages rebuild the key lambda, so page keys follow the current list.
                    boolean pagesChangedForKey = composer.changed(pages);
                    Object keyValue = composer.rememberedValue();
                    if (pagesChangedForKey || keyValue == empty) {
                        keyValue = new KeyLambda(pages, (byte) 10);
                        composer.updateRememberedValue(keyValue);
                    }
                    Function1 pageKey = (Function1) keyValue;
                    // The pager sits inside the box and shares the remembered pager state; its
                    // page content lambda captures the pages.
                    Pagers.horizontalPager(5, 1597488, 15276, null, UtilityHelpers.composableLambda(-288551318, new PageContentLambda(pages, (byte) 6), composer), null, pageKey, composer,
                            null, fillElement, null, null, pager, null, false);
                    // The first endNode closes the box and the second closes the column; dropping
                    // or reordering either unbalances the node tree.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // Mirrors kind 0 for the items-content composable, with its own flags value.
                ComposeHelpers.itemsContent(items, composer, AppUtils.interleaveBits(49));
                return unit;
            }
            default: {
                // Finds the first of the strings occurring in the text from the start index on,
                // returning its index and length.
                CharSequence text = (CharSequence) o;
                int startIndex = (Integer) o1;
                // A null text throws a NullPointerException here, before any search.
                text.getClass();
                Collection strings = (Collection) items;
                Pair match;
                search: {
                    // An empty collection does not take this path; it goes to the scan below,
                    // which finds nothing at any position and yields null.
                    if (strings.size() == 1) {
                        Iterable iterable = (Iterable) strings;
                        Object single;
                        if (iterable instanceof List) {
                            // Because size() was 1, the error paths in the non-List branch run
                            // only if iterating the collection disagrees with its size; both
                            // return null.
                            single = CollectionUtils.single((List) iterable);
                        } else {
                            Iterator iterator = iterable.iterator();
                            if (!iterator.hasNext()) {
                                ExceptionHelpers.noSuchElement("Collection is empty.");
                                return result;
                            }
                            single = iterator.next();
                            if (iterator.hasNext()) {
                                ErrorReporter.fail("Collection has more than one element.");
                                return result;
                            }
                        }
                        String string = (String) single;
                        // A negative index means no occurrence, which leaves match null and the
                        // method returns null.
                        int indexOf = StringSearch.indexOf(text, string, startIndex, false, 4);
                        if (indexOf >= 0) {
                            Integer integer = indexOf;
                            match = new Pair(integer, string);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0. The positions run from the start to
                        // text.length() with step 1, so the end position itself is also tried; for
                        // a String text, only an empty candidate can match there.
                        IntProgressionBase indices = new IntSpan(startIndex = startIndex < 0 ? 0 : startIndex, text.length(), 1);
                        // String texts use String.regionMatches; any other CharSequence goes
                        // through StringHelpers.regionMatches with the same per-position loop.
                        boolean isString = text instanceof String;
                        int step = indices.step;
                        int last = indices.last;
                        if (isString) {
                            // Fails when the start lies past the last position, for example start
                            // 5 on a 3-character text, giving null without any comparison.
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    // At each position the candidates are tried in iteration
                                    // order, so the earliest position wins first and collection
                                    // order breaks ties. For example, text "xab" with ["b", "ab"]
                                    // from 0 finds nothing at 0 and then "ab" at 1.
                                    Iterator iterator = ((Iterable) strings).iterator();
                                    Object found;
                                    String candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                        candidate = (String) found;
                                    } while (!candidate.regionMatches(0, (String) text, startIndex, candidate.length()));
                                    String matched = (String) found;
                                    if (matched != null) {
                                        Integer integer = startIndex;
                                        match = new Pair(integer, matched);
                                        break search;
                                    }
                                    // The last position is tested before this check, so the loop
                                    // ends only after every position has been tried.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator iterator = ((Iterable) strings).iterator();
                                Object found;
                                String candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                    candidate = (String) found;
                                } while (!StringHelpers.regionMatches(candidate, 0, text, startIndex, candidate.length(), false));
                                String matched = (String) found;
                                if (matched != null) {
                                    Integer integer = startIndex;
                                    match = new Pair(integer, matched);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // Turns the (index, matched string) pair into (index, length); the "xab" example
                // gives (1, 2).
                if (match != null) {
                    Object index = match.first;
                    Integer length = ((String) match.second).length();
                    result = new Pair(index, length);
                }
                return result;
            }
        }
    }
}
