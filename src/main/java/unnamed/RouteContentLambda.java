/*
 * Builds the lazy-grid content for one route group, chosen by index. For each section of that
 * group it may add a header item. It then adds a run of tag items and a run of route items, and
 * after all sections it adds an optional footer item and a final end item. Item keys and content
 * lambdas are built from a running section position. The items builder's intervals and its change
 * flag are mutated directly.
 */
package unnamed;
import androidx.compose.foundation.lazy.grid.LazyGridInterval;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import android.content.Context;
import android.os.Bundle;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import transit.model.RouteCategory;

/**
 * One callback class with two bodies. Kind 0 attaches a fragment to a route container (split out to
 * RouteContentLambdaUnreached: nothing constructs it). Kind 1 adds route-category items to a lazy grid. The capture fields hold different types per kind, so the
 * casts in invoke must match the constructor that set them.
 */
public final class RouteContentLambda implements Function1 {
    // Selects which of the two bodies of invoke runs.
    public final byte kind;
    public final Object capture0;
    /**
     * Index into capture0's groups list of the group whose sections are emitted.
     */
    public final int index;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final Object capture5;
    public final Object capture6;
    public final State callbackState;

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        Object capture6 = this.capture6;
        Object capture5 = this.capture5;
        Object capture4 = this.capture4;
        Object capture3 = this.capture3;
        Object capture2 = this.capture2;
        Object capture1 = this.capture1;
        int index = this.index;
        Object capture0 = this.capture0;
        switch (kind) {
            // This is the only branch, so it runs whatever value kind holds.
            default: {
                RouteGroupList routeCategories = (RouteGroupList) capture0;
                RouteCategory routeCategory = (RouteCategory) capture1;
                RouteCategoryTranslator routeCategoryTranslator = (RouteCategoryTranslator) capture2;
                Set selection = (Set) capture3;
                String text = (String) capture4;
                Function1 callback = (Function1) capture5;
                Function1 callback2 = (Function1) capture6;
                LazyItemsBuilder itemsBuilder = (LazyItemsBuilder) o;
                RouteGroup routeCategoryGroup = (RouteGroup) routeCategories.groups.get(index);
                Iterator iterator = routeCategoryGroup.info.sections.iterator();
                // Section counter starting at 0. It feeds the header key and the key lambdas of
                // both runs, so each section's items get position-specific keys.
                int position = 0;
                while (iterator.hasNext()) {
                    int nextPosition = position + 1;
                    RouteSection routeCategoryEntry = (RouteSection) iterator.next();
                    // Only sections whose category differs from routeCategory get a header. With
                    // sections A and B and routeCategory B, only A gets a header, at position 0.
                    if (!routeCategoryEntry.category.equals(routeCategory)) {
                        LazyItemsBuilder.addItem(itemsBuilder, HashUtil.concat(position, "header-"), new ByteWrapper((byte) 23), new ComposableLambdaImpl(1071431358, true, new RouteHeaderLambda(routeCategoryEntry, routeCategoryTranslator, position, (byte) 0)), 4);
                    }
                    List list = routeCategoryEntry.tags;
                    // The tag run supplies a key lambda, a content-type lambda, a per-list holder
                    // and the composable item content, with one item per tag.
                    LazyGridInterval lazyItems = new LazyGridInterval(new ClickLambda(new IndexKeyLambda(position, (byte) 1), list, (byte) 12), new ItemContentTypeLambda(new ContentTypeKey((byte) 20), list, (byte) 10), new ContentTypeHolder(list, (byte) 19), (Function4) new ComposableLambdaImpl(-1942245546, true, new RouteItemLambda(list, routeCategoryEntry, (byte) 0)));
                    MutableIntervalList touchTarget = itemsBuilder.intervals;
                    touchTarget.addInterval(list.size(), lazyItems);
                    // Raising the flag after adding the interval marks the builder's interval list
                    // as changed. The route interval added next relies on the flag already being
                    // set.
                    itemsBuilder.intervalsChanged = true;
                    List list2 = routeCategoryEntry.routes;
                    // Route items use the builder's default content type, and their content
                    // receives the selection, category, text, both callbacks and callbackState.
                    touchTarget.addInterval(list2.size(), new LazyGridInterval(new ClickLambda(new ActionFunction(position, (byte) 7), list2, (byte) 11), LazyItemsBuilder.defaultContentType, new ContentTypeHolder(list2, (byte) 18), (Function4) new ComposableLambdaImpl(-1117249557, true, new RouteGroupLambda(list2, selection, routeCategory, text, callback, callback2, this.callbackState, (byte) 0))));
                    position = nextPosition;
                }
                if (routeCategoryGroup.hasFooter()) {
                    LazyItemsBuilder.addItem(itemsBuilder, null, new ByteWrapper((byte) 24), MapContent.footerContent, 5);
                }
                // The end item is appended on every call, after the optional footer, even when the
                // group has no sections.
                LazyItemsBuilder.addItem(itemsBuilder, null, new ByteWrapper((byte) 25), MapContent.endContent, 5);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 1 and fills the captures in the order that the default branch casts them back.
     */
    public RouteContentLambda(RouteGroupList routeCategories, int index, RouteCategory routeCategory, RouteCategoryTranslator routeCategoryTranslator, Set selection, String text, Function1 callback, Function1 callback2, State callbackState) {
        this.kind = 1;
        this.capture0 = routeCategories;
        this.index = index;
        this.capture1 = routeCategory;
        this.capture2 = routeCategoryTranslator;
        this.capture3 = selection;
        this.capture4 = text;
        this.capture5 = callback;
        this.capture6 = callback2;
        this.callbackState = callbackState;
    }
}
