/*
 * Fragment that shows a mobility station screen in Compose. It reads its screen details from the
 * arguments in onCreate and creates its view model in onCreateView. The view model field feeds
 * onPause and onResume, which stop and start its tracker, and createState, which turns the
 * selected station into a favorite. showErrorDialog picks one of three messages from the selected
 * station and the location state.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import hu.torsalor.menetrend.ui.main.MainActivity;

public final class SettingsFragment extends BaseFragment {
   public MobilityStationDetails screen;
   public MobilityStationsViewModel viewModel;
   public final FieldTag inputCache = new FieldTag((byte) 26);

   /**
    * Always offers a favorite; createState can still return null when nothing is selected.
    */
   @Override
   public final boolean canCreateFavorite() {
      return true;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Must run before createState, which throws while screen is unset.
      this.screen = (MobilityStationDetails) DistanceUtils.fromBundle(this.requireArguments());
      // onCreateView has not run yet, so viewModel is null here and the call falls through to the
      // last message.
      this.showErrorDialog();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      ComposeLayoutBinding binding = ComposeLayoutBinding.inflateDetail(inflater, group);
      StationFactoryLambda factoryProducer = new StationFactoryLambda(this, (byte) 0);
      OwnerProducer fragmentProducer = new OwnerProducer(this, (byte) 12);
      OwnerProducer ownerProducer = new OwnerProducer(fragmentProducer, (byte) 13);
      // The owner is resolved lazily with no synchronization; the store and extras producers below
      // both read from it.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(MobilityStationsViewModel.class);
      StoreProducer storeProducer = new StoreProducer(owner, (byte) 8);
      StoreProducer extrasProducer = new StoreProducer(owner, (byte) 9);
      // getValue below creates or fetches the view model from the owner's store, using the factory
      // and extras producers.
      ViewModelLazy viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      // Stored so that onPause, onResume and createState can reach it. It stays null until the
      // view is created.
      this.viewModel = (MobilityStationsViewModel) viewModelLazy.getValue();
      ComposeView contentView = binding.contentView;
      ComposeContentLambda5 content = new ComposeContentLambda5(viewModelLazy, this, (byte) 18);
      contentView.setContent((Function2) new ComposableLambdaImpl(-2024046075, true, content));
      boolean nativeLibErrorReported = MainActivity.nativeLibErrorReported;
      // Requires the host activity to be MainActivity; its stored insets become the root view's
      // padding.
      ContentInsets insets = ((MainActivity) getActivity()).appliedInsets;
      View rootView = binding.rootView;
      rootView.setPadding(insets.left, insets.top, insets.right, insets.bottom);
      return rootView;
   }

   @Override
   public final void onPause() {
      super.onPause();
      MobilityStationsViewModel viewModel = this.viewModel;
      // Null before the first onCreateView, in which case there is no tracker to stop.
      if (viewModel != null) {
         viewModel.tracker.stop();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      MobilityStationsViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         viewModel.tracker.start();
      }
   }

   /**
    * Returns null without a view model or a selected station. Otherwise it requires the screen set
    * in onCreate and builds a favorite from the station's id, name and brand with fresh default
    * list options.
    */
   @Override
   public final JsonItem createState() {
      MobilityStationsViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         MobilityStation station = viewModel.getSelectedStation();
         if (station != null) {
            Object codec = MobilityStationFavorite.CODEC;
            MobilityStationDetails screen = this.screen;
            if (screen == null) {
               Intrinsics.throwUninitializedPropertyAccessException("screen");
               throw null;
            } else {
               // Called for the screen's region; its result is discarded.
               RegionDatabases.requireDatabase(screen.regionId);
               String id = station.id;
               String name = station.getName();
               String brand = station.brand;
               ListOptions options = new ListOptions();
               return new MobilityStationFavorite(options, id, name, brand, station);
            }
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Messages are chosen in priority order: a brand-specific name when a station is selected,
    * otherwise the settings message when location is known to be disabled, otherwise the second
    * settings message.
    */
   public final void showErrorDialog() {
      MobilityStationsViewModel viewModel = this.viewModel;
      MobilityStation station;
      if (viewModel != null) {
         station = viewModel.getSelectedStation();
      } else {
         station = null;
      }

      String message;
      if (station != null) {
         TaggedWrapper wrapper = new TaggedWrapper(this);
         message = this.resolveString(ClassifierKt.getBikeNameRes(station.brand));
         TaggedWrapper.showMessage$default(wrapper, message, null, null, false, 14);
         return;
      }

      viewModel = this.viewModel;
      if (viewModel != null) {
         LocationListState state = viewModel.locationState;
         // A null location state skips this branch and leads to the fallback message.
         if (state != null && !state.isEnabled()) {
            TaggedWrapper wrapper = new TaggedWrapper(this);
            message = this.resolveString(R.string.settings_message);
            TaggedWrapper.showMessage$default(wrapper, message, null, null, false, 14);
            return;
         }
      }

      TaggedWrapper wrapper = new TaggedWrapper(this);
      message = this.resolveString(R.string.settings_message_2);
      TaggedWrapper.showMessage$default(wrapper, message, null, null, false, 14);
   }
}
