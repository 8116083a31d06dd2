/*
 * When the selection still matches its source, dispatches each station of the captured list and
 * then removes from the captured hash storage each entry whose key differs from the selected
 * station's id. create copies the six captures into a fresh instance with a new continuation, and
 * invoke runs that copy to completion at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class PruneSelectedCoroutine extends SuspendBlock implements Function2 {
   public final StateHolderContainer $state;
   public final RouteHolder $viewModel;
   public final StationsViewModel $selectedStation;
   public final HashSetStorage $uiState;
   public final ValueHolder $itemsState;
   public final Dispatcher $dispatcher;

   public PruneSelectedCoroutine(StateHolderContainer stateHolderContainer, RouteHolder routeHolder, StationsViewModel stationsViewModel, HashSetStorage hashSetStorage, ValueHolder listValueHolder, Dispatcher dispatcher, CoroutineContinuation continuation) {
      // Arity 2 matches the scope and continuation arguments of invoke.
      super(2, continuation);
      this.$state = stateHolderContainer;
      this.$viewModel = routeHolder;
      this.$selectedStation = stationsViewModel;
      this.$uiState = hashSetStorage;
      this.$itemsState = listValueHolder;
      this.$dispatcher = dispatcher;
   }

   @Override
   public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
      ValueHolder itemsState = this.$itemsState;
      Dispatcher dispatcher = this.$dispatcher;
      return new PruneSelectedCoroutine(this.$state, this.$viewModel, this.$selectedStation, this.$uiState, itemsState, dispatcher, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      PruneSelectedCoroutine coroutine = (PruneSelectedCoroutine) create((TaskScope) obj, (CoroutineContinuation) obj2);
      Unit unit = Unit.INSTANCE;
      // The result of invokeSuspend is ignored; it has no suspension point, so the work is done
      // when invoke returns.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      ResultUtils.throwOnFailure(obj);
      StateHolderContainer state = this.$state;
      Object current = state.source.currentValue();
      ObservableValue selected = state.selected;
      // Work happens only if the source's current value equals the selected value and, when the
      // route has a selection, the selected value also equals the captured station.
      if (ComposeCore.areEqual(current, selected.getValue()) && ((StationsViewModel) this.$viewModel.route.selection.get() == null || ComposeCore.areEqual(selected.getValue(), this.$selectedStation))) {
         for (StationsViewModel station : (List<StationsViewModel>) this.$itemsState.getValue()) {
            this.$dispatcher.getDispatcher().dispatch(station);
         }
         HashSetStorage storage = this.$uiState;
         long[] metadata = storage.metadata;
         int lastIndex = metadata.length - 2;
         if (lastIndex >= 0) {
            int group = 0;
            while (true) {
               long word = metadata[group];
               // skips groups in which every slot is empty or deleted
               if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                  // Gives 8 for each group before the last and 7 for the last; with lastIndex 1,
                  // group 0 gives ~(-1) >>> 31 = 0, so 8, and group 1 gives ~0 >>> 31 = 1, so 7.
                  int slotCount = 8 - (~(group - lastIndex) >>> 31);
                  for (int slot = 0; slot < slotCount; slot++) {
                     // a slot byte below 0x80 holds an entry
                     if ((word & 0xffL) < 128L) {
                        int index = (group << 3) + slot;
                        Object key = storage.keys[index];
                        float value = storage.values[index];
                        if (!ComposeCore.areEqual((String) key, ((StationsViewModel) selected.getValue()).stationId)) {
                           // The scan reads its local copy in word, so marking this slot deleted
                           // does not change which slots of the group are visited.
                           storage.size--;
                           long[] meta = storage.metadata;
                           // The second word is ((index - 7) & capacity) + (capacity & 7) shifted
                           // right by 3: with capacity 15, index 2 gives 11 + 7 = 18, word 2,
                           // while index 10 gives 3 + 7 = 10, word 1, its own word.
                           int capacity = storage.capacity;
                           int wordIndex = index >> 3;
                           int shift = (index & 7) << 3;
                           // marks the slot deleted, also in its cloned copy
                           meta[(index - 7 & capacity) + (capacity & 7) >> 3] = meta[wordIndex] = meta[wordIndex] & ~(255L << shift) | 254L << shift;
                           // Drops the storage's reference to the removed key.
                           storage.keys[index] = null;
                        }
                     }
                     word >>= 8;
                  }
                  if (slotCount != 8) {
                     break;
                  }
               }
               if (group == lastIndex) {
                  break;
               }
               group++;
            }
         }
      }
      return Unit.INSTANCE;
   }
}
