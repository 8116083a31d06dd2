/*
 * Holds a set of static helpers in a companion object, plus three instance methods that work on
 * holder types. Many helpers take a Compose Composer explicitly. They record each argument's
 * change state in 3-bit slots of an Int and pass composer.O a flag that is false only when every
 * slot reports no change and bit 0 is clear. They emit their content when it returns true, call
 * composer.R otherwise, and store an object rebuilt from their arguments on the scope from
 * composer.s(). Other helpers await a task for the PlayCore update-info request, keep a lazily
 * chosen Cronet logger and a cached placeholder bitmap in companion fields, count UTF-8 bytes,
 * order nullable values and build enum serializers.
 */
package unnamed
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.runtime.internal.ComposableLambda as xy0
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer as hp2
import androidx.compose.ui.Modifier as zp4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Matrix
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.compose.ui.node.LayoutNode
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlinx.coroutines.suspendCancellableCoroutine


/**
 * Two-argument function type, used in this file only by preferenceItem for its optional icon,
 * summary and widget slots.
 */
private typealias go2 = Function2<Any?, Any?, Any?>
// (qn2 and sn2, the other private typealiases these members use, are declared in ComposeHelpers.kt.)

/**
 * Members that the shrinker merged into ComposeHelpers and that nothing the program runs reaches (Guava future-state
 * helpers, Cronet, kotlinx.coroutines job states, Compose animation/lazy-list/vector internals, Play in-app update
 * tasks; unused settings composables and composable singletons); kept out of the build (build/excluded.txt, README).
 */
abstract class ComposeHelpersUnreached {

    // Null items are skipped. A non-null item that is not a gs4 makes the as-cast throw
    // ClassCastException, and so does target.i.d_2 if it is not an ArrayList.
    open fun collectItem(target: u36, item: Any?) {
        val entry = item as gs4?
        if (entry != null) {
            (target.i.d_2 as ArrayList<Any?>).add(entry)
        }
    }

    // The null test and the store happen under one lock on holder, which currentCount also takes.
    // When tc.y returns non-null, nothing is stored and the earlier value stays.
    open fun putIfAbsent(holder: qc, keys: ConcurrentHashMap.KeySetView<*, *>) {
        synchronized(holder) {
            if (tc.y(holder) == null) {
                tc.z(holder, keys)
            }
        }
    }

    // Reads tc.A while holding the holder's monitor, so it waits for any putIfAbsent in progress
    // on the same holder.
    open fun currentCount(holder: qc): Int =
        synchronized(holder) { tc.A(holder) }

    abstract fun computeValue(first: Int, second: Int, source: iq3): Int

    companion object {
        /**
         * The modifier's state goes in bits 1-3: 4 when composer.g reports it, otherwise 2. The
         * onDraw state goes in bits 4-6: 32 or 16. Both are ORed over the caller's changed. The
         * flag given to composer.O is false only when dirty and 0x13 equals 18, so both
         * "unchanged" bits are set and bit 0 is clear. For example, g true and i false give 4 or
         * 16 = 20, and 20 and 0x13 = 16, so the spacer is emitted.
         */
        @JvmStatic
        fun drawingSpacer(modifier: zp4, onDraw: sn2, composer: hp2, changed: Int) {
            composer.a0(-932836462)
            val dirty = (if (composer.g(modifier)) 4 else 2) or changed or (if (composer.i(onDraw)) 32 else 16)
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                SpacerCalls.d(composer, yp8.x(modifier, onDraw))
            } else {
                composer.R()
            }
            val scope = composer.s()
            if (scope != null) {
                // The kc gets the caller's original changed, not the dirty mask, together with the
                // original arguments.
                scope.d = kc(modifier, onDraw, changed, 8.toByte())
            }
        }

        /**
         * Nulls sort before any non-null value, and two nulls compare equal. So (null, x) gives
         * -1, (x, null) gives 1, and first.compareTo(second) decides only when both are present.
         */
        @JvmStatic
        fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?): Int {
            if (first == null) {
                if (second == null) {
                    return 0
                }
                return -1
            }
            if (second == null) {
                return 1
            }
            return first.compareTo(second)
        }

        /** ContentLambda5's name for drawingSpacer (same arguments). */
        @JvmStatic
        fun a(modifier: zp4, onDraw: sn2, composer: hp2, changed: Int) = drawingSpacer(modifier, onDraw, composer, changed)

        /** PreviewLambda's and ComposeContentLambda5's names for namedBundleDialog (same arguments). */
        @JvmStatic
        fun screen(
            flag: Boolean, title: String?, subtitle: String?, bundle: Bundle?, onResult: sn2, onFirst: qn2, onSecond: qn2,
            onThird: qn2, composer: hp2, changed: Int,
        ) = namedBundleDialog(flag, title, subtitle, bundle, onResult, onFirst, onSecond, onThird, composer, changed)

        /**
         * Boolean flag read in getCronetLogger. The default passed with it is true only for the
         * platform and Play services Cronet sources.
         */
        private const val EnableTelemetryMetaDataKey: String = "android.net.http.EnableTelemetry"

        /**
         * Logger chosen by getCronetLogger. Once it is set, including to the r25 fallback, later
         * calls return it without trying ba1 again.
         */
        @JvmField
        var cronetLogger: wj0? = null

        /**
         * Shared decode of the placeholder drawable. loadPlaceholderBitmap reuses it until it has
         * been recycled, then decodes a new one and stores that instead.
         */
        @JvmField
        var cachedBitmap: Bitmap? = null

        /**
         * Framework attribute IDs for a vector drawable's root element. An array like this is read
         * back by position when passed to obtainStyledAttributes, so inserting or reordering
         * entries shifts the index of every entry after it.
         */
        @JvmField
        val vectorAttrs: IntArray =
            intArrayOf(
                android.R.attr.name,
                android.R.attr.tint,
                android.R.attr.height,
                android.R.attr.width,
                android.R.attr.alpha,
                android.R.attr.autoMirrored,
                android.R.attr.tintMode,
                android.R.attr.viewportWidth,
                android.R.attr.viewportHeight,
            )

        @JvmField
        val groupAttrs: IntArray =
            intArrayOf(
                android.R.attr.name,
                android.R.attr.pivotX,
                android.R.attr.pivotY,
                android.R.attr.scaleX,
                android.R.attr.scaleY,
                android.R.attr.rotation,
                android.R.attr.translateX,
                android.R.attr.translateY,
            )

        @JvmField
        val pathAttrs: IntArray =
            intArrayOf(
                android.R.attr.name,
                android.R.attr.fillColor,
                android.R.attr.pathData,
                android.R.attr.strokeColor,
                android.R.attr.strokeWidth,
                android.R.attr.trimPathStart,
                android.R.attr.trimPathEnd,
                android.R.attr.trimPathOffset,
                android.R.attr.strokeLineCap,
                android.R.attr.strokeLineJoin,
                android.R.attr.strokeMiterLimit,
                android.R.attr.strokeAlpha,
                android.R.attr.fillAlpha,
                android.R.attr.fillType,
            )

        @JvmField
        val clipPathAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pathData)

        /**
         * Four composable singletons, each built once with its own key and tracked set to false.
         * They go through the private xy0 helper at the end of the file, which forwards to
         * composableLambdaInstance.
         */
        @JvmField
        val firstSingletonContent: xy0 = xy0(-1571120048, false, bz0())

        @JvmField
        val secondSingletonContent: xy0 = xy0(-1455401925, false, yy0(18.toByte()))

        @JvmField
        val thirdSingletonContent: xy0 = xy0(-428511404, false, fz0(20.toByte()))

        @JvmField
        val fourthSingletonContent: xy0 = xy0(-776457060, false, az0(7.toByte()))

        @JvmField
        val AlphaShiftWidths: IntArray =
            intArrayOf(8, 8, 8, 8, 7, 7, 7, 7, 8, 8, 8, 8)

        @JvmField
        val AlphaShiftOffsets: IntArray =
            intArrayOf(17, 18, 19, 20, 21, 21, 21, 21, 22, 19, 18, 17)

        /**
         * Five separately constructed ra markers that share byte tag 8 and differ only in their
         * name strings.
         */
        @JvmField
        val COMPLETING_ALREADY: ra = ra("COMPLETING_ALREADY", 8.toByte())

        @JvmField
        val COMPLETING_WAITING_CHILDREN: ra = ra("COMPLETING_WAITING_CHILDREN", 8.toByte())

        @JvmField
        val COMPLETING_RETRY: ra = ra("COMPLETING_RETRY", 8.toByte())

        @JvmField
        val TOO_LATE_TO_CANCEL: ra = ra("TOO_LATE_TO_CANCEL", 8.toByte())

        @JvmField
        val SEALED: ra = ra("SEALED", 8.toByte())

        @JvmField
        val FALSE: lz1 = lz1(false)

        @JvmField
        val TRUE: lz1 = lz1(true)

        /**
         * One shared zero-length array, so any caller that needs an empty stack trace reuses it
         * instead of allocating a new one.
         */
        @JvmField
        val EMPTY_STACK_TRACE: Array<StackTraceElement> = emptyArray<StackTraceElement>()

        @JvmField
        val EMPTY_REF: hq8 = hq8(13.toByte())

        /**
         * Composer.Empty marks an empty slot, so the p73 is created on first composition and reused
         * afterwards. a(0, composer) runs on every call.
         */
        @JvmStatic
        fun rememberRunningTransition(label: String?, composer: hp2, changed: Int): p73 {
            var remembered = composer.L()
            if (remembered === hp2.Empty) {
                remembered = p73()
                composer.i0(remembered)
            }
            val transition = remembered as p73
            transition.a(0, composer)
            return transition
        }

        /**
         * Reads the service from manager.a and its connection from service.a. Without a
         * connection, it logs onError(-9) under the PlayCore tag, but only when that tag is
         * loggable at level 6 (Log.ERROR), and builds the task from nr6.i(ra3(-9)). With a
         * connection, it logs the package name, posts an e5a to connection.a() and uses the task
         * of the pg7 source. Both paths end in awaitTask, so the caller suspends until that task
         * finishes.
         */
        @JvmStatic
        suspend fun requestAppUpdateInfo(manager: vs9): Any? {
            val service = manager.a
            val packageName = manager.c.packageName
            val connection = service.a
            val task: hfa
            if (connection == null) {
                val logger = yba.e
                val args = arrayOf<Any>(-9)
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", ba.d(logger.b, "onError(%d)", args))
                }
                task = nr6.i(ra3(-9))
            } else {
                yba.e.c("requestUpdateInfo(%s)", packageName)
                val source = pg7()
                val request = e5a(service, source, packageName, source)
                connection.a().post(e5a(connection, source, source, request, 2.toByte()))
                task = source.a
            }
            return awaitTask(task)
        }

        /**
         * When task.i() is already true, the continuation resumes at once: with task.h() if
         * task.j() is true, or with task.g() thrown otherwise. Otherwise jx and kx, both holding
         * the continuation, are registered through task.d and task.c on the qg7.a executor, and
         * they resume it later. The jn given to invokeOnCancellation runs if the coroutine is
         * cancelled while waiting.
         */
        @JvmStatic
        suspend fun awaitTask(task: hfa): Any? =
            suspendCancellableCoroutine<Any?> { continuation ->
                continuation.invokeOnCancellation(jn(1, 16.toByte()))
                if (task.i()) {
                    if (task.j()) {
                        continuation.resume(task.h())
                    } else {
                        continuation.resumeWithException(task.g())
                    }
                } else {
                    val listener = jx(continuation)
                    val executor = qg7.a
                    task.d(executor, listener)
                    task.c(executor, kx(continuation, 0.toByte()))
                }
            }

        /**
         * Anonymous classes have an empty simpleName, so their binary name is used instead. The
         * identity hash is printed as lowercase hex, zero-padded to at least seven digits, so 6699
         * becomes 0001a2b. The class name, "@" and that string are handed to dr8.h.
         */
        @JvmStatic
        fun debugString(value: Any): String {
            val type = value.javaClass
            return dr8.h(
                if (type.isAnonymousClass) type.name else type.simpleName,
                "@",
                String.format("%07x", System.identityHashCode(value)),
            )
        }

        /**
         * Unwraps one n63 layer by returning its a field. Anything else, null included, is
         * returned unchanged, and an n63 nested inside a is not unwrapped further.
         */
        @JvmStatic
        fun unwrapValue(value: Any?): Any? {
            val wrapper = value as? n63
            return if (wrapper != null) wrapper.a else value
        }

        /**
         * Counts the bytes UTF-8 needs without encoding the string. total starts at the char
         * count, so the leading ASCII run costs nothing extra. Each char below U+0800 adds (127 -
         * code) ushr 31, which is 1 only when code exceeds 127, giving 2 bytes. For "aé€": 'a' is
         * skipped, 'é' makes total 4, and '€' (U+20AC) enters the inner loop and adds 2, giving 6.
         */
        @JvmStatic
        fun utf8Length(text: String): Int {
            val length = text.length
            var index = 0
            while (index < length && text[index] < '\u0080') {
                index++
            }
            var total = length
            while (index < length) {
                val current = text[index]
                if (current < '\u0800') {
                    total += (127 - current.code) ushr 31
                    index++
                    continue
                }
                // From the first char at or above U+0800, the rest of the string is counted here.
                // Such chars add 2, for 3 bytes in all. A valid surrogate pair adds 2 and skips
                // its low half, so the pair's two chars cost 4 bytes. The outer loop is left with
                // break after this single pass.
                var extra: Int
                try {
                    val fullLength = text.length
                    extra = 0
                    while (index < fullLength) {
                        val ch = text[index]
                        if (ch < '\u0800') {
                            extra += (127 - ch.code) ushr 31
                        } else {
                            extra += 2
                            if (ch >= '\ud800' && ch <= '\udfff') {
                                // A surrogate whose code point stays below 65536 has no partner.
                                // The tz9 thrown here is caught below, and the length is taken
                                // from a real UTF-8 encoding of the string instead; that encoding
                                // replaces the unpaired char rather than failing.
                                if (Character.codePointAt(text, index) < 65536) {
                                    throw tz9("Unpaired surrogate at index $index of $fullLength")
                                }
                                index++
                            }
                        }
                        index++
                    }
                } catch (e: tz9) {
                    return text.toByteArray(StandardCharsets.UTF_8).size
                }
                total += extra
                break
            }
            // total only falls below length when the Int additions wrapped. Adding 2^32 recovers
            // the true count, which is passed to ud6.e, and 0 is returned if that call returns.
            if (total >= length) {
                return total
            }
            // The length overflowed an Int.
            ud6.e(total + 4294967296L)
            return 0
        }

        /**
         * Each argument gets a 3-bit slot, either in dirty (ten slots) or in dirty1 (four slots,
         * starting with verticalArrange). A slot holds 4 when the composer check reports a change,
         * 2 when it does not, and both bits (6) when a defaults bit (0x200, 0x400, 0x800 or
         * 0x1000) selects the default. Slots the caller already filled are kept. A literal false
         * takes a slot of its own, and the slot after overscroll is always written as 2. The flag
         * given to composer.O is false only when both masks show every slot's unchanged bit set
         * and bit 0 is clear.
         */
        @JvmStatic
        fun lazyList(
            modifier: zp4,
            listState: vw3,
            padding: cd5,
            vertical: Boolean,
            fling: pe2,
            scrollEnabled: Boolean,
            overscroll: yh,
            horizontalAlign: oc0?,
            verticalArrange: ez?,
            verticalAlign: pc0?,
            horizontalArrange: bz?,
            content: sn2,
            composer: hp2,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            composer.a0(924924659)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(listState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(padding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(vertical)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.g(fling)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.h(scrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.g(overscroll)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or 0x2000000
            }
            val horizontalAlignDefault = defaults and 0x200
            var currentHorizontalAlign = horizontalAlign
            if (horizontalAlignDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.g(horizontalAlign)) 536870912 else 268435456)
            }
            val verticalArrangeDefault = defaults and 0x400
            var dirty1: Int
            var currentVerticalArrange = verticalArrange
            if (verticalArrangeDefault != 0) {
                dirty1 = changed1 or 6
            } else if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.g(verticalArrange)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            val verticalAlignDefault = defaults and 0x800
            if (verticalAlignDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.g(verticalAlign)) 32 else 16)
            }
            val horizontalArrangeDefault = defaults and 0x1000
            if (horizontalArrangeDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.g(horizontalArrange)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.i(content)) 2048 else 1024)
            }
            val resolvedHorizontalArrange: bz?
            val resolvedVerticalAlign: pc0?
            if (composer.O(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
                composer.T()
                val masked: Int
                // When bit 0 of changed is set and composer.y() is false, the passed values are
                // kept after composer.R(). Otherwise each argument whose defaults bit is set
                // becomes null. masked clears bits 25-27, the slot that was filled with a fixed 2.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.R()
                    masked = dirty and 0xf1ffffff.toInt()
                    resolvedVerticalAlign = verticalAlign
                    resolvedHorizontalArrange = horizontalArrange
                } else {
                    masked = dirty and 0xf1ffffff.toInt()
                    if (horizontalAlignDefault != 0) {
                        currentHorizontalAlign = null
                    }
                    if (verticalArrangeDefault != 0) {
                        currentVerticalArrange = null
                    }
                    resolvedVerticalAlign = if (verticalAlignDefault != 0) null else verticalAlign
                    resolvedHorizontalArrange = if (horizontalArrangeDefault != 0) null else horizontalArrange
                }
                composer.r()
                // Shifting by 3 moves listState's slot to bits 1-3. The rebuild test reads the
                // slot value: 4 forces a rebuild, 2 or 6 keep the stored provider, and any other
                // value, such as 0, asks composer.g(listState) again. providerBits also carries
                // content's slot in bits 4-6, but only the listState slot is tested, so a new
                // content lambda alone does not rebuild the provider.
                val shifted3 = masked shr 3
                val stateBits = shifted3 and 0xe
                val providerBits = ((dirty1 shr 6) and 0x70) or stateBits
                val latestContent = z07.g(content, composer)
                val providerInvalid =
                    ((providerBits and 0xe) xor 6) > 4 && composer.g(listState) || (providerBits and 6) == 4
                var provider = composer.L()
                val empty = hp2.Empty
                if (providerInvalid || provider === empty) {
                    // A fresh provider starts from a ju3 whose a and b are if5(Int.MAX_VALUE).
                    // latestContent, and then its z50 combination with listState and those
                    // intervals, are each wrapped by rk1 under AlignmentValues.M. kt3 exposes the
                    // result through l47's value getter.
                    val intervals = ju3()
                    intervals.a = if5(Int.MAX_VALUE)
                    intervals.b = if5(Int.MAX_VALUE)
                    val policy = AlignmentValues.M
                    val contentState = ml(latestContent, 22.toByte())
                    val derivedContent = rk1(contentState, policy)
                    val itemProviderFactory = z50(derivedContent, listState, intervals, 11.toByte())
                    val derivedProvider = rk1(itemProviderFactory, policy)
                    provider = kt3(derivedProvider, l47::class.java, "value", "getValue()Ljava/lang/Object;", 0, 2.toByte())
                    composer.i0(provider)
                }
                val itemProvider = provider as ss5
                // shifted9 brings vertical's slot from bits 13-15 down to bits 4-6, so the
                // semantics object is rebuilt when either listState or vertical tests as changed.
                val shifted9 = masked shr 9
                val semanticsBits = stateBits or (shifted9 and 0x70)
                val stateChanged =
                    ((semanticsBits and 0xe) xor 6) > 4 && composer.g(listState) || (semanticsBits and 6) == 4
                val semanticsInvalid =
                    (((semanticsBits and 0x70) xor 0x30) > 32 && composer.h(vertical) || (semanticsBits and 0x30) == 32) or
                        stateChanged
                var semantics = composer.L()
                if (semanticsInvalid || semantics === empty) {
                    semantics = zv3(listState, vertical)
                    composer.i0(semantics)
                }
                val semanticState = semantics as wv3
                // The coroutine scope from EffectCalls.A is created only while its slot is empty
                // and is not replaced afterwards, whatever the arguments do.
                var rememberedScope = composer.L()
                if (rememberedScope === empty) {
                    rememberedScope = EffectCalls.A(composer)
                    composer.i0(rememberedScope)
                }
                val coroutineScope = rememberedScope as c91
                val graphicsContext = composer.k(LocalGraphicsContext) as fu2
                // Prefetch is supplied only when the LocalScrollCaptureInProgress local is false.
                val prefetch: df4? = if (!(composer.k(LocalScrollCaptureInProgress) as Boolean)) h67.a else null
                // measureBits repacks the slots. listState, padding, the literal false and
                // vertical stay in place, and horizontalAlign moves from bits 28-30 to 19-21.
                // dirty1's verticalAlign, horizontalArrange and verticalArrange move to bits
                // 22-24, 25-27 and 28-30.
                val listStateBits = masked and 0x70
                val shifted1 = dirty1 shl 18
                val measureBits = (masked and 0xfff0) or (shifted9 and 0x380000) or (shifted1 and 0x1c00000) or
                    (shifted1 and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
                val measureStateChanged =
                    ((measureBits and 0x70) xor 0x30) > 32 && composer.g(listState) || (measureBits and 0x30) == 32
                // The terms are joined with the non-short-circuit or, so each composer call whose
                // && guard passes still runs after an earlier term is already true.
                // graphicsContext and prefetch are always checked directly. Any true term, or an
                // empty slot, builds a new mw3.
                val measureInvalid =
                    (((measureBits and 0x380) xor 0x180) > 256 && composer.g(padding) || (measureBits and 0x180) == 256) or
                        measureStateChanged or
                        (((measureBits and 0x1c00) xor 0xc00) > 2048 && composer.h(false) || (measureBits and 0xc00) == 2048) or
                        (((0xe000 and measureBits) xor 0x6000) > 16384 && composer.h(vertical) || (measureBits and 0x6000) == 16384) or
                        composer.e(0) or
                        (((measureBits and 0x380000) xor 0x180000) > 1048576 && composer.g(currentHorizontalAlign) ||
                            (measureBits and 0x180000) == 1048576) or
                        (((measureBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.g(resolvedVerticalAlign) ||
                            (measureBits and 0xc00000) == 8388608) or
                        (((measureBits and 0xe000000) xor 0x6000000) > 67108864 && composer.g(resolvedHorizontalArrange) ||
                            (measureBits and 0x6000000) == 67108864) or
                        (((measureBits and 0x70000000) xor 0x30000000) > 536870912 && composer.g(currentVerticalArrange) ||
                            (measureBits and 0x30000000) == 536870912) or
                        composer.g(graphicsContext) or
                        composer.g(prefetch)
                val cachedPolicy = composer.L()
                val measurePolicy: Any?
                if (!measureInvalid && cachedPolicy !== empty) {
                    measurePolicy = cachedPolicy
                } else {
                    measurePolicy = mw3(
                        listState,
                        vertical,
                        padding,
                        itemProvider,
                        currentVerticalArrange,
                        resolvedHorizontalArrange,
                        coroutineScope,
                        graphicsContext,
                        prefetch,
                        currentHorizontalAlign,
                        resolvedVerticalAlign,
                    )
                    composer.i0(measurePolicy)
                }
                val listMeasurePolicy = measurePolicy as gv3
                val orientation: ta5 = if (vertical) ta5.Vertical else ta5.Horizontal
                val scrollModifier: zp4
                // The enabled branch remembers an fw3, which is rebuilt when listState tests as
                // changed or composer.e(0) is true. The disabled branch opens and closes its own
                // keyed group with nothing inside and uses wp4.a.
                if (scrollEnabled) {
                    composer.Y(-2077147368)
                    val invalid =
                        (((shifted3 and 0xe) xor 6) > 4 && composer.g(listState) || (shifted3 and 6) == 4) or composer.e(0)
                    var remembered = composer.L()
                    if (invalid || remembered === empty) {
                        remembered = fw3(listState)
                        composer.i0(remembered)
                    }
                    scrollModifier = di4.D(remembered as fw3, listState.p, orientation)
                    composer.q(false)
                } else {
                    composer.Y(-2076718545)
                    composer.q(false)
                    scrollModifier = wp4.a
                }
                // Unlike the tests above, only an exact listState slot value of 32 rebuilds the
                // xv3 here. A slot of 0 does not ask the composer again.
                val scrollStateInvalid = listStateBits == 32
                var scrollableState = composer.L()
                if (scrollStateInvalid || scrollableState === empty) {
                    scrollableState = xv3(listState, 1.toByte())
                    composer.i0(scrollableState)
                }
                val scrollable = cda.Q(vertical, scrollableState as qn2, composer, shifted9 and 0x7e)
                // The modifier chain applies, in this order, listState.m, listState.n, the gs8.O
                // semantics, scrollModifier, the MaterializeCalls.G step with listState.o, and
                // then n99.z0's scrolling setup. PaddingCalls.f lays it out with the item
                // provider, listState.q and the remembered measure policy.
                PaddingCalls.f(
                    itemProvider,
                    n99.z0(
                        MaterializeCalls.G(
                            gs8.O(modifier.d(listState.m).d(listState.n), itemProvider, semanticState, orientation, scrollEnabled)
                                .d(scrollModifier),
                            listState.o,
                        ),
                        listState,
                        orientation,
                        overscroll,
                        scrollEnabled,
                        false,
                        fling,
                        listState.g,
                        scrollable,
                    ),
                    listState.q,
                    listMeasurePolicy,
                    composer,
                    0,
                )
            } else {
                // When the body is skipped, the passed arguments are reused as given, so
                // currentHorizontalAlign and currentVerticalArrange keep their incoming values
                // rather than defaults.
                composer.R()
                resolvedVerticalAlign = verticalAlign
                resolvedHorizontalArrange = horizontalArrange
            }
            // kw3 receives the resolved values together with the caller's original changed,
            // changed1 and defaults, not the computed dirty masks.
            val scope = composer.s()
            if (scope != null) {
                scope.d = kw3(
                    modifier,
                    listState,
                    padding,
                    vertical,
                    fling,
                    scrollEnabled,
                    overscroll,
                    currentHorizontalAlign,
                    currentVerticalArrange,
                    resolvedVerticalAlign,
                    resolvedHorizontalArrange,
                    content,
                    changed,
                    changed1,
                    defaults,
                )
            }
        }

        /**
         * Seven slots hold title, modifier, enabled, icon, summary, widget and onClick. Defaults
         * bits 4, 8, 0x20 and 0x40 fill the enabled, icon, widget and onClick slots with both
         * bits. When the body runs, they turn those arguments into true, null, null and null. The
         * flag given to composer.O is false only when dirty and 0x92493 equals 599186, which needs
         * every slot's unchanged bit set and bit 0 clear.
         */
        @JvmStatic
        fun preferenceItem(
            title: xy0,
            modifier: zp4,
            enabled: Boolean,
            icon: go2?,
            summary: go2?,
            widget: go2?,
            onClick: qn2?,
            composer: hp2,
            changed: Int,
            defaults: Int,
        ) {
            composer.a0(-833737008)
            var dirty = if ((changed and 6) == 0) (if (composer.i(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(enabled)) 256 else 128)
            }
            val iconDefault = defaults and 8
            var currentIcon = icon
            if (iconDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(icon)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(summary)) 16384 else 8192)
            }
            val widgetDefault = defaults and 0x20
            var currentWidget = widget
            if (widgetDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.i(widget)) 131072 else 65536)
            }
            val clickDefault = defaults and 0x40
            if (clickDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 1048576 else 524288)
            }
            var currentEnabled = enabled
            val resolvedClick: qn2?
            if (composer.O(dirty and 1, (0x92493 and dirty) != 599186)) {
                if (enabledDefault != 0) {
                    currentEnabled = true
                }
                if (iconDefault != 0) {
                    currentIcon = null
                }
                if (widgetDefault != 0) {
                    currentWidget = null
                }
                resolvedClick = if (clickDefault != 0) null else onClick
                // The three slot lambdas come from xd3.T, each with its own key. The changed value
                // passes the modifier and enabled slots through unchanged. It moves onClick's slot
                // from bits 19-21 down by 3 into bits 16-18, and 0x6c06 fills slots 0, 3 and 4
                // with both bits for the lambdas.
                sp0.a(
                    xd3.T(-578020078, xp1(currentIcon, currentWidget, currentEnabled, summary, title), composer),
                    modifier,
                    currentEnabled,
                    xd3.T(-342921899, a81(currentIcon, currentEnabled, 4.toByte()), composer),
                    xd3.T(1167099926, dk2(currentWidget, 3.toByte()), composer),
                    resolvedClick,
                    composer,
                    (dirty and 0x70) or 0x6c06 or (dirty and 0x380) or ((dirty shr 3) and 0x70000),
                    0,
                )
            } else {
                // When the body is skipped, the defaults are not applied, so the ap5 gets enabled,
                // icon and widget as passed, while the default flags still travel in defaults.
                composer.R()
                resolvedClick = onClick
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = ap5(title, modifier, currentEnabled, currentIcon, summary, currentWidget, resolvedClick, changed, defaults)
            }
        }

        /**
         * iconRes's slot comes from composer.e and onClick's from composer.i, each only when the
         * caller left it unset. The flag is false only when dirty and 0x13 equals 18. The surface
         * is 48 in size, and the same RoundedCornerShapes.a shape goes to both os6.n and the
         * background. onClick's slot moves from bits 4-6 to bits 1-3, the position of sp0.c's
         * first argument.
         */
        @JvmStatic
        fun drawIconButton(iconRes: Int, onClick: qn2, composer: hp2, changed: Int) {
            composer.a0(-648523675)
            var dirty = if ((changed and 6) == 0) (if (composer.e(iconRes)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 32 else 16)
            }
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                val sized = androidx.compose.foundation.layout.b.l(wp4.a, 48.0f)
                val shape = RoundedCornerShapes.a
                sp0.c(
                    onClick,
                    MathUtils.background(os6.n(sized, 2.0f, shape, false, 28), yu0.e, shape),
                    false,
                    xd3.T(1408001865, k85(iconRes, 4.toByte()), composer),
                    composer,
                    ((dirty shr 3) and 0xe) or 0x6000,
                    12,
                )
            } else {
                composer.R()
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = z(iconRes, onClick, changed)
            }
        }

        /**
         * All five slots come straight from the composer checks, ORed with changed. Each child
         * gets its click slot in drawIconButton's onClick position, bits 4-6. onFirst's slot is
         * already there, onSecond's moves down by 3 and onThird's by 6. The iconRes slot is left
         * at 0, so drawIconButton checks it itself.
         */
        @JvmStatic
        fun drawSettingsRow(
            showExtra: Boolean,
            onFirst: qn2,
            onSecond: qn2,
            onThird: qn2,
            modifier: zp4,
            composer: hp2,
            changed: Int,
        ) {
            composer.a0(1018740267)
            val dirty = (if (composer.h(showExtra)) 4 else 2) or changed or (if (composer.i(onFirst)) 32 else 16) or
                (if (composer.i(onSecond)) 256 else 128) or (if (composer.i(onThird)) 2048 else 1024) or
                (if (composer.g(modifier)) 16384 else 8192)
            if (composer.O(dirty and 1, (dirty and 0x2493) != 9362)) {
                val measurePolicy = vv0.a(cz(8.0f, true, PreconditionFailures(3.toByte())), AlignmentValues.p, composer, 54)
                val compositeKey = composer.T.hashCode()
                val locals = composer.m()
                val materialized = MaterializeCalls.J(composer, modifier)
                // composer.c0() opens the node, and composer.S picks between
                // composer.l(LayoutNode.S) and composer.l0(). The UpdaterCalls steps then set the
                // measure policy, the locals and the composite key, run UpdaterCalls.g, and set
                // the materialized modifier before any child is emitted. composer.q(true) after
                // the children closes the node.
                composer.c0()
                if (composer.S) {
                    composer.l(LayoutNode.S)
                } else {
                    composer.l0()
                }
                UpdaterCalls.h(UiNodeSetters.l, composer, measurePolicy)
                UpdaterCalls.h(UiNodeSetters.k, composer, locals)
                UpdaterCalls.h(UiNodeSetters.m, composer, compositeKey)
                UpdaterCalls.g(composer)
                UpdaterCalls.h(UiNodeSetters.j, composer, materialized)
                drawIconButton(2131165911, onFirst, composer, dirty and 0x70)
                // The second and third buttons are emitted only when showExtra is true. Each
                // branch opens and closes its own keyed group, and the false branch's group is
                // empty.
                if (showExtra) {
                    composer.Y(1296392721)
                    drawIconButton(2131166002, onSecond, composer, (dirty shr 3) and 0x70)
                    drawIconButton(2131166003, onThird, composer, (dirty shr 6) and 0x70)
                    composer.q(false)
                } else {
                    composer.Y(1296684865)
                    composer.q(false)
                }
                composer.q(true)
            } else {
                composer.R()
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = xp1(showExtra, onFirst, onSecond, onThird, modifier, changed)
            }
        }

        /**
         * Seven slots are taken from the composer checks. The content lambda handed to
         * AppThemeCalls.a is an ff6 with byte tag 0 that takes onFourth first. The object stored
         * on the scope is a different ff6 that takes the arguments in parameter order, plus
         * changed. The 48 passed along fills the lambda's slot (bits 4-6) with both bits.
         */
        @JvmStatic
        fun bundleDialog(
            bundle: Bundle?,
            onResult: sn2,
            flag: Boolean,
            onFirst: qn2,
            onSecond: qn2,
            onThird: qn2,
            onFourth: qn2,
            composer: hp2,
            changed: Int,
        ) {
            composer.a0(-1003316805)
            val dirty = changed or (if (composer.i(bundle)) 4 else 2) or (if (composer.i(onResult)) 32 else 16) or
                (if (composer.h(flag)) 256 else 128) or (if (composer.i(onFirst)) 2048 else 1024) or
                (if (composer.i(onSecond)) 16384 else 8192) or (if (composer.i(onThird)) 131072 else 65536) or
                (if (composer.i(onFourth)) 1048576 else 524288)
            if (composer.O(dirty and 1, (0x92493 and dirty) != 599186)) {
                AppThemeCalls.a(
                    false,
                    xd3.T(427919505, ff6(onFourth, bundle, onResult, flag, onFirst, onSecond, onThird, 0.toByte()), composer),
                    composer,
                    48,
                    1,
                )
            } else {
                composer.R()
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = ff6(bundle, onResult, flag, onFirst, onSecond, onThird, onFourth, changed)
            }
        }

        @JvmStatic
        fun withTarget(modifier: zp4, target: l87): zp4 = modifier.d(j8(target))

        @JvmStatic
        fun animateFloat(
            transition: p73,
            targetValue: Float,
            animationSpec: m73,
            label: String?,
            composer: hp2,
            changed: Int,
            defaults: Int,
        ): n73 {
            // Defaults bit 8 replaces label with "FloatAnimation". The value always starts from 0f
            // and uses the EffectCalls.j converter.
            val resolvedLabel = if ((defaults and 8) != 0) "FloatAnimation" else label
            return animateNumber(
                transition,
                0.0f,
                targetValue,
                EffectCalls.j,
                animationSpec,
                resolvedLabel,
                composer,
                0x81b8 or ((changed shl 3) and 0x70000),
                0,
            )
        }

        /**
         * Keeps three remembered values. The n73 is built once, from the first call's transition,
         * values, converter and spec, and is not rebuilt. The nh update holds the values of the
         * call that built it. It is rebuilt when animationSpec's slot (bits 13-15) is 4, or is a
         * value such as 0 and composer.i(animationSpec) is true, and it goes to EffectCalls.r on
         * every call. The u0 is rebuilt whenever composer.i(transition) is true and is paired with
         * the animation through EffectCalls.e.
         */
        @JvmStatic
        fun animateNumber(
            transition: p73,
            initialValue: Number,
            targetValue: Number,
            converter: iz7,
            animationSpec: m73,
            label: String?,
            composer: hp2,
            changed: Int,
            defaults: Int,
        ): n73 {
            var remembered = composer.L()
            val empty = hp2.Empty
            if (remembered === empty) {
                val created = n73(transition, initialValue, targetValue, converter, animationSpec)
                composer.i0(created)
                remembered = created
            }
            val animation = remembered as n73
            val specChanged =
                ((0xe000 and changed) xor 0x6000) > 16384 && composer.i(animationSpec) || (changed and 0x6000) == 16384
            var update = composer.L()
            if (specChanged || update === empty) {
                val created = nh(initialValue, animation, targetValue, animationSpec, 1.toByte())
                composer.i0(created)
                update = created
            }
            EffectCalls.r(update as qn2, composer)
            val transitionChanged = composer.i(transition)
            var disposal = composer.L()
            if (transitionChanged || disposal === empty) {
                disposal = u0(transition, animation, 28.toByte())
                composer.i0(disposal)
            }
            EffectCalls.e(animation, disposal as sn2, composer)
            return animation
        }

        /**
         * offset packs two Float bit patterns, so x = 1f and y = 2f give 0x3F80000040000000. With
         * both sign bits cleared, it is compared with a fixed packed value. When it differs and
         * c65.c(offset, 0L) is false, baseEffect is first shifted by x and y through yg.f;
         * otherwise baseEffect is used as it is. yg.e combines effect with that result under
         * blendMode. RenderEffect exists only from API 31, the level isSdkAtLeast31 checks.
         */
        @JvmStatic
        fun chainRenderEffect(
            effect: RenderEffect,
            baseEffect: RenderEffect,
            blendMode: Int,
            offset: Long,
        ): RenderEffect =
            yg.e(
                blendMode,
                effect,
                if ((0x7fffffff7fffffffL and offset) != 9205357640488583168L && !c65.c(offset, 0L)) {
                    // High half holds x, low half holds y.
                    yg.f(
                        Float.fromBits((offset shr 32).toInt()),
                        Float.fromBits((offset and 0xffffffffL).toInt()),
                        baseEffect,
                        8,
                    )
                } else {
                    baseEffect
                },
            )

        /**
         * Scans only the first count entries and stops at the first null. It builds a message from
         * that null's index with dr8.e and hands it to qs8.s, so later nulls are not visited. A
         * count above elements.size throws ArrayIndexOutOfBoundsException once the scan passes the
         * end without finding a null.
         */
        @JvmStatic
        fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
            for (index in 0 until count) {
                if (elements[index] == null) {
                    qs8.s(dr8.e(index, "at index "))
                    break
                }
            }
        }

        /**
         * require throws IllegalArgumentException when no selector is given. Otherwise the vararg
         * array itself is stored in a jx0 with tag 0.
         */
        @JvmStatic
        fun combineSelectors(vararg selectors: sn2): jx0 {
            require(selectors.size > 0)
            return jx0(selectors, 0.toByte())
        }

        /**
         * Walks the constants in array order. Each constant's name comes from names at its index
         * through wz.F0, falling back to the constant's own name when that yields null, and is
         * added to the v12 with descriptor.l(name, false). Its annotations, if any, go into the
         * list at descriptor.f[descriptor.d], which is created with capacity 1 on first use; the
         * position is whatever descriptor.d holds after l. The descriptor is attached to the y12
         * through its b field.
         */
        @JvmStatic
        fun buildEnumSerializer(
            serialName: String,
            values: Array<Enum<*>>,
            names: Array<String?>,
            entryAnnotations: Array<Array<Annotation>?>,
        ): y12 {
            val descriptor = v12(serialName, values.size)
            var index = 0
            for (value in values) {
                val next = index + 1
                var name = wz.F0(index, names) as String?
                if (name == null) {
                    name = value.name
                }
                descriptor.l(name, false)
                val annotations = wz.F0(index, entryAnnotations) as Array<Annotation>?
                if (annotations != null) {
                    for (annotation in annotations) {
                        val position = descriptor.d
                        val lists = descriptor.f
                        var list = lists[position]
                        if (list == null) {
                            list = ArrayList<Any?>(1)
                            lists[descriptor.d] = list
                        }
                        list.add(annotation)
                    }
                }
                index = next
            }
            val serializer = y12(serialName, values)
            serializer.b = descriptor
            return serializer
        }

        /**
         * Runs under the ComposeHelpers class lock. On API 30 and higher, while no logger exists,
         * the flag read through d53.V decides whether ba1 is tried; its default is true only for
         * the platform and Play services sources. An exception from ba1 is logged under tag aa1
         * and leaves the field null. Any remaining null is replaced by an r25, which is stored, so
         * below API 30 or after one failure every later call returns that fallback.
         */
        @JvmStatic
        fun getCronetLogger(context: Context, source: x91): wj0 =
            synchronized(ComposeHelpers::class.java) {
                if (cronetLogger == null && Build.VERSION.SDK_INT >= 30) {
                    val defaultEnabled: Boolean =
                        (source == x91.CRONET_SOURCE_PLATFORM
                                || source == x91.CRONET_SOURCE_PLAY_SERVICES)
                    if (d53.V(context).getBoolean(EnableTelemetryMetaDataKey, defaultEnabled)) {
                        try {
                            cronetLogger = ba1()
                        } catch (e: Exception) {
                            Log.e(
                                "aa1",
                                "Exception creating an instance of CronetLoggerImpl",
                                e,
                            )
                        }
                    }
                }
                var logger = cronetLogger
                if (logger == null) {
                    logger = r25()
                    cronetLogger = logger
                }
                logger
            }

        /**
         * A non-positive repeatWidth is treated as 1, and so is NaN, since NaN > 0f is false. A
         * scale within 0.001 of 1 leaves the shader without a local matrix, while repeatWidth 2
         * gives a matrix scaling both axes by 0.5. The bitmap comes from loadPlaceholderBitmap, so
         * repeated calls share one decode.
         */
        @JvmStatic
        fun createTiledShader(context: Context, repeatWidth: Float): BitmapShader {
            val scale: Float = if (repeatWidth > 0f) repeatWidth else 1f
            val shader: BitmapShader =
                BitmapShader(loadPlaceholderBitmap(context), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            if (abs(scale - 1f) >= 0.001f) {
                // Draw the tile at 1/scale of its size.
                val matrix: Matrix = Matrix()
                matrix.setScale(1f / scale, 1f / scale)
                shader.setLocalMatrix(matrix)
            }
            return shader
        }

        /**
         * Looks up the hw5.u element in the context. A missing element makes error throw
         * IllegalStateException, and an element that is not a jq4 makes the cast throw
         * ClassCastException.
         */
        @JvmStatic
        fun requireFrameClock(context: r81): jq4 =
            (context.get(hw5.u) as jq4?)
                ?: error(
                    "A MonotonicFrameClock is not available in this CoroutineContext. Callers " +
                            "should supply an appropriate MonotonicFrameClock using withContext."
                )

        /**
         * A cached bitmap that has been recycled is treated as absent and replaced by a fresh
         * decode of the resource, which also becomes the new cached value.
         */
        @JvmStatic
        fun loadPlaceholderBitmap(context: Context): Bitmap {
            val cached = cachedBitmap
            if (cached != null && !cached.isRecycled) {
                return cached
            }
            val bitmap = BitmapFactory.decodeResource(context.resources, 2131165507)
            cachedBitmap = bitmap
            return bitmap
        }

        @JvmStatic
        fun isSdkAtLeast31(): Boolean = Build.VERSION.SDK_INT >= 31

        /**
         * Applies defaults bit 8, which makes enabled true, and bit 0x20, which makes widget null,
         * before building the zo5; onClick is passed as given. The content is wrapped in a tracked
         * composable lambda and registered through scope.X under key, together with the string
         * "Preference".
         */
        @JvmStatic
        fun addPreference(
            scope: iw3,
            key: String,
            title: xy0,
            enabled: Boolean,
            summary: xy0,
            widget: xy0?,
            onClick: qn2?,
            defaults: Int,
        ) {
            val modifier = androidx.compose.foundation.layout.b.c(wp4.a, 1.0f)
            val resolvedEnabled = if ((defaults and 8) != 0) true else enabled
            val resolvedWidget = if ((defaults and 0x20) != 0) null else widget
            val content = zo5(title, modifier, resolvedEnabled, summary, resolvedWidget, onClick)
            scope.X(key, "Preference", xy0(447488360, true, content))
        }
    }
}

/** R8's ComposableLambdaImpl(key, tracked, block) at the callers above: hands on to composableLambdaInstance. */
private fun xy0(key: Int, tracked: Boolean, block: Any): xy0 = composableLambdaInstance(key, tracked, block)
