/*
 * Collects unrelated callbacks behind one abstract class whose byte type decides only what
 * toString prints, plus static helpers for OkHttp protocol and TLS names. Widget deletion and
 * resizing both go through SessionRunner on the shared Sessions.manager. get builds a scheduler
 * config with one entry per job priority, and accept turns ProfileInstaller result codes into
 * names and logs the failures. The companion helpers stand alone: parseProtocol and
 * parseTlsVersion turn names into enums, and encodeProtocols writes the length-prefixed list that
 * filterProtocols yields.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.glance.appwidget.UnmanagedSessionReceiver
import androidx.webkit.WebViewStartUpResult
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CancellationException
import okhttp3.Protocol as HttpProtocol
import okhttp3.TlsVersion
import okio.Buffer as ByteBuffer2
import org.chromium.support_lib_boundary.SpeculativeLoadingConfigBoundaryInterface

/**
 * Members that the shrinker merged into ProtocolAndProfileHelper and that nothing the program runs reaches
 * (Glance widget sessions, datatransport scheduler config, ProfileInstaller results, WebKit speculative
 * loading, Retrofit reflection helpers, OkHttp protocol names, the CreationExtras key name); kept out of the
 * build (build/excluded.txt, README).
 */
// The supertypes of the other kinds:
private abstract class ProtocolAndProfileHelperUnreached(@JvmField val type: Byte) :
    InfoWindowClickListener, NameNormalizer, ConfigProvider, InstallResultCallback, ScrollFeedbackListener,
    ReflectiveInvoker, WidgetDeletionHandler, ComposeContent, SpeculativeLoadingConfigBoundaryInterface, ExtrasKey,
    WebViewStartUpResult {
    // This constructor always uses type 9; its arguments are not kept
    constructor(options: ProtocolOptions, pickupTypes: PickupTypes) : this(9.toByte())

    @Composable
    public fun Content() {
        WidgetComposables.Render(ContentBuilder().build(ContentElement()), 1)
    }


    /**
     * Runs the widget's session task first and then, in finally, deletes its stored state, so the
     * state goes even when the try body fails or is cancelled; a CancellationException is
     * swallowed without logging.
     */
    suspend fun deleteWidget(context: Context, appWidgetId: Int) {
        val widgetId = WidgetId(appWidgetId)
        SessionRunner.run(Sessions.manager, SessionTask(widgetId, null, 1.toByte()))
        try {
            // The deletion callback has no work to do here
        } catch (e: CancellationException) {
        } catch (e: Throwable) {
            Log.e("GlanceAppWidget", "Error in user-provided deletion callback", e)
        } finally {
            WidgetStateStore.deleteStore(context, WidgetStateDefinition, WidgetNames.stateName(appWidgetId))
            // Placeholder ids skip the layout file delete; for real ids a delete that throws is
            // caught and nothing more is done.
            if (!WidgetNames.isPlaceholder(widgetId)) {
                val file = WidgetFiles.fileFor(context, FileNames.layoutName(widgetId.id))
                try {
                    file.delete()
                } catch (e: Exception) {
                    widgetId.toString()
                }
            }
        }
    }

    override fun onScrollLimit(i: Int, i1: Int, i2: Int, z: Boolean) {
    }

    override fun onScrollProgress(i: Int, i1: Int, i2: Int, i3: Int) {
    }

    fun isIgnored(method: Method): Boolean = false

    @Throws(Throwable::class)
    fun throwUnsupported(method: Method, c: Class<*>, o: Any?, os: Array<Any?>?): Any = throw AssertionError()


    /**
     * Builds one SchedulerConfigEntry per priority: DEFAULT with a first value of 30000 ms,
     * HIGHEST with 1000 ms, and VERY_LOW with 86400000 ms and the DEVICE_IDLE flag; each has
     * 86400000 ms as its second value. It reports and returns null when a flag set is null or when
     * priorities are missing.
     */
    override fun get(): Any? {
        val clock = ClockProvider(28.toByte())
        val configs = HashMap<JobPriority, SchedulerConfigEntry>()
        val noFlags: Set<ScheduleFlag>? = Collections.emptySet()
        if (noFlags == null) {
            Checks.nullPointer("Null flags")
            return null
        }
        configs[JobPriority.DEFAULT] = SchedulerConfigEntry(30000L, 86400000L, noFlags)
        if (noFlags == null) {
            Checks.nullPointer("Null flags")
            return null
        }
        configs[JobPriority.HIGHEST] = SchedulerConfigEntry(1000L, 86400000L, noFlags)
        if (noFlags == null) {
            Checks.nullPointer("Null flags")
            return null
        }
        val idleFlags: Set<ScheduleFlag>? =
            Collections.unmodifiableSet(HashSet(Arrays.asList(ScheduleFlag.DEVICE_IDLE)))
        if (idleFlags == null) {
            Checks.nullPointer("Null flags")
            return null
        }
        configs[JobPriority.VERY_LOW] = SchedulerConfigEntry(86400000L, 86400000L, idleFlags)
        // Three entries are set above, so if JobPriority declares more than those three constants
        // this check fails and get returns null.
        if (configs.keys.size < JobPriority.values().size) {
            Errors.illegalState("Not all priorities have been configured")
            return null
        }
        HashMap<Any, Any>()
        return SchedulerConfig(clock, configs)
    }

    override fun getMaxPrefetches(): Int {
        throw NullPointerException()
    }

    override fun getMaxPrerenders(): Int {
        throw NullPointerException()
    }

    override fun getMaxTimePerTaskInUiThreadMillis(): Long? = null

    override fun getNonUiThreadBlockingStartUpLocations(): List<Nothing>? = null

    override fun getPrefetchTTLSeconds(): Int {
        throw NullPointerException()
    }

    override fun getTotalTimeInUiThreadMillis(): Long? = null

    override fun getUiThreadBlockingStartUpLocations(): List<Nothing>? = null

    /**
     * Describes a parameter by its index, counting from `1`.
     */
    fun describeParameter(i: Int, method: Method): String {
        // The index is zero-based on input, so index 0 gives "parameter #1".
        return "parameter #" + (i + 1)
    }

    /**
     * Code 9 and any unlisted code give an empty name. Only codes 6, 7 and 8 are logged, at error
     * level, with o passed as the Throwable; every other code logs nothing.
     */
    override fun accept(i: Int, o: Any?) {

        val result = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Only the error results are logged
        when (i) {
            7 -> {
                Log.e("ProfileInstaller", result, o as Throwable?)
            }
            8 -> {
                Log.e("ProfileInstaller", result, o as Throwable?)
            }
            6 -> {
                Log.e("ProfileInstaller", result, o as Throwable?)
            }
        }
    }

    /**
     * Hands a resize task carrying this widget, the new options and the callback to the same
     * session manager deleteWidget uses, and returns whatever that session run returns.
     */
    suspend fun updateWidget(
        context: Context,
        widgetId: WidgetId,
        options: Bundle?,
        callback: WidgetOptionsCallback?,
    ): Any? {
        return SessionRunner.run(Sessions.manager, ResizeTask(context, widgetId, this, options, callback, null))
    }

    suspend fun showContent() {
        ContentHost.provideContent { Content() }
    }

    /**
     * Types 13 and 28 print as a key tagged with the hex hash code and the value class name, so a
     * hash code of 255 gives "CreationExtras.Key@ff<...>"; any other type uses the default
     * toString.
     */
    override fun toString(): String = when(type){
        13.toByte() -> "CreationExtras.Key@" +
                "${hashCode().toString(16)}" +
                "<${KotlinClasses.of(CreationExtrasValue::class.java).name()}>"
        28.toByte() -> "CreationExtras.Key@" +
                "${hashCode().toString(16)}" +
                "<${KotlinClasses.of(String::class.java).name()}>"
        else -> super.toString()
    }

    companion object {
        @JvmStatic
        fun filterProtocols(processingOutcome: List<HttpProtocol>): ArrayList<String> = processingOutcome.filter {
            it != HttpProtocol.HTTP_1_0
        }.mapTo(ArrayList()) { it.value }

        @JvmStatic
        fun encodeProtocols(processingOutcome: List<HttpProtocol>): ByteArray {
            // Writes each name as one length byte and then its UTF-8 bytes, so [h2, http/1.1]
            // becomes 2, "h2", 8, "http/1.1": 12 bytes in all. The length byte is the character
            // count, which equals the byte count for these ASCII names.
            val result = ByteBuffer2()
            for (protocol in filterProtocols(processingOutcome)) {
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }
            return result.readByteArray(result.size)
        }

        @JvmStatic
        fun TextView.scaleDrawable(rasterizedBitmap: Bitmap): BitmapDrawable {
            return BitmapDrawable(context.resources, rasterizedBitmap)
                .apply {
                    // Scales the bitmap to the text's line height and keeps its aspect ratio, so a
                    // 100x50 bitmap with a 20 px line gets bounds of 40x20; the division is
                    // integer and truncates.
                    val textPixelSize = this@scaleDrawable.lineHeight
                    val textPixelWidth = rasterizedBitmap.width * textPixelSize / rasterizedBitmap.height
                    setBounds(0, 0, textPixelWidth, textPixelSize)
                }
        }

        @JvmStatic
        fun parseTlsVersion(name: String): TlsVersion? = when (name) {
            "SSLv3" -> TlsVersion.SSL_3_0
            "TLSv1" -> TlsVersion.TLS_1_0
            "TLSv1.1" -> TlsVersion.TLS_1_1
            "TLSv1.2" -> TlsVersion.TLS_1_2
            "TLSv1.3" -> TlsVersion.TLS_1_3
            else -> {
                // Names are matched exactly and case-sensitively, so "tlsv1.2" also ends here;
                // after reporting, null is returned.
                Errors.illegalArgument("Unexpected TLS version: $name")
                null
            }
        }

        @JvmStatic
        fun parseProtocol(protocol: String): HttpProtocol? {
            // The exact names are tested before the prefix test, so "h2" never reaches the h3
            // branch, while "h3-29" gives HTTP_3 and an empty string fails.
            return when {
                protocol == "http/1.0" -> HttpProtocol.HTTP_1_0
                protocol == "http/1.1" -> HttpProtocol.HTTP_1_1
                protocol == "h2_prior_knowledge" -> HttpProtocol.H2_PRIOR_KNOWLEDGE
                protocol == "h2" -> HttpProtocol.HTTP_2
                protocol == "spdy/3.1" -> HttpProtocol.SPDY_3
                protocol == "quic" -> HttpProtocol.QUIC
                protocol.startsWith("h3") -> HttpProtocol.HTTP_3 // Also matches "h3-..." and "h3_...".
                else -> {
                    Failures.fail("Unexpected protocol: $protocol")
                    null
                }
            }
        }

        @JvmStatic
        fun ensureSlotFree(socketTag: Int) {
            synchronized(UnmanagedSessionReceiver.a) {
                if (UnmanagedSessionReceiver.b.get(socketTag) != null) {
                    throw ClassCastException()
                }
            }
        }
    }
}
