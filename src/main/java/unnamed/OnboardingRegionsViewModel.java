package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.lifecycle.SavedStateHandle;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.api.data.PackageSelector;
import hu.torsalor.menetrend.config.entities.data.Region;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.helpers.transit.ContentManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

/**
 * The onboarding download screen's view model (ComposeScreenFragment, ComposeBlock kind 2): the regions
 * the user may download, filtered by the search text, the featured ones as suggestions, and the
 * regions the user ticked. The filter and the ticked set survive recreation in the saved state.
 */
public final class OnboardingRegionsViewModel extends BaseViewModel implements EventSink {
    public final SavedState2 savedState;
    /** The search text; filterState is the same state under the name the filter actions use. */
    public final MutableState filter;
    public final MutableState filterState;
    public final MutableState regions = StateFactory.create(EmptyList.INSTANCE);
    public final MutableState suggestedRegions = StateFactory.create(EmptyList.INSTANCE);
    /** The ticked region ids; selection publishes a snapshot of them to the screen. */
    public final Set<String> selectedRegions = new LinkedHashSet<>();
    public final MutableState selection;
    public final EventChannel events = new EventChannel();
    public final LazyListState listState = new LazyListState(0, 0);
    public final MutableLongState lastUpdate = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final MutableIntState scrollIndex = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableState isLoading = StateFactory.create(Boolean.FALSE);
    /**
     * How far loading the regions has come (a LoadStatus; progressState is the same state under the name the
     * fragment uses), and whether every ticked region's database is installed: both together let onboarding go on.
     */
    public final MutableState loadStatus = StateFactory.create(LoadStatus.NOT_STARTED);
    public final MutableState progressState = loadStatus;
    public final MutableState ready = StateFactory.create(Boolean.FALSE);
    /** Whether the screen is shown (the fragment sets it in onResume/onPause); visibleState publishes it. */
    public boolean visible;
    public final MutableState visibleState = StateFactory.create(Boolean.FALSE);
    public List<Region> allRegions = EmptyList.INSTANCE;

    public OnboardingRegionsViewModel(SavedState2 savedState) {
        this.savedState = savedState;
        String savedFilter = (String) savedState.get("filter");
        this.filter = StateFactory.create(savedFilter == null ? "" : savedFilter);
        this.filterState = this.filter;
        List savedRegions = (List) savedState.get("selected_regions");
        if (savedRegions != null) {
            for (Object id : savedRegions) {
                selectedRegions.add((String) id);
            }
        }
        this.selection = StateFactory.create(new RegionSelection(selectedRegions));
        UpdateManager.pendingUpdates.add(this);
    }

    /** The form the fragment's default view-model factory (SavedStateViewModelFactory) calls. */
    public OnboardingRegionsViewModel(SavedStateHandle handle) {
        this(new SavedState2(handle));
    }

    /** Firebase Test Lab runs skip the download step: the screen counts as loaded without loading. */
    public static boolean shouldSkip() {
        return CompatibilityUtils.INSTANCE.isInFirebaseTestLab();
    }

    public final boolean isLoaded() {
        return loadStatus.getValue() == LoadStatus.COMPLETED;
    }

    public final void setProgress(LoadStatus status) {
        loadStatus.setValue(status);
    }

    public final void start() {
        loadRegions();
    }

    /** An update step (a download finished or failed): the ticked regions may be installed now. */
    @Override
    public void onEvent(SearchEvent event) {
        refreshSelection();
        isLoading.setValue(Boolean.FALSE);
    }

    @Override
    public void onCleared() {
        UpdateManager.pendingUpdates.remove(this);
    }

    public final void loadRegions() {
        isLoading.setValue(Boolean.TRUE);
        loadStatus.setValue(LoadStatus.IN_PROGRESS);
        List<Region> list = new ArrayList<>();
        for (Region region : ContentManager.INSTANCE.getSupportedRegions()) {
            if (region.isVisibleTo(LazyListHolder.getList())) {
                list.add(region);
            }
        }
        allRegions = list;
        lastUpdate.setLongValue(ContentManager.INSTANCE.getLastCheckTime());
        isLoading.setValue(Boolean.FALSE);
        loadStatus.setValue(LoadStatus.COMPLETED);
        applyFilter();
        refreshSelection();
    }

    /** Publishes the regions whose name holds the search text (all of them for an empty text). */
    public final void applyFilter() {
        String text = (String) filter.getValue();
        List<Region> shown = new ArrayList<>();
        List<Region> suggested = new ArrayList<>();
        for (Region region : allRegions) {
            String name = region.getName().localize(App.instance);
            if (text.length() > 0 && (name == null || !StringsKt.contains(name, text, true))) {
                continue;
            }
            shown.add(region);
            if (region.getFeatured()) {
                suggested.add(region);
            }
        }
        regions.setValue(shown);
        suggestedRegions.setValue(suggested);
    }

    /** Publishes the ticked set, and whether each ticked region's database is installed. */
    public final void refreshSelection() {
        selection.setValue(new RegionSelection(selectedRegions));
        boolean installed = !selectedRegions.isEmpty();
        for (String id : selectedRegions) {
            installed &= ContentManager.INSTANCE.isPackageInstalled(id, "databases/main.db");
        }
        ready.setValue(installed);
    }

    public final void handleFilterChanged(String text) {
        filter.setValue(text);
        savedState.set(text, "filter");
        applyFilter();
    }

    public final void handleFilterCleared() {
        handleFilterChanged("");
    }

    /** Downloads the main database of every ticked region (an UpdateWorker run, as the update screen does). */
    public final void download() {
        List<PackageSelector> packages = new ArrayList<>();
        for (String id : selectedRegions) {
            packages.add(new PackageSelector(id, "databases/main.db"));
        }
        if (packages.isEmpty()) {
            return;
        }
        isLoading.setValue(Boolean.TRUE);
        ContentManager.INSTANCE.installOrUpdatePackages(packages);
    }
}
