/*
 * Shows the transit stops of one region, in all or nearby mode as chosen by viewModel.title,
 * narrowed by an optional text filter and place, with multi-select through an action mode.
 * onCreate starts a background HandlerThread with a MessageDispatchHandler on its looper; onResume
 * posts message 1, checkAccuracy posts message 2, and onPause removes both. handleMessage shows
 * the loading view on message 3 and, on message 4, fills the adapter from stops, restores scroll
 * and selection, and picks between the list and an empty or location message. updateNearbyStops
 * rebuilds stops from the region database and reuses a cached candidate list while query point and
 * filter barely change.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.recyclerview.widget.LinearLayoutManager;

import hu.torsalor.menetrend.ui.common.widget.loading.LoadingView;
import hu.torsalor.menetrend.ui.common.widget.recycler.TintedFastScrollRecyclerView;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import transit.impl.vegas.model.NativeStop;
import transit.model.Place;
import transit.model.Stop;
import transit.model.ids.StopId;

public class StopListFragment extends BaseFragment implements AccuracyChecker, MapListener, SelectionListener, RetryListener, PermissionListener
{
	public StopFilterViewModel viewModel;
	public StopsListRequest args;
	public ViewHelper binding;
	public ActionMode snackbar;
	public SelectionTracker stopSelection;
	public ArrayList<Stop> stops;
	public StopListAdapter adapter;
	/**
	 * When true, the next message 4 without saved layout state scrolls to the top and clears the
	 * flag; it survives recreation through the saved bundle.
	 */
	public boolean shouldScrollToTop;
	/**
	 * Saved layout manager state, applied once on the next message 4 and then dropped.
	 */
	public Parcelable recyclerState;
	public boolean wasPaused;
	/** Set once the fragment is destroyed: a closing selection mode then neither restores nor saves the selection. */
	public boolean destroyed;
	public Place lastLocation;
	/**
	 * Candidate stops cached by updateNearbyStops; they stay valid for lastQueryPoint and
	 * lastQueryText.
	 */
	public ArrayList<Stop> nearbyStops;
	public GeoPoint2 lastQueryPoint;
	public String lastQueryText;
	public HandlerThread updaterThread;
	public MessageDispatchHandler updateHandler;
	public MessageHandler locationObserver;
	/**
	 * Set when a saved selection exists but no stops are loaded yet, so message 4 starts the
	 * action mode once the list arrives.
	 */
	public boolean pendingLoad;
	public final FieldTag permissionHelper = new FieldTag((byte) 26);

	@Override
	public final void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		this.lastLocation = LocationTracker.getInstance().getState();
		this.args = (StopsListRequest) AppUtils2.readArguments(this.getArguments());
		// These bundle keys must match the ones written in onSaveInstanceState.
		if (bundle != null)
		{
			this.recyclerState = bundle.getParcelable("recyclerLayoutState");
			this.shouldScrollToTop = bundle.getBoolean("shouldScrollToTop", false);
		}
		this.stopSelection = new SelectionTracker(this);
		// The thread is started before getLooper, which returns null for a thread that is not
		// alive and otherwise waits until its looper exists.
		this.updaterThread = new HandlerThread("Stops Updater");
		this.updaterThread.start();
		this.updateHandler = new MessageDispatchHandler(this, this.updaterThread.getLooper(), (byte) 5);
		this.locationObserver = new MessageHandler(this);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Each required child is looked up in turn; i keeps the id of the latest lookup, so when
		// one is missing the failure message names exactly that view.
		View view = inflater.inflate(R.layout.fragment_stop_list, container, false);
		int i = R.id.miniList;
		LoadingView loadingView = (LoadingView) ItineraryCardKt.findChildView(view, i);
		if (loadingView != null)
		{
			i = R.id.stopList;
			TintedFastScrollRecyclerView stopList = (TintedFastScrollRecyclerView) ItineraryCardKt.findChildView(view, i);
			if (stopList != null)
			{
				i = R.id.stopsHeader;
				LinearLayout linearLayout = (LinearLayout) ItineraryCardKt.findChildView(view, i);
				if (linearLayout != null)
				{
					i = R.id.stopsHeaderClose;
					ImageButton imageButton = (ImageButton) ItineraryCardKt.findChildView(view, i);
					if (imageButton != null)
					{
						i = R.id.stopsHeaderText;
						TextView headerText = (TextView) ItineraryCardKt.findChildView(view, i);
						if (headerText != null)
						{
							RelativeLayout root = (RelativeLayout) view;
							this.binding = new ViewHelper(root, loadingView, stopList, linearLayout, imageButton, headerText);
							boolean nativeLibError = MainActivity.nativeLibErrorReported;
							ContentInsets appliedInsets = ((MainActivity) this.getActivity()).appliedInsets;
							// Pads the root by the insets the activity has already applied.
							root.setPadding(appliedInsets.left, appliedInsets.top, appliedInsets.right, appliedInsets.bottom);
							this.wasPaused = false;
							// The provider's factory creates StopFilterViewModel through
							// DispatchFunction mode 15, and the model is fetched under the key
							// form ViewModelProvider uses by default, so it lives in this
							// fragment's ViewModelStore across recreation.
							ViewModelInitializer[] initializers = new ViewModelInitializer[1];
							DispatchFunction initializer = new DispatchFunction(this, (byte) 15);
							KClass initializerClass = Reflection.getOrCreateKotlinClass(StopFilterViewModel.class);
							initializers[0] = new ViewModelInitializer(initializerClass, initializer);
							ViewModelProvider.Factory factory = new InitializerViewModelFactory(initializers);
							ViewModelStore store = this.getViewModelStore();
							CreationExtras extras = this.getDefaultViewModelCreationExtras();
							ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
							KClass modelClass = Reflection.getOrCreateKotlinClass(StopFilterViewModel.class);
							String className = modelClass.getQualifiedName();
							// getQualifiedName is null for local and anonymous classes, which
							// leads to the failure below instead of a lookup.
							if (className != null)
							{
								this.viewModel = (StopFilterViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
								this.showTitle();
								loadingView.setOnRetryClickListener(this);
								loadingView.extraViews = new View[]{stopList};
								loadingView.showLoading();
								stopList.getContext();
								stopList.setLayoutManager(new LinearLayoutManager(stopList.getContext(), 1, false));
								stopList.setHasFixedSize(true);
								// Only nearby mode animates list changes, with change animations
								// off and view clipping on; other modes swap items without
								// animation.
								if (this.viewModel.title.equals("nearby"))
								{
									DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
									itemAnimator.setSupportsChangeAnimations(false);
									stopList.setItemAnimator(itemAnimator);
									stopList.setViewClippingEnabled(true);
								} else
								{
									stopList.setItemAnimator(null);
								}
								stopList.addItemDecoration(new DividerDecoration(stopList.getContext()));
								stopList.addItemDecoration(new SelectionDecoration(stopList.getContext()));
								this.adapter = new StopListAdapter(this);
								stopList.setAdapter(this.adapter);
								Place placeFilter = this.viewModel.place;
								if (placeFilter != null)
								{
									headerText.setText(this.getString(R.string.stops_filter_place_text, placeFilter.getName()));
									// 0 and 8 are View.VISIBLE and View.GONE: the place header
									// shows only when a place filter is set.
									linearLayout.setVisibility(0);
								} else
								{
									linearLayout.setVisibility(8);
								}
								imageButton.setOnClickListener(new ActionClickListener(this, (byte) 10));
								// A selection kept in the view model is restored at once when
								// stops are already loaded; otherwise pendingLoad defers it to
								// message 4.
								if (!this.viewModel.selectedStops.isEmpty())
								{
									if (this.stops != null)
									{
										this.restoreSelectionAndNotify(this.viewModel.selectedStops);
										return root;
									}
									this.pendingLoad = true;
								}
								return root;
							}
							PreconditionFailures.o("Local and anonymous classes can not be ViewModels");
							return null;
						}
					}
				}
			}
		}
		Assertions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
		return null;
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		this.destroyed = true;
		if (this.updaterThread != null)
		{
			// Quitting the looper ends the updater thread; clearing the reference makes this run
			// only once.
			this.updaterThread.getLooper().quit();
			this.updaterThread = null;
		}
	}

	@Override
	public final void onDestroyView()
	{
		// Layout state is captured while the list still exists so message 4 on the next view can
		// restore it; the action mode is finished here before onDestroy sets destroyed.
		this.recyclerState = ((TintedFastScrollRecyclerView) binding.secondary).getLayoutManager().onSaveInstanceState();
		this.pendingLoad = false;
		this.wasPaused = true;
		if (this.snackbar != null)
		{
			this.snackbar.finish();
		}
		super.onDestroyView();
	}

	@Override
	public final void onPause()
	{
		super.onPause();
		// Queued update requests are dropped and location updates stop while the fragment is not
		// resumed; onResume queues message 1 again.
		this.updateHandler.removeMessages(2);
		this.updateHandler.removeMessages(1);
		LocationTracker.getInstance().removeListener(this);
	}

	@Override
	public final void onResume()
	{
		super.onResume();
		this.updateHandler.sendMessage(this.updateHandler.obtainMessage(1, 1, 0));
		LocationTracker.getInstance().addListener(this);
	}

	@Override
	public final void onSaveInstanceState(Bundle outState)
	{
		// binding is null when no view was ever created, and then no layout state is saved.
		if (binding != null)
		{
			this.recyclerState = ((TintedFastScrollRecyclerView) binding.secondary).getLayoutManager().onSaveInstanceState();
		} else
		{
			this.recyclerState = null;
		}
		outState.putParcelable("recyclerLayoutState", this.recyclerState);
		outState.putBoolean("shouldScrollToTop", this.shouldScrollToTop);
		MathUtils.saveState(outState, this);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		requireActivity().addMenuProvider(new MenuActionHandler2(this, (byte) 6), getViewLifecycleOwner());
	}

	@Override
	public final void onRetryClick()
	{
		// Retrying goes through a location permission request, whose outcome
		// LocationPermissionCallback mode 0 handles.
		LocationPermissionCallback callback = new LocationPermissionCallback(this, (byte) 0);
		this.permissionHelper.getClass();
		FieldTag.requestLocationPermission(this, callback);
	}

	@Override
	public final void checkAccuracy()
	{
		// Location changes matter only for a nearby list centred on the device rather than on a
		// chosen place, so only then is message 2 posted.
		if (this.viewModel.title.equals("nearby") && this.viewModel.place == null)
		{
			this.updateHandler.sendEmptyMessage(2);
		}
	}

	@Override
	public final void onSelectionChanged()
	{
		((TintedFastScrollRecyclerView) binding.secondary).invalidate();
		// The count serves both as plural quantity and as format argument, so 3 selected stops
		// pick the plural form and print 3.
		if (this.snackbar != null)
		{
			this.snackbar.setTitle(this.getResources().getQuantityString(R.plurals.stops_selection_message, this.stopSelection.selectedIds.size(), this.stopSelection.selectedIds.size()));
		}
	}

	// 3 shows the loading state, 4 shows the updated stop list
	@Override
	public final void handleMessage(Message message)
	{
		// When the fragment is not attached to an activity the message is ignored.
		if (!isAdded())
		{
			return;
		}
		if (message.what == 3)
		{
			((LoadingView) binding.primary).showLoading();
		} else if (message.what == 4)
		{
			// In selection mode the new list is shown, then the stored ids are re-applied to it
			// and written back, so ids of stops no longer listed drop out of the view model.
			if (this.snackbar != null)
			{
				ArrayList<StopId> selectedStops = this.viewModel.selectedStops;
				adapter.differ.update(stops, null, false);
				this.restoreSelection(selectedStops);
				this.viewModel.setSelectedStops(getSelectedStopIds());
			} else
			{
				adapter.differ.update(stops, null, false);
			}
			// Saved layout state takes precedence over scroll-to-top; each is consumed once.
			if (recyclerState != null)
			{
				((TintedFastScrollRecyclerView) this.binding.secondary).getLayoutManager().onRestoreInstanceState(recyclerState);
				recyclerState = null;
			} else if (this.shouldScrollToTop)
			{
				((TintedFastScrollRecyclerView) this.binding.secondary).scrollToPosition(0);
				this.shouldScrollToTop = false;
			}
			// A selection deferred by onCreateView is applied now that stops exist.
			if (this.pendingLoad && !this.viewModel.selectedStops.isEmpty())
			{
				this.restoreSelectionAndNotify(this.viewModel.selectedStops);
			}
			// Empty list: a nearby list without a usable location shows a retry panel when
			// permission is missing or a location error when it is granted; any other empty list
			// shows the plain empty message.
			if (this.stops.isEmpty())
			{
				Place placeFilter = this.viewModel.place;
				if (placeFilter == null)
				{
					placeFilter = this.lastLocation;
				}
				// A place filter takes precedence over the last known location.
				if (this.viewModel.title.equals("nearby") && !AppUtils2.isValidLocation(placeFilter))
				{
					this.permissionHelper.getClass();
					if (!FieldTag.hasLocationPermission())
					{
						// Retry panel set up by hand: list, progress and message hidden, retry
						// button and hint shown; onRetryClick then asks for permission.
						LoadingView loadingView = (LoadingView) this.binding.primary;
						if (loadingView.extraViews != null)
						{
							for (View view : loadingView.extraViews)
							{
								view.setVisibility(8);
							}
						}
						loadingView.progressBar.setVisibility(8);
						loadingView.messageText.setVisibility(8);
						loadingView.contentView.setVisibility(0);
						loadingView.retryButton.setVisibility(0);
						loadingView.subtitleText.setText(R.string.location_message_hint);
						loadingView.setVisibility(0);
						return;
					}
					((LoadingView) this.binding.primary).showError(R.string.location_message);
					return;
				}
				((LoadingView) this.binding.primary).showError(R.string.stops_empty_message);
				return;
			}
			// Non-empty list: its views are shown and the loading view hidden.
			LoadingView loadingView = (LoadingView) this.binding.primary;
			if (loadingView.extraViews != null)
			{
				for (View view : loadingView.extraViews)
				{
					view.setVisibility(0);
				}
			}
			loadingView.setVisibility(8);
		}
	}

	@Override
	public final JsonItem createState()
	{
		Object key = StopSearchFavorite.FACTORY;
		StopFilterViewModel vm = this.viewModel;
		// The favorite keeps mode, filter and place, but not the selection.
		return new StopSearchFavorite(new ListOptions(), vm.title, vm.filter, vm.place);
	}

	@Override
	public final boolean canCreateFavorite()
	{
		return true;
	}

	@Override
	public final void onLayoutReady()
	{
		boolean triggerAdditionalDatasetLoading = MainActivity.nativeLibErrorReported;
		PlaceMenuHelper navigationHelper = ((MainActivity) this.getActivity()).navigationHelper;
		// Help for stops appears only when navigationHelper allows it, anchored to the toolbar
		// item of the current mode; any title other than all uses the nearby item, and the icon is
		// null when that item's view is not found.
		if (navigationHelper.shouldShowHelp("stops"))
		{
			int menuId;
			if (this.viewModel.title.equals("all"))
			{
				menuId = R.id.action_all_stops;
			} else
			{
				menuId = R.id.action_nearby_stops;
			}
			ActionMenuItemView helpView = ResultUtils.findMenuItemView(((MainActivity) this.getActivity()).toolbar, menuId);
			Drawable icon;
			if (helpView != null)
			{
				icon = helpView.getItemData().getIcon();
			} else
			{
				icon = null;
			}
			HelpOverlayBuilder helpBuilder = new HelpOverlayBuilder();
			helpBuilder.layoutId = R.layout.help_stop_list_popup;
			helpBuilder.anchor(helpView);
			navigationHelper.showOverlay(helpBuilder.build(), "stops", new HelpIconRenderer(icon));
		}
	}

	public final ArrayList getSelectedStopIds()
	{
		// Copies the tracker's ids, so later selection changes leave the returned list as it was.
		return new ArrayList<>(this.stopSelection.selectedIds);
	}

	public final ArrayList getSelectedStops()
	{
		SelectionTracker selection = this.stopSelection;
		ArrayList<Stop> result = new ArrayList<>();

		// Each selected id is matched against every loaded stop, so results follow the tracker's
		// id order and a stop listed twice is added twice.
		for (StopId stopId : (Set<StopId>) selection.selectedIds)
		{
			for (Stop stop : this.stops)
			{
				if (stopId.equals(stop.getId()))
				{
					result.add(stop);
				}
			}
		}
		return result;
	}

	public final void restoreSelection(List selectedStops)
	{
		// Selection is cleared first, then only ids of stops in the current list are selected
		// within one begin/end update; a null or empty list leaves nothing selected.
		this.stopSelection.clear();
		this.stopSelection.beginUpdate();
		if (selectedStops != null && !selectedStops.isEmpty())
		{
			for (Stop stop : this.stops)
			{
				if (selectedStops.contains(stop.getId()))
				{
					this.stopSelection.select(stop.getId());
				}
			}
		}
		this.stopSelection.endUpdate();
	}

	public final void restoreSelectionAndNotify(List selectedStops)
	{
		AppCompatActivity activity = (AppCompatActivity) this.getActivity();
		// Without an activity nothing changes and pendingLoad stays set, so a later message 4
		// tries again.
		if (activity == null)
		{
			return;
		}
		this.pendingLoad = false;
		MultiRoleHolder action = new MultiRoleHolder(this, this.args);
		// The action mode is kept in snackbar, which message 4 and onSelectionChanged check to
		// tell that selection mode is on.
		this.snackbar = activity.startSupportActionMode(action);
		this.restoreSelection(selectedStops);
	}

	public final boolean updateNearbyStops(Place location)
	{
		final GeoPoint2 center = new GeoPoint2(location.getLatitude(), location.getLongitude());
		// Candidates are rebuilt only on the first call, after moving more than 250 m from the
		// last query point, or when the filter text differs; otherwise the cached nearbyStops is
		// reused.
		if (this.lastQueryPoint == null || AppUtils2.distanceMeters(center, this.lastQueryPoint) > 250.0 || this.lastQueryText == null || !this.lastQueryText.equals(this.viewModel.filter))
		{
			this.lastQueryPoint = center;
			this.lastQueryText = this.viewModel.filter;
			NativeStop[] allStops = RegionDatabases.requireDatabase(this.args.regionId).getStops();
			final String filter = this.viewModel.filter;
			allStops.getClass();
			ArrayList<Stop> newList;
			// A non-empty filter keeps stops whose name, subname or entity id matches it; stops
			// hidden from search are left out in either branch.
			if ((filter != null && !filter.isEmpty()))
			{
				newList = new ArrayList<>();
				for (NativeStop stop : allStops)
				{
					if (!stop.isHiddenFromSearch() && (ComposeUtils2.matches(stop.name, filter) || (stop.subname != null && ComposeUtils2.matches(stop.subname, filter)) || ComposeUtils2.matches(stop.id.getEntityId(), filter)))
					{
						newList.add(stop);
					}
				}
			} else
			{
				newList = new ArrayList<>();
				for (NativeStop stop : allStops)
				{
					if (!stop.isHiddenFromSearch())
					{
						newList.add(stop);
					}
				}
			}
			// Coarse cut on raw degree distance: 0.01 degrees gives about 1026 m and is kept,
			// 0.014 gives about 1436 m and is dropped. The 1350 m radius exceeds the 1000 m final
			// cut plus the 250 m reuse threshold.
			Iterator iterator = newList.iterator();
			while (iterator.hasNext())
			{
				Stop stop = (Stop) iterator.next();
				stop.getClass();
				double latDelta = center.latitude - stop.getLatitude();
				double lonDelta = center.longitude - stop.getLongitude();
				// rough conversion of degrees to metres
				if (Math.sqrt(lonDelta * lonDelta + latDelta * latDelta) * 102575.0 > 1350.0)
				{
					iterator.remove();
				}
			}
			this.nearbyStops = newList;
		}
		// Each call sorts a copy of the candidates by distance and keeps those within 1000 m of
		// the current point, leaving the cache itself untrimmed.
		ArrayList<Stop> result = new ArrayList<>(nearbyStops);
		Collections.sort(result, new DistanceComparator(center));
		Iterator iterator = result.iterator();
		while (iterator.hasNext())
		{
			Stop stop = (Stop) iterator.next();
			if (AppUtils2.distanceMeters(center, stop) > 1000.0)
			{
				iterator.remove();
			}
		}
		// List equality compares elements in order, so a mere reordering also counts as an update.
		boolean updated = !result.equals(this.stops);
		this.stops = result;
		return updated;
	}

	public final void showTitle()
	{
		String title;
		if (this.viewModel.title.equals("nearby"))
		{
			title = this.getString(R.string.action_nearby_stops);
		} else
		{
			title = this.getString(R.string.action_all_stops);
		}
		String subtitle;
		// A filter such as park becomes the subtitle *park*; no filter means no subtitle.
		if ((this.viewModel.filter != null && !this.viewModel.filter.isEmpty()))
		{
			subtitle = "*" + (this.viewModel.filter) + "*";
		} else
		{
			subtitle = null;
		}
		TaggedWrapper.showMessage(new TaggedWrapper(this), title, subtitle, null, false, 12);
	}
}
