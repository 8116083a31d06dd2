/*
 * Shows a departure board for one or more stops, drawn with Compose and backed by a
 * StopBoardViewModel. onCreate reads the screen arguments, builds the offline-purchase holder and
 * gets the view model from a store reached through a lazily resolved owner. onCreateView then
 * hands that view model to the Compose content, so onCreate must have succeeded first. onResume
 * and onPause pair up: one registers the view model on two event buses and starts its collector,
 * the other undoes both. Refresh, trial, cancel, date-and-time and favourite-state callbacks act
 * on the view model and do nothing while it is null.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import transit.impl.vegas.Database;
import transit.model.Location;
import transit.model.Stop;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class DepartureFragment extends BaseFragment
   implements MarginsListener, LifecycleListener {
  public final FieldTag tag = new FieldTag((byte) 26);

  /**
   * Parsed from the fragment arguments in onCreate and treated as lateinit; createState reads its
   * regionId.
   */
  public ScreenState2 screen;

  /**
   * Built in onCreate from the screen's regionId and a weak reference to this fragment, so the
   * holder does not keep the fragment reachable; onResume fails if it is still null.
   */
  public TaggedHolder offlinePurchaseDelegate;

  /**
   * Null until onCreate's provider lookup succeeds; onCreateView requires it, and every other
   * method here checks it first.
   */
  public StopBoardViewModel viewModel;

  @Override
  public boolean canCreateFavorite() {
    return true;
  }

  /**
   * Builds the dialog from the loaded content. With names the title is those names and the message
   * is error_locations formatted with them; without content the title is the loading string and
   * the message is null. Called at the end of onCreate.
   */
  public void showErrorDialog() {
    StopBoardViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      return;
    }

    StopDetailsData2 content = viewModel.getContent();
    String combinedStopNames = content != null ? content.combinedStopNames : null;

    String title;
    if (combinedStopNames == null) {
      title = getString(R.string.loading);
    } else {
      title = combinedStopNames;
    }
    String message = combinedStopNames != null ? getString(R.string.error_locations, combinedStopNames) : null;

    TaggedWrapper wrapper = new TaggedWrapper(this);
    TaggedWrapper.showMessage$default(wrapper, title, null, message, false, 8);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // requireArguments throws when the fragment was created without arguments; whatever fromBundle
    // returns must be a ScreenState2, or the cast fails.
    ScreenState2 screen = (ScreenState2) DistanceUtils.fromBundle(requireArguments());
    this.screen = screen;
    this.offlinePurchaseDelegate = new TaggedHolder(screen.regionId, new WeakReference(this));

    KindedHolder scope = new KindedHolder(this, (byte)16);
    KindedHolder sub = new KindedHolder(scope, (byte)17);
    // NONE mode skips synchronisation, which holds because onCreate reads the lazy on the main
    // thread only.
    Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, sub);
    KClass modelClass = Reflection.getOrCreateKotlinClass(StopBoardViewModel.class);

    // Both reads of the lazy return the same cached owner, so the store and the creation extras
    // come from one source.
    ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
    ViewModelStore store = owner.getViewModelStore();

    InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
    // The factory's single initializer, keyed by StopBoardViewModel's class, builds the instance
    // only when the store does not already hold one under the key below.
    builder.addInitializer(Reflection.getOrCreateKotlinClass(StopBoardViewModel.class),
        new DispatchFunction(this, (byte)14));
    ViewModelProvider.Factory factory = builder.build();

    ViewModelStoreOwner fetchOwner = (ViewModelStoreOwner) lazy.getValue();
    HasDefaultViewModelProviderFactory extrasOwner = fetchOwner instanceof HasDefaultViewModelProviderFactory
        ? (HasDefaultViewModelProviderFactory) fetchOwner : null;
    // Owners that do not supply default creation extras fall back to CreationExtras.Empty.
    CreationExtras extras = extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;

    ViewModelProvider helper = new ViewModelProvider(store, factory, extras);

    String qualifiedName = modelClass.getQualifiedName();
    if (qualifiedName != null) {
      // The key is ViewModelProvider's default-key prefix plus the qualified class name, so
      // default-key lookups of StopBoardViewModel in the same store share this instance.
      this.viewModel = (StopBoardViewModel) helper.get(
          "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass);
      this.showErrorDialog();
      return;
    }

    // Reached only when the class has no qualified name; viewModel stays null and no dialog is
    // shown.
    Logger3.log("Local and anonymous classes can not be ViewModels");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ComposeLayoutBinding binding = ComposeLayoutBinding.inflateSettings(inflater, container);

    StopBoardViewModel viewModel = this.viewModel;
    // Throws a NullPointerException if onCreate left viewModel null, since the Compose content
    // cannot run without it.
    Objects.requireNonNull(viewModel);

    ComposeView settingsView = binding.contentView;
    ComposeBlock block = new ComposeBlock(viewModel, this, (byte)28);
    // The block captures the view model and this fragment; the wrapped lambda becomes the
    // ComposeView's content.
    Function2 composable = (Function2) ComposableLambdaKt.composableLambdaInstance(-1135423778, true, block);
    settingsView.setContent(composable);

    boolean nativeLibErrorReported = MainActivity.nativeLibErrorReported;
    // The cast requires the host to be MainActivity; its stored insets are applied as the root
    // view's padding on all four sides.
    ContentInsets insets = ((MainActivity) requireActivity()).appliedInsets;
    View rootView = binding.rootView;
    rootView.setPadding(insets.left, insets.top, insets.right, insets.bottom);

    return rootView;
  }

  @Override
  public void onRefresh() {
    StopBoardViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      // Asks the view model for a FULL sync; onTrialStarted reuses this path after updating the
      // offline flag.
      viewModel.setViewMode(SyncMode.FULL, false);
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    StopBoardViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      // Registered only while resumed; onPause unregisters from both buses, so events do not reach
      // the view model in the background.
      AppEventBuses.getDefaultBus().register(viewModel);
      AppEventBuses.getUiBus().register(viewModel);
      App app = App.instance;
      // Offline means both no connection and no offline access: no network without access gives
      // true, while being online or having access gives false.
      boolean offline = !AdEventFactory.getInstance().isOnline() && !ProStatusManager.hasOfflineAccess();
      viewModel.isOffline.setValue(offline);
      viewModel.updateStaleWarning();
      viewModel.collector.start();
    }

    TaggedHolder offlinePurchaseDelegate = this.offlinePurchaseDelegate;
    if (offlinePurchaseDelegate == null) {
      // offlinePurchaseDelegate is set in onCreate before the view model lookup, so a null here
      // means onCreate never got that far, and this path ends in a throw.
      UtilityHelpers.throwLateinitError("offlinePurchaseDelegate");
      throw null;
    }

    ProStatusManager manager = ProStatusManager.instance;
  }

  /** The offline trial started (DialogClickHandler kind 6): the board drops its offline offer and loads anew. */
  @Override
  public void onTrialStarted() {
    StopBoardViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      // Recomputes the same offline flag as onResume before reloading.
      viewModel.isOffline.setValue(!AdEventFactory.getInstance().isOnline() && !ProStatusManager.hasOfflineAccess());
      onRefresh();
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    StopBoardViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      AppEventBuses.getDefaultBus().unregister(viewModel);
      AppEventBuses.getUiBus().unregister(viewModel);
      // Stops the collector that onResume started.
      viewModel.collector.stop();
    }
  }

  @Override
  public void onCancelled() {
    StopBoardViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      // Requires favoritesSync to be set before the favourite flag is cleared to false.
      Objects.requireNonNull(viewModel.favoritesSync);
      ProStatusManager manager = ProStatusManager.instance;
      Boolean value = false;
      viewModel.isFavorite.setValue(value);
    }
  }

  @Override
  public JsonItem createState() {
    StopBoardViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      return null;
    }

    StopDetailsData2 content = viewModel.getContent();
    if (content == null) {
      return null;
    }

    Object placeholder = DepartureContent.FACTORY;
    ScreenState2 screen = this.screen;
    if (screen == null) {
      UtilityHelpers.throwLateinitError("screen");
      throw null;
    }

    // The region's database supplies the defaultFeedId that each stop name is joined with below.
    Database database = RegionDatabases.requireDatabase(screen.regionId);

    List stops = content.stops;
    Iterable iterable = stops;
    ArrayList idList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
    for (Stop stop : (Iterable<Stop>) iterable) {
      idList.add(stop.getId());
    }
    List idMutable = new ArrayList(idList);

    ArrayList nativeList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
    for (Stop stop : (Iterable<Stop>) iterable) {
      nativeList.add(stop.getNativeId());
    }
    // Ids, native ids, names and locations are all built from the same stop order, so index i in
    // each refers to the same stop.
    int[] nativeIds = ListUtils2.toIntArray(nativeList);

    Database finalDatabase = database;
    ArrayList nameList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
    for (Stop stop : (Iterable<Stop>) iterable) {
      String name = ComposeUtils2.joinName(stop.getId(), finalDatabase.defaultFeedId);
      nameList.add(name);
    }
    String[] names = (String[]) nameList.toArray(new String[0]);

    Collection collection = (Collection) stops;
    // toArray into Location[] throws ArrayStoreException if any stop is not a Location.
    Location[] locations = (Location[]) collection.toArray(new Location[0]);

    ListOptions listOptions = new ListOptions();
    return new DepartureContent(listOptions, idMutable, nativeIds, names, locations);
  }

  @Override
  public void setMargins(int year, int month, int day, int hour, int minute) {
    StopBoardViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      return;
    }

    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month);
    calendar.set(Calendar.DAY_OF_MONTH, day);
    calendar.set(Calendar.HOUR_OF_DAY, hour);
    calendar.set(Calendar.MINUTE, minute);
    // getInstance starts from the current moment, so seconds and milliseconds are zeroed to keep
    // them out of the start time.
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);

    Long time = calendar.getTimeInMillis();

    viewModel.startTime.setValue(time);

    // The same timestamp is also stored in savedState under start_time.
    viewModel.savedState.put(time, "start_time");

    // Resets the offset so the new start time applies on its own, then reloads with a FULL sync.
    viewModel.setTimeOffset(0);
    viewModel.setViewMode(SyncMode.FULL, false);
  }
}
