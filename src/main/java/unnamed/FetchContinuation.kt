/*
 * Loads a trip's info by trip ID and service date, optionally refreshing.
 */
package unnamed

internal suspend fun fetchContinuation(
    request: TripIdAndServiceDate,
    refresh: Boolean
): TripInfo?
{
    return TripDataSource.instance()
        .loadTrip(request.tripIdString(), request.serviceDate, refresh)
}
