@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.Arrangement.SpacedAligned as SpacedArrangement
import androidx.compose.foundation.layout.LayoutWeightElement as WeightModifier
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier as UiModifier
import kotlin.Unit
import kotlinx.coroutines.CoroutineDispatcher as TaskDispatcher
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.Log
import java.security.InvalidKeyException
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.node.LayoutNode
import com.google.android.gms.common.api.Status
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.RejectedExecutionException
import java.util.regex.Pattern
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import sun.misc.Unsafe
import androidx.compose.runtime.internal.ComposableLambda as RestartableLambda
import kotlinx.coroutines.CoroutineStart as StartMode
import kotlin.coroutines.CoroutineContext as ExecutionContext
import androidx.lifecycle.LifecycleOwner as LifecycleHolder
import unnamed.ThemeTokens as AppTheme

/**
 * Action is any function with no parameters that returns a value; the click, back, refresh,
 * settings and close handlers below take this shape and are compared with
 * composer.changedInstance.
 */
private typealias Action = Function0<Any?>
/**
 * Callback takes one argument and returns a value; selection, toggle, lifecycle and drawing
 * lambdas below use it, and remembered objects are cast to it before being handed on.
 */
private typealias Callback = Function1<Any?, Any?>
/**
 * Units names TextUnits; below it supplies sp sizes, reads a size's value and packs a value back
 * into a size.
 */
private typealias Units = TextUnits
/**
 * ModifierOps names Checks; below it is used only for materialize and withFraction on modifiers,
 * while failRange and failArgument are reached through the name Checks itself.
 */
private typealias ModifierOps = Checks

/**
 * Members that the shrinker merged into Await and that nothing the program runs reaches (kotlinx coroutines / dead code);
 * kept out of the build (build/excluded.txt, README).
 */
public class AwaitUnreached {
    // Await's key constructor (a 32-byte key check, crypto library internals): nothing constructs Await.
    public class Await(key: ByteArray) {

    /**
     * Runs on every construction; a key of any length other than 32 throws InvalidKeyException
     * here, so no Await is built with a wrongly sized key.
     */
    init {
        if (key.size != 32) {
            throw InvalidKeyException("The key length in bytes must be 32.")
        }
        // Reached only with exactly 32 bytes; KeyValidator.check receives the caller's own array,
        // since Kotlin passes arrays by reference.
        KeyValidator.check(key)
    }
    }

    public companion object {
        @JvmStatic
        public fun wrapWithDefaults(component: StationsComponent): LinkedSequence {
            // Hands the component and a fresh NextStation(3) to SequenceBuilder.generate and
            // returns its result unchanged; nothing is kept between calls.
            return SequenceBuilder.generate(component, NextStation(3))
        }

        /**
         * Allocated with 91 entries, each 0f; interpolateLookup takes its tables as arguments and
         * does not read this array.
         */
        @JvmField
        public val lookupTable: FloatArray = FloatArray(91)
        /**
         * Each cacheEntry field wraps one lambda object in a composable lambda with a fixed key
         * and tracked set to false, built once at companion load so every use shares the same
         * instance and key.
         */
        @JvmField
        public val cacheEntryAlpha: RestartableLambda = RestartableLambda(-166211245, false, ContentLambda(22))
        /**
         * The five SectionLambda instances differ only in the number passed to their constructor,
         * and each is paired with its own key.
         */
        @JvmField
        public val cacheEntryBeta: RestartableLambda = RestartableLambda(-829472949, false, SectionLambda(4))
        @JvmField
        public val cacheEntryGamma: RestartableLambda = RestartableLambda(1737131430, false, SectionLambda(5))
        @JvmField
        public val cacheEntryDelta: RestartableLambda = RestartableLambda(-503609854, false, SectionLambda(6))
        @JvmField
        public val cacheEntryEpsilon: RestartableLambda = RestartableLambda(1505715880, false, SectionLambda(7))
        @JvmField
        public val cacheEntryZeta: RestartableLambda = RestartableLambda(944453296, false, SectionLambda(8))
        /**
         * Two separate ClaimedMarker objects, named UNDEFINED and REUSABLE_CLAIMED and both built
         * with 8; the name string is the only visible difference between them.
         */
        @JvmField
        public val claimedMarker: ClaimedMarker = ClaimedMarker("UNDEFINED", 8)
        @JvmField
        public val reusableClaimedMarker: ClaimedMarker = ClaimedMarker("REUSABLE_CLAIMED", 8)
        /**
         * A shared zero-length array, so code needing an empty ListenerEntry array can reuse it;
         * with no slots there is nothing that could be written into it.
         */
        @JvmField
        public val emptyHandlerArray: Array<ListenerEntry?> = arrayOfNulls<ListenerEntry>(0)

        /**
         * Each codeBytes array holds four bytes, three character bytes followed by a 0; arrays
         * stay mutable, so a write through one of these public fields is seen by every reader.
         */
        @JvmField
        public val codeBytes1: ByteArray = byteArrayOf(
            '0'.toByte(),
            '1'.toByte(),
            '5'.toByte(),
            0
        )

        @JvmField
        public val codeBytes2: ByteArray = byteArrayOf(
            '0'.toByte(),
            '1'.toByte(),
            '0'.toByte(),
            0
        )

        @JvmField
        public val codeBytes3: ByteArray = byteArrayOf(
            '0'.toByte(),'0'.toByte(), '9'.toByte(), 0
        )

        @JvmField
        public val codeBytes4: ByteArray = byteArrayOf(
            '0'.toByte(),'0'.toByte(), '5'.toByte(), 0
        )

        @JvmField
        public val codeBytes5: ByteArray = byteArrayOf(
            '0'.toByte(),'0'.toByte(), '1'.toByte(), 0
        )

        /**
         * Same bytes as codeBytes5 but a separate array; Kotlin's == on arrays compares identity,
         * so codeBytes5 == codeBytes6 is false while contentEquals is true.
         */
        @JvmField
        public val codeBytes6: ByteArray = byteArrayOf(
            '0'.toByte(),'0'.toByte(), '1'.toByte(), 0
        )

        @JvmField
        public val codeBytes7: ByteArray = byteArrayOf(
            '0'.toByte(),'0'.toByte(), '2'.toByte(), 0
        )

        /**
         * A bare Any with no fields, useful only for its identity, for example as a monitor for
         * synchronized blocks.
         */
        @JvmField
        public val lockObject: Any = Any()
        /**
         * Built once with DataSource2(21) and shared by every reader of the field.
         */
        @JvmField
        public val defaultFormatter: DataSource2 = DataSource2(21)

        /**
         * Maps one hex digit to 0..15: '0'..'9' give 0..9, 'a'..'f' and 'A'..'F' give 10..15;
         * anything else, including a space or 'g', throws IllegalArgumentException naming the
         * character.
         */
        @JvmStatic
        public fun hexDigitValue(c: Char): Int {
            // ':' directly follows '9', so this tests '0' <= c <= '9'; for '7' it returns 7.
            if ('0' <= c && c < ':') {
                return c - '0'
            } else {
                // 'g' directly follows 'f'; for 'b' the result is 1 + 10 = 11.
                return if ('a' <= c && c < 'g') {
                    c - 'a' + 10
                } else if ('A' > c || c >= 'G') {
                    // Reached for any character outside all three ranges, e.g. 'x' or '-'; the
                    // message carries the character itself.
                    throw IllegalArgumentException("Unexpected hex digit: $c")
                } else {
                    // Uppercase uses the same offset: 'F' gives 5 + 10 = 15.
                    c - 'A' + 10
                }
            }
        }

        // Each interpolation area is bounded by two interpolation points. Each interpolation point has an x-value and y-value.
        // f(x) is defined as y1 + (y2 - y1) * ((x-x1)/(x2-x1))
        @JvmStatic
        public fun interpolateLookup(x: Float, xpQ: FloatArray, yq: FloatArray): Float {
            // The table is read only for the absolute value, so the curve is mirrored through the
            // origin: interpolateLookup(-x) equals -interpolateLookup(x). The examples below use
            // xpQ = [1, 2, 4] and yq = [10, 20, 30]; xpQ must be sorted ascending for binarySearch
            // to give meaningful positions.
            val xAbs = abs(x)
            val xsign = sign(x)
            // Sign of x is -1, 0 or 1; multiplying by 0 makes x = 0 return 0 even if the table has
            // a point at 0 with a nonzero y.
            var pos = Arrays.binarySearch(xpQ, xAbs)
            // Exact hit: x = 2 returns 20, and x = -2 returns -20.
            if (pos >= 0) {
                return xsign * yq[pos]
            }

            // binarySearch returns (-(insertion point) - 1) so bias by 1 to get -(insertion point)
            pos += 1
            // insertion point is the first index of the value larger than needed so bias by 1 to return
            // the lower index
            pos = -pos - 1

            // After the two adjustments pos is the index of the largest table x below |x|: for x =
            // 3 binarySearch gives -3, then -2, then 1. pos reaches size - 1 only when |x| is past
            // the last point, e.g. x = 5 gives pos = 2. An empty xpQ gives pos = -1, which also
            // passes this test and then throws ArrayIndexOutOfBoundsException on xpQ[-1].
            if (pos >= xpQ.size - 1) {
                // x is beyond end of table. Scale as directed by last point
                val tailX = xpQ[xpQ.size - 1]
                val tailY = yq[xpQ.size - 1]
                // Uses the signed x, not xAbs, so no xsign factor is needed: x = 5 gives 30 / 4 *
                // 5 = 37.5 and x = -5 gives -37.5; a last point at x = 0 would divide by zero, so
                // 0 is returned instead.
                return if (tailX == 0f) 0f else tailY / tailX * x
            } else {
                val startingX: Float
                val endingX: Float
                val startingY: Float
                val endingY: Float
                // pos = -1 means |x| is below xpQ[0]; for x = 0.5 the segment runs from (0, 0) to
                // (1, 10), giving 5.
                if (pos == -1) {
                    // x is below beginning of table. Y values start at 0 so scale as a line from origin.
                    startingX = 0f
                    endingX = xpQ[0]
                    startingY = 0f
                    endingY = yq[0]
                } else {
                    // Ordinary case: x = 3 falls between indices 1 and 2, so the segment runs from
                    // (2, 20) to (4, 30).
                    startingX = xpQ[pos]
                    endingX = xpQ[pos + 1]
                    startingY = yq[pos]
                    endingY = yq[pos + 1]
                }
                val changeInX = endingX - startingX
                // For x = 3, fract = (3 - 2) / 2 = 0.5 and the result is 20 + 10 * 0.5 = 25; a
                // repeated x value in the table makes the segment zero-wide, and fract 0 then
                // picks its starting y instead of dividing by zero.
                val fract = if (startingX == endingX) 0f else (xAbs - startingX) / changeInX
                // The clamp holds fract to 0..1, so before the sign is applied the result never
                // leaves the range between the segment's two y values.
                return (startingY + (endingY - startingY) * max(
                    0f, min(
                        1f,
                        fract
                    )
                )) * xsign
            }
        }

        @JvmStatic
        public fun charMatches(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            // Equal characters match whether or not case is ignored.
            if (first == second) {
                return true
            } else if (!ignoreCase) {
                // Case-sensitive comparison stops here, so 'a' and 'A' do not match.
                return false
            } else {
                // Both sides are uppercased first, so 'a' and 'A' match through 'A' == 'A'.
                val firstUp = first.uppercaseChar()
                val secondUp = second.uppercaseChar()
                // When the uppercase forms differ, their lowercase forms are compared as well,
                // covering characters whose case mapping is not one-to-one; both tests must fail
                // for false.
                return if (firstUp == secondUp) true else firstUp.lowercaseChar()
                    .equals(secondUp.lowercaseChar())
            }
        }

        // Depth of the outermost ancestor whose tag matches the first tag found; stops at the first differing tag.
        @JvmStatic
        public fun findTagDepth(view: View?, tagId: Int): Int {
            // tagName holds the first non-null tag met walking upward; every later tag must equal
            // it by equals, or the walk ends.
            var tagName: Any? = null
            // Stays Int.MAX_VALUE when no view on the path carries the tag, a depth that
            // findTaggedParent then never reaches.
            var foundDepth = Int.MAX_VALUE
            var depth = 0
            var v = view

            while (v != null) {
                // Depth 0 is the starting view itself. Example: tag T at depth 0, none at 1, T at
                // 2, U at 3: the walk records 0, then 2, and returns 2 on meeting U.
                val tag = v.getTag(tagId)
                if (tag != null) {
                    if (tagName == null) {
                        tagName = tag
                    } else if (tag != tagName) {
                        return foundDepth
                    }

                    // Overwritten at every matching tag, so the highest match before any differing
                    // tag wins; untagged views between matches do not stop the walk.
                    foundDepth = depth
                }

                ++depth
                // A parent that is not a View ends the walk the same way as having no parent.
                val parentView = ViewParents.parentOf(v)
                v = if (parentView is View) parentView else null
            }

            return foundDepth
        }

        @JvmStatic
        public fun findTaggedParent(view: View): View {
            // A view not attached to a window is returned unchanged, and no tag is read.
            if (!view.isAttachedToWindow) {
                return view
            } else {
                // The target depth is the nearer of the two tag searches, each counted from this
                // view; when neither tag is present it is Int.MAX_VALUE and the depth test below
                // never fires.
                val tagDepth = min(
                    findTagDepth(view, 2131232172),
                    findTagDepth(
                        view,
                        2131232175
                    )
                )
                var depth = 0
                var lastView = view
                var beforeLastView = lastView
                var v: View? = view

                while (v != null) {
                    // At the target depth the view is returned if its parent is a ViewGroup;
                    // otherwise the view one step below it is returned.
                    if (depth == tagDepth) {
                        return if (v.parent is ViewGroup) v else lastView
                    }

                    // The depth test runs first, so at the target depth the ViewGroup rule
                    // decides; before that depth, the first view whose owner tag still holds a
                    // live reference is returned.
                    if (getOwnerFromTag(v) != null) {
                        return v
                    }

                    ++depth
                    val parentView = ViewParents.parentOf(v)
                    val next = if (parentView is View) parentView else null
                    // lastView trails v by one step and beforeLastView by two, so when the walk
                    // runs off the top of the tree beforeLastView is the child of the topmost view
                    // reached.
                    beforeLastView = lastView
                    lastView = v
                    v = next
                }

                // Example: view A under B, where B has no View parent and neither carries tags or
                // owners: the loop ends with lastView B and beforeLastView A, so A is returned; a
                // view with no View parent returns itself.
                return beforeLastView
            }
        }

        @JvmStatic
        public fun formatPriceWithPeriod(context: Context, price: String, period: String?): String {
            var priceReplaced = price
            // Applies in every locale: a price starting with HUF and ending in .00 loses every
            // ".00" in it, e.g. "HUF1990.00" becomes "HUF1990"; the prefix test is case-sensitive.
            if (StringOps.startsWith(priceReplaced, "HUF", false) && StringOps.endsWith(priceReplaced, ".00", false)) {
                priceReplaced = StringOps.replace(priceReplaced, ".00", "")
            }

            // Only the first locale in the configuration's list decides whether the Hungarian
            // rewrites below run.
            val currentLocale: Locale = UiCompat.localesOf(context.getResources().getConfiguration()).get(0)
            if (currentLocale.getLanguage() == "hu") {
                // Turns a trailing ",00" plus non-breaking space plus "Ft" into " Ft" with an
                // ordinary space; like every StringOps.replace here, it replaces all occurrences,
                // not only the trailing one.
                if (StringOps.endsWith(priceReplaced, ",00\u00a0Ft", false)) {
                    priceReplaced = StringOps.replace(priceReplaced, ",00\u00a0Ft", " Ft")
                }

                // Matches text starting with HUF that contains digits, a comma and more digits;
                // every comma then becomes a space, e.g. "HUF 1,990" becomes "HUF 1 990". It runs
                // before the prefix is stripped below, because the pattern needs HUF at the start.
                val formatPattern = Pattern.compile("^HUF.*[0-9]+,[0-9]+.*$")
                if (formatPattern.matcher(priceReplaced).matches()) {
                    priceReplaced = StringOps.replace(priceReplaced, ",", " ")
                }

                // HUF plus a non-breaking space at the start is moved to a " Ft" suffix, e.g. HUF,
                // non-breaking space, "1 990" becomes "1 990 Ft".
                if (StringOps.startsWith(priceReplaced, "HUF\u00a0", false)) {
                    val pattern = Pattern.compile("^HUF\u00a0")
                    priceReplaced = pattern.matcher(priceReplaced).replaceAll("")
                    priceReplaced = "$priceReplaced Ft"
                }
            }

            // The period codes are ISO 8601 durations: one month, one year and three months each
            // pick a string resource that wraps the price; any other code, or null, returns the
            // price text alone.
            if (period != null) {
                return when (period) {
                    "P1M" -> context.getResources().getString(2131820979, *arrayOf<Any>(priceReplaced))!!
                    "P1Y" -> context.getResources().getString(2131820981, *arrayOf<Any>(priceReplaced))!!
                    "P3M" -> context.getResources().getString(2131820980, *arrayOf<Any>(priceReplaced))!!
                    else -> priceReplaced
                }
            } else {
                return priceReplaced
            }
        }

        @JvmStatic
        public fun currentTimeMicros(): Long {
            // Milliseconds times 1000 plus a random 0..999, e.g. 1234 ms gives a value from
            // 1234000 to 1234999; the low three digits are random, not measured, so two calls in
            // the same millisecond are not ordered.
            return System.currentTimeMillis() * 1000L + (Math.random() * 1000).toLong()
        }

        @JvmStatic
        public fun getOwnerFromTag(view: View): CompositionParent? {
            // The tag is expected to hold a WeakReference: no tag, a tag of another type or a
            // cleared reference all give null, while a live referent that is not a
            // CompositionParent throws ClassCastException at the cast.
            val tag = view.getTag(2131230873)
            val weakRef = if (tag is WeakReference<*>) tag else null
            val result = if (weakRef != null) weakRef.get() as CompositionParent? else null
            return result
        }

        @JvmStatic
        public fun resourceIdToName(initializer: EmojiInitializer, id: Int): String {
            // In Android's resource id layout, ids up to 0xFFFFFF have no package byte, so they
            // are returned as decimal text without a lookup, e.g. 42 gives "42".
            if (id <= 16777215) {
                return id.toString()
            } else {
                return try {
                    val context = initializer.appContext
                    // The lookup uses initializer.appContext; an id missing from its resources
                    // falls back to the same decimal text.
                    context.resources.getResourceName(id)
                } catch (e: Resources.NotFoundException) {
                    id.toString()
                }
            }
        }

        @JvmStatic
        public fun isWhitespaceOrSpace(ch: Char): Boolean {
            // Either test suffices: tab and newline pass isWhitespace, while the non-breaking
            // space U+00A0 fails it but passes isSpaceChar.
            return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
        }

        @JvmStatic
        public fun startFlowCoroutine(
            scope: JobScope,
            context: ExecutionContext?,
            start: StartMode,
            block: SuspendBlock,
        ): AsyncJob {
            // The new coroutine's context is built from the scope and the passed context by
            // CoroutineSupport.newContext; a null context is handed to it unchanged.
            val newContext = CoroutineSupport.newContext(scope, context)

            // Lazy start builds a LazyAsyncJob that keeps the block for a later start; every other
            // mode builds a plain AsyncJob with true as its second argument, and that job sees the
            // block only through start.
            val coroutine: AsyncJob = if (start == StartMode.LAZY) LazyAsyncJob(newContext, block) else AsyncJob(newContext, true)
            // The coroutine is passed as both receiver and completion of its own block, and start
            // runs or schedules the block according to the start mode.
            coroutine.start(start, coroutine, block)

            return coroutine
        }

        @JvmStatic
        public fun startFlowCoroutineDefault(
            scope: JobScope,
            context: ExecutionContext?,
            block: SuspendBlock,
            mask: Int,
        ): AsyncJob {
            // Only bit 1 of mask is read: when it is set the passed context is ignored and
            // EmptyExecutionContext.instance is used, e.g. mask = 1 drops it and mask = 0 keeps
            // it; the start mode is always DEFAULT.
            val coroutine = startFlowCoroutine(
                scope,
                if ((mask and 1) != 0) EmptyExecutionContext.instance else context,
                StartMode.DEFAULT,
                block
            )
            return coroutine
        }

        @JvmStatic
        public fun contrastRatio(
            color1: Long,
            cutMinorDig: Float,
            color2: Long,
            backgroundColor: Long,
        ): Float {
            // color1 gets alpha cutMinorDig and is drawn over backgroundColor; the result is the
            // surface that color2 is measured against.
            val composited =
                ColorMath.over(ColorAlpha.apply(cutMinorDig, color1), backgroundColor)

            // color2 is composited over that surface too, so a translucent color2 is measured as
            // it would appear.
            val bgLum1 = ColorMath.luminance(ColorMath.over(color2, composited)) + 0.05f

            // Adding 0.05 to each luminance follows the WCAG contrast formula and keeps a pure
            // black surface from dividing by zero.
            val bgLum2 = ColorMath.luminance(composited) + 0.05f

            // Larger over smaller always gives at least 1: white on black is 1.05 / 0.05 = 21, and
            // two equal colors give 1.
            return max(bgLum1, bgLum2) / min(bgLum1, bgLum2)
        }

        @JvmStatic
        public fun checkRadix(radix: Int) {
            // 2..36 is accepted: ten digits plus 26 letters give at most 36 symbols.
            if (radix in 2..36) {
                return
            }

            // Any other radix, e.g. 1 or 37, goes to Checks.failRange with a message built from
            // the radix and the two text pieces, and the range 2..36 with step 1.
            Checks.failRange(
                Messages.withNumber(
                    radix,
                    "radix ",
                    " was not in valid range "
                ),
                NumberRange(2, 36, 1)
            )
        }

        @JvmStatic
        public fun runInTransaction(database: Database, body: Callback, target: ResumeTarget): Any? {
            // When the database is open, has a connection and is already inside a transaction, the
            // body runs at once in the calling coroutine with no dispatch.
            if (database.isOpen() && database.hasConnection() && database.inTransaction()) {
                return body.invoke(target)
            } else {
                // Otherwise the coroutine context decides: with a TransactionKeys.element present
                // the body is wrapped in a SuspendBody and moved off this call; without one it
                // runs directly in the last branch.
                return if (target.context.get(TransactionKeys.element) != null) {
                    val transactionBody = SuspendBody(body, null, 25)
                    val element = target.context.get(TransactionElement.key) as TransactionElement?
                    val dispatcher = if (element != null) element.dispatcher else null
                    // A TransactionElement carrying a dispatcher means the body continues on that
                    // dispatcher through runWithContext, whose result is returned directly.
                    if (dispatcher != null) {
                        return runWithContext(dispatcher, transactionBody, target)
                    } else {
                        // With no dispatcher, the caller suspends on a cancellable continuation,
                        // and the body is submitted to the database's transaction executor inside
                        // a TransactionRunnable that is given that continuation.
                        val cont = CancellableResume(1, Toolkit.intercepted(target))
                        cont.initCancellability()

                        try {
                            val executor = database.internalTransactionExecutor
                            executor.execute(TransactionRunnable(3, cont, database, transactionBody, false))
                        } catch (e: RejectedExecutionException) {
                            // A rejected submission cancels the continuation with an
                            // IllegalStateException whose cause is the rejection, so the caller
                            // gets a failure rather than a continuation nobody resumes.
                            cont.cancel(
                                IllegalStateException(
                                    "Unable to acquire a thread to perform the database transaction.",
                                    e
                                )
                            )
                        }

                        // result() gives the value if the continuation was already resumed, or the
                        // suspended marker otherwise; it becomes this function's return value.
                        cont.result()
                    }
                } else {
                    // Neither an open transaction nor a transaction element: the body runs
                    // directly in the caller.
                    body.invoke(target)
                }
            }
        }

        @JvmStatic
        public fun readIndexRows(cursor: SqliteCursor): List<ForeignKeyEntry> {
            // Column positions are looked up by name once, before the loop; the loop reads the
            // cursor to its end but does not close it.
            val idColIx = StatementColumns.indexOf(cursor, "id")
            val seqColIx = StatementColumns.indexOf(cursor, "seq")
            val fromColIx = StatementColumns.indexOf(cursor, "from")
            val toColIx = StatementColumns.indexOf(cursor, "to")
            val indexInfo = Toolkit.newListBuilder()

            while (cursor.step()) {
                // One ForeignKeyEntry per row; id and seq are read as longs and narrowed to Int.
                indexInfo.add(
                    ForeignKeyEntry(
                        cursor.getLong(idColIx).toInt(),
                        cursor.getLong(seqColIx).toInt(),
                        cursor.getText(fromColIx),
                        cursor.getText(toColIx)
                    )
                )
            }

            // Sorted by ForeignKeyEntry's own ordering, so rows come back in that order whatever
            // the cursor's order was; an empty cursor gives an empty list.
            return CollectionOps.sorted(Toolkit.buildList(indexInfo))
        }

        @JvmStatic
        public fun readIndexInfo(connection: SqliteConnection, indexName: String, unique: Boolean): TableIndex? {
            // use closes the statement on every path, including the early null return; the index
            // name is put between backticks as an identifier.
            return connection.prepare("PRAGMA index_xinfo(`$indexName`)").use { indexInfo ->
                val colIxSeq = StatementColumns.indexOf(indexInfo, "seqno")
                val colIxCid = StatementColumns.indexOf(indexInfo, "cid")
                val colIxName = StatementColumns.indexOf(indexInfo, "name")
                val colIxDesc = StatementColumns.indexOf(indexInfo, "desc")
                // If any of the four columns is missing from the result, the whole answer is null
                // rather than a partial index.
                if (colIxSeq == -1 || colIxCid == -1 || colIxName == -1 || colIxDesc == -1) {
                    return@use null
                }

                val columnsMap = LinkedHashMap<Int, String>()
                val ordersMap = LinkedHashMap<Int, String>()

                while (indexInfo.step()) {
                    // SQLite's index_xinfo reports cid -1 for the rowid and -2 for expressions;
                    // skipping negative cids keeps only named table columns.
                    if (indexInfo.getLong(colIxCid).toInt() < 0) {
                        continue
                    }

                    val seq = indexInfo.getLong(colIxSeq).toInt()
                    val name = indexInfo.getText(colIxName)
                    // A desc value above 0 gives DESC; 0 gives ASC.
                    val order = if (indexInfo.getLong(colIxDesc) > 0L) "DESC" else "ASC"
                    // Both maps are keyed by seqno, so each column name and its order share a key;
                    // a repeated seqno keeps the last row's values.
                    columnsMap[seq] = name
                    ordersMap[seq] = order
                }

                // Entries are sorted with EntryOrder comparators before their values are taken, so
                // the list order follows the comparator, not the row order.
                val columns = CollectionOps.toList(CollectionOps.sortedWith(columnsMap.entries, EntryOrder(25)).map { it.value })
                val orders = CollectionOps.toList(CollectionOps.sortedWith(ordersMap.entries, EntryOrder(26)).map { it.value })
                TableIndex(
                    indexName,
                    unique,
                    columns,
                    orders
                )
            }
        }

        @JvmStatic
        public fun rememberSelectOptions(
            list: List<Any?>,
            list1: List<Any?>,
            `$composer`: UiComposer,
            `$changed`: Int,
        ): SelectOptions? {
            // Values and display names pair by position, so their sizes must match; e.g. three
            // values with two names fail below.
            if (list.size == list1.size) {
                // If the caller flags list as changed, (changed and 6) == 4, the options are
                // rebuilt; composer.changed(list) is consulted only when those flag bits are clear
                // or bit 8 is set. list1 is joined with a non-short-circuit or, so
                // composer.changed(list1) runs and records list1 on every pass.
                val invalid = (((`$changed` and 0xe) xor 6) > 4 && `$composer`.changed(list) || (`$changed` and 6) == 4) or
                    `$composer`.changed(list1)
                var options = `$composer`.rememberedValue()
                // Rebuilt when either list changed or nothing is remembered yet; otherwise
                // recomposition gets the same SelectOptions instance back.
                if (invalid || options === UiComposer.Empty) {
                    options = SelectOptions(list, list1)
                    `$composer`.updateRememberedValue(options)
                }
                return options as SelectOptions
            }

            // Reached only on a size mismatch; the null after it is returned only if
            // Checks.failArgument returns normally.
            Checks.failArgument("Values and display names must have the same size")
            return null
        }

        @JvmStatic
        public suspend fun requestReviewFlow(holder: ReviewHolder): Any {
            // holder.manager must be a PlayReviewManager, or the cast throws ClassCastException.
            val reviewManager = holder.manager as PlayReviewManager
            val logger = PlayReviewManager.logger
            logger.info("requestInAppReview (%s)", reviewManager.packageName)
            val connection = reviewManager.connection
            val task: PlayTask
            // A null connection is treated as an unavailable Play Store, as the logged message
            // says; the request then fails without posting anything.
            if (connection == null) {
                // Level 6 is Log.ERROR, and the line is written only when the PlayCore tag is
                // loggable at that level.
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e(
                        "PlayCore",
                        ClaimedMarker.format(
                            logger.tag,
                            "Play Store app is either not installed or not the official version"
                        )
                    )
                }

                val messages = ReviewErrors.messages
                // The text reads "Review Error(-1): " followed by the known message for code -1
                // and a documentation anchor for it, or by nothing when no message is known; the
                // default locale formats the number.
                val message = String.format(
                    Locale.getDefault(),
                    "Review Error(%d): %s",
                    -1,
                    if (!messages.containsKey(-1)) ""
                    else messages[-1] +
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                        ReviewErrors.anchors[-1] + ")"
                )
                // The status carries code -1 and that text; ReviewFailure wraps it, and
                // TaskFactory.forException turns it into the task that awaitTask waits on.
                val status = Status(-1, message, null, null)
                task = TaskFactory.forException(ReviewFailure(status))
            } else {
                // One TaskSource is passed twice, to the request and to the call; the returned
                // task is the source's own, so whatever completes the source completes the await
                // below.
                val source = TaskSource()
                val request = ReviewRequest(reviewManager, source, source)
                val call = ServiceCall(connection, source, source, request)

                // The call is posted to the connection's handler rather than run here; this
                // function waits for it only through the task.
                connection.handler().post(call)
                task = source.task
            }

            // A null result throws through !!, so callers get either a non-null value or an
            // exception.
            return awaitTask(task)!!
        }

        @JvmStatic
        public fun resumeCancellable(target: ResumeTarget, result: Any?) {
            // Only a DispatchedResume goes through dispatching; any other target is resumed
            // directly at the end.
            if (target is DispatchedResume) {
                val dispatcher = target.dispatcher
                val continuation = target.continuation
                val failure = ResultSupport.exceptionOrNull(result)
                // A failed result is stored as FailedState(failure, false), so the state holds
                // either the value or the wrapped exception.
                val state: Any? = if (failure == null) result else FailedState(failure, false)
                // When the dispatcher needs to dispatch, the state and resume mode 1 are stored on
                // the target before the target, which is itself the Runnable handed to
                // safeDispatch, is dispatched; nothing runs in place.
                if (safeIsDispatchNeeded(dispatcher, continuation.context)) {
                    target.state = state
                    target.resumeMode = 1
                    safeDispatch(dispatcher, continuation.context, target)
                    return
                }

                val eventLoop = EventLoops.current()
                // A use count of 2^32 or more makes this resume wait in the thread's event loop
                // queue with the same state and mode instead of running nested; below that, the
                // loop is entered here.
                if (eventLoop.useCount >= 4294967296L) {
                    target.state = state
                    target.resumeMode = 1
                    eventLoop.enqueue(target)
                } else {
                    // This incrementUseCount(true) is matched by exactly one
                    // decrementUseCount(true): before rethrowing on the fatal path, otherwise
                    // after the drain.
                    eventLoop.incrementUseCount(true)
                    try {
                        val job = continuation.context.get(Defaults.jobKey) as WorkJob?
                        if (job != null && !job.isActive()) {
                            target.resumeWith(ResultSupport.failure(job.cancellationException()))
                        } else {
                            val countOrElement = target.countOrElement
                            val context = continuation.context
                            // Thread-context elements are installed for the resume and restored in
                            // finally; when undispatchedCompletion returns a job, the restore
                            // happens only if that job's clearThreadContext returns true.
                            val oldValue = ThreadContexts.update(context, countOrElement)
                            val undispatched: UndispatchedJob? = if (oldValue !== ThreadContexts.noContext) {
                                CoroutineSupport.undispatchedCompletion(continuation, context, oldValue)
                            } else {
                                null
                            }
                            try {
                                continuation.resumeWith(result)
                            } finally {
                                if (undispatched == null || undispatched.clearThreadContext()) {
                                    ThreadContexts.restore(context, oldValue)
                                }
                            }
                        }
                        // After the resume, queued tasks on this loop run until none are left, so
                        // work queued by nested resumes finishes before this call returns.
                        while (eventLoop.processNext()) {
                        }
                    } catch (e: Throwable) {
                        try {
                            // A throwable from the resume or the drain goes to the target's
                            // handleFatal; only if that throws too does an exception leave this
                            // function.
                            target.handleFatal(e)
                        } catch (fatal: Throwable) {
                            eventLoop.decrementUseCount(true)
                            throw fatal
                        }
                    }
                    eventLoop.decrementUseCount(true)
                }
                return
            }
            // A target that is not a DispatchedResume gets the result at once on this thread.
            target.resumeWith(result)
        }

        @JvmStatic
        public suspend fun awaitTask(task: PlayTask): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
            val cancellable = CancellableResume(1, Toolkit.intercepted(continuation))
            // Cancellability is set up and CancelCallback(1, 17) registered before the task is
            // checked, so a cancellation at any later point reaches the callback.
            cancellable.initCancellability()
            cancellable.invokeOnCancellation(CancelCallback(1, 17))
            // A task already complete resumes at once with its result, or with a FailedResult
            // wrapping its exception, and no listener is attached.
            if (task.isComplete()) {
                if (task.isSuccessful()) {
                    cancellable.resumeWith(task.result())
                } else {
                    val exception: Exception = task.exception()
                    cancellable.resumeWith(FailedResult(exception))
                }
            } else {
                val onSuccess = SuccessListener(ResumeLambda(cancellable, 8), 22)
                // Both listeners share the executor DirectExecutors.direct; success resumes
                // through ResumeLambda and failure through FailureListener.
                val executor = DirectExecutors.direct
                task.addSuccessListener(executor, onSuccess)
                task.addFailureListener(executor, FailureListener(cancellable, 2))
            }
            // Returns the value if the continuation was already resumed, or the suspended marker
            // when a listener must finish it later.
            cancellable.result()
        }

        @JvmStatic
        public fun safeDispatch(dispatcher: TaskDispatcher, context: ExecutionContext, runnable: Runnable) {
            try {
                // Any throwable from the dispatcher, errors included, is rethrown as
                // DispatchException carrying the dispatcher and context; runWithContext unwraps it
                // through wrapped.
                dispatcher.dispatch(context, runnable)
            } catch (e: Throwable) {
                throw DispatchException(e, dispatcher, context)
            }
        }

        @JvmStatic
        public fun safeIsDispatchNeeded(dispatcher: TaskDispatcher, context: ExecutionContext): Boolean {
            try {
                // Same wrapping for isDispatchNeeded, so a faulty dispatcher fails the same way
                // whether it throws on the check or on the dispatch.
                return dispatcher.isDispatchNeeded(context)
            } catch (e: Throwable) {
                throw DispatchException(e, dispatcher, context)
            }
        }

        @JvmStatic
        public fun capitalizationName(mode: Int): String {
            // Maps the codes -1 to 3 to their names; any other value, e.g. 4, gives "Invalid".
            if (mode == -1) {
                return "Unspecified"
            }
            if (mode == 0) {
                return "None"
            }
            if (mode == 1) {
                return "Characters"
            }
            if (mode == 2) {
                return "Words"
            }
            if (mode == 3) {
                return "Sentences"
            }
            return "Invalid"
        }

        @JvmStatic
        public fun runWithContext(context: ExecutionContext, block: SuspendBlock, target: ResumeTarget): Any? {
            val oldContext = target.context
            // The given context is folded with NodeLambda(11) starting from false; a false result
            // adds it to the old context with plus, a true one merges the two through foldCopies.
            val newContext = if (!(context.fold(NodeLambda(11), false) as Boolean)) {
                oldContext.plus(context)
            } else {
                CoroutineSupport.foldCopies(oldContext, context, false)
            }
            // Checked on the merged context before any branch runs.
            CoroutineSupport.ensureActive(newContext)
            val result: Any?
            if (newContext === oldContext) {
                val scope = InlineScope(target, newContext)
                result = UndispatchedStart.run(scope, true, scope, block)
            } else {
                val key = InterceptorKey.instance
                // A different interceptor means the block must move: it starts on a ScopedResume
                // through resumeCancellable, which may dispatch it.
                if (newContext.get(key) != oldContext.get(key)) {
                    val scoped = ScopedResume(target, newContext)
                    try {
                        resumeCancellable(Toolkit.intercepted(Toolkit.createUnintercepted(scoped, scoped, block)), Unit)
                    } catch (e: Throwable) {
                        var cause = e
                        // A DispatchException is unwrapped so the caller sees the dispatcher's own
                        // exception; the scoped continuation is resumed with that failure before
                        // it is rethrown.
                        if (cause is DispatchException) {
                            cause = cause.wrapped
                        }
                        scoped.resumeWith(FailedResult(cause))
                        throw cause
                    }
                    // Either take the already available result or mark the coroutine as suspended.
                    do {
                        val unsafe: Unsafe = UnsafeAccess.unsafe
                        val offset = ScopedResume.stateOffset
                        // The state word reads 0 while undecided, 1 once this side has suspended
                        // and 2 once the block has resumed.
                        val decision = unsafe.getIntVolatile(scoped, offset)
                        if (decision != 0) {
                            // 2 means the block already finished, so its result is returned
                            // without suspending; a FailedState is thrown as its exception.
                            if (decision == 2) {
                                val value = Internals.unboxState(scoped.state())
                                if (value is FailedState) {
                                    throw value.exception
                                }
                                return value
                            }
                            // Any other nonzero value means this side already suspended once,
                            // which is a state error.
                            Checks.failState("Already suspended")
                            return null
                        }
                    } while (!unsafe.compareAndSwapInt(scoped, offset, 0, 1))
                    // The compare-and-swap from 0 to 1 decides the race with a finishing block;
                    // once it succeeds, the caller suspends and ScopedResume completes it later.
                    return CoroutineSignals.COROUTINE_SUSPENDED
                }
                // Same interceptor but other elements changed: the block runs on this thread
                // undispatched, inside an UndispatchedJob over the new context.
                val undispatched = UndispatchedJob(target, newContext)
                val jobContext = undispatched.jobContext
                // The thread context is switched for the block and restored in finally, even if
                // the block throws.
                val oldValue = ThreadContexts.update(jobContext, null)
                try {
                    result = UndispatchedStart.run(undispatched, true, undispatched, block)
                } finally {
                    ThreadContexts.restore(jobContext, oldValue)
                }
            }
            return result
        }

        @JvmStatic
        public fun TimeRange(
            start: Date,
            end: Date,
            highlightStart: Boolean,
            highlightEnd: Boolean,
            horizontal: Boolean,
            fontSize: Long,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            // textSize is a var because the default below can replace fontSize; the restart lambda
            // then receives the resolved size.
            var textSize = fontSize
            val setModifier = NodeSetters.setModifier
            val setKeyHash = NodeSetters.setKeyHash
            val setLocals = NodeSetters.setLocals
            val setPolicy = NodeSetters.setMeasurePolicy
            composer.startRestartGroup(894439490)
            // Each parameter owns a three-bit slot in dirty, where 4 means changed and 2
            // unchanged, shifted by 3 per parameter: start at 4/2, end at 32/16, highlightStart at
            // 256/128.
            var dirty = (if (composer.changedInstance(start)) 4 else 2) or changed or (if (composer.changedInstance(end)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(highlightStart)) 256 else 128)
            }
            dirty = (if ((changed and 0xc00) == 0) dirty or (if (composer.changedBoolean(highlightEnd)) 2048 else 1024) else dirty) or
                (if ((defaults and 0x20) == 0 && composer.changedLong(textSize)) 131072 else 65536)
            // 0x12493 selects bit 0 and the unchanged bit of each of six slots; 74898 is the
            // pattern with all those unchanged bits set and bit 0 clear, the only case in which
            // the body is skipped.
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                composer.startDefaults()
                // Bit 0 of changed with valid defaults keeps the earlier defaults: the defaults
                // block is skipped, and the fontSize slot is cleared when the 0x20 default bit is
                // set.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                } else if ((defaults and 0x20) != 0) {
                    // With the 0x20 default bit set, the size becomes the theme's scaled 15sp and
                    // the fontSize slot is cleared.
                    textSize = AppTheme.scaledSize(Units.sp(15), composer)
                    dirty = dirty and 0x70000.inv()
                }
                composer.endDefaults()
                // The time pattern comes from a string resource and is applied in the first locale
                // of the current configuration.
                val locale = UiCompat.localesOf(composer.consume(Locals.configuration) as Configuration).get(0)
                val format = SimpleDateFormat(StringResources.stringOf(2131820988, composer), locale)
                val startTime = start.time
                val endTime = end.time
                // Whole minutes since the epoch: start 600000 ms and end 659999 ms both give 10,
                // so a single time is shown.
                val startMinute = startTime / 60000L
                val endMinute = endTime / 60000L
                val modifierRoot = ModifierRoot.instance
                // Same minute: one TimeText shows the end time, highlighted and marked realtime if
                // either end is highlighted; otherwise the two-part layout below is used.
                if (startMinute == endMinute) {
                    composer.startReplaceGroup(270218895)
                    val modifier = androidx.compose.foundation.layout.b.t(modifierRoot, 3)
                    // The line height is the font size's value plus 4, e.g. 15 gives 19.
                    val lineHeight = Units.pack(TextUnits.value(textSize) + 4.0f, 4294967296L)
                    val text = format.format(end)
                    // The last flags give TimeText's modifier slot the value 6, and (dirty shr 9)
                    // and 0x380 moves the fontSize slot from bits 16-18 into TimeText's fontSize
                    // slot at bits 7-9.
                    TimeText(
                        modifier, text, textSize, lineHeight, highlightStart || highlightEnd,
                        highlightStart || highlightEnd, composer, ((dirty shr 9) and 0x380) or 6, 0
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(270622825)
                    // The two-time content is remembered in a lambda with a fixed key and then
                    // placed in either a row or a column.
                    val content = ComposeSupport.rememberLambda(
                        27022858,
                        RangeContent(format, start, textSize, highlightStart, horizontal, end, highlightEnd),
                        composer
                    )
                    val factory = LayoutNode.S
                    // horizontal puts the parts in a row with 4 spacing, centered vertically;
                    // otherwise they stack in a column aligned to the start.
                    if (horizontal) {
                        composer.startReplaceGroup(271328168)
                        val modifier = androidx.compose.foundation.layout.b.t(modifierRoot, 3)
                        val vertical = Defaults.centerVertically
                        val policy = RowPolicies.measure(SpacedArrangement(4.0f, true, Checks(3)), vertical, composer, 54)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val locals = composer.currentLocals()
                        val materialized = ModifierOps.materialize(composer, modifier)
                        // Node emission order: start the reusable node, create it when inserting
                        // or reuse it, set measure policy, locals and key hash, sync the key, set
                        // the modifier, then emit children; the same setter order appears in every
                        // layout node below.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdates.set(setPolicy, composer, policy)
                        NodeUpdates.set(setLocals, composer, locals)
                        NodeUpdates.set(setKeyHash, composer, keyHash)
                        NodeUpdates.syncKey(composer)
                        NodeUpdates.set(setModifier, composer, materialized)
                        content.invoke(composer, 6)
                        // endGroup(true) closes the layout node and endGroup(false) the replace
                        // group of this branch; the outer replace group closes after both
                        // branches.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(271588444)
                        val modifier = androidx.compose.foundation.layout.b.t(modifierRoot, 3)
                        val horizontalAlignment = Defaults.start
                        val policy = ColumnPolicies.measure(Arrangement.Top, horizontalAlignment, composer, 48)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val locals = composer.currentLocals()
                        val materialized = ModifierOps.materialize(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdates.set(setPolicy, composer, policy)
                        NodeUpdates.set(setLocals, composer, locals)
                        NodeUpdates.set(setKeyHash, composer, keyHash)
                        NodeUpdates.syncKey(composer)
                        NodeUpdates.set(setModifier, composer, materialized)
                        content.invoke(composer, 6)
                        composer.endGroup(true)
                        composer.endGroup(false)
                    }
                    composer.endGroup(false)
                }
            } else {
                // Nothing changed, so the composer keeps this group's earlier output.
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda keeps every argument, with textSize already resolved, so
                // recomposing just this group calls again with the same values.
                scope.updateBlock = RangeRestart(start, end, highlightStart, highlightEnd, horizontal, textSize, changed, defaults)
            }
        }

        @JvmStatic
        public fun ToggleLabel(checked: Boolean, onText: String, offText: String, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1960462471)
            // When the caller's flag bits for checked are clear the composer compares it;
            // otherwise the caller's bits are used as given. onText and offText follow the same
            // rule.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedBoolean(checked)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(onText)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(offText)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // Shows onText when checked and offText otherwise; every other text argument is
                // left null or zero.
                Texts.text(
                    if (checked) onText else offText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131070
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ToggleTextRestart(checked, onText, offText, changed, 0)
            }
        }

        @JvmStatic
        public fun InfoScreen(enabled: Boolean, onClick: Action, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(918894366)
            // enabled sits in slot 0 and onClick in slot 1; the skip test, 0x13 against 18,
            // requires bit 0 clear and both slots unchanged.
            val dirty = changed or (if (composer.changedBoolean(enabled)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val fill: FillElement = androidx.compose.foundation.layout.b.c
                val horizontal = Defaults.centerHorizontally
                // A column filling the space with items centered on both axes: icon, text, then
                // button.
                val policy = ColumnPolicies.measure(Arrangement.Center, horizontal, composer, 54)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierOps.materialize(composer, fill)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNode.S)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, policy)
                NodeUpdates.set(NodeSetters.setLocals, composer, locals)
                NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHash)
                NodeUpdates.syncKey(composer)
                NodeUpdates.set(NodeSetters.setModifier, composer, materialized)
                Images.icon(Painters.resource(2131166001, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124)
                val root = ModifierRoot.instance
                val textModifier = Paddings.padding(root, 24.0f, 24.0f, 24.0f, 16.0f)
                // The title comes from a string resource, set at 15sp with 24sp line height and
                // padded 24 on the sides and top and 16 at the bottom.
                val title = StringResources.stringOf(2131821931, composer)
                val fontSize = Units.sp(15)
                val lineHeight = Units.sp(24)
                Texts.text(
                    title, textModifier, (composer.consume(ColorLocals.scheme) as ColorScheme).textColor(), fontSize,
                    null, null, 0L, null, TextAlignValue(3), lineHeight, 0, false, 0, 0, null, composer, 3072, 6, 129520
                )
                val buttonModifier = androidx.compose.foundation.layout.b.f(Paddings.padding(root, 16.0f, 16.0f, 16.0f, 16.0f), 44.0f, 2)
                val colorsKey = AppTheme.colors
                val buttonColors = Buttons.colors(
                    (composer.consume(colorsKey) as AppColors).buttonContainer,
                    (composer.consume(colorsKey) as AppColors).buttonContent, composer, 24576, 12
                )
                // A 50 percent corner on all four corners gives fully rounded ends.
                val corner = PercentCorner(50.0f)
                // The flags move onClick's slot into the button's first slot, (dirty shr 3) and
                // 0xe, and enabled's slot into its third, (dirty shl 6) and 0x380.
                ButtonLayouts.button(
                    onClick, buttonModifier, enabled, null, RoundedShape(corner, corner, corner, corner), buttonColors, null,
                    CoroutineSupport.buttonContent, composer,
                    ((dirty shr 3) and 0xe) or 0x30006000 or ((dirty shl 6) and 0x380), 328
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // FlagActionRestart keeps enabled, onClick and the original changed value for a
                // later restart.
                scope.updateBlock = FlagActionRestart(enabled, onClick, changed, 2)
            }
        }

        @JvmStatic
        public fun ActivityScreen(modifier: UiModifier, flag: Boolean, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(77663382)
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changedBoolean(flag)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The current Activity comes from ActivityLocal; the action is rebuilt only when
                // that activity instance changes.
                val activity = composer.consume(ActivityLocal.current) as Activity
                val invalid = composer.changedInstance(activity)
                var action = composer.rememberedValue()
                if (invalid || action === UiComposer.Empty) {
                    action = ActivityAction(activity, 1)
                    composer.updateRememberedValue(action)
                }
                // The action runs as a lifecycle effect with a null owner, left for
                // LifecycleEffectHost to resolve; the themed header content is drawn after it.
                LifecycleEffectHost(null, action as Callback, composer, 6)
                AppTheme.wrap(false, ComposeSupport.rememberLambda(-1087056276, HeaderLambda(flag, modifier, 5), composer), composer, 48, 1)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart uses another HeaderLambda constructor, carrying modifier, flag and
                // changed.
                scope.updateBlock = HeaderLambda(modifier, flag, changed, 6)
            }
        }

        @JvmStatic
        public fun createDensity(context: Context): DensityValues {
            val fontScale = context.resources.configuration.fontScale
            // Density comes from the display metrics and font scale from the configuration; when
            // FontConverters.forScale gives null, a linear converter over the scale is used.
            return DensityValues(
                context.resources.displayMetrics.density, fontScale,
                FontConverters.forScale(fontScale) ?: LinearFontConverter(fontScale)
            )
        }

        @JvmStatic
        public fun ProgressRing(
            modifier: UiModifier,
            percent: Int,
            trackColor: Long,
            progressColor: Long,
            strokeWidth: Float,
            textSize: Long,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-579252771)
            val dirty = changed or (if (composer.changedInt(percent)) 32 else 16) or
                (if (composer.changedLong(trackColor)) 256 else 128) or
                (if (composer.changedLong(progressColor)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val policy = BoxPolicies.measure(Defaults.center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierOps.materialize(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNode.S)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, policy)
                NodeUpdates.set(NodeSetters.setLocals, composer, locals)
                NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHash)
                NodeUpdates.syncKey(composer)
                NodeUpdates.set(NodeSetters.setModifier, composer, materialized)
                val density = composer.consume(DensityLocals.density) as ScreenDensity
                // The stroke width is converted from dp to pixels with the current density.
                val stroke = StrokeStyle(density.toPx(strokeWidth), 0.0f, 1, 0, 26)
                // The drawing area's fraction is percent / 100, so 75 gives 0.75.
                val canvasModifier = ModifierOps.withFraction(androidx.compose.foundation.layout.b.c, percent / 100.0f)
                // The drawer is rebuilt when percent, trackColor or progressColor reads changed in
                // dirty, or when composer.changedInstance reports a different stroke.
                val invalid = ((dirty and 0x1c00) == 2048) or
                    (((dirty and 0x70) == 32) or (((dirty and 0x380) == 256) or composer.changedInstance(stroke)))
                var drawer = composer.rememberedValue()
                if (invalid || drawer === UiComposer.Empty) {
                    drawer = ProgressDrawer(stroke, trackColor, percent, progressColor)
                    composer.updateRememberedValue(drawer)
                }
                Internals.canvas(canvasModifier, drawer as Callback, composer, 0)
                // The label shows the percentage as text, e.g. 75 becomes "75%", in heavy weight
                // with textSize as both size and line height.
                Texts.text(
                    "$percent%", null, 0L, textSize, null, FontWeights.heavy, 0L, null, TextAlignValue(3), textSize, 0,
                    false, 0, 0, null, composer, 199680, 6, 129494
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ProgressRestart(modifier, percent, trackColor, progressColor, strokeWidth, textSize, changed)
            }
        }

        @JvmStatic
        public fun ScrollTitleBar(state: ListState, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1309482191)
            val dirty = (if (composer.changed(state)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val density = composer.consume(DensityLocals.density) as ScreenDensity
                // Each scrolled-past item counts as 36 dp: alpha = (index * 36 + offset in dp) /
                // 36, clamped to 0..1, so an 18 dp offset at index 0 gives 0.5 and any index from
                // 1 on gives 1.
                val scrolled = state.firstIndex() * 36.0f
                val alpha = Toolkit.coerceIn((density.toDp(state.firstOffset()) + scrolled) / 36.0f, 0.0f, 1.0f)
                // The title's alpha follows the scroll and reaches full opacity after the first 36
                // dp.
                TopBars.titleBar(null, StringResources.stringOf(2131821949, composer), alpha, null, null, 3, 0L, composer, 0, 89)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TitleRestart(state, changed)
            }
        }

        @JvmStatic
        public fun LifecycleEffectHost(owner: LifecycleHolder?, effect: Callback, composer: UiComposer, changed: Int) {
            var lifecycleOwner = owner
            composer.startRestartGroup(1220373486)
            // 0x10 marks the owner's slot as unchanged, so only effect's slot is compared here;
            // the owner is resolved in the defaults block instead.
            val dirty = changed or 0x10 or (if (composer.changedInstance(effect)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    // A fresh composition takes the owner from LifecycleLocal, replacing the
                    // argument; a skipped defaults block keeps the owner that was passed.
                    lifecycleOwner = composer.consume(LifecycleLocal.current) as LifecycleHolder
                }
                val dirtyNoOwner = dirty and 0x70.inv()
                composer.endDefaults()
                // The watcher is keyed on Unit and the owner, so only a different owner rebuilds
                // it.
                val invalid = composer.changed(Unit) or composer.changed(lifecycleOwner)
                var watcher = composer.rememberedValue()
                if (invalid || watcher === UiComposer.Empty) {
                    // The watcher wraps the owner's Lifecycle; the !! throws if no owner was
                    // resolved.
                    watcher = LifecycleWatcher(lifecycleOwner!!.getLifecycle())
                    composer.updateRememberedValue(watcher)
                }
                // Only effect's slot, 0x380, is passed on, which is also the body's third slot;
                // the body compares owner and watcher itself.
                LifecycleEffectBody(lifecycleOwner, watcher as LifecycleWatcher, effect, composer, dirtyNoOwner and 0x380)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LifecycleRestart(lifecycleOwner, effect, changed, 10)
            }
        }

        @JvmStatic
        public fun LifecycleEffectBody(
            owner: LifecycleHolder?,
            watcher: LifecycleWatcher,
            effect: Callback,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(912823238)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(owner)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(watcher)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(effect)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The effect body is rebuilt when the watcher or owner instance changes or
                // effect's slot reads changed.
                val invalid = composer.changedInstance(watcher) or ((dirty and 0x380) == 256) or composer.changedInstance(owner)
                var effectBody = composer.rememberedValue()
                if (invalid || effectBody === UiComposer.Empty) {
                    effectBody = LifecycleEffect(owner, watcher, effect, 18)
                    composer.updateRememberedValue(effectBody)
                }
                // Effects.disposable is keyed on owner and watcher, with the remembered effect
                // body as its callback.
                Effects.disposable(owner, watcher, effectBody as Callback, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = EffectRestart(owner, watcher, effect, changed, 12)
            }
        }

        @JvmStatic
        public fun KeyedLifecycleEffect(
            firstKey: Boolean?,
            secondKey: Any?,
            owner: LifecycleHolder?,
            effect: Callback,
            composer: UiComposer,
            changed: Int,
        ) {
            var lifecycleOwner = owner
            composer.startRestartGroup(696924721)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(firstKey)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(secondKey)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // 0x80 marks the owner, the third parameter, as unchanged; it is compared only
                // after the defaults block resolves it.
                dirty = dirty or 0x80
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(effect)) 2048 else 1024)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    lifecycleOwner = composer.consume(LifecycleLocal.current) as LifecycleHolder
                }
                val dirtyNoOwner = dirty and 0x380.inv()
                composer.endDefaults()
                // The tracker is rebuilt when either key or the owner changes.
                val invalid = composer.changed(firstKey) or composer.changed(secondKey) or composer.changed(lifecycleOwner)
                var tracker = composer.rememberedValue()
                if (invalid || tracker === UiComposer.Empty) {
                    tracker = LifecycleTracker(lifecycleOwner!!.getLifecycle())
                    composer.updateRememberedValue(tracker)
                }
                // Shifting by 3 moves effect's slot from bits 10-12 to bits 7-9, the body's third
                // slot: a changed flag of 2048 becomes 256, which is what the body tests for.
                KeyedLifecycleEffectBody(lifecycleOwner, tracker as LifecycleTracker, effect, composer, (dirtyNoOwner shr 3) and 0x380)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart keeps the resolved owner, not the argument.
                scope.updateBlock = KeyedLifecycleRestart(firstKey, secondKey, lifecycleOwner, effect, changed, 12)
            }
        }

        @JvmStatic
        public fun KeyedLifecycleEffectBody(
            owner: LifecycleHolder?,
            tracker: LifecycleTracker,
            effect: Callback,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(228371534)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(owner)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(tracker)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(effect)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // Same rebuild rule as LifecycleEffectBody but over a LifecycleTracker, with 17
                // and 11 passed to LifecycleEffect and EffectRestart in place of 18 and 12.
                val invalid = composer.changedInstance(tracker) or ((dirty and 0x380) == 256) or composer.changedInstance(owner)
                var effectBody = composer.rememberedValue()
                if (invalid || effectBody === UiComposer.Empty) {
                    effectBody = LifecycleEffect(owner, tracker, effect, 17)
                    composer.updateRememberedValue(effectBody)
                }
                Effects.disposable(owner, tracker, effectBody as Callback, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = EffectRestart(owner, tracker, effect, changed, 11)
            }
        }

        @JvmStatic
        public fun SelectedLabel(value: Any?, options: SelectOptions, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1567657524)
            var dirty = if ((changed and 6) == 0) {
                // Bit 8 of changed picks changedInstance over changed for value; bit 0x40 does the
                // same for options.
                changed or (if (if ((changed and 8) == 0) composer.changed(value) else composer.changedInstance(value)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or
                    (if (if ((changed and 0x40) == 0) composer.changed(options) else composer.changedInstance(options)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // A null value still opens and closes an empty group with its own key, so the
                // group structure is consistent whichever branch runs.
                if (value != null) {
                    composer.startReplaceGroup(1389175074)
                    // The shown text is whatever options.displayName returns for the value.
                    Texts.text(
                        options.displayName(value), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1389255798)
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SelectedRestart(value, options, changed, 8)
            }
        }

        @JvmStatic
        public fun TabScreen(
            mode: ScreenMode,
            loadState: LoadState,
            title: String,
            items: List<*>,
            labels: List<*>,
            extras: List<*>,
            updatedAt: Long,
            selectedIndex: Int,
            enabled: Boolean,
            onSelect: Callback,
            onBack: Action,
            onToggle: Callback,
            onRefresh: Action,
            onSettings: Action,
            onClose: Action,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-572376607)
            // Fifteen parameters need two dirty words: dirty holds ten three-bit slots, from mode
            // through onSelect, and dirty1 holds the remaining five callbacks.
            val dirty = changed or (if (composer.changedInt(mode.ordinal)) 4 else 2) or (if (composer.changed(loadState)) 32 else 16) or
                (if (composer.changed(title)) 256 else 128) or (if (composer.changed(items)) 2048 else 1024) or
                (if (composer.changed(labels)) 16384 else 8192) or (if (composer.changed(extras)) 131072 else 65536) or
                (if (composer.changedLong(updatedAt)) 1048576 else 524288) or
                (if (composer.changedInt(selectedIndex)) 8388608 else 4194304) or
                (if (composer.changedBoolean(enabled)) 67108864 else 33554432) or
                (if (composer.changedInstance(onSelect)) 536870912 else 268435456)
            // The caller's changed bits are not folded into dirty1; each of its slots comes only
            // from changedInstance.
            val dirty1 = (if (composer.changedInstance(onBack)) 4 else 2) or (if (composer.changedInstance(onToggle)) 32 else 16) or
                (if (composer.changedInstance(onRefresh)) 256 else 128) or
                (if (composer.changedInstance(onSettings)) 2048 else 1024) or
                (if (!composer.changedInstance(onClose)) 8192 else 16384)
            // The body runs if either word has a changed slot or bit 0 is set; 306783378 and 9362
            // are the all-unchanged patterns for the two masks.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362)) {
                AppTheme.wrap(
                    false,
                    ComposeSupport.rememberLambda(
                        -989809589,
                        ScreenContent(
                            mode, loadState, title, items, labels, extras, updatedAt, onSelect, onBack, onToggle,
                            onRefresh, onSettings, selectedIndex, enabled, onClose, 0
                        ),
                        composer
                    ),
                    composer, 48, 1
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart ScreenContent takes selectedIndex and enabled right after updatedAt,
                // a different argument order from the constructor used for the drawing lambda.
                scope.updateBlock = ScreenContent(
                    mode, loadState, title, items, labels, extras, updatedAt, selectedIndex, enabled, onSelect, onBack,
                    onToggle, onRefresh, onSettings, onClose, changed
                )
            }
        }

        @JvmStatic
        public fun PickerScreen(
            query: String,
            items: List<*>,
            firstPicker: PickerState,
            secondPicker: PickerState,
            thirdPicker: PickerState,
            enabled: Boolean,
            hint: String?,
            onBack: Action,
            onSelect: Callback,
            onConfirm: Action,
            onFirstChange: Callback,
            onSecondChange: Callback,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-2046041216)
            val dirtyQuery = changed or (if (composer.changed(query)) 4 else 2)
            // Twelve parameters: ten slots in dirty, and onFirstChange and onSecondChange in
            // dirty1.
            val dirty = dirtyQuery or (if (composer.changed(items)) 32 else 16) or (if (composer.changed(firstPicker)) 256 else 128) or
                (if (composer.changed(secondPicker)) 2048 else 1024) or (if (composer.changed(thirdPicker)) 16384 else 8192) or
                (if (composer.changedBoolean(enabled)) 131072 else 65536) or (if (composer.changed(hint)) 1048576 else 524288) or
                (if (composer.changedInstance(onBack)) 8388608 else 4194304) or
                (if (composer.changedInstance(onSelect)) 67108864 else 33554432) or
                (if (composer.changedInstance(onConfirm)) 536870912 else 268435456)
            val dirty1 = (if (!composer.changedInstance(onFirstChange)) 2 else 4) or (if (composer.changedInstance(onSecondChange)) 32 else 16)
            // Runs if bit 0 is set or any slot of either word reads changed.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x13) != 18)) {
                // The picker content is remembered in a lambda with a fixed key and drawn inside
                // the theme wrapper.
                AppTheme.wrap(
                    false,
                    ComposeSupport.rememberLambda(
                        -91280150,
                        PickerContent(
                            items, onConfirm, firstPicker, hint, onFirstChange, onSecondChange, secondPicker,
                            thirdPicker, enabled, query, onSelect, onBack, 0
                        ),
                        composer
                    ),
                    composer, 48, 1
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PickerContent(
                    query, items, firstPicker, secondPicker, thirdPicker, enabled, hint, onBack, onSelect, onConfirm,
                    onFirstChange, onSecondChange, changed
                )
            }
        }

        @JvmStatic
        public fun RowItemView(item: RowItem, checked: Boolean, onClick: Action, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1755604341)
            val dirty = changed or (if (composer.changedInstance(item)) 4 else 2) or (if (composer.changedBoolean(checked)) 32 else 16) or
                (if (composer.changedInstance(onClick)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // Row layout: 12 horizontal and 4 top padding, clipped to 8-rounded corners, chip
                // background, click handling, then 8 inner padding on every side.
                val shape = Shapes.rounded(8.0f)
                val clipped = Utilities.clip(
                    androidx.compose.foundation.layout.b.f(
                        Paddings.paddingPartial(ModifierRoot.instance, 12.0f, 4.0f, 12.0f, 0.0f, 8), 36.0f, 2
                    ),
                    shape
                )
                val colorsKey = AppTheme.colors
                val rowModifier = Paddings.padding(
                    androidx.compose.foundation.b.b(
                        UiCompat.background(clipped, (composer.consume(colorsKey) as AppColors).chipBackground, Arrangements.rectangleShape),
                        false, null, null, onClick, 15
                    ),
                    8.0f, 8.0f, 8.0f, 8.0f
                )
                val vertical = Defaults.centerVertically
                val policy = RowPolicies.measure(Arrangement.Start, vertical, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierOps.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNode.S)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, policy)
                NodeUpdates.set(NodeSetters.setLocals, composer, locals)
                NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHash)
                NodeUpdates.syncKey(composer)
                NodeUpdates.set(NodeSetters.setModifier, composer, materialized)
                // The annotated text is built inside its own replace group, closed once build
                // returns.
                composer.startReplaceGroup(398455201)
                val builder = AnnotatedBuilder()
                val title = item.title
                val contextKey = Locals.context
                // Title and subtitle are resolved against the current Context.
                builder.append(title.resolve(composer.consume(contextKey) as Context))
                val subtitleSource = item.subtitle
                val subtitle: String?
                if (subtitleSource == null) {
                    composer.startReplaceGroup(5396823)
                    composer.endGroup(false)
                    subtitle = null
                } else {
                    composer.startReplaceGroup(-1108204566)
                    subtitle = subtitleSource.resolve(composer.consume(contextKey) as Context)
                    composer.endGroup(false)
                }
                // A missing or blank subtitle adds nothing; otherwise a space and the subtitle in
                // secondary color and medium weight follow the title, e.g. title "Bus" and
                // subtitle "12" give "Bus 12" with only "12" styled.
                if (subtitle != null && !BlankCheck.isBlank(subtitle)) {
                    composer.startReplaceGroup(5489700)
                    builder.append(" ")
                    val styleIndex = builder.pushStyle(
                        TextSpan(
                            (composer.consume(colorsKey) as AppColors).secondaryText, 0L, FontWeights.medium, null, null,
                            null, null, 0L, null, null, null, 0L, null, null, 65530
                        )
                    )
                    // pop in finally keeps the style stack balanced even if append throws.
                    try {
                        builder.append(subtitle)
                    } finally {
                        builder.pop(styleIndex)
                    }
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(5729950)
                    composer.endGroup(false)
                }
                val text = builder.build()
                composer.endGroup(false)
                // The text takes the width left over through a weight of 1, at 15sp with 19sp line
                // height, ahead of the toggle.
                Texts.annotatedText(
                    text, WeightModifier(1.0f, true), 0L, Units.sp(15), null, 0L, null, Units.sp(19), 2, false, 1, 0,
                    null, null, null, composer, 3072, 3126, 250868
                )
                // The toggle shows checked; (dirty shr 3) and 0xe moves checked's slot into the
                // toggle's first slot.
                Arrangements.toggle(checked, null, false, null, composer, ((dirty shr 3) and 0xe) or 0x30, 60)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RowItemRestart(item, checked, onClick, changed)
            }
        }

        @JvmStatic
        public fun ListScreen(
            state: ListState,
            title: String,
            items: List<*>,
            labels: List<*>,
            extras: List<*>,
            updatedAt: Long,
            onSelect: Callback,
            onBack: Action,
            onToggle: Callback,
            onRefresh: Action,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(1162934598)
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or
                (if (composer.changed(items)) 256 else 128) or (if (composer.changed(labels)) 2048 else 1024) or
                (if (composer.changed(extras)) 16384 else 8192) or (if (composer.changedLong(updatedAt)) 131072 else 65536) or
                (if (composer.changedInstance(onSelect)) 1048576 else 524288) or
                (if (composer.changedInstance(onBack)) 8388608 else 4194304) or
                (if (composer.changedInstance(onToggle)) 67108864 else 33554432) or
                (if (composer.changedInstance(onRefresh)) 536870912 else 268435456)
            // Ten parameter slots, tested against the all-unchanged pattern 306783378.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                val fill: FillElement = androidx.compose.foundation.layout.b.c
                val semantics = SemanticsLambda(15)
                // The column fills the space, adds semantics and insets padding, then 56 of top
                // padding.
                val columnModifier = Paddings.paddingPartial(
                    Toolkit.insetsPadding(ModifierOps.withElement(fill, SemanticsElement(false, semantics))),
                    0.0f, 56.0f, 0.0f, 0.0f, 13
                )
                val horizontal = Defaults.centerHorizontally
                val policy = ColumnPolicies.measure(Arrangement.Top, horizontal, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierOps.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNode.S)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, policy)
                NodeUpdates.set(NodeSetters.setLocals, composer, locals)
                NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHash)
                NodeUpdates.syncKey(composer)
                NodeUpdates.set(NodeSetters.setModifier, composer, materialized)
                val root = ModifierRoot.instance
                // The list takes all the height the bottom bar leaves, through a weight of 1.
                val listModifier = androidx.compose.foundation.layout.b.c(root, 1.0f).then(WeightModifier(1.0f, true))
                // The list content is rebuilt when title, items, labels, extras, onSelect, onBack
                // or onToggle reads changed; state, updatedAt and onRefresh do not rebuild it.
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((0x380000 and dirty) == 1048576) 1 else 0) or
                    (if ((0x1c00000 and dirty) == 8388608) 1 else 0) or (if ((dirty and 0x380) != 256) 0 else 1) or
                    (if ((0xe000 and dirty) != 16384) 0 else 1) or (if ((0xe000000 and dirty) == 67108864) 1 else 0) or
                    (if ((dirty and 0x1c00) != 2048) 0 else 1)
                var listContent = composer.rememberedValue()
                if (invalid != 0 || listContent === UiComposer.Empty) {
                    val content = ListContent(items, labels, title, onSelect, onBack, extras, onToggle)
                    composer.updateRememberedValue(content)
                    listContent = content
                }
                // (dirty shl 3) and 0x70 moves state's slot into the lazy column's second slot,
                // e.g. a changed flag of 4 becomes 32.
                Toolkit.lazyColumn(
                    listModifier, state, null, null, null, null, false, null, listContent as Callback, composer,
                    (dirty shl 3) and 0x70, 508
                )
                // The bottom bar's content is built from extras, onRefresh and updatedAt in a
                // remembered lambda with a fixed key.
                Surfaces.bar(
                    androidx.compose.foundation.layout.b.c(root, 1.0f), null, 0L, 0L, 4.0f,
                    ComposeSupport.rememberLambda(-1751113900, BottomBarContent(extras, onRefresh, updatedAt), composer),
                    composer, 1769478, 30
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ListRestart(state, title, items, labels, extras, updatedAt, onSelect, onBack, onToggle, onRefresh, changed)
            }
        }

        @JvmStatic
        public fun ScrollContainer(scroll: PageScroll, content: RestartableLambda, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-906493291)
            val dirty = (if (composer.changed(scroll)) 32 else 16) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // Modifier chain from inside out: vertical scroll on scroll, nested scroll, insets
                // padding, 56 of top padding, edge padding, then 12 of horizontal padding.
                val containerModifier = ScrollModifiers.horizontalPadding(
                    Toolkit.edgePadding(
                        Paddings.paddingPartial(
                            Toolkit.insetsPadding(
                                NestedScroll.apply(
                                    ScrollModifiers.verticalScroll(ModifierFactory.instance.create(), scroll, true),
                                    scroll, false, true
                                )
                            ),
                            0.0f, 56.0f, 0.0f, 0.0f, 13
                        )
                    ),
                    12.0f
                )
                val policy = BoxPolicies.measure(Defaults.center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierOps.materialize(composer, containerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNode.S)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, policy)
                NodeUpdates.set(NodeSetters.setLocals, composer, locals)
                NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHash)
                NodeUpdates.syncKey(composer)
                NodeUpdates.set(NodeSetters.setModifier, composer, materialized)
                // The content lambda is run by ContentRunner.run inside the box node.
                ContentRunner.run(6, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScrollRestart(scroll, content, changed, 4)
            }
        }

        @JvmStatic
        public fun TimeText(
            modifier: UiModifier?,
            text: String,
            fontSize: Long,
            lineHeight: Long,
            highlighted: Boolean,
            showRealtimeIcon: Boolean,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(544637712)
            // Bit 0 of defaults means the caller left modifier out; its slot is then marked 6 and
            // the root modifier is used once the body runs.
            val defaultModifier = defaults and 1
            var dirty: Int
            var textModifier: UiModifier?
            if (defaultModifier != 0) {
                dirty = changed or 6
                textModifier = modifier
            } else if ((changed and 6) == 0) {
                textModifier = modifier
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                textModifier = modifier
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedLong(fontSize)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedLong(lineHeight)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(highlighted)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showRealtimeIcon)) 131072 else 65536)
            }
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                if (defaultModifier != 0) {
                    textModifier = ModifierRoot.instance
                }
                val color: Long
                // highlighted picks the theme's accent text color, otherwise its primary text
                // color.
                if (highlighted) {
                    composer.startReplaceGroup(-589160122)
                    color = (composer.consume(AppTheme.colors) as AppColors).accentText
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-589158112)
                    color = (composer.consume(AppTheme.colors) as AppColors).primaryText
                    composer.endGroup(false)
                }
                // With the realtime icon, the text gets a thin space and an inline element named
                // realtime_icon, with "[RT]" as its alternate text.
                if (showRealtimeIcon) {
                    composer.startReplaceGroup(-1083941549)
                    val builder = AnnotatedBuilder()
                    builder.append(text)
                    builder.append("\u2009")
                    TextParts.appendInline(builder, "realtime_icon", "[RT]")
                    val annotated = builder.build()
                    val spacing = Units.sp(0)
                    // The inline entry maps that name to a 9 by 9 sp placeholder drawn by
                    // RealtimeIcon in the same color as the text.
                    val inlineContent = Collections.singletonMap(
                        "realtime_icon",
                        InlineEntry(
                            Placeholder(1, Units.sp(9), Units.sp(9)),
                            ComposeSupport.rememberLambda(205569556, RealtimeIcon(color, 0), composer)
                        )
                    )
                    val shifted = dirty shl 3
                    // The flag shifts move the modifier, fontSize and lineHeight slots into the
                    // text call's own slot positions.
                    Texts.annotatedText(
                        annotated, textModifier, color, fontSize, null, spacing, null, lineHeight, 0, false, 0, 0,
                        inlineContent, null, null, composer,
                        (shifted and 0x70) or 0xc00000 or (shifted and 0x1c00), (dirty shr 9) and 0xe, 228208
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1082930050)
                    val spacing = Units.sp(0)
                    val shifted = dirty shl 3
                    Texts.text(
                        text, textModifier, color, fontSize, null, null, spacing, null, null, lineHeight, 0, false, 0, 0,
                        null, composer,
                        ((dirty shr 3) and 0xe) or 0xc00000 or (shifted and 0x70) or (shifted and 0x1c00),
                        (dirty shr 9) and 0xe, 129904
                    )
                    composer.endGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart keeps textModifier after defaulting and the original defaults, so
                // the next call applies the same default rule.
                scope.updateBlock = TimeTextRestart(textModifier, text, fontSize, lineHeight, highlighted, showRealtimeIcon, changed, defaults)
            }
        }
    }
}

/** R8's ComposableLambdaImpl(key, tracked, block) at the callers above: hands on to composableLambdaInstance. */
private fun RestartableLambda(key: Int, tracked: Boolean, block: Any): RestartableLambda =
    composableLambdaInstance(key, tracked, block)

/** R8's outlined kotlin.text calls at the callers above: each hands on to the real call. */
private object StringOps {
    // Case-sensitive whenever ignoreCase is false, as every caller here passes.
    fun startsWith(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)
    fun endsWith(s: String, suffix: String, ignoreCase: Boolean): Boolean = s.endsWith(suffix, ignoreCase)
    // Replaces every occurrence of old, not just the first, and matches case-sensitively.
    fun replace(s: String, old: String, new: String): String = s.replace(old, new)
}
