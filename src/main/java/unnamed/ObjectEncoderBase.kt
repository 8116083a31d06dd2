package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Static helpers the shrinker merged under one name. Here: the file helpers of ContentManager's
 * package repository (legacy-content/...). Other members of this name belong in this file too.
 */
object ObjectEncoderBase {
    private val downloadClient by lazy { OkHttpClient() }

    /** Deletes what the directory holds, keeping the directory itself. */
    @JvmStatic
    @Throws(IOException::class)
    fun deleteContents(dir: File) {
        val files = dir.listFiles() ?: return
        for (file in files) {
            if (file.isDirectory) deleteContents(file)
            if (!file.delete()) throw IOException("Cannot delete $file")
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun copyFile(source: File, target: File) {
        if (!source.isFile) throw IOException("No such file: $source")
        target.parentFile?.let { mkdirsOrThrow(it) }
        source.copyTo(target, overwrite = true)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun copyDirectory(source: File, target: File) {
        val files = source.listFiles() ?: throw IOException("No such directory: $source")
        mkdirsOrThrow(target)
        for (file in files) {
            if (file.isDirectory) copyDirectory(file, File(target, file.name)) else copyFile(file, File(target, file.name))
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun mkdirsOrThrow(dir: File) {
        if (!dir.mkdirs() && !dir.isDirectory) throw IOException("Cannot create directory $dir")
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readFileAsString(file: File): String = file.readText()

    @JvmStatic
    @Throws(IOException::class)
    fun writeStringToFile(file: File, text: String) = file.writeText(text)

    /** Downloads url into target, reporting the percentage done (0..100) as it goes. */
    @JvmStatic
    @Throws(IOException::class)
    fun downloadFile(url: String, target: File, progressListener: (Int) -> Unit) {
        downloadClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Download failed: HTTP ${response.code} for $url")
            val body = response.body ?: throw IOException("Empty download: $url")
            val total = body.contentLength()
            var done = 0L
            var reported = -1
            body.byteStream().use { input ->
                FileOutputStream(target).use { output ->
                    val buffer = ByteArray(65536)
                    while (true) {
                        val n = input.read(buffer)
                        if (n == -1) break
                        output.write(buffer, 0, n)
                        done += n
                        val percent = if (total > 0) (done * 100 / total).toInt() else 0
                        if (percent != reported) {
                            reported = percent
                            progressListener(percent)
                        }
                    }
                }
            }
        }
    }

    /**
     * The short label of the favourites widget's headline: the initials of each name's words
     * (e.g. "Deak Ferenc ter" -> "DFT"), the names in order and joined by "/" when there are
     * several.
     */
    @JvmStatic
    fun abbreviateNames(names: Set<String>): String =
        names.sorted().joinToString("/") { name ->
            name.split(' ', '-', '/')
                .mapNotNull { word -> word.firstOrNull { it.isLetterOrDigit() }?.uppercase() }
                .joinToString("")
        }

    /** IntentCompat.getParcelableExtra: the Parcelable extra of the given class, or null. */
    @JvmStatic
    fun <T> getParcelableExtraCompat(intent: android.content.Intent, name: String, clazz: Class<T>): T? =
        androidx.core.content.IntentCompat.getParcelableExtra(intent, name, clazz)

    /** Closes the stream, ignoring a failure to close (as ExportUtils.closeQuietly). */
    @JvmStatic
    fun closeQuietly(closeable: java.io.Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
        }
    }

    /** The marker ScopeLookup leaves in a removed slot until it compacts (a plain shared object). */
    @JvmField
    val lockObject: Any = Any()

    /**
     * The message of a failed timetable or trip request: a network failure (codes 1000-1999) or a
     * server error (any other code); shortForm gives the one-line form shown over loaded content.
     */
    @JvmStatic
    fun getStringForCode(resources: android.content.res.Resources, code: Int, shortForm: Boolean): String =
        if (code in 1000..1999) {
            resources.getString(if (shortForm) R.string.request_error_network_short else R.string.request_error_network)
        } else {
            resources.getString(if (shortForm) R.string.request_error_server_short else R.string.request_error_server, code)
        }

    /** "No departures at" the stops named, for today (day 0 = the date compared with today) or another day. */
    @JvmStatic
    fun formatStopNames(resources: android.content.res.Resources, names: List<String>, day: Int): String =
        resources.getString(if (day == 0) R.string.no_departures_today_at_stops else R.string.no_departures_day_at_stops, names.joinToString(", "))

    /** "No departures of" the routes named, for today (day 0) or another day. */
    @JvmStatic
    fun formatRouteNames(resources: android.content.res.Resources, names: List<String>, day: Int): String =
        resources.getString(if (day == 0) R.string.no_departures_today_of_routes else R.string.no_departures_day_of_routes, names.joinToString(", "))

    /**
     * The line a trip search shows when it found no trip, by the search's status code
     * (TransitRouteHandler: 0 finished, 10/11/12 the start/destination/both outside the planner's
     * area, 15/16/17 the start/destination/both not a valid place, 20 no timetable for the time,
     * anything else a failed search); offline: the search ran on the region's own timetable
     * (JourneySearchPresenter), where 0 means none was found there.
     */
    @JvmStatic
    fun getStatusText(resources: android.content.res.Resources, code: Int, offline: Boolean): String =
        resources.getString(
            when (code) {
                0 -> if (offline) R.string.planner_status_no_trip_offline else R.string.planner_status_no_trip
                10 -> R.string.planner_status_origin_outside
                11 -> R.string.planner_status_destination_outside
                12 -> R.string.planner_status_both_outside
                15 -> R.string.planner_status_origin_invalid
                16 -> R.string.planner_status_destination_invalid
                17 -> R.string.planner_status_both_invalid
                20 -> R.string.planner_status_no_times
                else -> R.string.planner_status_failed
            }
        )
}
