/*
 * Holds three observable states: visibility starting true, selection mode starting false, and the
 * picked favorite. It also holds favoriteState, a derived state recomputed from whatever its
 * DeferredAction2 reads.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

public final class PickedFavoriteViewModel extends BaseViewModel {
   public final MutableState _isVisible;
   public final MutableState _pickedFavorite;
   public final MutableState _isSelectionMode;
   public final SavedState2 savedStateHandle;
   public final State favoriteState;
   public final Integer favoriteId;

   public PickedFavoriteViewModel(Integer favoriteId, FavoriteSelection defaultFavorite, SavedState2 savedStateHandle) {
      super();
      this.favoriteId = favoriteId;
      this.savedStateHandle = savedStateHandle;
      this._isSelectionMode = StateFlows.create(false);
      this._isVisible = StateFlows.create(true);
      // savedStateHandle has to be assigned before this read; a FavoriteSelection saved under
      // picked_favorite takes precedence over the default argument.
      FavoriteSelection savedFavorite = (FavoriteSelection)this.savedStateHandle.get("picked_favorite");
      if (savedFavorite != null) {
         defaultFavorite = savedFavorite;
      }

      this._pickedFavorite = StateFlows.create(defaultFavorite);
      this.favoriteState = SnapshotStateKt.derivedStateOf(new DeferredAction2(this, (byte)13));
   }
}
