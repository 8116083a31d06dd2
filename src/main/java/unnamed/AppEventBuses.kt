package unnamed

/**
 * A set of registered listeners (the departures screen's view model registers while the screen
 * shows and leaves when it stops or is cleared). Nothing in the program posts to these buses.
 */
class ListenerBus {
    private val listeners = LinkedHashSet<Any>()

    @Synchronized fun register(listener: Any) {
        listeners.add(listener)
    }

    @Synchronized fun unregister(listener: Any) {
        listeners.remove(listener)
    }

    fun removeListener(listener: Any) = unregister(listener)
}

/** The app's two listener buses: the default one and the UI one (DepartureFragment, StopBoardViewModel). */
object AppEventBuses {
    @JvmStatic val defaultBus = ListenerBus()

    @JvmStatic val uiBus = ListenerBus()
}
