package unnamed

/**
 * The progress of an update run over all its downloads: the listener gets the percentage of all
 * bytes (totalBytes) done, counting the finished downloads (completedBytes) and the share of the
 * current one (currentBytes). -1 (unpacking, indeterminate) is passed on for the last download.
 */
class DownloadProgress(private val listener: (Int) -> Unit) {
    var totalBytes = 0L
    var completedBytes = 0L
    var currentBytes = 0
    var isLast = false

    fun onProgressChanged(percent: Int) {
        if (percent < 0) {
            if (isLast) listener(-1)
            return
        }
        if (totalBytes <= 0) return
        listener(((completedBytes + currentBytes.toLong() * percent / 100) * 100 / totalBytes).toInt())
    }
}
