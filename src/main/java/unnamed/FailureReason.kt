package unnamed

/** Why the previous update run failed; UpdateWorker reads it back by name from its input data. */
enum class FailureReason {
    UNKNOWN,
    // the run stopped because only a metered network was available: the next automatic run waits for an unmetered one
    METERED_NETWORK,
}
