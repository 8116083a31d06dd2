package transit.model

/**
 * Where an alert stands now: upcoming before its start, expired after its end, ongoing in between.
 * An unset start counts as already started and an unset end as never ending.
 */
object ServiceAlertDefaults {
    private fun now(): Long = System.currentTimeMillis() / 1000

    @JvmStatic
    fun isUpcoming(alert: ServiceAlert): Boolean = alert.hasStartTime && alert.startTime > now()

    @JvmStatic
    fun isExpired(alert: ServiceAlert): Boolean = alert.hasEndTime && alert.endTime < now()

    @JvmStatic
    fun isOngoing(alert: ServiceAlert): Boolean = !isUpcoming(alert) && !isExpired(alert)
}
