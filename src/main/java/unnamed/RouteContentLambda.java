package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Bundle;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import transit.model.RouteCategory;

/**
 * One callback class with two bodies. Kind 0 attaches a fragment to a route container. Kind 1 adds
 * route-category items to a lazy list. The capture fields hold different types per kind, so the
 * casts in invoke must match the constructor that set them.
 */
public final class RouteContentLambda implements Function1 {
    // Selects which of the two bodies of invoke runs.
    public final byte kind;
    public final Object capture0;
    public final int index;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final Object capture5;
    public final Object capture6;
    public final ThemeSettings callbackState;

    public RouteContentLambda(HostFragmentManager fragmentManager, RouteContainer routeContainer, Context context, Class fragmentClass, ThemeSettings callbackState, SavedStateHolder stateHolder, Bundle arguments, int index, Lifecycle.State maxState) {
        // The capture slots hold, in order: manager, container, context, fragment class, state
        // holder, arguments, max state.
        this.kind = 0;
        this.capture0 = fragmentManager;
        this.capture1 = routeContainer;
        this.capture2 = context;
        this.capture3 = fragmentClass;
        this.callbackState = callbackState;
        this.capture4 = stateHolder;
        this.capture5 = arguments;
        this.index = index;
        this.capture6 = maxState;
    }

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
            case 0: {
                HostFragmentManager fragmentManager = (HostFragmentManager) capture0;
                RouteContainer routeContainer = (RouteContainer) capture1;
                Context context = (Context) capture2;
                Class fragmentClass = (Class) capture3;
                SavedStateHolder stateHolder = (SavedStateHolder) capture4;
                Bundle arguments = (Bundle) capture5;
                Lifecycle.State maxState = (Lifecycle.State) capture6;
                ScreenState screenState = (ScreenState) o;
                FlagHolder flagHolder = new FlagHolder();
                // A fragment already present in the container's id is reused, so a repeat call
                // adds no second one and only the attach and the callback run.
                ScreenFragment fragment = fragmentManager.findById(routeContainer.getTarget().getId());
                if (fragment == null) {
                    FragmentCreator creator = fragmentManager.getFactory();
                    context.getClassLoader();
                    fragment = creator.instantiate(fragmentClass.getName());
                    SavedValue savedValue = (SavedValue) stateHolder.state.getValue();
                    // A newly created fragment must not already have a manager. If it does, this
                    // fails and returns null.
                    if (fragment.manager != null) {
                        Errors.fail("Fragment already added");
                        return null;
                    }
                    Bundle savedState;
                    // The saved bundle is restored when the holder has one; otherwise the fragment
                    // starts with null state.
                    if (savedValue == null || (savedState = savedValue.bundle) == null) {
                        savedState = null;
                    }
                    fragment.savedState = savedState;
                    fragment.setArguments(arguments);
                    FragmentTransactionBuilder transaction = new FragmentTransactionBuilder(fragmentManager);
                    transaction.reorderingAllowed = true;
                    RouteTarget routeTarget = routeContainer.getTarget();
                    // The tag is the index as decimal text. Index 2 gives "2".
                    String tag = String.valueOf(index);
                    fragment.container = routeTarget;
                    fragment.inDynamicContainer = true;
                    transaction.addOperation(routeTarget.getId(), fragment, tag, 1);
                    // A max lifecycle is set only for CREATED or later. Lower states keep the
                    // transaction's default.
                    if (maxState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        transaction.setMaxLifecycle(fragment, maxState);
                    }
                    boolean stateSaved = fragmentManager.isStateSaved();
                    HostFragmentManager manager = transaction.manager;
                    // If the manager's state is already saved, flagHolder is set and a listener is
                    // registered before the run with true. Both branches reject a transaction
                    // already marked for the back stack and clear allowAddToBackStack first.
                    if (stateSaved) {
                        flagHolder.value = true;
                        fragment.listeners.add(new FragmentAddedListener(flagHolder, fragment, (byte) 0));
                        if (transaction.addToBackStack) {
                            Errors.fail("This transaction is already being added to the back stack");
                            return null;
                        }
                        transaction.allowAddToBackStack = false;
                        manager.runTransaction(transaction, true);
                    } else {
                        if (transaction.addToBackStack) {
                            Errors.fail("This transaction is already being added to the back stack");
                            return null;
                        }
                        transaction.allowAddToBackStack = false;
                        manager.runTransaction(transaction, false);
                    }
                }
                // This runs for both new and reused fragments. The current callback from
                // callbackState then receives the fragment.
                fragmentManager.attachContainer(routeContainer.getTarget());
                ((Function1) this.callbackState.getValue()).invoke(fragment);
                // The runner shares flagHolder, so it sees the value set in the saved-state
                // branch.
                return new FragmentTransactionRunner(fragmentManager, fragment, stateHolder, flagHolder);
            }
            default: {
                RouteCategories routeCategories = (RouteCategories) capture0;
                RouteCategory routeCategory = (RouteCategory) capture1;
                RouteCategoryTranslator routeCategoryTranslator = (RouteCategoryTranslator) capture2;
                Set selection = (Set) capture3;
                String text = (String) capture4;
                Function1 callback = (Function1) capture5;
                Function1 callback2 = (Function1) capture6;
                LazyItemsBuilder itemsBuilder = (LazyItemsBuilder) o;
                RouteCategoryGroup routeCategoryGroup = (RouteCategoryGroup) routeCategories.groups.get(index);
                Iterator iterator = routeCategoryGroup.content.entries.iterator();
                int position = 0;
                while (iterator.hasNext()) {
                    int nextPosition = position + 1;
                    RouteCategoryEntry routeCategoryEntry = (RouteCategoryEntry) iterator.next();
                    // Only entries whose category differs from routeCategory get a header row.
                    if (!routeCategoryEntry.category.equals(routeCategory)) {
                        // The key is built from position, so each header key is distinct within
                        // the group.
                        LazyItemsBuilder.addItem(itemsBuilder, StringHelper.concat(position, "header-"), new ByteWrapper((byte) 23), new ComposableBlock(1071431358, true, new RouteHeaderLambda(routeCategoryEntry, routeCategoryTranslator, position, (byte) 0)), 4);
                    }
                    List list = routeCategoryEntry.primaryItems;
                    // Primary items form one interval of list.size() rows and secondary items form
                    // a second. Both go into the same intervals, in this order.
                    LazyItems lazyItems = new LazyItems(new ClickLambda(new IndexKeyLambda(position, (byte) 1), list, (byte) 12), new ItemContentTypeLambda(new ContentTypeKey((byte) 20), list, (byte) 10), new ContentTypeHolder(list, (byte) 19), new ComposableBlock(-1942245546, true, new RouteItemLambda(list, routeCategoryEntry, (byte) 0)));
                    TouchTarget touchTarget = itemsBuilder.intervals;
                    touchTarget.add(list.size(), lazyItems);
                    itemsBuilder.intervalsChanged = true;
                    List list2 = routeCategoryEntry.secondaryItems;
                    touchTarget.add(list2.size(), new LazyItems(new ClickLambda(new ActionFunction(position, (byte) 7), list2, (byte) 11), LazyItemsBuilder.defaultContentType, new ContentTypeHolder(list2, (byte) 18), new ComposableBlock(-1117249557, true, new RouteGroupLambda(list2, selection, routeCategory, text, callback, callback2, this.callbackState, (byte) 0))));
                    // Position counts entries from 0 and feeds the header and item keys.
                    position = nextPosition;
                }
                // The footer is added only when the group has one. The end item is always appended
                // last.
                if (routeCategoryGroup.hasFooter()) {
                    LazyItemsBuilder.addItem(itemsBuilder, null, new ByteWrapper((byte) 24), MapContent.footerContent, 5);
                }
                LazyItemsBuilder.addItem(itemsBuilder, null, new ByteWrapper((byte) 25), MapContent.endContent, 5);
                return Unit.INSTANCE;
            }
        }
    }

    public RouteContentLambda(RouteCategories routeCategories, int index, RouteCategory routeCategory, RouteCategoryTranslator routeCategoryTranslator, Set selection, String text, Function1 callback, Function1 callback2, ThemeSettings callbackState) {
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
