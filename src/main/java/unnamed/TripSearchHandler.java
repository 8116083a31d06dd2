/*
 * Runs one trip search at a time. start records the origin and destination, cancels any earlier
 * job, clears the walk and bike options on the RoutePlannerViewModel reached through dataSource,
 * and hands a new CoroutineTask to startCoroutineDefault with GlobalScope and the main dispatcher.
 * destroy cancels the job it holds. hasResults reports whether results has been set, and reset and
 * stop do nothing.
 */
package unnamed;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import hu.torsalor.menetrend.App;

import transit.model.Place;

import hu.torsalor.menetrend.config.entities.data.OtherApisConfig;
import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SummaryResult;

public final class TripSearchHandler implements unnamed.Searchable {
    public final unnamed.DataSource dataSource;
    public boolean active;
    public Place origin;
    public Place destination;
    public Job job;
    public final OtherApisConfig.SimpleTripPlansExtension callbacks;
    public SummaryResult results;

    public TripSearchHandler(String tag, OtherApisConfig.SimpleTripPlansExtension callbacks, unnamed.DataSource dataSource) {
        // tag is only checked for null and is not stored.
        tag.getClass();
        callbacks.getClass();
        this.callbacks = callbacks;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean isRunning() {
        return this.active;
    }

    @Override
    public final String getSubtitle(App app) {
        return null;
    }

    @Override
    public final boolean hasResults() {
        // results is not assigned anywhere in this class.
        return this.results != null;
    }

    @Override
    public final void destroy() {
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        // The field is cleared after cancelling, so a second destroy call does nothing.
        this.job = null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void start(long time, unnamed.MapState mapState, Place origin, Place destination, unnamed.MapTheme mapTheme) {
        mapState.getClass();
        mapTheme.getClass();
        this.active = true;
        this.origin = origin;
        this.destination = destination;
        // Any earlier search is cancelled before the options are cleared and a new task starts, so
        // only the newest job stays referenced.
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        this.job = null;
        // dataSource.model must be a RoutePlannerViewModel, or the cast throws.
        RoutePlannerViewModel stateHolder = (RoutePlannerViewModel) this.dataSource.model;
        stateHolder.walkOption.setValue(EmptyData.INSTANCE);
        stateHolder.bikeOption.setValue(EmptyData.INSTANCE);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The task gets this handler, the origin and the destination captured for this run.
        CoroutineTask task = new CoroutineTask(this, origin, destination, null, (byte) 13);
        this.job = AppHelpers5.startCoroutineDefault(GlobalScope.INSTANCE, mainDispatcher, null, task, 2);
    }

    @Override
    public final void stop() {
    }
}
