/*
 * View model for a route planner screen. It restores the source, destination, start time, time
 * mode and transport mode from saved state or from the navigation arguments, and exposes these
 * with the search state as Compose snapshot states. The constructor builds up to three search
 * modules from the region's settings and ends with refresh. refresh resets the modules, reloads
 * recent places and starts a search unless one is pending or results already exist. searchRoutes
 * turns the chosen time mode into epoch seconds and starts every module with the same request.
 * Modules report back through onModuleFinished, which clears the busy flags once none is running.
 */
package unnamed;

import transit.common.model.CurrentLocation;
import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import transit.impl.vegas.model.NativeStop;
import transit.model.Location;
import transit.model.Place;

public final class RoutePlannerViewModel extends BaseViewModel implements PlannerLocationHooks {
	public MapState selectedStartTimeMode;
	public final DirectionsArgs args;
	public final TaggedHolder repository;
	public final SavedState2 savedState;
	public final PlannerRegionConfig regionConfig;
	/**
	 * True only when the region config names a default feed; only then is the first search module
	 * built.
	 */
	public final boolean hasCustomRegion;
	/**
	 * Needs both the region's API to be enabled and realtime data to be shown. It decides whether
	 * the second module exists, and it sets showRealtime and isOffline.
	 */
	public final boolean realtimeEnabled;
	/**
	 * Set to true in the constructor, so the third module is always built.
	 */
	public final boolean autoRefresh;
	public final MutableState sourceFlow;
	public final MutableState destinationFlow;
	public final MutableState startTimeFlow;
	public final MutableState startTimeModeFlow;
	/**
	 * Empty for the hungary-regional region and for regions without local support; otherwise it
	 * holds the three MapTheme choices in a fixed order.
	 */
	public final List transportModes;
	public final MutableState transportModeFlow;
	public final MutableState resultFlow;
	public final MutableState loadingFlow;
	public final MutableState feedsFlow;
	public final MutableState flagFlow;
	public final MutableState noticeFlow;
	public final MutableState busyFlow;
	public final MutableState errorFlow;
	public final MutableState warningFlow;
	public final MutableState listFlow;
	public final MutableState searchingFlow;
	public final MutableState messageFlow;
	public final MutableState selectionFlow;
	public final MutableState pendingFlow;
	public final MutableState lastRequestFlow;
	public boolean started;
	/**
	 * The non-null modules in the order walkingRoute, gridPresenter, gridPresenter2. Every fan-out
	 * method (refresh, searchRoutes, destroy, hasPendingResults, onModuleFinished) iterates this
	 * list.
	 */
	public final ArrayList modules;
	/** The walk/bike search's offers (CoroutineTask case 13): AvailableRouteOption or NoRouteOption; null until it ends. */
	public final MutableState<Object> walkOption = StateFlows.create(null);
	public final MutableState<Object> bikeOption = StateFlows.create(null);
	/**
	 * planningStatus through errorMessage, plus showDisclaimer, are the same MutableState objects
	 * as the flows above, so a write through either name is seen by both. showRealtime, isOffline,
	 * modes and disclaimerText are separate states created once here.
	 */
	public final MutableState planningStatus;
	public final MutableState planResult;
	public final MutableState isLoading;
	public final MutableState results;
	public final MutableState errorMessage;
	public final MutableState showDisclaimer;
	public final MutableState showRealtime;
	public final MutableState isOffline;
	public final MutableState modes;
	public final MutableState disclaimerText;
	/**
	 * These derived states recompute whenever a snapshot state they read changes.
	 */
	public final State originIcon;
	public final State destinationIcon;
	public final State messages;
	public final State canLoadEarlier;
	public final State canLoadLater;

	public RoutePlannerViewModel(DirectionsArgs args, TaggedHolder repository, SavedState2 savedState) {
		MapTheme defaultTheme;
		Instant initialTime;
		// getClass on args and repository is a null check that fails fast before any field is set.
		args.getClass();
		Long arriveByMillis = args.arriveByMillis;
		Long departAtMillis = args.departAtMillis;
		repository.getClass();
		this.args = args;
		this.repository = repository;
		this.savedState = savedState;
		this.regionConfig = PlannerRegionConfig.of(args.regionId);
		this.hasCustomRegion = this.regionConfig.defaultFeed != null;
		this.realtimeEnabled = RegionUiUtils.getApiForRegion(args.regionId).enabled && RegionUiUtils.isRealtimeDataShown();
		this.autoRefresh = true;
		// Saved state wins over the navigation arguments. Without either, the source falls back to
		// the current location, while the destination may stay null.
		Place source = (Place) savedState.get("source");
		if (source == null) {
			source = args.source;
			if (source == null) source = LocationEvent.CURRENT_LOCATION;
		}
		this.sourceFlow = StateFlows.create(source);
		Place savedDestination = (Place) savedState.get("destination");
		this.destinationFlow = StateFlows.create(savedDestination != null ? savedDestination : args.destination);
		// A stored start_time is used even when its value is null. Otherwise the depart time beats
		// the arrive time: with both set, the depart instant is used.
		if (savedState.contains("start_time")) {
			Long epochMillis = (Long) savedState.get("start_time");
			initialTime = epochMillis == null ? null : Instant.ofEpochMilli(epochMillis.longValue());
		} else if (departAtMillis != null) {
			initialTime = Instant.ofEpochMilli(departAtMillis.longValue());
		} else {
			if (arriveByMillis == null) {
				initialTime = null;
			} else {
				initialTime = Instant.ofEpochMilli(arriveByMillis.longValue());
			}
		}
		this.startTimeFlow = StateFlows.create(initialTime);
		MapState initialMode = MapState.DEPART_NOW;
		// A saved code is matched against MapState codes, and a null or unknown code falls back to
		// DEPART_NOW. With nothing saved, the mode is DEPART_AT when a depart time came in,
		// ARRIVE_BY when only an arrive time did, and otherwise DEPART_NOW.
		if (savedState.contains("start_time_mode")) {
			Integer code = (Integer) savedState.get("start_time_mode");
			initialMode = null;
			if (code != null) {
				int codeInt = code.intValue();
				for (MapState state : MapState.values()) {
					if (state.code == codeInt) {
						initialMode = state;
						break;
					}
				}
			}
			if (initialMode == null) initialMode = MapState.DEPART_NOW;
		} else if (departAtMillis != null) {
			initialMode = MapState.DEPART_AT;
		} else if (arriveByMillis != null) {
			initialMode = MapState.ARRIVE_BY;
		}
		this.startTimeModeFlow = StateFlows.create(initialMode);
		this.transportModes = !UtilityHelpers.safeEquals(this.args.regionId, "hungary-regional") && this.regionConfig.features.supportsLocal ? ListUtils.of(new MapTheme[]{MapTheme.LOCAL_ONLY, MapTheme.LOCAL_AND_REGIONAL, MapTheme.REGIONAL_ONLY}) : EmptyList.INSTANCE;
		// A saved transport mode code must match a MapTheme. A null or unknown code is logged, and
		// then throw null raises a NullPointerException that aborts construction.
		if (this.savedState.contains("transport_modes")) {
			Integer code = (Integer) this.savedState.get("transport_modes");
			if (code != null) {
				int codeInt = code.intValue();
				defaultTheme = null;
				for (MapTheme theme : MapTheme.values()) {
					if (theme.code == codeInt) {
						defaultTheme = theme;
						break;
					}
				}
				if (defaultTheme == null) {
					Logger3.logWarning("Invalid transport mode value in saved state handle");
					throw null;
				}
			} else {
				Logger3.logWarning("Invalid transport mode value in saved state handle");
				throw null;
			}
		} else {
			// Without saved state, hungary-regional keeps REGIONAL_ONLY.
			defaultTheme = MapTheme.REGIONAL_ONLY;
			if (!UtilityHelpers.safeEquals(this.args.regionId, "hungary-regional")) {
				// Elsewhere, the trip mode maps by ordinal plus one: ordinal 0 gives LOCAL_ONLY, 1
				// gives LOCAL_AND_REGIONAL, 2 keeps REGIONAL_ONLY, and any higher ordinal fails
				// the assertion and throws.
				TravelFilter mode = this.args.mode;
				// -1: no trip mode was given, so the region's features decide
				switch (mode == null ? -1 : mode.ordinal() + 1) {
					case -1: defaultTheme = !this.regionConfig.features.supportsLocal ? MapTheme.LOCAL_ONLY : MapTheme.LOCAL_AND_REGIONAL; break;
					case 1: defaultTheme = MapTheme.LOCAL_ONLY; break;
					case 2: defaultTheme = MapTheme.LOCAL_AND_REGIONAL; break;
					case 3: break;
					default:
						Assertions.fail();
						throw null;
				}
			}
		}
		this.transportModeFlow = StateFlows.create(defaultTheme);
		// The location status is computed once here; updateLocation recomputes it later.
		this.resultFlow = StateFlows.create(resolveCurrentLocation());
		Boolean falseValue = Boolean.FALSE;
		this.loadingFlow = StateFlows.create(falseValue);
		this.feedsFlow = StateFlows.create(EmptyList.INSTANCE);
		this.flagFlow = StateFlows.create(falseValue);
		// The notice shows only for hungary-regional, and only while the preference
		// directions_development_notice_1_hidden is false or unset.
		this.noticeFlow = StateFlows.create(UtilityHelpers.safeEquals(this.args.regionId, "hungary-regional") && !AppSettings.get().appPrefs.sharedPreferences.getBoolean("directions_development_notice_1_hidden", false));
		this.busyFlow = StateFlows.create(falseValue);
		this.errorFlow = StateFlows.create(null);
		this.warningFlow = StateFlows.create(null);
		this.listFlow = StateFlows.create(EmptyList.INSTANCE);
		this.searchingFlow = StateFlows.create(falseValue);
		this.messageFlow = StateFlows.create(null);
		this.selectionFlow = StateFlows.create(EmptyList.INSTANCE);
		this.pendingFlow = StateFlows.create(falseValue);
		this.lastRequestFlow = StateFlows.create(null);
		this.started = true;
		// Each module gets a callback object built on this view model with its own kind byte.
		// listOfNotNull drops modules whose condition was false, so modules holds one to three
		// entries.
		Searchable walkingRoute = this.hasCustomRegion ? new TripSearchHandler(this.args.regionId, Objects.requireNonNull(this.regionConfig.defaultFeed), new DataSource(this, (byte) 24)) : null;
		TripSearchPresenter gridPresenter = this.realtimeEnabled ? new TripSearchPresenter(this.args.regionId, new TypedHolder(this, (byte) 17)) : null;
		JourneySearchPresenter gridPresenter2 = this.autoRefresh ? new JourneySearchPresenter(this.args.regionId, new MultiRoleDelegate(this, (byte) 20)) : null;
		this.modules = new ArrayList(CollectionsKt.listOfNotNull(new Object[]{walkingRoute, gridPresenter, gridPresenter2}));
		this.planningStatus = this.resultFlow;
		this.planResult = this.lastRequestFlow;
		this.isLoading = this.loadingFlow;
		this.results = this.listFlow;
		this.errorMessage = this.errorFlow;
		this.showDisclaimer = this.noticeFlow;
		this.showRealtime = StateFlows.create(Boolean.valueOf(this.realtimeEnabled));
		this.isOffline = StateFlows.create(Boolean.valueOf(!this.realtimeEnabled));
		this.modes = StateFlows.create(this.transportModes);
		this.disclaimerText = StateFlows.create(null);
		this.originIcon = SnapshotStateKt.derivedStateOf(() -> IconSpec.forPlace(getSource()));
		this.destinationIcon = SnapshotStateKt.derivedStateOf(() -> IconSpec.forPlace(getDestination()));
		this.messages = SnapshotStateKt.derivedStateOf(() -> CollectionsKt.listOfNotNull(new Object[]{this.warningFlow.getValue(), this.messageFlow.getValue()}));
		// True only while the result list is non-empty and no load is running. For example, during
		// a search it is false even with old results shown.
		this.canLoadEarlier = SnapshotStateKt.derivedStateOf(() -> Boolean.valueOf(!((List) this.listFlow.getValue()).isEmpty() && !((Boolean) this.loadingFlow.getValue()).booleanValue()));
		// Earlier and later paging share this one State object, so they are always enabled
		// together.
		this.canLoadLater = this.canLoadEarlier;
		// The first search starts from the constructor. It must run last, because refresh and
		// searchRoutes read the flows created above.
		refresh();
	}

	/** A planner module's search ended (status 0: found, 1: failed): loading while any module still runs. */
	public final void onModuleFinished(Searchable module, int status) {
		// module and status are not read. Loading is recomputed from every module's isRunning; for
		// example, two finished modules and one running keeps loading true.
		boolean running = false;
		for (Object other : this.modules) {
			running |= ((Searchable) other).isRunning();
		}
		this.loadingFlow.setValue(running);
		if (!running) {
			this.searchingFlow.setValue(Boolean.FALSE);
			this.pendingFlow.setValue(Boolean.FALSE);
		}
	}

	@Override
	public final void updateLocation() {
		// Writes to resultFlow, which planningStatus also exposes.
		this.resultFlow.setValue(resolveCurrentLocation());
	}

	@Override
	public final void destroy() {
		Iterator it = this.modules.iterator();
		while (it.hasNext()) {
			((Searchable) it.next()).destroy();
		}
	}

	@Override
	protected final void onCleared() {
		destroy();
	}

	/**
	 * No valid fix gives one of two unavailable statuses, chosen by AppSettings isEnabled. No
	 * stop, or a nearest stop at 3000 or more, gives NO_NEARBY_STOP; otherwise the stop is
	 * wrapped. For example, a stop at 2500 is kept but one at 3000 is not.
	 */
	public final LocationStatus resolveCurrentLocation() {
		CurrentLocation locationEvent = LocationEvent.CURRENT_LOCATION;
		Location location = locationEvent.snapshot();
		// The nearest-stop query runs before the fix is validated, so it runs even for an invalid
		// location.
		NativeStop nearestStop = RegionDatabases.requireDatabase(this.args.regionId).getNearestStop(((GeoPoint2) location).latitude, ((GeoPoint2) location).longitude);
		if (!DistanceUtils.isValid(location)) {
			return AppSettings.get().isEnabled() ? LocationStatusHolder.LOCATION_UNAVAILABLE_OFFLINE : LocationStatusHolder.LOCATION_UNAVAILABLE_ONLINE;
		}
		// Writing !(d < 3000.0) also treats a NaN distance as too far.
		if (nearestStop == null || !(DistanceUtils.distance(nearestStop, location) < 3000.0)) {
			return LocationStatusHolder.NO_NEARBY_STOP;
		}
		return new NearbyStopStatus(nearestStop);
	}

	/**
	 * A new search starts only when nothing is pending and no module already has results. If some
	 * module has results, every module is stopped instead. busyFlow is cleared on every path.
	 */
	public final void refresh() {
		Iterator it = this.modules.iterator();
		while (it.hasNext()) {
			((Searchable) it.next()).reset();
		}
		loadFeeds();
		if (!hasPendingResults()) {
			if (!this.modules.isEmpty()) {
				Iterator it2 = this.modules.iterator();
				// Scans for the first module with results. Reaching the end without one starts the
				// search and returns early.
				do {
					if (!it2.hasNext()) {
						searchRoutes();
						// These getClass calls have no effect beyond failing on null.
						this.repository.getClass();
						ProStatusManager.instance.getClass();
						this.busyFlow.setValue(Boolean.FALSE);
						return;
					}
				} while (!((Searchable) it2.next()).hasResults());
				Iterator it3 = this.modules.iterator();
				while (it3.hasNext()) {
					((Searchable) it3.next()).stop();
				}
			} else {
				searchRoutes();
			}
		}
		this.repository.getClass();
		ProStatusManager.instance.getClass();
		this.busyFlow.setValue(Boolean.FALSE);
	}

	public final void setDestination(Place destination) {
		// The destination is stored in both the state and the saved state before searching.
		// searchRoutes returns quietly if either end is still missing.
		this.destinationFlow.setValue(destination);
		this.savedState.set(destination, "destination");
		searchRoutes();
	}

	public final void loadFeeds() {
		ArrayList feedsList;
		// The recent places are copied under RecentPlaces.lock into a new ArrayList, so feedsFlow
		// gets its own list rather than the shared collection.
		synchronized (RecentPlaces.lock) {
			feedsList = new ArrayList();
			feedsList.addAll((Collection) RecentPlaces.getPlaces());
		}
		this.feedsFlow.setValue(feedsList);
	}

	public final void searchRoutes() {
		// No search runs while either end is null or is UnsetPlace.
		if (getSource() == null || getDestination() == null) return;
		Place source = getSource();
		UnsetPlace unsetPlace = UnsetPlace.INSTANCE;
		if (UtilityHelpers.safeEquals(source, unsetPlace) || UtilityHelpers.safeEquals(getDestination(), unsetPlace)) return;
		Place source2 = getSource();
		if (source2 == null) {
			Logger3.logError("checkIfReady should have returned false if source is null");
			return;
		}
		Place destination = getDestination();
		if (destination == null) {
			Logger3.logError("checkIfReady should have returned false if destination is null");
			return;
		}
		long timestampSeconds;
		// Ordinal 0 takes the current wall clock in whole seconds; for example, 1700000000999 ms
		// becomes 1700000000. Ordinals 1 and 2 need a start time and use its epoch seconds; the
		// log texts tie 1 to DEPART_AT and 2 to ARRIVE_BY. A missing time logs a warning and skips
		// the search.
		switch (getStartTimeMode().ordinal()) {
			case 0:
				timestampSeconds = System.currentTimeMillis() / 1000L;
				break;
			case 1:
				Instant startTime = getStartTime();
				if (startTime == null) {
					Logger3.logWarning("Start time must be provided for DEPART_AT mode");
					return;
				}
				timestampSeconds = startTime.getEpochSecond();
				break;
			case 2:
				Instant startTime2 = getStartTime();
				if (startTime2 == null) {
					Logger3.logWarning("Start time must be provided for ARRIVE_BY mode");
					return;
				}
				timestampSeconds = startTime2.getEpochSecond();
				break;
			default:
				Assertions.fail();
				return;
		}
		CurrentLocation locationEvent = LocationEvent.CURRENT_LOCATION;
		// A CurrentLocation end is replaced by a SimplePlace fixed at its present coordinates and
		// named with the bracketed lat/lng text, so modules get a plain place.
		Place resolvedSource = source2.equals(locationEvent) ? new SimplePlace(source2.getLatitude(), source2.getLongitude(), DistanceUtils.formatLatLngBracketed(source2), source2.getDescription()) : source2;
		Place resolvedDest = destination.equals(locationEvent) ? new SimplePlace(destination.getLatitude(), destination.getLongitude(), DistanceUtils.formatLatLngBracketed(destination), destination.getDescription()) : destination;
		// All three busy flags go up before any module starts; onModuleFinished lowers them once
		// no module is running.
		this.loadingFlow.setValue(Boolean.TRUE);
		this.searchingFlow.setValue(Boolean.TRUE);
		this.pendingFlow.setValue(Boolean.TRUE);
		Iterator it = this.modules.iterator();
		while (it.hasNext()) {
			Searchable searchModule = (Searchable) it.next();
			// Both modes are read again for each module, but they hold the same values throughout
			// this loop.
			MapState startTimeMode = getStartTimeMode();
			MapTheme transportMode = (MapTheme) this.transportModeFlow.getValue();
			searchModule.start(timestampSeconds, startTimeMode, resolvedSource, resolvedDest, transportMode);
		}
	}

	public final boolean hasPendingResults() {
		// True while searching or pending is set, or while any module reports isRunning. False
		// when both flags are clear and the list is empty or no module is running.
		if (!((Boolean) this.searchingFlow.getValue()).booleanValue() && !((Boolean) this.pendingFlow.getValue()).booleanValue()) {
			ArrayList modules = this.modules;
			if (modules != null && modules.isEmpty()) return false;
			Iterator it = modules.iterator();
			do {
				if (!it.hasNext()) return false;
			} while (!((Searchable) it.next()).isRunning());
			return true;
		}
		return true;
	}

	public final Place getSource() {
		return (Place) this.sourceFlow.getValue();
	}

	public final Place getDestination() {
		return (Place) this.destinationFlow.getValue();
	}

	public final Instant getStartTime() {
		return (Instant) this.startTimeFlow.getValue();
	}

	public final MapState getStartTimeMode() {
		return (MapState) this.startTimeModeFlow.getValue();
	}

	public final void setStartTime(MapState mode, Instant startTime) {
		mode.getClass();
		// DEPART_NOW may come with a null time. The other modes need a time; otherwise the issue
		// is logged and no state changes.
		if (mode != MapState.DEPART_NOW && startTime == null) {
			Logger3.logIssue("Time must be provided for DEPART_AT and ARRIVE_BY modes");
			return;
		}
		this.startTimeModeFlow.setValue(mode);
		this.startTimeFlow.setValue(startTime);
		// The mode is saved as its code and the time as epoch millis, the forms the constructor
		// reads back. A null time is saved as null, which restores as no start time.
		this.savedState.set(Integer.valueOf(mode.code), "start_time_mode");
		SavedState2 savedState = this.savedState;
		savedState.set(startTime != null ? Long.valueOf(startTime.toEpochMilli()) : null, "start_time");
		searchRoutes();
	}

	// The planner screen's state under the names its content reads (ComposeBlock kind 18): the
	// same flows as above where the screen shows what they hold.
	/**
	 * Quick-pick places the screen offers under the fields: the recent places loadFeeds puts in
	 * feedsFlow, read through on each use so that the screen follows that state.
	 */
	public final List savedPlaces = new java.util.AbstractList() {
		@Override
		public Object get(int index) {
			// Each call reads feedsFlow again, so a replaced list can change size between a size
			// call and a get call.
			return ((List) RoutePlannerViewModel.this.feedsFlow.getValue()).get(index);
		}

		@Override
		public int size() {
			return ((List) RoutePlannerViewModel.this.feedsFlow.getValue()).size();
		}
	};
	/**
	 * These flags are fixed at true, and nothing in this class changes them.
	 */
	public final boolean showMap = true;
	public final boolean showOptions = true;
	public final boolean showHistory = true;


	/**
	 * getOrigin, getDepartureTime and getTimeMode forward unchanged to getSource, getStartTime and
	 * getStartTimeMode.
	 */
	public final Place getOrigin() {
		return getSource();
	}

	public final Instant getDepartureTime() {
		return getStartTime();
	}

	public final MapState getTimeMode() {
		return getStartTimeMode();
	}
}
