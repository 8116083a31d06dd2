/*
 * Acts as a two-argument callback whose behaviour is picked by the type byte given at
 * construction, with arg1 and arg2 holding a captured host object and a second value. In the
 * screen cases, invoke takes a Composer and a changed-flags Integer and reads the current state
 * from a lazily created view model. It builds or reuses click and event callbacks through the
 * composer's remembered slots, then hands everything to one content function for that screen.
 * Every shown branch returns Unit.INSTANCE, and any type byte other than 2, 8, 9, 10 or 11 runs
 * the default branch.
 */
package unnamed;

import kotlin.Lazy;

import hu.torsalor.menetrend.api.data.PackageSelector;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import hu.torsalor.menetrend.ui.secondary.appwidget.promo.WidgetPromoActivity;
import hu.torsalor.menetrend.ui.secondary.updates.UpdateActivity;

import java.util.Comparator;
import java.util.List;

/**
 * Holds one of several captured callbacks, chosen by type. arg1 and arg2 are the captured values,
 * and p0 and p1 mean different things in each case. Most cases take a UiComposer in p0 and a
 * changed-flags Integer in p1, and return Unit.INSTANCE. Case 4 takes RequestQueues and a
 * Context instead. Case 12 compares two TrackedVehicle values and returns an int.
 */
public final class ScreenContentLambda4 implements Function2 {
    /**
     * Selects the branch in invoke; the value is fixed for the object's lifetime.
     */
    public final byte type;
    /**
     * The captured host object: a fragment or activity in the screen cases, or an UpdateData in
     * case 9.
     */
    public final Object arg1;
    /**
     * The second captured value: a Lazy view model in the screen cases, or the Function0 passed to
     * the status row in case 9.
     */
    public final Object arg2;

    /**
     * Stores the three values as given; nothing here checks that the captured objects fit the type
     * byte.
     */
    public ScreenContentLambda4(Object obj, Object obj2, byte b) {
        this.type = b;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    /**
     * The int argument is not stored, so this builds the same object as the three-argument
     * constructor.
     */
    public ScreenContentLambda4(Object obj, Object obj2, int i, byte b) {
        this.type = b;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    /**
     * Every branch casts p0 to a Composer; p1 is unboxed as changed flags in every branch except
     * case 9, which ignores it.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        RowSection banner = null;
        PackedSize size = null;
        // The composer's marker for a remembered slot that has not been filled yet; each remember
        // block below compares against it with == to spot the first composition.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        int result = 0;
        Object obj = this.arg1;
        Object obj2 = this.arg2;
        // Each branch casts arg1, arg2 and p0 to the types its screen expects, so a type byte
        // paired with the wrong captured objects fails with ClassCastException.
        switch (this.type) {
            // Case 2: arg1 is a ComposeFragment and arg2 a Lazy TermsViewModel whose state gives
            // the boolean passed to termsContent.
            case 2: {
                ComposeFragment fragment = (ComposeFragment) obj;
                Lazy state = (Lazy) obj2;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // The body runs only when shouldExecute allows it. Its first argument is false
                // only when the low two bits of changed equal 2: changed = 6 (binary 110) gives 6
                // & 3 = 2, so false, while changed = 1 gives true. Bit 0 is passed as the second
                // argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The Lazy creates the view model on its first getValue call and returns that
                    // same instance afterwards; the state value itself is read again on every
                    // pass.
                    boolean visible = (Boolean) ((TermsViewModel) state.getValue()).state.getValue();
                    // A new TosAction is built only when the fragment differs from the last pass
                    // or the slot is still empty, and it is stored so later passes reuse the same
                    // instance. Remembered slots are matched by call order, so these three blocks
                    // must run in the same order on every pass.
                    boolean firstChanged = composer.changed(fragment);
                    Object firstAction = composer.rememberedValue();
                    if (firstChanged || firstAction == empty) {
                        firstAction = new TosAction(fragment, (byte) 0);
                        composer.updateRememberedValue(firstAction);
                    }
                    // The TosAction type bytes 0, 1 and 2 make the three callbacks differ even
                    // though they share the fragment.
                    boolean secondChanged = composer.changed(fragment);
                    Object secondAction = composer.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new TosAction(fragment, (byte) 1);
                        composer.updateRememberedValue(secondAction);
                    }
                    boolean thirdChanged = composer.changed(fragment);
                    Object thirdAction = composer.rememberedValue();
                    if (thirdChanged || thirdAction == empty) {
                        thirdAction = new TosAction(fragment, (byte) 2);
                        composer.updateRememberedValue(thirdAction);
                    }
                    AppHelpers4.termsContent(visible, (Function0) firstAction, (Function0) secondAction, (Function0) thirdAction,
                            composer, 0);
                } else {
                    // On a skipped pass the composer keeps what the previous pass produced for
                    // this group instead of rebuilding it.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // Case 8: arg1 is the UpdateActivity and arg2 a Lazy PackageUpdateViewModel.
                UpdateActivity activity = (UpdateActivity) obj;
                Lazy state = (Lazy) obj2;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                int screenId = UpdateActivity.SCREEN_ID;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A banner is built only when ads are enabled and the updates_banner entry
                    // exists; otherwise banner stays null and drawAdContent receives null.
                    if (AppHelper.shouldShowAds() && AppHelper.hasEntry("updates_banner")) {
                        // Each branch opens and closes a replaceable group under its own key, so
                        // switching between showing and hiding the banner replaces the group
                        // instead of mixing its slots.
                        composer.startReplaceableGroup(-1235631950);
                        banner = BannerSections.rememberBanner("updates_banner", ScreenSize.LARGE, 2, composer, 0);
                        composer.endReplaceableGroup();
                    } else {
                        // The empty group gives the no-banner path the same open and close
                        // structure as the banner path.
                        composer.startReplaceableGroup(-1235325454);
                        composer.endReplaceableGroup();
                    }
                    // Each value is read through state.getValue() separately; after the first call
                    // the Lazy returns the same view model every time.
                    UpdateData status = (UpdateData) ((PackageUpdateViewModel) state.getValue()).uiState.getValue();
                    String filter = (String) ((PackageUpdateViewModel) state.getValue()).filterText.getValue();
                    PackageSelector rows = ((PackageUpdateViewModel) state.getValue()).initialTarget;
                    boolean loading = (Boolean) ((PackageUpdateViewModel) state.getValue()).isRefreshing.getValue();
                    // ActivityAction types 1, 2 and 3 become the first three Function0 callbacks,
                    // and each is rebuilt only when the activity changes.
                    boolean firstChanged = composer.changed(activity);
                    Object firstAction = composer.rememberedValue();
                    if (firstChanged || firstAction == empty) {
                        firstAction = new ActivityAction(activity, (byte) 1);
                        composer.updateRememberedValue(firstAction);
                    }
                    boolean secondChanged = composer.changed(activity);
                    Object secondAction = composer.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new ActivityAction(activity, (byte) 2);
                        composer.updateRememberedValue(secondAction);
                    }
                    boolean thirdChanged = composer.changed(activity);
                    Object thirdAction = composer.rememberedValue();
                    if (thirdChanged || thirdAction == empty) {
                        thirdAction = new ActivityAction(activity, (byte) 3);
                        composer.updateRememberedValue(thirdAction);
                    }
                    // From here on, the callbacks are method references bound to the view model,
                    // so the view model instance is the key that composer.changed checks.
                    PackageUpdateViewModel filterChangedModel = (PackageUpdateViewModel) state.getValue();
                    boolean filterChangedChanged = composer.changed(filterChangedModel);
                    Object onFilterChanged = composer.rememberedValue();
                    if (filterChangedChanged || onFilterChanged == empty) {
                        // The reference records the receiver, its class, the method name and its
                        // JVM descriptor. The descriptor shows that handleFilterChanged takes one
                        // String and returns void, which is why the reference is passed on as a
                        // Function1.
                        ActionHandler2 reference = new ActionHandler2(1, filterChangedModel,
                                PackageUpdateViewModel.class, "handleFilterChanged",
                                "handleFilterChanged(Ljava/lang/String;)V", 0, (byte) 12);
                        composer.updateRememberedValue(reference);
                        onFilterChanged = reference;
                    }
                    PackageUpdateViewModel filterClearedModel = (PackageUpdateViewModel) state.getValue();
                    boolean filterClearedChanged = composer.changed(filterClearedModel);
                    Object onFilterCleared = composer.rememberedValue();
                    if (filterClearedChanged || onFilterCleared == empty) {
                        // ShortcutInvoker serves the no-argument methods, whose descriptors end in
                        // ()V, and is passed on as a Function0.
                        ShortcutInvoker reference = new ShortcutInvoker(0, filterClearedModel,
                                PackageUpdateViewModel.class, "handleFilterCleared", "handleFilterCleared()V", 0,
                                (byte) 21);
                        composer.updateRememberedValue(reference);
                        onFilterCleared = reference;
                    }
                    PackageUpdateViewModel updateAllModel = (PackageUpdateViewModel) state.getValue();
                    boolean updateAllChanged = composer.changed(updateAllModel);
                    Object onUpdateAll = composer.rememberedValue();
                    if (updateAllChanged || onUpdateAll == empty) {
                        ShortcutInvoker reference = new ShortcutInvoker(0, updateAllModel,
                                PackageUpdateViewModel.class, "handleUpdateAllClick", "handleUpdateAllClick()V", 0,
                                (byte) 22);
                        composer.updateRememberedValue(reference);
                        onUpdateAll = reference;
                    }
                    PackageUpdateViewModel updatePackageModel = (PackageUpdateViewModel) state.getValue();
                    boolean updatePackageChanged = composer.changed(updatePackageModel);
                    Object onUpdatePackage = composer.rememberedValue();
                    if (updatePackageChanged || onUpdatePackage == empty) {
                        // Per their descriptors, the update, delete and highlight handlers each
                        // take one PackageRow, so all three are passed as Function1.
                        ActionHandler2 reference = new ActionHandler2(1, updatePackageModel,
                                PackageUpdateViewModel.class, "handleUpdatePackageClick",
                                "handleUpdatePackageClick(Lhu/torsalor/menetrend/ui/secondary/updates/PackageRow;)V",
                                0, (byte) 13);
                        composer.updateRememberedValue(reference);
                        onUpdatePackage = reference;
                    }
                    PackageUpdateViewModel deletePackageModel = (PackageUpdateViewModel) state.getValue();
                    boolean deletePackageChanged = composer.changed(deletePackageModel);
                    Object onDeletePackage = composer.rememberedValue();
                    if (deletePackageChanged || onDeletePackage == empty) {
                        ActionHandler2 reference = new ActionHandler2(1, deletePackageModel,
                                PackageUpdateViewModel.class, "handleDeletePackageClick",
                                "handleDeletePackageClick(Lhu/torsalor/menetrend/ui/secondary/updates/PackageRow;)V",
                                0, (byte) 14);
                        composer.updateRememberedValue(reference);
                        onDeletePackage = reference;
                    }
                    PackageUpdateViewModel highlightModel = (PackageUpdateViewModel) state.getValue();
                    boolean highlightChanged = composer.changed(highlightModel);
                    Object onHighlightFinished = composer.rememberedValue();
                    if (highlightChanged || onHighlightFinished == empty) {
                        ActionHandler2 reference = new ActionHandler2(1, highlightModel,
                                PackageUpdateViewModel.class, "handleHighlightFinished",
                                "handleHighlightFinished(Lhu/torsalor/menetrend/ui/secondary/updates/PackageRow;)V",
                                0, (byte) 15);
                        composer.updateRememberedValue(reference);
                        onHighlightFinished = reference;
                    }
                    // UpdateActivityAction with type 3 becomes the last callback and is passed as
                    // a Function1.
                    boolean activityChanged = composer.changed(activity);
                    Object activityCallback = composer.rememberedValue();
                    if (activityChanged || activityCallback == empty) {
                        activityCallback = new UpdateActivityAction(activity, (byte) 3);
                        composer.updateRememberedValue(activityCallback);
                    }
                    // Passes fifteen values plus the composer and a fixed flags value; banner may
                    // be null here.
                    UiComponents.drawAdContent(status, filter, rows, banner, loading, (Function0) firstAction,
                            (Function0) secondAction, (Function0) thirdAction, (Function1) onFilterChanged,
                            (Function0) onFilterCleared, (Function0) onUpdateAll, (Function1) onUpdatePackage,
                            (Function1) onDeletePackage, (Function1) onHighlightFinished, (Function1) activityCallback,
                            composer, 4608);
                } else {
                    // A skipped pass keeps this group's earlier output, including the remembered
                    // callbacks.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                // Case 10: arg1 is the TripVehicleFragment and arg2 a Lazy StopDetailsState.
                TripVehicleFragment fragment = (TripVehicleFragment) obj;
                Lazy state = (Lazy) obj2;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // events is a plain field, data comes from a getter, and items and refreshing
                    // come from state holders, all on the same view model.
                    EventChannel events = ((StopDetailsState) state.getValue()).events;
                    StopDetailsData data = ((StopDetailsState) state.getValue()).getData();
                    List items = (List) ((StopDetailsState) state.getValue()).items.getValue();
                    boolean refreshing = ((StopDetailsState) state.getValue()).refreshing.getValue();
                    // FragmentAction with type 4 is the first Function0 passed on and is rebuilt
                    // only when the fragment changes.
                    boolean fragmentChanged = composer.changed(fragment);
                    Object fragmentAction = composer.rememberedValue();
                    if (fragmentChanged || fragmentAction == empty) {
                        fragmentAction = new FragmentAction(fragment, (byte) 4);
                        composer.updateRememberedValue(fragmentAction);
                    }
                    StopDetailsState reloadModel = (StopDetailsState) state.getValue();
                    boolean reloadChanged = composer.changed(reloadModel);
                    Object onReload = composer.rememberedValue();
                    if (reloadChanged || onReload == empty) {
                        // The reload reference is bound to the StopDetailsState returned by the
                        // Lazy and is rebuilt when that instance differs from the last pass.
                        FunctionReferenceReload reference = new FunctionReferenceReload(0, reloadModel,
                                StopDetailsState.class, "reload", "reload(Z)V", 0, (byte) 5);
                        composer.updateRememberedValue(reference);
                        onReload = reference;
                    }
                    // The next four references are bound to the fragment, not the view model, so
                    // only a new fragment rebuilds them; each uses its own ShortcutInvoker type
                    // byte, 23 to 26.
                    boolean photoChanged = composer.changed(fragment);
                    Object onPhoto = composer.rememberedValue();
                    if (photoChanged || onPhoto == empty) {
                        ShortcutInvoker reference = new ShortcutInvoker(0, fragment, TripVehicleFragment.class,
                                "onPhotoClick", "onPhotoClick()V", 0, (byte) 23);
                        composer.updateRememberedValue(reference);
                        onPhoto = reference;
                    }
                    boolean detailsChanged = composer.changed(fragment);
                    Object onDetailsLink = composer.rememberedValue();
                    if (detailsChanged || onDetailsLink == empty) {
                        ShortcutInvoker reference = new ShortcutInvoker(0, fragment, TripVehicleFragment.class,
                                "onDetailsLinkClick", "onDetailsLinkClick()V", 0, (byte) 24);
                        composer.updateRememberedValue(reference);
                        onDetailsLink = reference;
                    }
                    boolean onlineChanged = composer.changed(fragment);
                    Object onOnlineVehicle = composer.rememberedValue();
                    if (onlineChanged || onOnlineVehicle == empty) {
                        ShortcutInvoker reference = new ShortcutInvoker(0, fragment, TripVehicleFragment.class,
                                "onOnlineVehicleClick", "onOnlineVehicleClick()V", 0, (byte) 25);
                        composer.updateRememberedValue(reference);
                        onOnlineVehicle = reference;
                    }
                    boolean offlineChanged = composer.changed(fragment);
                    Object onOfflineVehicle = composer.rememberedValue();
                    if (offlineChanged || onOfflineVehicle == empty) {
                        ShortcutInvoker reference = new ShortcutInvoker(0, fragment, TripVehicleFragment.class,
                                "onOfflineVehicleClick", "onOfflineVehicleClick()V", 0, (byte) 26);
                        composer.updateRememberedValue(reference);
                        onOfflineVehicle = reference;
                    }
                    // Reading the companion field makes sure StopDetailsData is initialized before
                    // ShowScaffoldContent runs.
                    StopDetailsDataCompanion dataCompanion = StopDetailsData.Companion;
                    // Passes ten values plus the composer and a fixed flags value, with the
                    // callbacks in the order they were built.
                    ComposeHelpers2.ShowScaffoldContent(events, data, items, refreshing, (Function0) fragmentAction,
                            (Function0) onReload, (Function0) onPhoto, (Function0) onDetailsLink, (Function0) onOnlineVehicle,
                            (Function0) onOfflineVehicle, composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                // Case 11: arg1 is the VehicleListFragment and arg2 a Lazy VehicleListViewModel.
                VehicleListFragment fragment = (VehicleListFragment) obj;
                Lazy state = (Lazy) obj2;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // All values are re-read from state.getValue() on each pass. events is a plain
                    // field; the rest (the online-only switch too) come from getters or state holders.
                    boolean showOnline = ((VehicleListViewModel) state.getValue()).isOnlineOnly();
                    boolean loading = ((VehicleListViewModel) state.getValue()).isLoading();
                    List vehicles = ((VehicleListViewModel) state.getValue()).getVehicles();
                    SortOrder sort = ((VehicleListViewModel) state.getValue()).getSort();
                    EventChannel events = ((VehicleListViewModel) state.getValue()).events;
                    List filterOptions = (List) ((VehicleListViewModel) state.getValue()).filterOptions.getValue();
                    List sortOptions = (List) ((VehicleListViewModel) state.getValue()).sortOptions.getValue();
                    String query = ((VehicleListViewModel) state.getValue()).query.getValue();
                    boolean refreshing = ((VehicleListViewModel) state.getValue()).refreshing.getValue();
                    // Each view-model reference below is keyed on the instance returned by the
                    // Lazy, so a new view model rebuilds it.
                    VehicleListViewModel onlineModel = (VehicleListViewModel) state.getValue();
                    boolean onlineChanged = composer.changed(onlineModel);
                    Object onOnlineVehicles = composer.rememberedValue();
                    if (onlineChanged || onOnlineVehicles == empty) {
                        onOnlineVehicles = new ShortcutInvoker(0, onlineModel, VehicleListViewModel.class,
                                "handleOnlineVehiclesClick", "handleOnlineVehiclesClick()V", 0, (byte) 27);
                        composer.updateRememberedValue(onOnlineVehicles);
                    }
                    VehicleListViewModel filterModel = (VehicleListViewModel) state.getValue();
                    boolean filterChanged = composer.changed(filterModel);
                    Object onFilterOption = composer.rememberedValue();
                    if (filterChanged || onFilterOption == empty) {
                        // handleFilterOptionClick takes a FilterOption per its descriptor and is
                        // passed as a Function1, while the sort handler takes nothing and is a
                        // Function0.
                        onFilterOption = new ActionHandler2(1, filterModel, VehicleListViewModel.class,
                                "handleFilterOptionClick",
                                "handleFilterOptionClick(Lhu/torsalor/menetrend/ui/main/vehicles/model/FilterOption;)V",
                                0, (byte) 16);
                        composer.updateRememberedValue(onFilterOption);
                    }
                    VehicleListViewModel sortModel = (VehicleListViewModel) state.getValue();
                    boolean sortChanged = composer.changed(sortModel);
                    Object onSortOption = composer.rememberedValue();
                    if (sortChanged || onSortOption == empty) {
                        onSortOption = new ShortcutInvoker(0, sortModel, VehicleListViewModel.class,
                                "handleSortOptionClick", "handleSortOptionClick()V", 0, (byte) 28);
                        composer.updateRememberedValue(onSortOption);
                    }
                    VehicleListViewModel reloadModel = (VehicleListViewModel) state.getValue();
                    boolean reloadChanged = composer.changed(reloadModel);
                    Object onReload = composer.rememberedValue();
                    if (reloadChanged || onReload == empty) {
                        // Type byte 6 sets this reload reference apart from the one in case 10,
                        // which uses 5 for StopDetailsState.
                        onReload = new FunctionReferenceReload(0, reloadModel, VehicleListViewModel.class, "reload",
                                "reload(Z)V", 0, (byte) 6);
                        composer.updateRememberedValue(onReload);
                    }
                    // The non-short-circuit | makes both composer.changed calls run on every pass.
                    // With || the second check would be skipped whenever the fragment changed, and
                    // the composer would not see the same sequence of checks each time.
                    boolean deferredChanged = composer.changed(fragment) | composer.changed(state);
                    Object deferredAction = composer.rememberedValue();
                    if (deferredChanged || deferredAction == empty) {
                        deferredAction = new DeferredAction(fragment, state, (byte) 15);
                        composer.updateRememberedValue(deferredAction);
                    }
                    // ClickAction captures only the Lazy, so it is rebuilt only when state is a
                    // different object.
                    boolean stateChanged = composer.changed(state);
                    Object clickAction = composer.rememberedValue();
                    if (stateChanged || clickAction == empty) {
                        clickAction = new ClickAction(state, (byte) 17);
                        composer.updateRememberedValue(clickAction);
                    }
                    // VehicleActionHandler types 0 to 3 become the four Function1 callbacks at the
                    // end of the renderContent call.
                    boolean firstChanged = composer.changed(fragment);
                    Object firstHandler = composer.rememberedValue();
                    if (firstChanged || firstHandler == empty) {
                        firstHandler = new VehicleActionHandler(fragment, (byte) 0);
                        composer.updateRememberedValue(firstHandler);
                    }
                    boolean secondChanged = composer.changed(fragment);
                    Object secondHandler = composer.rememberedValue();
                    if (secondChanged || secondHandler == empty) {
                        secondHandler = new VehicleActionHandler(fragment, (byte) 1);
                        composer.updateRememberedValue(secondHandler);
                    }
                    boolean thirdChanged = composer.changed(fragment);
                    Object thirdHandler = composer.rememberedValue();
                    if (thirdChanged || thirdHandler == empty) {
                        thirdHandler = new VehicleActionHandler(fragment, (byte) 2);
                        composer.updateRememberedValue(thirdHandler);
                    }
                    boolean fourthChanged = composer.changed(fragment);
                    Object fourthHandler = composer.rememberedValue();
                    if (fourthChanged || fourthHandler == empty) {
                        fourthHandler = new VehicleActionHandler(fragment, (byte) 3);
                        composer.updateRememberedValue(fourthHandler);
                    }
                    // Passes nine state values and ten callbacks, then the composer and 0 flags.
                    // The order differs from the order the values were read: filterOptions comes
                    // third and vehicles sixth.
                    GlanceUtils.renderContent(showOnline, loading, filterOptions, sort, events, vehicles, sortOptions,
                            query, refreshing, (Function0) onOnlineVehicles, (Function1) onFilterOption,
                            (Function0) onSortOption, (Function0) onReload, (Function0) deferredAction, (Function0) clickAction,
                            (Function1) firstHandler, (Function1) secondHandler, (Function1) thirdHandler,
                            (Function1) fourthHandler, composer, 0);
                } else {
                    // A skipped pass keeps this group's earlier output in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // Case 9: arg1 is the UpdateData and arg2 the Function0 handed to the status row.
                UpdateData status = (UpdateData) obj;
                Function0 action = (Function0) obj2;
                Composer composer = (Composer) p0;
                // No shouldExecute check happens here, so the row is drawn on every call, and its
                // flags come from AppUtils.interleaveBits(1) instead of p1.
                UiComponents.drawStatusRow(status, action, composer, AppUtils.interleaveBits(1));
                return unit;
            }
            default: {
                // Default: arg1 is a WidgetPromoActivity and arg2 a Lazy WidgetPromoViewModel; any
                // type byte not listed above lands here.
                WidgetPromoActivity activity = (WidgetPromoActivity) obj;
                Lazy state = (Lazy) obj2;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                int screenId = WidgetPromoActivity.SCREEN_ID;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // visibleState is read on every pass, so the content follows the view model's
                    // current value.
                    boolean visible = ((WidgetPromoViewModel) state.getValue()).visibleState.getValue();
                    // WidgetPromoAction types 0, 1 and 2 become the three callbacks, each rebuilt
                    // only when the activity changes; as in case 2, the slot order must stay
                    // fixed.
                    boolean firstChanged = composer.changed(activity);
                    Object firstAction = composer.rememberedValue();
                    if (firstChanged || firstAction == empty) {
                        firstAction = new WidgetPromoAction(activity, (byte) 0);
                        composer.updateRememberedValue(firstAction);
                    }
                    boolean secondChanged = composer.changed(activity);
                    Object secondAction = composer.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new WidgetPromoAction(activity, (byte) 1);
                        composer.updateRememberedValue(secondAction);
                    }
                    boolean thirdChanged = composer.changed(activity);
                    Object thirdAction = composer.rememberedValue();
                    if (thirdChanged || thirdAction == empty) {
                        thirdAction = new WidgetPromoAction(activity, (byte) 2);
                        composer.updateRememberedValue(thirdAction);
                    }
                    // Same shape as case 2: one boolean and three Function0 callbacks, then the
                    // composer and 0 flags.
                    ViewHelpers.promoContent(visible, (Function0) firstAction, (Function0) secondAction,
                            (Function0) thirdAction, composer, 0);
                } else {
                    // As in the other screen cases, a skipped pass leaves this group's earlier
                    // output in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
