package unnamed;

/** Takes one spoken navigation instruction (CompositeLifecycleObserver hands each to its first voice player). */
public interface EventDispatcher {
    void dispatch(LifecycleEventArg event);
}
