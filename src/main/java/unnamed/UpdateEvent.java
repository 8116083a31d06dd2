package unnamed;

/** An update run's event as BackgroundTaskCoroutine kind 20 hands it to each listener on the main thread. */
public abstract class UpdateEvent extends SearchEvent {
}
