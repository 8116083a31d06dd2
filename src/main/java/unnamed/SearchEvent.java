package unnamed;

/**
 * What UpdateManager tells its listeners (EventSink) of a region package update run: RefreshEvent
 * (the running state or a package's progress changed), DisplayEvent (the run ended with a result
 * to show), RetryEvent (the run will be tried again later).
 */
public abstract class SearchEvent {
}
