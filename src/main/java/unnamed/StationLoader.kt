/*
 * In mode 0, loads stations and wraps any failure in ErrorResult. Other modes apply a
 * StationUpdate to the current state. When flag is set, the retry policy's next attempt replaces
 * index as token.
 */
package unnamed

private suspend fun StationLoader(source: StationRepository, index: Int, flag: Boolean, mode: Byte): Any {
    var token = index
    if (mode == 0.toByte()) {
        val result = try {
            source.loadStations(flag)
        } catch (throwable: Throwable) {
            if (flag) {
                token = source.retryPolicy.nextAttempt()
            }
            ErrorResult(throwable, token)
        }
        return IntPair(result, flag)
    }
    val data = source.stateFlow.value.update(StationUpdate(3, null))
    if (flag) {
        token = source.retryPolicy.nextAttempt()
    }
    return StationSummary(data?.hashCode() ?: 0, token, data)
}
