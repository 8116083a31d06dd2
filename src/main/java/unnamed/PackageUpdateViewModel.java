/*
 * View model for the package update screen: it builds an UpdateData snapshot of per-region
 * schedule and map packages, plus a header describing the global update state, and keeps that
 * snapshot in Compose state. The constructor restores the filter text from saved state, builds the
 * first snapshot, registers a SearchEventHandler in UpdateManager.pendingUpdates and schedules an
 * update request; onCleared removes that handler. computeStatus turns one region's package
 * selectors into a status by checking, in order, for missing packages, a running update,
 * uninstalled packages, and finally the installed size against the estimated update plan.
 * setUiState replaces the published snapshot.
 */
package unnamed;

import hu.torsalor.menetrend.api.data.PackageSelector;
import hu.torsalor.menetrend.api.entities.FileInfo;
import hu.torsalor.menetrend.colibri.common.model.LocalizedString;
import hu.torsalor.menetrend.config.entities.data.Region;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.helpers.transit.ContentManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import unnamed.outlined.HmacKeySerializer;

public final class PackageUpdateViewModel extends ViewModel {
    /**
     * Source of the saved filter text, which is read once in the constructor.
     */
    public final SavedState2 savedStateHandle;
    /**
     * The constructor sets events to this same object, just as updates is the same object as
     * mutableUpdates.
     */
    public final MutableLiveData mutableEvents;
    public final MutableLiveData events;
    public final MutableLiveData updates;
    public final MutableLiveData mutableUpdates;
    public final MutableState uiState;
    public final MutableState isRefreshing;
    public final MutableState filterText;
    public PackageSelector initialTarget;
    /**
     * The same instance is added to pendingUpdates at construction and removed in onCleared;
     * removal relies on passing this exact handler.
     */
    public final SearchEventHandler updateListener;

    public PackageUpdateViewModel(SavedState2 savedStateHandle, PackageSelector initialTarget) {
        super();
        this.savedStateHandle = savedStateHandle;
        this.initialTarget = initialTarget;
        this.isRefreshing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        String state = (String) savedStateHandle.get("filter");
        // A missing saved filter entry becomes an empty string, which buildState treats as no
        // filter.
        this.filterText = SnapshotStateKt.mutableStateOf(state == null ? "" : state, SnapshotStateKt.structuralEqualityPolicy());
        // Must run after filterText is assigned, because buildState reads filterText, which would
        // still be null at this point otherwise.
        this.uiState = SnapshotStateKt.mutableStateOf(this.buildState(), SnapshotStateKt.structuralEqualityPolicy());
        this.mutableEvents = new MutableLiveData();
        this.events = this.mutableEvents;
        this.mutableUpdates = new MutableLiveData();
        this.updates = this.mutableUpdates;
        this.updateListener = new SearchEventHandler(this);
        UpdateManager.pendingUpdates.add(this.updateListener);
        TransitUiUtils.scheduleUpdate(new UpdateRequest2(false, true, false, null, null));
    }

    /**
     * Returns null when a package is missing or an installed package lacks file info; otherwise it
     * returns one status, chosen by the first rule below that matches.
     */
    public static NearbyScreenKt computeStatus(List list) {
        Iterable packageIds = (Iterable) list;
        ArrayList packageStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(packageIds, 10));
        Iterator iterator = packageIds.iterator();

        while (iterator.hasNext()) {
            PackageSelector id = (PackageSelector) iterator.next();
            // Every selector must resolve; the first missing one is reported and ends the method
            // with null before any plan is estimated.
            PackageState packageState = ContentManager.INSTANCE.findPackage(id.getRegionId(), id.getRelativePath());
            if (packageState == null) {
                ErrorReporter.report("Package not found: " + id);
                return null;
            }

            packageStates.add(packageState);
        }

        // The plan is estimated once for the whole list and reused by both the download branch and
        // the final branch.
        UpdatePlan plan = ContentManager.INSTANCE.estimateUpdatePlan(list);
        // For an empty list this check is only a shortcut; the loop would find nothing either way.
        if (!(packageIds instanceof Collection) || !((Collection) packageIds).isEmpty()) {
            iterator = packageIds.iterator();

            while (iterator.hasNext()) {
                PackageSelector id = (PackageSelector) iterator.next();
                ContentManager manager = ContentManager.INSTANCE;
                // A package under update wins over every install state; the progress shown is that
                // of the first selector in the list, or -1 when it is unknown.
                if (manager.isPackageBeingUpdated(id)) {
                    Integer updateProgress = manager.getPackageUpdateProgress((PackageSelector) CollectionsKt.first(list));
                    int progress = updateProgress != null ? updateProgress.intValue() : -1;
                    return new UpdatingStatus(progress);
                }
            }
        }

        if (!packageStates.isEmpty()) {
            iterator = packageStates.iterator();

            while (iterator.hasNext()) {
                PackageState state = (PackageState) iterator.next();
                // A single uninstalled package decides the result: a nonzero plan size such as
                // 5000 gives AvailableDownload(5000), and zero gives UnavailableState.
                if (!state.isInstalled()) {
                    if (plan.getSize() != 0) {
                        return new AvailableDownload(plan.getSize());
                    }

                    return UnavailableState.INSTANCE;
                }
            }
        }

        // From here on every package is installed; progress adds up the installed file sizes, so
        // sizes 120 and 80 give 200.
        int progress = 0;
        iterator = packageStates.iterator();

        while (iterator.hasNext()) {
            PackageState state = (PackageState) iterator.next();
            FileInfo installedVersion = state.getFileInfo();
            if (installedVersion == null) {
                // An installed package must have file info; otherwise an assertion is raised
                // through HmacKeySerializer, and the method returns null if that call returns.
                HmacKeySerializer.throwAssertion(state.getId(), "Package is installed, but installedVersion is null: ");
                return null;
            }

            progress += installedVersion.getSize();
        }

        iterator = packageStates.iterator();

        // Latest update date among the packages.
        Date latestDate = null;
        // Packages without an update date count as the epoch, so dates [null, D] give D, and an
        // empty list falls back to the epoch below.
        if (iterator.hasNext()) {
            latestDate = ((PackageState) iterator.next()).getUpdatedOn();
            if (latestDate == null) {
                latestDate = new Date(0L);
            }

            while (iterator.hasNext()) {
                Date date = ((PackageState) iterator.next()).getUpdatedOn();
                if (date == null) {
                    date = new Date(0L);
                }

                if (latestDate.compareTo(date) < 0) {
                    latestDate = date;
                }
            }
        }

        Date resultDate = latestDate == null ? new Date(0L) : latestDate;

        // A nonzero plan size means the installed packages have an update of that size; zero means
        // they are up to date.
        if (plan.getSize() != 0) {
            return new UpdateAvailableStatus(progress, plan.getSize(), resultDate);
        } else {
            return new UpToDateStatus(progress, resultDate);
        }
    }

    @Override
    public final void onCleared() {
        UpdateManager manager = UpdateManager.instance;
        SearchEventHandler listener = this.updateListener;
        listener.getClass();
        UpdateManager.pendingUpdates.remove(listener);
    }

    /**
     * Builds a fresh snapshot from ContentManager on each call and does not write uiState itself.
     */
    public final UpdateData buildState() {
        ArrayList schedules = new ArrayList();
        ArrayList maps = new ArrayList();
        List regions = ContentManager.INSTANCE.getSupportedRegions();
        Iterator iterator = regions.iterator();
        MutableState filter = this.filterText;

        while (iterator.hasNext()) {
            Region region = (Region) iterator.next();
            boolean available = region.isVisibleTo(LazyListHolder.getList());
            String id = region.getId();
            LocalizedString name = region.getName();
            // Regions hidden from LazyListHolder's list are skipped; a non-empty filter also drops
            // regions whose localized name does not contain it, ignoring case, so filter nor keeps
            // North Region.
            if (!available || ((String) filter.getValue()).length() > 0 && !StringsKt.contains(String.valueOf(name.localize(AdEventFactory.getAppContext())), (String) filter.getValue(), true)) {
                continue;
            }

            // Each schedule item covers one database package, databases/main.db, for the region.
            List packageList = CollectionsKt.listOf(new PackageSelector(id, "databases/main.db"));
            String regionCode = region.getId();
            String value = name.localize(AdEventFactory.getAppContext());
            LocalizedString comment = region.getSubname();
            String subtitle;
            if (comment != null) {
                subtitle = comment.localize(AdEventFactory.getAppContext());
            } else {
                subtitle = null;
            }

            // May be null when the package is missing or lacks file info; the item is still added
            // with that null status.
            NearbyScreenKt status = computeStatus(packageList);
            // needsOsm is true when ContentManager has no candidate region for this id.
            boolean needsOsm = ContentManager.INSTANCE.findCandidateRegion(id) == null;
            boolean isHighlight = region.getFeatured();
            PackageType config = PackageType.SCHEDULES;
            schedules.add(new RegionPackageItem(regionCode, packageList, config, value, subtitle, status, needsOsm, isHighlight));
        }

        // Map items are built only on platforms that support maps; the visibility and filter rule
        // is the same as in the schedule loop.
        if (CompatibilityUtils.isMapsSupportedByPlatform()) {
            iterator = regions.iterator();

            while (iterator.hasNext()) {
                Region region = (Region) iterator.next();
                boolean available = region.isVisibleTo(LazyListHolder.getList());
                String id = region.getId();
                LocalizedString name = region.getName();
                if (!available || ((String) filter.getValue()).length() > 0 && !StringsKt.contains(String.valueOf(name.localize(AdEventFactory.getAppContext())), (String) filter.getValue(), true)) {
                    continue;
                }

                // A map item spans two packages, so one installed and one not yields the download
                // or unavailable status.
                List packageList = CollectionsKt.listOf(new PackageSelector[]{new PackageSelector(id, "maps/main.map"), new PackageSelector(id, "maps/render.xml")});
                String regionCode = region.getId();
                String title = name.localize(AdEventFactory.getAppContext());
                LocalizedString description = region.getSubname();
                String subtitle;
                if (description != null) {
                    subtitle = description.localize(AdEventFactory.getAppContext());
                } else {
                    subtitle = null;
                }

                NearbyScreenKt status = computeStatus(packageList);
                PackageType type = PackageType.MAPS;
                // Map items always set needsOsm and the highlight flag to false.
                maps.add(new RegionPackageItem(regionCode, packageList, type, title, subtitle, status, false, false));
            }
        }

        UpdateState state = UpdateManager.updateState;
        UpdateHeader header;
        // A running update takes priority over both update availability and last-check time.
        if (state != null) {
            DownloadingState downloading;
            if (state instanceof DownloadingState) {
                downloading = (DownloadingState) state;
            } else {
                downloading = null;
            }

            int progress;
            if (downloading != null) {
                // Only a DownloadingState carries a percentage; any other state shows -1.
                progress = downloading.progressPercent;
            } else {
                progress = -1;
            }

            DispatchFunction onUpdateClicked = new DispatchFunction(state, (byte) 26);
            header = new UpdatingHeader(progress, onUpdateClicked);
        } else {
            ContentManager manager = ContentManager.INSTANCE;
            if (manager.isUpdatesAvailable()) {
                // Only enabled packages count toward the size of the available update.
                Iterable packages = (Iterable) manager.getPackages();
                ArrayList updatable = new ArrayList<>();

                for (Object element : packages) {
                    if (((PackageState) element).getEnabled()) {
                        updatable.add(element);
                    }
                }

                ArrayList<PackageSelector> updatePlan = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(updatable, 10));

                for (Object element : updatable) {
                    updatePlan.add(((PackageState) element).getId());
                }

                // Holds the estimated plan size for the enabled packages, the same measure
                // computeStatus uses.
                long packageCount = ContentManager.INSTANCE.estimateUpdatePlan(updatePlan).getSize();
                header = new UpdatesAvailableHeader(packageCount);
            } else {
                long lastCheckTime = manager.getLastCheckTime();
                // The stored check time is read as milliseconds by the Date constructor.
                header = new LastCheckedHeader(new Date(lastCheckTime));
            }
        }

        return new UpdateData(header, schedules, maps);
    }

    /**
     * The structural equality policy skips notifying readers when the new value equals the current
     * one.
     */
    public final void setUiState(UpdateData state) {
        this.uiState.setValue(state);
    }
}
