/*
 * Holds Compose snapshot state for a search. limit starts at the given page size, offset and
 * cursor at 0, maxValue at Integer.MAX_VALUE and isLoading at false. The StateHolder methods
 * delegate to an ObservableState loader built over this object. isBusy and isEnabled are derived
 * states that recompute when the snapshot state they read changes. SAVER pairs a list saver with a
 * mapper for storing this state and building it again.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransitSearchState implements StateHolder {
    public final MutableIntState limit;
    public final MutableIntState offset;
    public final MutableIntState cursor;
    public final MutableState isLoading;
    public final SimpleLock lock;
    public final MutableIntState maxValue;
    public final ObservableState loader;
    public final State isBusy;
    public final State isEnabled;
    public static final MultiRoleHolder SAVER;
    public float scale;

    static {
        ListSaver listSaver = new ListSaver((byte) 14);
        MapperFunction listSaver2 = new MapperFunction((byte) 6);
        SAVER = new MultiRoleHolder(listSaver, listSaver2, (byte) 24);
    }

    public TransitSearchState(int defaultPageSize) {
        this.limit = SnapshotIntStateKt.mutableIntStateOf(defaultPageSize);
        MutableIntState mutableIntStateOf = SnapshotIntStateKt.mutableIntStateOf(0);
        this.offset = mutableIntStateOf;
        MutableIntState mutableIntStateOf2 = SnapshotIntStateKt.mutableIntStateOf(0);
        this.cursor = mutableIntStateOf2;
        this.isLoading = StateFlows.create(Boolean.FALSE);
        this.lock = new SimpleLock();
        this.maxValue = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
        LoaderFactory loaderFactory = new LoaderFactory(this, (byte) 0);
        this.loader = new ObservableState(loaderFactory);
        // Both derived values come from CountCheckFunction over this object and differ only in
        // kind 0 and 1. They are recomputed only when a snapshot state they read changes.
        this.isBusy = SnapshotStateKt.derivedStateOf(new CountCheckFunction(this, (byte) 0));
        this.isEnabled = SnapshotStateKt.derivedStateOf(new CountCheckFunction(this, (byte) 1));
    }

    @Override
    public final boolean isInProgress() {
        return this.loader.isInProgress();
    }

    @Override
    public final boolean getEnabled() {
        return ((Boolean) this.isEnabled.getValue()).booleanValue();
    }

    @Override
    public final boolean getBusy() {
        return ((Boolean) this.isBusy.getValue()).booleanValue();
    }

    @Override
    public final Object runInScope(androidx.compose.foundation.MutatePriority dispatchPriority, Function2 composableFunction2, ContinuationImpl continuationImpl) {
        Object runInScope = this.loader.runInScope(dispatchPriority, composableFunction2, continuationImpl);
        // Returns the suspended marker unchanged so the caller waits; a finished result is
        // replaced by Unit.
        return runInScope == SuspendMarker.COROUTINE_SUSPENDED ? runInScope : Unit.INSTANCE;
    }

    @Override
    public final float transform(float delta) {
        return this.loader.transform(delta);
    }
}
