/*
 * Shows one region's favorites in a pull-to-refresh list and keeps its rows, title, banner and
 * status rows in step with a FavoritesViewModel. onCreate reads the ScreenInfo from the arguments
 * and obtains the ViewModel. onCreateView builds the list, its decorations, swipe gestures and
 * FavoritesAdapter. onViewCreated observes the ViewModel's LiveData. onResume decides the
 * announcement banner and database status row, rebuilds or restarts the FavoriteState, and starts
 * a one-second clock and an update listener, which onPause stops again. updateViews, onResume and
 * showDbUpdateStatus switch the adapter's special rows (loading, empty, permission, banner,
 * status) on and off.
 */
package unnamed;

import kotlin.text.Regex;
import androidx.appcompat.app.AlertDialog;
import unnamed.rows.EventChannel;
import hu.torsalor.menetrend.config.entities.data.BannerConfig;
import hu.torsalor.menetrend.config.entities.DataConfig;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.colibri.common.model.LocalizedString;
import hu.torsalor.menetrend.config.entities.data.Region;
import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.ui.common.widget.recycler.ClippingRecyclerView;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.CharsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeDatabaseInfo;

public final class FavoritesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BackPressListener, LocationPermissionActions {
    public final ResultListenerManager resultListener = new ResultListenerManager(this, this);
    /**
     * Shared across the lifecycle: onCreate routes color picker results to it, onCreateView gives
     * it the database, list and swipe gestures, updateViews reads its dragging flag, and
     * onDestroyView clears its list reference.
     */
    public final FavoritesController favoritesController = new FavoritesController(this, this);
    /** How the list's rows are drawn (ListItemViewHolder). */
    public final ListPreferences listPreferences = new ListPreferences();
    /**
     * Read from the fragment arguments in onCreate. Its regionId picks the database, banner and
     * packages, and its depth decides back handling. Reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    public ScreenInfo screen;
    /**
     * Receives the region database and the inflater context in onCreateView.
     */
    public ViewHelper titleFormatter;
    /**
     * Receives the inflater context and a seven-entry table of theme colors in onCreateView.
     */
    public DetailsFormatter detailsFormatter;
    /**
     * Set in onCreateView. updateViews and onBackPressed check it for null and leave the views
     * alone when it is missing.
     */
    public FavoritesBinding binding;
    /**
     * Used for the location permission check in updateViews and the permission requests in
     * onStart.
     */
    public final FieldTag helper = new FieldTag((byte) 26);
    /**
     * Obtained in onCreate. Before that it is null, so the methods that need it return early or
     * log an illegal state.
     */
    public FavoritesViewModel viewModel;

    /**
     * Created in onCreateView. Every method that reads it throws if it is still unset.
     */
    public FavoritesAdapter adapter;

    /**
     * Added to UpdateManager.listeners in onResume and removed in onPause, so it only hears
     * updates while the screen is resumed.
     */
    public final FavoritesUpdateListener eventListener = new FavoritesUpdateListener(this, (byte) 0);
    /**
     * updateFavorites needs this to be non-null. updateViews treats null, or an empty item list,
     * as no favorites.
     */
    public FavoriteState favoriteState;

    /**
     * The banner that onResume last put in the spacer row, or null when no banner passed the
     * checks.
     */
    public BannerConfig announcement;

    /**
     * Each second while the screen is resumed: with relative times on, the rows count again from the clock
     * (FavoritesCallback kind 1 builds their texts again and redraws them); no departures are read.
     */
    public final Runnable clockTick = () -> {
        // relativeTimes may hold null; Boolean.TRUE.equals treats that the same as off.
        if (Boolean.TRUE.equals(viewModel.relativeTimes.getValue())) {
            new FavoritesCallback(this, (byte) 1).invoke(null);
        }
        // Reschedules itself one second later. onResume posts the first run and onPause removes
        // the pending one.
        requireView().postDelayed(this.clockTick, 1000L);
    };

    /**
     * The refresh is recorded to analytics and then the ViewModel is refreshed. A pull-to-refresh
     * before the ViewModel exists does nothing more.
     */
    @Override
    public final void onRefresh() {
        Analytics2.INSTANCE.trackRefresh();
        FavoritesViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    /**
     * Consumes back only on the top-level screen (depth 0), where it scrolls the list to its first
     * row. At any other depth it returns false, so the press is not consumed here.
     */
    @Override
    public final boolean onBackPressed() {
        ScreenInfo screen = this.screen;
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        if (screen.depth != 0L) {
            return false;
        }
        FavoritesBinding binding = this.binding;
        if (binding != null) {
            ((ClippingRecyclerView) binding.recyclerView).smoothScrollToPosition(0);
        }
        return true;
    }

    /**
     * Moves nothing itself. It tells the records' observer that the single record at position
     * changed and passes payload on. Example with 5 records: position 2 sends
     * onItemRangeChanged(records, 2, 1, payload), while position 5 or -1 only logs an
     * illegal-argument message about the range [0, 5]. With no observer attached, nothing is sent.
     */
    public final void moveFavorite(int position, String payload) {
        FavoritesAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ObservableRecordList records = adapter.editModeSelection;
        if (position >= 0 && position < records.size()) {
            if (position + 1 <= records.size()) {
                AdapterObserver observer = records.parent;
                if (observer != null) {
                    observer.onItemRangeChanged(records, position, 1, payload);
                }
                return;
            }
            Logger3.illegalArgument(StringConcat.surround(records.size() - position, "itemCount should be in range: [0, ", "], but 1 was given"));
            return;
        }
        Logger3.illegalArgument(Messages.formatRange(records.size(), position, "fromPosition should be in range: [0, ", "], but ", " was given"));
    }

    /**
     * Copies the current FavoriteState items into a fresh mutable list and hands it, together with
     * the adapter's empty item, to the adapter's record list. It then re-evaluates the special
     * rows. favoriteState must be set, because getClass on null throws NullPointerException.
     */
    public final void updateFavorites() {
        FavoritesAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ObservableRecordList records = adapter.editModeSelection;
        FavoriteState state = this.favoriteState;
        state.getClass();
        ArrayList items = ListUtils.toMutableList(state.items);
        FavoritesAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        records.setItems(items, adapter2.emptyCookieItem);
        updateViews();
    }

    /**
     * Picks one status for the adapter's status row, and the first match wins: restart needed, app
     * update required, database expired, database update available, app update available. When
     * none applies, the row is hidden. Nothing happens while the ViewModel is missing or inactive,
     * or while the fragment has no activity.
     */
    public final void showDbUpdateStatus() {
        FavoritesViewModel viewModel = this.viewModel;
        if (viewModel != null && viewModel.active) {
            ScreenInfo screen = this.screen;
            if (screen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }
            // The region's database may not be loaded. Then databaseInfo stays null, and both the
            // version check and the expiry check are skipped.
            Database verifiedDatabase = RegionDatabases.getLoadedDatabase(screen.regionId);
            NativeDatabaseInfo databaseInfo;
            if (verifiedDatabase != null) {
                databaseInfo = verifiedDatabase.getDatabaseInfo();
            } else {
                databaseInfo = null;
            }
            boolean nativeLibErrorReported = MainActivity.nativeLibErrorReported;
            MainActivity activity = (MainActivity) getActivity();
            if (activity != null) {
                DbStatus status;
                resolve: {
                    // A restart is needed when a loaded database's content version differs from
                    // the activity's dbVersion, and also when the region has a reload pending.
                    if (databaseInfo == null || databaseInfo.contentVersion == activity.dbVersion) {
                        ScreenInfo screen2 = this.screen;
                        if (screen2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        String regionId = screen2.regionId;
                        regionId.getClass();
                        if (!RegionDatabases.reloadPending.containsKey(regionId)) {
                            ContentManager manager = ContentManager.INSTANCE;
                            if (manager.isAppUpdateNeededForDbUpdates()) {
                                status = AppUpdateRequired.INSTANCE;
                            } else {
                                if (databaseInfo != null) {
                                    // A validUntil of 0 or less means no expiry is known, so the
                                    // database cannot count as expired.
                                    int expiryDate = databaseInfo.validUntil;
                                    if (expiryDate > 0) {
                                        Object formatter = DateFormatter.INSTANCE;
                                        // Calendar.get(1), get(2) and get(5) are YEAR, the
                                        // zero-based MONTH and DAY_OF_MONTH. The sum is therefore
                                        // today as one yyyyMMdd number, and a plain integer
                                        // compare orders the two dates.
                                        Calendar calendar = Calendar.getInstance();
                                        // the expiry date is stored as yyyyMMdd
                                        if (expiryDate < calendar.get(1) * 10000
                                                + ((calendar.get(2) + 1) * 100 + calendar.get(5))) {
                                            // Leaving the resolve block here means an expired
                                            // database is reported even when an update is also
                                            // available.
                                            status = DbExpired.INSTANCE;
                                            break resolve;
                                        }
                                    }
                                }
                                ScreenInfo screen3 = this.screen;
                                if (screen3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                                    throw null;
                                }
                                // Only the region's main database package is checked for an
                                // available update.
                                PackageState defaultPackage = manager.findPackage(screen3.regionId, "databases/main.db");
                                if (defaultPackage != null && defaultPackage.hasUpdateAvailable()) {
                                    status = DbUpdateAvailable.INSTANCE;
                                } else if (manager.isAppUpdateAvailable()) {
                                    status = AppUpdateAvailable.INSTANCE;
                                } else {
                                    status = null;
                                }
                            }
                        } else {
                            status = DbRestartNeeded.INSTANCE;
                        }
                    } else {
                        status = DbRestartNeeded.INSTANCE;
                    }
                }
                // The status object goes to the adapter's status row, which shows it. When no
                // status is due, hide clears the row instead.
                FavoritesAdapter adapter = this.adapter;
                if (status != null) {
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    EventChannel.show(adapter.dividerItem, status);
                    return;
                }
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.dividerItem.hide();
            }
        }
    }

    /**
     * Shows an OK dialog with the given title and a message chosen by the import or export result.
     * The IO and unknown-file import errors share one message. ImportErrorUnknownRegion names the
     * region from the imported file. Any other unlisted result reaches Assertions.unreachable, and
     * no dialog is built.
     */
    public final void showMessageDialog(int titleId, ImportResult eventTag) {
        String string;
        if (UtilityHelpers.safeEquals(eventTag, ExportCompleted.INSTANCE)) {
            string = getString(R.string.no_app_for_file);
        } else if (UtilityHelpers.safeEquals(eventTag, ImportCompleted.INSTANCE)) {
            string = getString(R.string.favorites_import_completed);
        } else if (UtilityHelpers.safeEquals(eventTag, ImportErrorIOState.INSTANCE)) {
            string = getString(R.string.favorites_import_io_error);
        } else if (UtilityHelpers.safeEquals(eventTag, ImportErrorUnknownFile.INSTANCE)) {
            string = getString(R.string.favorites_import_io_error);
        } else if (UtilityHelpers.safeEquals(eventTag, ImportErrorUnsupportedVersion.INSTANCE)) {
            string = getString(R.string.favorites_import_unsupported_version);
        } else if (UtilityHelpers.safeEquals(eventTag, ImportErrorEmpty.INSTANCE)) {
            string = getString(R.string.favorites_export_empty);
        } else if (UtilityHelpers.safeEquals(eventTag, ExportErrorIO.INSTANCE)) {
            string = getString(R.string.favorites_export_io_error);
        } else if (!UtilityHelpers.safeEquals(eventTag, ExportErrorUnknown.INSTANCE)) {
            if (!(eventTag instanceof ImportErrorUnknownRegion)) {
                Assertions.unreachable();
                return;
            }
            // Searches the configured regions one by one for the id carried by the error. item
            // ends as null when no region matches.
            Iterator iterator = ((Iterable) AppContainer.INSTANCE.getRegions().getRegions()).iterator();
            Object item;
            do {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }
                item = iterator.next();
            } while (!UtilityHelpers.safeEquals(((Region) item).getId(), ((ImportErrorUnknownRegion) eventTag).regionId));
            Region region = (Region) item;
            LocalizedString shareUrl;
            String regionName;
            // Without a matching region or a localized name, the raw id is used with its first
            // character titlecased in the default locale, e.g. "north" becomes "North". An empty
            // id is used unchanged.
            if (region == null || (shareUrl = region.getName()) == null || (regionName = shareUrl.localize(requireContext())) == null) {
                regionName = ((ImportErrorUnknownRegion) eventTag).regionId;
                if (regionName.length() > 0) {
                    StringBuilder builder = new StringBuilder();
                    char first = regionName.charAt(0);
                    String head;
                    if (Character.isLowerCase(first)) {
                        Locale locale = Locale.getDefault();
                        locale.getClass();
                        head = CharsKt.titlecase(first, locale);
                    } else {
                        head = String.valueOf(first);
                    }
                    regionName = builder.append((Object) head).append(regionName.substring(1)).toString();
                }
            }
            string = getString(R.string.favorites_import_region_mismatch_format, regionName);
        } else {
            string = getString(R.string.favorites_export_io_error);
        }
        string.getClass();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(titleId);
        builder.setMessage(string);
        builder.setPositiveButton(R.string.dialog_ok, new DialogClickListener2((byte) 3));
        builder.show();
    }

    /**
     * Opens the settings dialog as a child fragment under the tag settings_dialog. Opening it
     * hides the settings pane in the ViewModel and stores favorites_settings_pane_shown, which
     * stops onResume from offering the pane again. The dialog receives the stored
     * show_relative_times value (default true) and whether export/import is allowed, which is
     * false when there is no ViewModel.
     */
    public final void showSettingsDialog() {
        FavoritesViewModel viewModel = this.viewModel;
        boolean isExportFallback = false;
        if (viewModel != null) {
            viewModel.settingsPaneVisible = false;
            App app = App.instance;
            ConsentPreferences prefs = AdEventFactory.getInstance().preferences;
            prefs.getClass();
            prefs.putBoolean("favorites_settings_pane_shown", true);
        }
        App app2 = App.instance;
        ConsentPreferences prefs2 = AdEventFactory.getInstance().preferences;
        prefs2.getClass();
        boolean booleanValue2 = prefs2.preferences.getBoolean("show_relative_times", true);
        FavoritesViewModel viewModel2 = this.viewModel;
        boolean isExportImportEnabled = viewModel2 != null && viewModel2.exportImportEnabled ? true : isExportFallback;
        RelativeTimesFragment relativeTimesFragment = new RelativeTimesFragment();
        Bundle args = new Bundle();
        args.putBoolean("relative_times_checked", booleanValue2);
        args.putBoolean("export_import_enabled", isExportImportEnabled);
        relativeTimesFragment.setArguments(args);
        relativeTimesFragment.show(getChildFragmentManager(), "settings_dialog");
    }

    /**
     * Decides the special rows and pull-to-refresh from three inputs: the ViewModel's loaded flag,
     * its active flag, and whether favoriteState has items. Example: loaded with no items shows
     * the empty row, hides the loading row and disables refresh. Not yet loaded shows the loading
     * row and also disables refresh. Refresh is also off while the controller reports dragging.
     */
    public final void updateViews() {
        FavoritesViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Logger3.illegalState("Not attached to ViewModel");
            return;
        }
        boolean loaded = viewModel.loaded;
        FavoriteState state = this.favoriteState;
        boolean showPermissionRow = false;
        ArrayList favorites;
        int hasFavorites;
        if (state != null && (favorites = state.items) != null && !favorites.isEmpty()) {
            hasFavorites = 1;
        } else {
            hasFavorites = 0;
        }
        boolean isControllerInputEnabled = this.favoritesController.dragging;
        boolean isActive = viewModel.active;
        FavoritesBinding binding = this.binding;
        if (binding != null) {
            SwipeRefreshLayout swipeRefreshLayout = binding.refreshLayout;
            swipeRefreshLayout.setEnabled(loaded && hasFavorites != 0 && !isControllerInputEnabled);
        }
        FavoritesAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.loadingViewItem.setVisible(!loaded);

        FavoritesAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        EventChannel eventChannel = adapter2.emptyViewItem;
        boolean isProgressVisible = loaded && hasFavorites == 0;
        eventChannel.setVisible(isProgressVisible);

        FavoritesAdapter adapter3 = this.adapter;
        if (adapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        EventChannel eventChannel2 = adapter3.locationPermissionItem;
        // The permission row appears only on an active screen, and only while the location
        // permission is missing.
        if (isActive) {
            helper.getClass();
            if (!FieldTag.hasLocationPermission()) {
                showPermissionRow = true;
            }
        }
        eventChannel2.setVisible(showPermissionRow);
    }

    /**
     * The title is either the prefix string alone, or the prefix, " - " and a name. The name comes
     * from the current list and falls back to the ViewModel's title; an empty name counts as no
     * name. updateTitle needs the ViewModel, so onCreate calls it only after storing one.
     */
    public final void updateTitle() {
        FavoritesViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Logger3.illegalState("Not attached to ViewModel");
            return;
        }
        Context context = requireContext();
        FavoriteState state = viewModel.state;
        String title;
        if (state == null || (title = state.favoriteList.name) == null) {
            title = viewModel.title;
        }

        String str;
        if (title != null && title.length() != 0) {
            str = StringConcat.concat(context.getString(R.string.favorites_title_prefix), " - ", title);
        } else {
            str = context.getString(R.string.favorites_title_prefix);
            str.getClass();
        }

        TaggedWrapper.showMessage(new TaggedWrapper(this), str, null, null, false, 14);
    }

    /**
     * Sets screen and the formatters, then obtains the ViewModel, and calls updateTitle only after
     * the ViewModel is stored, because updateTitle logs and returns without one.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FavoritesController favoritesController = this.favoritesController;
        FavoritesFragment owner = (FavoritesFragment) favoritesController.fragment;
        // Results posted under color_picker_result on the parent fragment manager go to the
        // controller. The fragment manager delivers them once this fragment is at least started.
        owner.getParentFragmentManager().setFragmentResultListener("color_picker_result", owner, new ColorPickerResultListener(favoritesController, (byte) 2));

        titleFormatter = new ViewHelper((byte) 23, false);
        detailsFormatter = new DetailsFormatter((byte) 0);
        screen = (ScreenInfo) DistanceUtils.fromBundle(requireArguments());
        OwnerProducer fragmentProducer = new OwnerProducer(this, (byte) 0);
        OwnerProducer ownerProducer = new OwnerProducer(fragmentProducer, (byte) 1);
        // The ViewModelStoreOwner is worked out lazily, without locking, from the OwnerProducer
        // chain that begins at this fragment.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass modelClass = Reflection.getOrCreateKotlinClass(FavoritesViewModel.class);
        ViewModelStore store = ((ViewModelStoreOwner) storeOwner.getValue()).getViewModelStore();
        InitializerViewModelFactoryBuilder factoryBuilder = new InitializerViewModelFactoryBuilder();
        FavoritesCallback initializer = new FavoritesCallback(this, (byte) 3);
        // The factory can build only FavoritesViewModel, and it does so through the
        // FavoritesCallback initializer of kind 3.
        factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(FavoritesViewModel.class), initializer);
        ViewModelProvider.Factory factory = factoryBuilder.build();
        ViewModelStoreOwner value = (ViewModelStoreOwner) storeOwner.getValue();
        HasDefaultViewModelProviderFactory extrasOwner;
        // Creation extras come from the owner's defaults when the owner supplies them; otherwise
        // the empty set is used.
        if (value instanceof HasDefaultViewModelProviderFactory) {
            extrasOwner = (HasDefaultViewModelProviderFactory) value;
        } else {
            extrasOwner = null;
        }
        CreationExtras extras;
        if (extrasOwner != null) {
            extras = extrasOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        store.getClass();
        extras.getClass();
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        String className = modelClass.getQualifiedName();
        if (className != null) {
            // The key matches ViewModelProvider's default key for the class, so later requests to
            // the same store return the same instance instead of building a new one.
            viewModel = (FavoritesViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
            updateTitle();
            return;
        }
        // Reached only when the ViewModel class has no qualified name; the ViewModel then stays
        // unset.
        Logger3.illegalArgument("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Inflates the layout, wires the list and its swipe gestures, creates the adapter and prepares
     * both formatters. Decorations draw in the order they are added. id2 holds the id currently
     * being looked up, so a missing view is named in the failure message.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        layoutInflater.getClass();
        View inflate = layoutInflater.inflate(R.layout.fragment_favorites, viewGroup, false);
        int id2 = R.id.recycler_list;
        ClippingRecyclerView recyclerView = (ClippingRecyclerView) ViewLookup.findChild(inflate, R.id.recycler_list);
        if (recyclerView != null) {
            id2 = R.id.swipe_refresh;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewLookup.findChild(inflate, R.id.swipe_refresh);
            if (refreshLayout != null) {
                View root = (FrameLayout) inflate;
                FavoritesBinding localBinding = new FavoritesBinding(root, recyclerView, refreshLayout);
                binding = localBinding;
                boolean isNativeLibNotLoaded = MainActivity.nativeLibErrorReported;
                // The activity must be a MainActivity. Its applied insets become the root view's
                // padding.
                ContentInsets insets = ((MainActivity) getActivity()).appliedInsets;
                root.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                refreshLayout.setColorSchemeResources(R.color.swipe_refresh_1, R.color.swipe_refresh_2, R.color.swipe_refresh_3, R.color.swipe_refresh_4);
                refreshLayout.setOnRefreshListener(this);
                layoutInflater.getContext();
                // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                recyclerView.setViewClippingEnabled(true);
                recyclerView.setHasFixedSize(true);
                // With no item animator, list changes appear without animation.
                recyclerView.setItemAnimator(null);
                Context context2 = recyclerView.getContext();
                recyclerView.addItemDecoration(new SpacingDecoration(Objects.requireNonNull(context2)));
                Context context3 = recyclerView.getContext();
                recyclerView.addItemDecoration(new ShadowDecoration(context3));
                Context context4 = recyclerView.getContext();
                recyclerView.addItemDecoration(new DividerDecoration(Objects.requireNonNull(context4)));
                ScreenInfo screen = this.screen;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // The controller and the title formatter both get this same database instance.
                Database regionDatabases = RegionDatabases.requireDatabase(screen.regionId);
                FavoritesController favoritesController = this.favoritesController;
                favoritesController.getClass();
                // The controller needs its database and list before the swipe helper and the
                // gesture host are built around it.
                favoritesController.database = regionDatabases;
                favoritesController.recyclerView = recyclerView;
                SwipeItemHelper swipeItemHelper = new SwipeItemHelper(favoritesController);
                GestureHost gestureHost = new GestureHost(swipeItemHelper);
                favoritesController.gestureHost = gestureHost;
                // attach the swipe gesture handling to the list, detaching it from a previous list first
                RecyclerView previous = gestureHost.recyclerView;
                if (previous != recyclerView) {
                    GestureTouchListener touchListener = gestureHost.touchListener;
                    if (previous != null) {
                        previous.removeItemDecoration(gestureHost);
                        RecyclerView attached = gestureHost.recyclerView;
                        attached.removeOnItemTouchListener(touchListener);
                        gestureHost.recyclerView.removeOnChildAttachStateChangeListener(gestureHost);
                        ArrayList recoverAnimations = gestureHost.recoverAnimations;
                        for (int index = recoverAnimations.size() - 1; index >= 0; index--) {
                            SwipeRecoverAnimation animation = (SwipeRecoverAnimation) recoverAnimations.get(0);
                            animation.animator.cancel();
                            RecyclerView host = gestureHost.recyclerView;
                            RecyclerView.ViewHolder holder = animation.viewHolder;
                            gestureHost.helper.clearView(host, holder);
                        }
                        recoverAnimations.clear();
                        gestureHost.overdrawChild = null;
                        VelocityTracker velocityTracker = gestureHost.velocityTracker;
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                            gestureHost.velocityTracker = null;
                        }
                        LongPressListener oldListener = gestureHost.gestureListener;
                        if (oldListener != null) {
                            oldListener.enabled = false;
                            gestureHost.gestureListener = null;
                        }
                        if (gestureHost.gestureDetector != null) {
                            gestureHost.gestureDetector = null;
                        }
                    }
                    gestureHost.recyclerView = recyclerView;
                    Resources resources = recyclerView.getResources();
                    // getDimension returns the swipe thresholds in pixels for the current display.
                    gestureHost.swipeEscapeVelocity = resources.getDimension(R.dimen.favorites_swipe_escape_velocity);
                    gestureHost.maxSwipeVelocity = resources.getDimension(R.dimen.favorites_max_swipe_velocity);
                    ViewConfiguration.get(gestureHost.recyclerView.getContext()).getScaledTouchSlop();
                    // The host is both an item decoration and a child attach listener on the list.
                    // Its touch listener feeds a GestureDetector that uses a fresh
                    // LongPressListener.
                    gestureHost.recyclerView.addItemDecoration(gestureHost);
                    gestureHost.recyclerView.addOnItemTouchListener(touchListener);
                    RecyclerView attachedView = gestureHost.recyclerView;
                    attachedView.addOnChildAttachStateChangeListener(gestureHost);
                    gestureHost.gestureListener = new LongPressListener(gestureHost);
                    Context hostContext = gestureHost.recyclerView.getContext();
                    LongPressListener newListener = gestureHost.gestureListener;
                    gestureHost.gestureDetector = new GestureDetector(hostContext, newListener);
                }
                Context context5 = recyclerView.getContext();
                recyclerView.addItemDecoration(new HeaderDecoration(Objects.requireNonNull(context5)));
                // The adapter is created only after the controller is wired. The header
                // decoration, added just before it, is the last decoration added.
                FavoritesAdapter favoritesAdapter = adapter = new FavoritesAdapter(this);
                ((ClippingRecyclerView) localBinding.recyclerView).setAdapter(favoritesAdapter);
                ViewHelper viewHelper = this.titleFormatter;
                if (viewHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favoriteTitleFormatter");
                    throw null;
                }
                viewHelper.database = regionDatabases;
                if (viewHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favoriteTitleFormatter");
                    throw null;
                }
                Context ctx = layoutInflater.getContext();
                ctx.getClass();
                viewHelper.context = ctx;
                DetailsFormatter detailsFormatter = this.detailsFormatter;
                if (detailsFormatter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favoriteDetailsFormatter");
                    throw null;
                }
                // Seven colors come from four theme attributes: index 0 main, 1 secondary, 2
                // accent, 3 realtime. A missing attribute defaults to -16777216, which is
                // 0xFF000000, opaque black. Subtracting 1610612736 (0x60000000) or 536870912
                // (0x20000000) lowers the alpha byte, e.g. an opaque 0xFF becomes 0x9F or 0xDF,
                // which gives fainter shades of the secondary, main and realtime colors.
                int[] colors = new int[7];
                Context ctx2 = layoutInflater.getContext();
                ctx2.getClass();
                detailsFormatter.context = ctx2;
                TypedArray ta = ctx2.obtainStyledAttributes(null, new int[]{R.attr.textColorMain, R.attr.textColorSecondary, R.attr.textColorAccent, R.attr.textColorRealtime}, 0, 0);
                colors[0] = ta.getColor(1, -16777216);
                colors[1] = ta.getColor(1, -16777216) - 1610612736;
                colors[2] = ta.getColor(0, -16777216) - 536870912;
                colors[3] = ta.getColor(3, -16777216);
                colors[4] = ta.getColor(3, -16777216) - 1610612736;
                colors[5] = ta.getColor(3, -16777216) - 536870912;
                colors[6] = ta.getColor(2, -16777216);
                detailsFormatter.colors = colors;
                // The TypedArray is recycled only after all seven colors are read.
                ta.recycle();
                FrameLayout frameLayout = (FrameLayout) localBinding.root;
                frameLayout.getClass();
                return frameLayout;
            }
        }
        // A missing list view or refresh view ends here, with a message naming the missing
        // resource.
        Assertions2.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id2)));
        return null;
    }

    /**
     * Drops the controller's reference to the list so it does not outlive the view; onCreateView
     * sets it again.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.favoritesController.recyclerView = null;
    }

    /**
     * Undoes onResume: removes the update listener and the clock tick, marks the ViewModel not
     * resumed, and stops the current FavoriteState's work.
     */
    @Override
    public final void onPause() {
        super.onPause();
        UpdateManager manager = UpdateManager.INSTANCE;
        FavoritesUpdateListener eventListener = this.eventListener;
        eventListener.getClass();
        UpdateManager.listeners.remove(eventListener);
        requireView().removeCallbacks(clockTick);
        FavoritesViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        viewModel.resumed = false;
        FavoriteState state = viewModel.state;
        // Remembers the list version the state was built from. onResume rebuilds the state only
        // when the list's version differs from this value.
        viewModel.stateVersion = state != null ? state.favoriteList.version : viewModel.stateVersion;
        if (state != null) {
            state.running = false;
            // Cancels the running job and any pending message 1 on the scheduler's handler, so no
            // update runs while the screen is paused.
            TaskHandle job = state.job;
            if (job != null) {
                job.cancel(null);
            }
            state.job = null;
            UpdateScheduler updateScheduler = state.scheduler;
            if (updateScheduler.scheduled) {
                updateScheduler.scheduled = false;
                updateScheduler.handler.removeMessages(1);
            }
        }
    }

    /**
     * Refreshes the banner and status rows. It then either rebuilds the FavoriteState or restarts
     * the existing one, and finally starts the clock and the update listener that onPause removes.
     * drawerHint stays false unless the rebuild branch sets it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FavoritesViewModel viewModel = this.viewModel;
        boolean drawerHint = false;
        announcementCheck: {
            // The banner checks run only on an active screen. With no ViewModel, or an inactive
            // one, the spacer row keeps whatever it showed before.
            if (viewModel != null && viewModel.active) {
                DataConfig registry = AppContainer.INSTANCE.getRegions();
                ScreenInfo screen = this.screen;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                BannerConfig raw = registry.getDataForRegion(screen.regionId).getAnnouncementBanner();
                // Each failed check below leaves this block and falls through to hiding the spacer
                // row and clearing announcement.
                rejected: {
                    if (raw != null) {
                        // Times are compared in seconds. A begin or end of 0 leaves that side of
                        // the window open, and both bounds are inclusive.
                        long currentTime = System.currentTimeMillis() / 1000L;
                        long validFrom = raw.getBeginTimestamp();
                        if (validFrom == 0L || currentTime >= validFrom) {
                            long validUntil = raw.getEndTimestamp();
                            if (validUntil == 0L || currentTime <= validUntil) {
                                // 15074 is this build's version code
                                Integer minVersion = raw.getMinAppVersion();
                                if (minVersion == null || 15074 >= minVersion.intValue()) {
                                    Integer maxVersion = raw.getMaxAppVersion();
                                    if (maxVersion == null || 15074 <= maxVersion.intValue()) {
                                        // The Android SDK bounds are optional and inclusive, like
                                        // the app version bounds above.
                                        Integer minSdk = raw.getMinAndroidVersion();
                                        if (minSdk == null || Build.VERSION.SDK_INT >= minSdk.intValue()) {
                                            Integer maxSdk = raw.getMaxAndroidVersion();
                                            if (maxSdk == null || Build.VERSION.SDK_INT <= maxSdk.intValue()) {
                                                // A non-blank editions list is split on commas. One
                                                // trimmed entry must then match the current tier's
                                                // name; otherwise the banner is rejected, and an
                                                // empty split also rejects it.
                                                String minTier = ProStatusManager.currentTier.name();
                                                String includes = raw.getAppEditions();
                                                if (includes != null && StringSearch.trim(includes).toString().length() > 0) {
                                                    Iterable parts = (Iterable) new Regex(",").split(includes, 0);
                                                    if (parts instanceof Collection
                                                            && ((Collection) parts).isEmpty()) {
                                                        break rejected;
                                                    }
                                                    Iterator iterator = parts.iterator();
                                                    do {
                                                        if (!iterator.hasNext()) {
                                                            break rejected;
                                                        }
                                                    } while (!StringContains.matches(StringSearch.trim((String) iterator.next()).toString(), minTier,
                                                            true));
                                                }
                                                // The SKU list is checked only when a pro SKU is set
                                                // or the tier level is below 1. In that case, one
                                                // trimmed entry must match proSku.
                                                String skus = raw.getSubscriptionSkus();
                                                String globalTier = ProStatusManager.proSku;
                                                if ((globalTier != null || ProStatusManager.currentTier.level < 1) && skus != null
                                                        && StringSearch.trim(skus).toString().length() > 0) {
                                                    Iterable parts = (Iterable) new Regex(",").split(skus, 0);
                                                    if (parts instanceof Collection
                                                            && ((Collection) parts).isEmpty()) {
                                                        break rejected;
                                                    }
                                                    Iterator iterator = parts.iterator();
                                                    do {
                                                        if (!iterator.hasNext()) {
                                                            break rejected;
                                                        }
                                                    } while (!StringContains.matches(StringSearch.trim((String) iterator.next()).toString(), globalTier,
                                                            true));
                                                }
                                                LinkedHashSet readIds = AnnouncementReadState.readIds;
                                                App app = App.instance;
                                                ConsentPreferences prefs = AdEventFactory.getInstance().preferences;
                                                prefs.getClass();
                                                // The cooldown is in seconds and keyed by the
                                                // banner's token. The banner shows when it was last
                                                // shown at or before now minus the cooldown.
                                                // Example: with a cooldown of 3600, a last show 30
                                                // minutes ago keeps it hidden. A token never shown
                                                // reads 0 and passes.
                                                String key = HashUtil.concat("announcement_banner_last_shown_", raw.getToken());
                                                long lastShown = prefs.preferences.getLong(key, 0L);
                                                long delay = System.currentTimeMillis() - raw.getCooldown() * 1000L;
                                                FavoritesAdapter adapter = this.adapter;
                                                if (lastShown <= delay) {
                                                    if (adapter == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                        throw null;
                                                    }
                                                    EventChannel.show(adapter.spacerItem, raw);
                                                    announcement = raw;
                                                    break announcementCheck;
                                                }
                                                if (adapter == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                    throw null;
                                                }
                                                adapter.spacerItem.hide();
                                                announcement = null;
                                                break announcementCheck;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                FavoritesAdapter adapter = this.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.spacerItem.hide();
                announcement = null;
            }
        }
        // The status row is re-evaluated on every resume, after the banner.
        showDbUpdateStatus();

        FavoritesViewModel viewModel2 = this.viewModel;
        stateUpdate: {
            if (viewModel2 != null) {
                MutableLiveData liveData = viewModel2.relativeTimes;
                viewModel2.resumed = true;
                FavoriteState state = viewModel2.state;
                if (state != null) {
                    FavoritesList location = state.favoriteList;
                    int lastVersion = viewModel2.stateVersion;
                    int version = location.version;
                    // A changed version means the list changed since the state was built. A new
                    // FavoriteState then replaces the old one, is marked loaded and is published
                    // through stateEvents.
                    if (lastVersion != version) {
                        viewModel2.stateVersion = version;
                        FavoriteState newState = new FavoriteState(AdListenerBase.scopeOf(viewModel2), viewModel2.repository, location);
                        viewModel2.loaded = true;
                        boolean showSettingsPane;
                        // The settings pane is offered for a non-empty list until
                        // showSettingsDialog has stored favorites_settings_pane_shown.
                        if (!location.isEmpty()) {
                            App app = App.instance;
                            ConsentPreferences prefs = AdEventFactory.getInstance().preferences;
                            prefs.getClass();
                            if (!prefs.preferences.getBoolean("favorites_settings_pane_shown", false)) {
                                showSettingsPane = true;
                            } else {
                                showSettingsPane = false;
                            }
                        } else {
                            showSettingsPane = false;
                        }
                        viewModel2.settingsPaneVisible = showSettingsPane;
                        // The drawer hint shows for an empty editable list while the stored drawer
                        // open count is below 2.
                        if (location.isEditable() && location.isEmpty()) {
                            App app = App.instance;
                            ConsentPreferences prefs = AdEventFactory.getInstance().preferences;
                            prefs.getClass();
                            if (prefs.preferences.getInt("drawer_open_counter", 0) < 2) {
                                drawerHint = true;
                            }
                        }
                        viewModel2.drawerHintVisible = drawerHint;
                        viewModel2.exportImportEnabled = location.isEditable();
                        viewModel2.state = newState;
                        viewModel2.stateEvents.setValue(new StateEvent(newState));
                        // running is set before the first update and before the scheduler starts,
                        // as in the restart path below.
                        newState.running = true;
                        newState.update();
                        newState.scheduler.start();
                        break stateUpdate;
                    }
                }
                // Without a rebuild, the stored relative-times setting is copied into the LiveData
                // when it differs. Every item's cached text is then cleared, so each row's text is
                // built again in the new mode.
                App app = App.instance;
                ConsentPreferences prefs = AdEventFactory.getInstance().preferences;
                prefs.getClass();
                boolean showRelativeTimes = prefs.preferences.getBoolean("show_relative_times", true);
                if (!UtilityHelpers.safeEquals(liveData.getValue(), showRelativeTimes)) {
                    liveData.setValue(showRelativeTimes);
                    FavoriteState favoritesState = viewModel2.state;
                    if (favoritesState != null) {
                        Iterator iterator = favoritesState.items.iterator();
                        while (iterator.hasNext()) {
                            ((RequestHolder) iterator.next()).cachedText = null;
                        }
                    }
                }

                // Restarts the state that onPause stopped.
                FavoriteState favoriteState = viewModel2.state;
                if (favoriteState != null) {
                    favoriteState.running = true;
                    favoriteState.update();
                    favoriteState.scheduler.start();
                }
            }
        }
        // The first clock tick comes one second after resume; onPause removes it.
        requireView().postDelayed(clockTick, 1000L);
        UpdateManager manager = UpdateManager.INSTANCE;
        FavoritesUpdateListener eventListener = this.eventListener;
        eventListener.getClass();
        UpdateManager.listeners.add(eventListener);
    }

    /**
     * Binds the ViewModel's stateEvents, relativeTimes and messages to FavoritesCallback kinds 0,
     * 1 and 2, and adds the screen menu. All of these are tied to the view's lifecycle, so they
     * stop with the view and are bound again for a new view. Without a ViewModel, it logs an
     * illegal state and binds nothing.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();

        super.onViewCreated(view, savedInstanceState);
        FavoritesViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Logger3.illegalState("Not attached to ViewModel");
            return;
        }
        MutableLiveData liveEventTag = viewModel.stateEvents;
        LifecycleOwner owner = getViewLifecycleOwner();
        FavoritesCallback factory = new FavoritesCallback(this, (byte) 0);
        ObserverAdapter wrappedFactory = new ObserverAdapter(factory, (byte) 0);
        liveEventTag.observe(owner, wrappedFactory);
        MutableLiveData liveEventTag2 = viewModel.relativeTimes;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        FavoritesCallback factory2 = new FavoritesCallback(this, (byte) 1);
        ObserverAdapter wrappedFactory2 = new ObserverAdapter(factory2, (byte) 0);
        liveEventTag2.observe(owner2, wrappedFactory2);
        MutableLiveData liveEventTag3 = viewModel.messages;
        LifecycleOwner owner3 = getViewLifecycleOwner();
        FavoritesCallback factory3 = new FavoritesCallback(this, (byte) 2);
        ObserverAdapter wrappedFactory3 = new ObserverAdapter(factory3, (byte) 0);
        liveEventTag3.observe(owner3, wrappedFactory3);
        requireActivity().addMenuProvider(new ScreenMenuHandler(this, (byte) 1), getViewLifecycleOwner());
    }

    /**
     * Asks for the location permission on every start, using the same kind-7 callback as the
     * permission row.
     */
    @Override
    public final void onStart() {
        super.onStart();
        CallbackDispatcher callback = new CallbackDispatcher(this, (byte) 7);
        helper.getClass();
        FieldTag.requestLocationPermission(this, callback);
    }

    /** The location permission row was tapped: ask as onStart does; the answer redraws the rows. */
    @Override
    public final void onLocationPermissionClick() {
        FieldTag.requestLocationPermission(this, new CallbackDispatcher(this, (byte) 7));
    }

}
