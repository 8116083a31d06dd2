/*
 * Implements a family of small strategies behind one class, where the byte kind picks the
 * behaviour wherever an override branches. The strategies are window bounds read from the hidden
 * window configuration, request and response payload conversion, executor-backed dispatchers
 * pulled from a component container, JSON point and scale parsing, and a preferences serializer.
 * readFrom and writeTo are the two halves of that serializer: each typed value case in the
 * protobuf map becomes one typed entry in a MutablePrefs, and back. The companion holds shared
 * instances built once with fixed kind numbers, and several overrides ignore the kind and return a
 * fixed value.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.util.Log
import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executor
import java.util.logging.Level

/**
 * Members that the shrinker merged into CoreHelpers and that nothing the program runs reaches (window bounds,
 * DataStore preferences serializer, Firebase executor components, Retrofit converter, Lottie point parsing, coil
 * and logging internals); kept out of the build (build/excluded.txt, README). The kind-class declaration and its
 * interfaces stand here with the overrides; CoreHelpers keeps the kind, the node setters and safeCall.
 */
class CoreHelpersUnreached(val kind: Byte) : BoundsCalculator, FloatSource, ColorSource, CloseSuppressor,
    BoundaryFinder, StreamFactory, ValueConverter, DataSerializer, ComponentFactory, MarkSource, ValueParser {

    /**
     * Each field is built once at class load with a fixed number, not by its name. The numbers
     * match the kinds this class's when branches test: 4 in convert, 12 in create, 21 in parse,
     * and 20, 25 and 28 in toString.
     */
    companion object {
        @JvmField val VARIANT_2 = CoreHelpers(2)
        @JvmField val VARIANT_3 = CoreHelpers(3)
        @JvmField val REQUEST_CONVERTER = CoreHelpers(4)
        @JvmField val VARIANT_5 = CoreHelpers(5)
        @JvmField val VARIANT_6 = CoreHelpers(6)
        @JvmField val VARIANT_7 = CoreHelpers(7)
        @JvmField val CALLBACK_28 = TaggedCallback(28)
        @JvmField val FACTORY_6 = TaggedFactory(6)
        @JvmField val FACTORY_7 = TaggedFactory(7)
        @JvmField val FACTORY_8 = TaggedFactory(8)
        @JvmField val FACTORY_9 = TaggedFactory(9)
        @JvmField val ADAPTER_13 = TaggedAdapter(13)
        @JvmField val VARIANT_8 = CoreHelpers(8)
        @JvmField val VARIANT_9 = CoreHelpers(9)
        @JvmField val VARIANT_10 = CoreHelpers(10)
        @JvmField val VARIANT_11 = CoreHelpers(11)
        @JvmField val BACKGROUND_DISPATCHER = CoreHelpers(12)
        @JvmField val VARIANT_13 = CoreHelpers(13)
        /**
         * All four edges are NaN, so every comparison against them is false. A NaN edge can be
         * detected only with isNaN, never with ==.
         */
        @JvmField val UNSPECIFIED_RECT = FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField val VARIANT_15 = CoreHelpers(15)
        @JvmField val VARIANT_16 = CoreHelpers(16)
        @JvmField val VARIANT_17 = CoreHelpers(17)
        @JvmField val VARIANT_19 = CoreHelpers(19)
        @JvmField val NULL_REQUEST_DATA = CoreHelpers(20)
        @JvmField val POINT_PARSER = CoreHelpers(21)
        @JvmField val VARIANT_22 = CoreHelpers(22)
        @JvmField val VARIANT_23 = CoreHelpers(23)
        @JvmField val VARIANT_24 = CoreHelpers(24)
        @JvmField val START = CoreHelpers(25)
        @JvmField val VARIANT_26 = CoreHelpers(26)
        @JvmField val VARIANT_27 = CoreHelpers(27)
        @JvmField val TIME_SOURCE = CoreHelpers(28)
        @JvmField val VARIANT_29 = CoreHelpers(29)

        /**
         * Reads whatever the reader holds under Locals.DEFAULT and casts it, so a value of any
         * other type throws ClassCastException.
         */
        @JvmStatic
        fun readLocal(reader: LocalReader): LocalValue = reader.read(Locals.DEFAULT) as LocalValue
    }

    /**
     * NaN rather than 0 marks the float as unspecified, and since NaN equals nothing, callers must
     * test it with isNaN.
     */
    override fun floatValue(): Float = Float.NaN

    override fun color(): Long = Colors.UNSPECIFIED

    /**
     * Only logs suppressed at WARNING. It neither rethrows suppressed nor attaches it to thrown,
     * which is left untouched.
     */
    override fun suppress(closeable: Closeable, thrown: Throwable, suppressed: Throwable) {
        CloseLogging.LOGGER.log(Level.WARNING, "Suppressing exception thrown when closing $closeable", suppressed)
    }

    /**
     * Casts the holder's layout to TextLayout, so a holder with another layout type throws. The
     * Long is whatever boundaryAt returns for that index.
     */
    override fun rangeAt(index: Int, holder: LayoutHolder): Long = (holder.layout as TextLayout).boundaryAt(index)

    /**
     * Tries the hidden per-window bounds first and falls back to LegacyBoundsCalculator.DEFAULT
     * when the reflection fails in one of four expected ways.
     */
    override fun computeBounds(activity: Activity): Rect {
        val configuration = activity.resources.configuration
        return try {
            // Reads the hidden window configuration bounds through reflection.
            val field = Configuration::class.java.getDeclaredField("windowConfiguration")
            // The field is not public; without this, get throws IllegalAccessException and the
            // method always takes the fallback.
            field.isAccessible = true
            val windowConfiguration = field.get(configuration)
            // If the field holds null, the !! throws NullPointerException. That is not one of the
            // four caught types, so it is rethrown rather than falling back.
            val bounds = windowConfiguration!!.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration) as Rect
            // Copies the rect so the caller gets its own object, not the one held inside the
            // configuration.
            Rect(bounds)
        } catch (e: Exception) {
            // Only the four reflection failures fall back. Any other exception, such as a
            // ClassCastException from the Rect cast, is rethrown.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException
                && e !is IllegalAccessException && e !is InvocationTargetException
            ) {
                throw e
            }
            Log.w(WindowBoundsLog.TAG, e)
            LegacyBoundsCalculator.DEFAULT.computeBounds(activity)
        }
    }

    override fun open(source: DataSource): DataStream = SourceStream(source)

    /**
     * Kind 4 passes the value through as a RequestPayload, null allowed. Every other kind treats
     * the value as a ResponsePayload, closes it and returns null, so a null value there throws on
     * the non-null cast.
     */
    override fun convert(value: Any?): Any? = when (kind.toInt()) {
        4 -> value as RequestPayload?
        else -> {
            (value as ResponsePayload).close()
            null
        }
    }

    /**
     * Builds a new MutablePrefs on every read, so no two callers share one default. It passes
     * true, where readFrom passes false.
     */
    override val defaultValue: Any
        get() = MutablePrefs(true)

    override fun placeholder(): Placeholder? = null

    override fun encoding(): String = "gzip"

    override fun markNow(): ClockReading = ClockReading(MonotonicClock.read())

    /**
     * Kind 12 takes the executor registered under BackgroundTag, and every other kind takes the
     * one under SecondaryTag. Both wrap it as a dispatcher, and a null or non-Executor entry fails
     * the cast.
     */
    override fun create(container: Components): Any? = when (kind.toInt()) {
        12 -> {
            val executor = container.get(QualifiedKey(BackgroundTag::class.java, Executor::class.java))
            ExecutorDispatchers.from(executor as Executor)
        }
        else -> {
            val executor = container.get(QualifiedKey(SecondaryTag::class.java, Executor::class.java))
            ExecutorDispatchers.from(executor as Executor)
        }
    }

    /**
     * Kind 21 hands off to JsonValues.parsePoint. Other kinds read two numbers as percentages
     * times scale, e.g. [50, 200] with scale 2 gives Scale2D(1.0, 4.0).
     */
    override fun parse(reader: JsonInput, scale: Float): Any? = when (kind.toInt()) {
        21 -> JsonValues.parsePoint(reader, scale)
        else -> {
            // Only when peek gives 1 is an array opened here and closed after. Otherwise the two
            // numbers are read as they come.
            val isArray = reader.peek() == 1
            if (isArray) {
                reader.beginArray()
            }
            val x = reader.nextDouble().toFloat()
            val y = reader.nextDouble().toFloat()
            // Skips any values after the first two, so endArray finds the array's end.
            while (reader.hasNext()) {
                reader.skipValue()
            }
            if (isArray) {
                reader.endArray()
            }
            Scale2D(x / 100.0f * scale, y / 100.0f * scale)
        }
    }


    /**
     * Parses the whole stream as PrefsProto and copies each entry into a fresh MutablePrefs by its
     * value case. An unreadable proto, or an entry whose case is null or unset, becomes a
     * CorruptionError.
     */
    override fun readFrom(stream: InputStream): Any {
        val proto = try {
            PrefsProto.parseFrom(stream)
        } catch (e: InvalidProtoException) {
            throw CorruptionError("Unable to parse preferences proto.", e)
        }
        val prefs = MutablePrefs(false)
        prefs.checkNotFrozen()
        for (entry in proto.getPreferencesMap().entries) {
            val key = entry.key as String
            val value = entry.value as PrefValue
            val valueCase = value.getValueCase()
            // Case 0 maps to -1 and fails as null. Every other case goes through its ordinal and
            // ValueCaseMapping to a branch number, and an unmatched number throws
            // NoWhenBranchMatchedException.
            when (if (valueCase == 0) -1 else ValueCaseMapping.mapping[EnumOrdinals.ordinal(valueCase)]) {
                -1 -> throw CorruptionError("Value case is null.", null)
                1 -> prefs.put(PrefKey(key), value.getBoolean())
                2 -> prefs.put(PrefKey(key), value.getFloat())
                3 -> prefs.put(PrefKey(key), value.getDouble())
                4 -> prefs.put(PrefKey(key), value.getInteger())
                5 -> prefs.put(PrefKey(key), value.getLong())
                6 -> prefs.put(PrefKey(key), value.getString())
                7 -> {
                    val prefKey = PrefKey(key)
                    val strings = value.getStringSet().getStringsList()
                    // The repeated strings become a Set, so duplicate strings collapse to one
                    // entry.
                    prefs.put(prefKey, strings.toSet())
                }
                8 -> {
                    val prefKey = PrefKey(key)
                    val bytes = value.getBytes()
                    val size = bytes.size()
                    val array: ByteArray
                    // An empty bytes value reuses the shared EMPTY_BYTES array instead of
                    // allocating, so every empty entry holds that same instance.
                    if (size == 0) {
                        array = ProtoInternal.EMPTY_BYTES
                    } else {
                        array = ByteArray(size)
                        bytes.copyTo(array, size)
                    }
                    prefs.put(prefKey, array)
                }
                9 -> throw CorruptionError("Value not set.", null)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return prefs.toPreferences()
    }

    override fun toString(): String = when (kind.toInt()) {
        20 -> "coil.request.NullRequestData"
        25 -> "Start"
        28 -> "TimeSource(System.nanoTime())"
        else -> super.toString()
    }

    /**
     * Mirrors readFrom by testing the value's runtime type in this order: Boolean, Float, Double,
     * Int, Long, String, Set, ByteArray. Any other type throws IllegalStateException, and a null
     * value throws at the !! before the message is built.
     */
    override fun writeTo(prefs: Any, stream: OutputStream) {
        val map = (prefs as MutablePrefs).asMap()
        val builder = PrefsProto.newBuilder()
        for (entry in map.entries) {
            val key = entry.key as PrefKey
            val value = entry.value
            val name = key.name
            val proto: PrefValue
            if (value is Boolean) {
                val valueBuilder = PrefValue.newBuilder()
                // copyOnWrite comes before each write to a builder's instance, so a write never
                // touches a message that an earlier build returned.
                valueBuilder.copyOnWrite()
                (valueBuilder.instance as PrefValue).setBoolean(value)
                proto = valueBuilder.build() as PrefValue
            } else if (value is Float) {
                val valueBuilder = PrefValue.newBuilder()
                valueBuilder.copyOnWrite()
                (valueBuilder.instance as PrefValue).setFloat(value)
                proto = valueBuilder.build() as PrefValue
            } else if (value is Double) {
                val valueBuilder = PrefValue.newBuilder()
                valueBuilder.copyOnWrite()
                (valueBuilder.instance as PrefValue).setDouble(value)
                proto = valueBuilder.build() as PrefValue
            } else if (value is Int) {
                val valueBuilder = PrefValue.newBuilder()
                valueBuilder.copyOnWrite()
                (valueBuilder.instance as PrefValue).setInteger(value)
                proto = valueBuilder.build() as PrefValue
            } else if (value is Long) {
                val valueBuilder = PrefValue.newBuilder()
                valueBuilder.copyOnWrite()
                (valueBuilder.instance as PrefValue).setLong(value)
                proto = valueBuilder.build() as PrefValue
            } else if (value is String) {
                val valueBuilder = PrefValue.newBuilder()
                valueBuilder.copyOnWrite()
                (valueBuilder.instance as PrefValue).setString(value)
                proto = valueBuilder.build() as PrefValue
            } else if (value is Set<*>) {
                val valueBuilder = PrefValue.newBuilder()
                val setBuilder = StringSetProto.newBuilder()
                setBuilder.copyOnWrite()
                (setBuilder.instance as StringSetProto).addAllStrings(value as Iterable<*>)
                valueBuilder.copyOnWrite()
                (valueBuilder.instance as PrefValue).setStringSet(setBuilder.build() as StringSetProto)
                proto = valueBuilder.build() as PrefValue
            } else {
                if (value !is ByteArray) {
                    throw IllegalStateException("PreferencesSerializer does not support type: " + value!!.javaClass.name)
                }
                val valueBuilder = PrefValue.newBuilder()
                val bytes = ByteStr.copyFrom(value, 0, value.size)
                valueBuilder.copyOnWrite()
                (valueBuilder.instance as PrefValue).setBytes(bytes)
                proto = valueBuilder.build() as PrefValue
            }
            builder.copyOnWrite()
            (builder.instance as PrefsProto).mutablePreferencesMap().put(name, proto)
        }
        val message: ProtoMessage = builder.build() as PrefsProto
        val size = message.serializedSize(null)
        // The buffer is the message size capped at 4096 bytes. For example, a 300-byte message
        // gets a 300-byte buffer, and a 10000-byte message gets a 4096-byte one.
        val bufferSize = if (size > 4096) 4096 else size
        val output = CodedOutput(stream, bufferSize)
        message.writeTo(output)
        // Bytes still in the buffer reach the stream only through this flush. Without it, a
        // message smaller than the buffer would never be written.
        if (output.position > 0) {
            output.flushBuffer()
        }
    }
}
