/*
 * Static helpers in one companion: Compose composables for the route planner's place row, a status
 * chip, a value row, an icon button and a scrollbar; a Glance pass that turns modifiers into
 * RemoteViews calls; vector path nodes and elliptical arcs turned into path curves; motion easing
 * and theme attribute checks; coroutine resumption; CardView shadow padding; and an AES-CMAC PRF.
 * Each composable gives every parameter a three-bit slot in a dirty word (4, 32, 256… when a
 * change is reported, 2, 16, 128… when not). It runs its body or composer.R according to
 * composer.O, then sets a restart lambda that holds its arguments.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.derivedStateOf
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.internal.ComposableLambda as Options
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier as Config
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathNode.*
import androidx.glance.GlanceModifier
import androidx.glance.Visibility
import androidx.compose.ui.text.AnnotatedString as Modifier2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import unnamed.AnyFunction0 as Action
import unnamed.AnyFunction1 as Callback
import unnamed.DateFormatter as Formats
import unnamed.ThemeTokens as AppTheme
import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Path
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import android.widget.RemoteViews
import androidx.cardview.widget.CardView
import java.security.GeneralSecurityException
import java.security.Provider
import java.time.Instant
import java.util.Date
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import transit.model.Place
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.asExecutor
import androidx.glance.layout.PaddingModifier
import androidx.compose.ui.graphics.vector.PathNode.Close
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
import androidx.compose.ui.graphics.vector.PathNode.CurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.QuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo
import androidx.compose.ui.graphics.vector.PathNode.ArcTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo

/**
 * Read-only state type of the derived values that drawScrollbar remembers.
 */
private typealias ReadableState = androidx.compose.runtime.State<Any?>
/**
 * Holder type whose a field applyModifiers reads after the walk over the Glance modifier chain.
 */
private typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
private typealias Serializer = kotlinx.serialization.KSerializer<*>

// Members that the shrinker merged into MapContent and that nothing the program runs reaches (Tink PRF key,
// Glance RemoteViews translation, Compose animation/vector/scrollbar internals, AppCompat theme checks,
// Firebase config flags, coroutine dispatch internals, and composables no screen calls); kept out of the build
// (build/excluded.txt, README).
abstract class MapContentUnreached : PrfPrimitive {
    // Key parameters of the PRF this object stands for; subclasses supply them.
    abstract fun params(): KeyParams

    // No id unless a subclass gives one.
    open fun idOrNull(): Int? = null

    companion object {

        /**
         * Animation vectors of one to four dimensions with every component at positive infinity,
         * and below them the same at negative infinity. Each component compares above, or below,
         * every finite float.
         */
        @JvmField public val POS_INF_1D = AnimationVector1D(Float.POSITIVE_INFINITY)
        @JvmField public val POS_INF_2D = AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        @JvmField public val POS_INF_3D = AnimationVector3D(
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY
        )
        @JvmField public val POS_INF_4D = AnimationVector4D(
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY
        )
        @JvmField public val NEG_INF_1D = AnimationVector1D(Float.NEGATIVE_INFINITY)
        @JvmField public val NEG_INF_2D = AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
        @JvmField public val NEG_INF_3D = AnimationVector3D(
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY
        )
        @JvmField public val NEG_INF_4D = AnimationVector4D(
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY
        )
        /**
         * Composable lambda instances, each made once under its own fixed key and passed false as
         * the tracking flag of composableLambdaInstance.
         */
        @JvmField public val LAMBDA_1 = composableLambdaInstance(-1092249270, false, ComposableLambdaA(5))
        @JvmField public val LAMBDA_2 = composableLambdaInstance(2091273070,  false, ComposableLambdaB(25))
        @JvmField public val LAMBDA_3 = composableLambdaInstance(-1909649161, false, ComposableLambdaB(26))
        @JvmField public val LAMBDA_4 = composableLambdaInstance(35868082,    false, ComposableLambdaB(27))
        @JvmField public val LAMBDA_5 = composableLambdaInstance(-889336083,  false, ComposableLambdaE(18))

        @JvmField public val KEY_A = NodeSetter(14)
        @JvmField public val KEY_B = NodeSetter(15)
        @JvmField public val EMPTY_ARRAY_SPEC = MultiRoleDelegate(ComposableLambdaF(22), 0)
        @JvmField public val EMPTY_SERIALIZERS = arrayOf<Serializer>()
        /**
         * One-attribute arrays that checkTheme asks the theme for: ICON_RES_IDS in the AppCompat
         * check, ICON_RES_IDS_ALT in the MaterialComponents check of checkCompatibleTheme.
         */
        @JvmField public val ICON_RES_IDS = intArrayOf(2130903371)
        @JvmField public val ICON_RES_IDS_ALT = intArrayOf(2130903378)
        @JvmField public val NO_OP_MARKER = Marker()
        /**
         * Feature entries, each built from a name, -1, a number and true. The three named here are
         * the same instances that sit in ALL_API_FLAGS.
         */
        @JvmField public val COMMIT_CONFIG_API_FLAG = Feature2("commit_to_configuration_v2_api", -1, 1L, true)
        @JvmField public val REGISTER_LISTENER_API_FLAG = Feature2("register_flag_update_listener_api", -1, 2L, true)
        @JvmField public val GET_STORAGE_INFO_API_FLAG = Feature2("get_storage_info_api", -1, 1L, true)
        /**
         * All nine feature entries in this order. The first, fourth and ninth are the named
         * constants above, not copies.
         */
        @JvmField public val ALL_API_FLAGS = arrayOf(
            COMMIT_CONFIG_API_FLAG,
            Feature2("get_serving_version_api", -1, 1L, true),
            Feature2("get_experiment_tokens_api", -1, 1L, true),
            REGISTER_LISTENER_API_FLAG,
            Feature2("sync_after_api", -1, 1L, true),
            Feature2("sync_after_for_application_api", -1, 1L, true),
            Feature2("set_app_wide_properties_api", -1, 1L, true),
            Feature2("set_runtime_properties_api", -1, 1L, true),
            GET_STORAGE_INFO_API_FLAG
        )

        /**
         * Builds the annotated text for a route planner place. No place (null, or equal to
         * NoPlace.instance) gives the emptyLabelRes string in the secondary colour over its whole
         * length. The current location gives a fixed title with a second line picked by
         * locationState. Any other place gives its name and description through buildTitledText.
         * On every path, each composer.Y call is matched by a composer.q(false), inside the outer
         * pair; keep them paired when a branch changes.
         */
        @JvmStatic fun placeLabel(
            place: Place?, locationState: LocationState, emptyLabelRes: Int, composer: ComposerImpl, changed: Int
        ): Modifier2 {
            composer.Y(1604357929)
            val secondaryColor = ColorValue.withAlpha(0.6862745f, ColorValue.white)
            val label = if (place != null && !place.equals(NoPlace.instance)) {
                composer.Y(1031371897)
                composer.q(false)
                if (place == PlaceDefaults.currentLocation) {
                    composer.Y(1031429433)
                    val title = StringResources.get(2131821410, composer)
                    // The second line follows the location state. A resolved state puts its
                    // source's label into a format string. Loading, disabled and unavailable each
                    // give a fixed string. Any other state ends in the exception that
                    // Strings.groupError returns.
                    val subtitle = when (locationState) {
                        is LocationResolved -> {
                            composer.Y(-105270870)
                            val text = StringResources.format(2131821451, arrayOf<Any?>(locationState.source.label), composer)
                            composer.q(false)
                            text
                        }
                        LocationStates.loading -> Strings.groupString(composer, -105267051, 2131820940, composer, false)
                        LocationStates.disabled -> Strings.groupString(composer, -105263778, 2131821486, composer, false)
                        LocationStates.unavailable -> Strings.groupString(composer, -105260458, 2131821083, composer, false)
                        else -> throw Strings.groupError(-105272941, composer, false)
                    }
                    val text = buildTitledText(title, subtitle, secondaryColor, composer)
                    composer.q(false)
                    text
                } else {
                    composer.Y(1032105977)
                    composer.q(false)
                    buildTitledText(place.getName(), place.getDescription(), secondaryColor, composer)
                }
            } else {
                composer.Y(1031222942)
                val text = StringResources.get(emptyLabelRes, composer)
                // Only the colour is set for the style of the empty label.
                val style = TextSpanStyle(
                    secondaryColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                )
                // One style range covers the whole text, from 0 to its length, e.g. 0 to 9 for a
                // nine-letter label. No other annotations are added.
                val result = Modifier2(text, ListUtils.listOfOne(ItemRange(0, text.length, style)), NoItems.instance)
                composer.q(false)
                result
            }
            composer.q(false)
            return label
        }

        /**
         * Wraps the executor as a coroutine dispatcher; toExecutor below goes the other way.
         */
        @JvmStatic fun toCoroutineDispatcher(executor: Executor): CoroutineDispatcher =
            executor.asCoroutineDispatcher()


        /**
         * Looks up the interop View of the layout node behind node. When there is none, the
         * failure is reported through Logger2.illegalState and null is returned.
         */
        @JvmStatic fun getInteropView(node: ModifierNode): View? {
            val view = ComposeUtilsKt.requireLayoutNode(node.node).p?.getInteropView()
            if (view != null) return view
            Logger2.illegalState("Could not fetch interop view")
            return null
        }

        /**
         * Reads one cubic-bezier control point from parts[idx], which must lie in 0..1. "0.4"
         * gives 0.4, while "1.2" and "-0.1" throw IllegalArgumentException. Text that is not a
         * number fails earlier, in toFloat, with NumberFormatException.
         */
        @JvmStatic fun parseControlPoint(parts: Array<String>, idx: Int): Float {
            val v = parts[idx].toFloat()
            if (v < 0f || v > 1f) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $v"
                )
            }
            return v
        }

        /**
         * Returns false for each of the three known dimensions and for null. Any other value first
         * goes to Assertions.noWhenBranchMatched.
         */
        @JvmStatic fun validateSizeMode(dimension: FillDimension?): Boolean {
            if (!ComposeRuntimeKt.areEqual(dimension, ExpandDimension.INSTANCE)
                && !ComposeRuntimeKt.areEqual(dimension, FillDimension.INSTANCE)
                && !ComposeRuntimeKt.areEqual(dimension, WrapDimension.INSTANCE)
                && dimension != null
            ) {
                Assertions.noWhenBranchMatched()
            }
            return false
        }

        /**
         * True only for the form prefix(...): "cubic-bezier(0,0,1,1)" matches the prefix
         * "cubic-bezier", while "cubic-bezier 0" and "cubic-bezier(0" do not.
         */
        @JvmStatic fun startsWithFunction(s: String, prefix: String): Boolean =
            s.startsWith("$prefix(") && s.endsWith(")")

        /**
         * An entry whose name ends in .class gives false, any other true; the comparison is passed
         * true as its third argument.
         */
        @JvmStatic fun isNotClassFile(entry: FileEntry): Boolean =
            !StringContains.endsWith(entry.name(), ".class", true)

        /**
         * Always throws IllegalArgumentException with the key in its message. The Nothing type
         * lets callers use it where a value is expected.
         */
        @JvmStatic fun throwMissingSavedState(key: String): Nothing =
            throw IllegalArgumentException(
                "No valid saved state was found for the key '$key'. " +
                        "It may be missing, null, or not of the expected type. " +
                        "This can occur if the value was saved with a different type " +
                        "or if the saved state was modified unexpectedly."
            )

        /**
         * The ObserverScope is made once per node and stored in node.ownerScope, so later calls
         * reuse it. The first call needs node to be an ObserverNode, or the cast fails. block then
         * goes to the owner's snapshot observer with that scope and ObserverScope.onReadsChanged.
         */
        @JvmStatic fun observeSnapshotChanges(node: ModifierNode, block: Action) {
            var scope = node.ownerScope
            if (scope == null) { scope = ObserverScope(node as ObserverNode); node.ownerScope = scope }
            val snapshotObserver = ComposeUtilsKt.requireOwner(node).getSnapshotObserver()
            snapshotObserver.a.d(scope, ObserverScope.onReadsChanged, block)
        }

        /**
         * A FailedState becomes a failure result of its cause. Any other value, null included, is
         * returned as it is.
         */
        @JvmStatic fun unwrapValue(value: Any?): Any? =
            if (value is FailedState) ResultUtils.createFailure(value.cause) else value

        /**
         * Resolves a motion easing theme attribute. An attribute the theme does not resolve gives
         * fallback. A string of the form cubic-bezier(x1,y1,x2,y2) or path(...) is parsed into a
         * PathInterpolator. Any other string is loaded as an interpolator resource through
         * value.resourceId. A value that is not a string is reported through
         * Logger2.illegalArgument and gives null.
         */
        @JvmStatic fun resolveMotionEasing(context: Context, attrResId: Int, fallback: TimeInterpolator?): TimeInterpolator? {
            val value = TypedValue()
            if (!context.theme.resolveAttribute(attrResId, value, true)) return fallback
            if (value.type == TypedValue.TYPE_STRING) {
                val s = java.lang.String.valueOf(value.string)
                if (!startsWithFunction(s, "cubic-bezier") && !startsWithFunction(s, "path")) {
                    return AnimationUtils.loadInterpolator(context, value.resourceId)
                }
                // For "cubic-bezier(0.4,0,0.2,1)", substring(13, length - 1) drops the 13
                // characters of "cubic-bezier(" and the closing bracket. That leaves
                // "0.4,0,0.2,1", which splits into four control points, x1, y1, x2 and y2 in that
                // order.
                if (startsWithFunction(s, "cubic-bezier")) {
                    // Empty pieces at the end are dropped, so "0,0,1,1," still counts four.
                    // "0,0,1" counts three and fails the require below.
                    val parts = s.substring(13, s.length - 1).split(",".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    require(parts.size == 4) {
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ${parts.size}"
                    }
                    return PathInterpolator(
                        parseControlPoint(parts, 0), parseControlPoint(parts, 1),
                        parseControlPoint(parts, 2), parseControlPoint(parts, 3)
                    )
                }
                if (startsWithFunction(s, "path")) {
                    // substring(5, length - 1) drops "path(" and the closing bracket, so
                    // "path(M0,0 L1,1)" gives "M0,0 L1,1" to the path parser.
                    val str = s.substring(5, s.length - 1)
                    val path = Path()
                    val nodes = PathParser.createNodes(str)
                    // A RuntimeException while turning the nodes into a Path is logged together
                    // with the path text. The method then returns null, not fallback.
                    try {
                        PathParser.toPath(nodes, path)
                    } catch (e: RuntimeException) {
                        ErrorsLog.parseError("Error in parsing $str", e)
                        return null
                    }
                    return PathInterpolator(path)
                }
                Logger2.illegalArgument("Invalid motion easing type: $s")
                return null
            }
            // Reached when the resolved value is not a string, e.g. a reference or a number.
            Logger2.illegalArgument(
                "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes."
            )
            return null
        }

        /**
         * Runs a ScopeBlockLambda built from block and action through Utilities.coroutineScope.
         */
        @JvmStatic suspend fun runSuspendCall(block: Action, action: BlockAction) {
            try {
                Utilities.coroutineScope(ScopeBlockLambda(block, action, null, 1))
            } catch (e: ScopeCancelledException) {
                // cancellation of the inner scope ends the call normally
            }
        }

        /**
         * Resumes delegate with the outcome held in task's state: a failure when task.e finds an
         * exception there, else a success with task.f's value. With undispatched set, delegate
         * must be a ContinuationImplZ. Its inner continuation is then resumed directly on the
         * calling thread, with that continuation's thread context switched in around the call.
         */
        @JvmStatic fun resumeContinuation(task: DispatchedTask, delegate: Continuation<Any?>, undispatched: Boolean) {
            val state = task.r()
            val exception = task.e(state)
            val result: Result<Any?> =
                if (exception != null) Result.failure(exception) else Result.success(task.f<Any?>(state))

            if (undispatched) {
                val dispatched = delegate as ContinuationImplZ
                @Suppress("UNCHECKED_CAST")
                val continuation = dispatched.continuation as Continuation<Any?>
                val threadState = dispatched.threadState
                val context = continuation.context
                // The old value is put back after the resume on both the normal and the thrown
                // path. It is put back only when there is no completion or completion.i0() returns
                // true; a completion that answers false keeps the context as it is.
                val oldValue = ThreadUtilsWrap.updateThreadContext(context, threadState)
                val completion = if (oldValue !== ThreadUtilsWrap.NO_THREAD_ELEMENTS)
                    ContinuationHelper.undispatchedCompletion(continuation, context, oldValue)
                else null

                try {
                    continuation.resumeWith(result)
                } catch (t: Throwable) {
                    if (completion == null || completion.i0()) {
                        ThreadUtilsWrap.restoreThreadContext(context, oldValue)
                    }
                    throw t
                }

                if (completion == null || completion.i0()) {
                    ThreadUtilsWrap.restoreThreadContext(context, oldValue)
                }
            } else {
                delegate.resumeWith(result)
            }
        }

        /**
         * Brings a CardView's background and shadow padding up to date with elevation. The
         * background's stored elevation and its two flags are rewritten, and the drawable
         * invalidated, only when one of the three differs, so a repeated call with the same values
         * does not redraw.
         */
        @JvmStatic fun updateCardPadding(helper: ViewHelper, elevation: Float) {
            val background = helper.drawable as RoundRectDrawable
            val cardView = helper.view as CardView
            val useCompatPadding = cardView.useCompatPadding
            val preventCornerOverlap = cardView.preventCornerOverlap
            if (elevation != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
                background.e = elevation; background.f = useCompatPadding; background.g = preventCornerOverlap
                background.b(null)
                background.invalidateSelf()
            }
            // Without compat padding no shadow space is kept: all four paddings are set to 0.
            if (!cardView.useCompatPadding) { helper.setShadowPadding(0, 0, 0, 0); return }
            val drawable = helper.drawable as RoundRectDrawable
            // padding is the elevation just stored, since helper.drawable is the same background
            // object read above.
            val padding = drawable.e
            val radius = drawable.a
            // With preventCornerOverlap, a share of the corner radius is added on every side.
            // Without it, the sides get the elevation and the top and bottom 1.5 times it, each
            // rounded up. For example, elevation 2.5 gives ceil(2.5) = 3 left and right and
            // ceil(3.75) = 4 above and below.
            val horizontal = if (cardView.preventCornerOverlap)
                ((1.0 - RoundRectDrawableWithShadow.a) * radius + padding).toFloat()
            else padding
            val horizontalPadding = Math.ceil(horizontal.toDouble()).toInt()
            val vertical = if (cardView.preventCornerOverlap)
                ((1.0 - RoundRectDrawableWithShadow.a) * radius + padding * 1.5f).toFloat()
            else padding * 1.5f
            val verticalPadding = Math.ceil(vertical.toDouble()).toInt()
            helper.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }

        /**
         * Rebuilds target's path from vector path nodes. x, y track the current point; startX,
         * startY track the start of the open subpath; lastCx, lastCy hold the last control point,
         * which the reflective curve and quad nodes mirror. Relative nodes add their offsets to
         * the current point, and absolute ones replace it.
         */
        @JvmStatic fun applyPathSegments(list: List<PathNode>, target: AndroidPath) {
            val path = target.a
            // The fill type is read before rewind and given back through target.h: 1 for even-odd,
            // 0 otherwise.
            val fillType = if (path.fillType == Path.FillType.EVEN_ODD) 1 else 0
            path.rewind()
            target.h(fillType)
            // prev starts as the first node, so a reflective first node tests its own flags. An
            // empty list gives Close.c, the loop does not run, and the path stays rewound.
            var prev: PathNode = if (list.isEmpty()) Close.c else list[0]
            val size = list.size
            var index = 0
            var lastCx = 0f; var lastCy = 0f
            var x = 0f; var y = 0f
            var startX = 0f; var startY = 0f
            while (index < size) {
                val seg = list[index]
                // Close returns the current point to the subpath start. MoveTo and RelativeMoveTo
                // begin a new subpath there; e.g. a RelativeMoveTo of (5, 0) from (10, 10) starts
                // it at (15, 10).
                when (seg) {
                    is Close -> { path.close(); lastCx = startX; x = lastCx; lastCy = startY; y = lastCy }
                    is RelativeMoveTo -> { x += seg.c; y += seg.d; path.rMoveTo(seg.c, seg.d); startX = x; startY = y }
                    is MoveTo -> { x = seg.c; y = seg.d; target.e(x, y); startY = y; startX = x }
                    is RelativeLineTo -> { path.rLineTo(seg.c, seg.d); x += seg.c; y += seg.d }
                    is LineTo -> { y = seg.d; x = seg.c; target.d(x, y) }
                    is RelativeHorizontalTo -> { path.rLineTo(seg.c, 0f); x += seg.c }
                    is HorizontalTo -> { x = seg.c; target.d(x, y) }
                    is RelativeVerticalTo -> { path.rLineTo(0f, seg.c); y += seg.c }
                    is VerticalTo -> { y = seg.c; target.d(x, y) }
                    is RelativeCurveTo -> {
                        path.rCubicTo(seg.c, seg.d, seg.e, seg.f, seg.g, seg.h)
                        // The stored control point is the second one, made absolute by adding the
                        // current point before that point moves to the curve's end.
                        lastCx = seg.e + x; lastCy = seg.f + y; x += seg.g; y += seg.h
                    }
                    is CurveTo -> {
                        path.cubicTo(seg.c, seg.d, seg.e, seg.f, seg.g, seg.h)
                        // Absolute curves store their second control point as given.
                        lastCx = seg.e; lastCy = seg.f; x = seg.g; y = seg.h
                    }
                    is RelativeReflectiveCurveTo -> {
                        // With prev.a set, the first control point is the last one mirrored about
                        // the current point, given here as an offset: current (10, 10) with last
                        // control (6, 8) gives (4, 2). Otherwise the offset is 0 and the control
                        // point is the current point.
                        val rx = if (prev.a) x - lastCx else 0f
                        val ry = if (prev.a) y - lastCy else 0f
                        path.rCubicTo(rx, ry, seg.c, seg.d, seg.e, seg.f)
                        lastCx = seg.c + x; lastCy = seg.d + y; x += seg.e; y += seg.f
                    }
                    is ReflectiveCurveTo -> {
                        // The absolute form of the same mirror: (10, 10) and (6, 8) give (14, 12).
                        // x and y hold that control point only until the end point overwrites
                        // them.
                        if (prev.a) { x = x * 2f - lastCx; y = 2f * y - lastCy }
                        path.cubicTo(x, y, seg.c, seg.d, seg.e, seg.f)
                        lastCx = seg.c; lastCy = seg.d; x = seg.e; y = seg.f
                    }
                    is RelativeQuadTo -> {
                        path.rQuadTo(seg.c, seg.d, seg.e, seg.f)
                        // As for cubics, the single control point is made absolute before it is
                        // stored.
                        lastCx = seg.c + x; lastCy = seg.d + y; x += seg.e; y += seg.f
                    }
                    is QuadTo -> {
                        y = seg.f; x = seg.e; lastCy = seg.d; lastCx = seg.c
                        path.quadTo(lastCx, lastCy, x, y)
                    }
                    is RelativeReflectiveQuadTo -> {
                        // Quads test prev.b instead of prev.a. The mirrored control point, made
                        // absolute, is also what the next reflective quad mirrors.
                        val rx = if (prev.b) x - lastCx else 0f
                        val ry = if (prev.b) y - lastCy else 0f
                        path.rQuadTo(rx, ry, seg.c, seg.d)
                        lastCx = rx + x; lastCy = ry + y; x += seg.c; y += seg.d
                    }
                    is ReflectiveQuadTo -> {
                        // Absolute reflective quad: the mirrored point is both the control point
                        // drawn and the one stored, and the end point then becomes current.
                        if (prev.b) { x = x * 2f - lastCx; y = 2f * y - lastCy }
                        path.quadTo(x, y, seg.c, seg.d)
                        lastCy = y; y = seg.d; lastCx = x; x = seg.c
                    }
                    is RelativeArcTo -> {
                        // The arc ends at the current point plus (h, i). arcToCubics draws from
                        // the current point to that end, and the end then becomes current.
                        // Afterwards lastCx and lastCy hold the end point, not a control point.
                        lastCx = seg.h + x; lastCy = seg.i + y
                        arcToCubics(target, x.toDouble(), y.toDouble(), lastCx.toDouble(), lastCy.toDouble(),
                            seg.c.toDouble(), seg.d.toDouble(), seg.e.toDouble(), seg.f, seg.g)
                        x = lastCx; y = lastCy
                    }
                    is ArcTo -> {
                        // The absolute arc ends at (h, i), with the same drawing and update as the
                        // relative one.
                        lastCy = seg.i; lastCx = seg.h
                        arcToCubics(target, x.toDouble(), y.toDouble(), lastCx.toDouble(), lastCy.toDouble(),
                            seg.c.toDouble(), seg.d.toDouble(), seg.e.toDouble(), seg.f, seg.g)
                        y = lastCy; x = lastCx
                    }
                    else -> { Assertions.noWhenBranchMatched(); return }
                }
                // prev is set to the node just handled, so each reflective node looks at the one
                // before it.
                index++
                prev = seg
            }
        }

        @JvmStatic fun createSpacing(gapHeight: Float): AnimatedValue =
            AnimatedValue(gapHeight, AnimationSupport.floatConverter, 0.01f, 8)

        /**
         * A row with an icon, followed by value formatted by DateFormatter.formatValue. Both are
         * in the theme's content colour, the text at scaled size 13 with line height 13. value
         * takes slot 1: 32 when composer.c reports a change, else 16.
         */
        @JvmStatic fun drawDoubleText(modifier: Config?, value: Double, composer: ComposerImpl, changed: Int, defaults: Int) {
            composer.a0(-550667563)
            // Bit 0 of defaults marks modifier as defaulted: its slot is set to 6 and
            // Modifier is used.
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var dirty = if (modifierDefault != 0) changed or 6
            else if ((changed and 6) == 0) changed or (if (composer.g(modifier)) 4 else 2)
            else changed
            dirty = dirty or (if (composer.c(value)) 32 else 16)

            // (dirty and 0x13) != 18 is false only when slots 0 and 1 both hold the unchanged
            // pattern (2 and 16) and bit 0 is clear.
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                if (modifierDefault != 0) currentModifier = Config
                val rowPolicy = RowKt.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                val keyHash = java.lang.Long.hashCode(composer.T)
                val locals = composer.m()
                // The node set-up that every layout in this file repeats. The measure policy, the
                // composition locals, the key hash and the materialized modifier are set in this
                // order, with NodeUpdates.commit between the key hash and the modifier. composer.l
                // gets the node constructor when composer.S is true; otherwise composer.l0 is
                // called.
                val materialized = ComposedModifierKt.J(composer, currentModifier)
                composer.c0()
                if (composer.S) composer.l(ComposeUiNode.Constructor) else composer.l0()
                NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, rowPolicy)
                NodeUpdates.set(NodeSetters.setLocals, composer, locals)
                NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHash)
                NodeUpdates.commit(composer)
                NodeUpdates.set(NodeSetters.setModifier, composer, materialized)
                val icon = Utilities.painterResource(2131165905, composer, 0)
                val colorsLocal = AppTheme.localColors
                ComposeBridge.icon(icon, null, null, (composer.k(colorsLocal) as AppColors).content, composer, 56, 4)
                val text = Formats.formatValue(value)
                val fontSize = AppTheme.scaled(TextUnitKt.l(13), composer)
                val lineHeight = AppTheme.scaled(TextUnitKt.l(13), composer)
                val fontWeight = FontWeight.e
                val letterSpacing = TextUnitKt.l(0)
                TextKt.b(
                    text, null, (composer.k(colorsLocal) as AppColors).content, fontSize, null, fontWeight,
                    letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, composer, 12779520, 0, 129874
                )
                composer.q(true)
            } else composer.R()
            // After the row is drawn or skipped, a ValueRowRestartLambda with currentModifier,
            // value and the original changed and defaults is set on what composer.s returns, when
            // that is not null.
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = ValueRowRestartLambda(currentModifier, value, changed, defaults, 1)
            }
        }

        /**
         * A button 36 wide, with corner radius 6 and the theme's button colours. Its content is
         * IconButtonContentLambda for labelRes, and onClick runs on a tap. Only onClick gets a
         * slot check (slot 1, 32 or 16); labelRes's slot 0 keeps whatever the caller's changed
         * holds.
         */
        @JvmStatic fun drawIconButton(labelRes: Int, onClick: Action, composer: ComposerImpl, changed: Int) {
            composer.a0(1263094147)
            val dirty = changed or (if (composer.i(onClick)) 32 else 16)
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                val modifier = ModifierWrappers.size(Config, 36f)
                val colorsLocal = AppTheme.localColors
                val colors = ButtonDefaults.b(
                    (composer.k(colorsLocal) as AppColors).buttonContainer,
                    (composer.k(colorsLocal) as AppColors).buttonContent,
                    0L,
                    composer,
                    4
                )
                val shape = RoundedCornerShapeKt.a(6f)
                // ((dirty shr 3) and 0xe) moves onClick from slot 1 to slot 0, where ButtonCalls.c
                // takes it.
                ButtonCalls.c(
                    onClick,
                    modifier,
                    false,
                    null,
                    shape,
                    colors,
                    PaddingPresets.small,
                    ComposeRuntimeKt.composableLambda(2111768467, IconButtonContentLambda(labelRes, 1), composer),
                    composer,
                    ((dirty shr 3) and 0xe) or 0x36006030,
                    76
                )
            } else {
                composer.R()
            }
            val restartScope = composer.s()
            if (restartScope != null) restartScope.d = IconButtonRestartLambda(labelRes, onClick, changed)
        }

        /**
         * A full-width status line. Kinds 3, 4 and 5 of status.kind use the warning background,
         * icon and content colours; every other kind uses the chip ones. The text comes from
         * status.describe with the local Context, at scaled size 15 and line height 19.
         */
        @JvmStatic fun drawStatusChip(modifier: Config?, status: StatusEnum, composer: ComposerImpl, changed: Int) {
            val kind = status.kind
            composer.a0(-1587695247)
            val dirty = (if ((changed and 6) == 0) changed or (if (composer.g(modifier)) 4 else 2) else changed) or
                    (if (composer.i(status)) 32 else 16)
            if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                // E.g. kind 4 shows as a warning; kinds 0 and 2 do not. The same flag decides
                // background, icon and both colours below.
                val isWarning = kind.toInt() == 3 || kind.toInt() == 4 || kind.toInt() == 5
                val filled = ModifierWrappers.fillMaxWidth(modifier, 1f)

                val backgroundColor: Long
                // Each of the four choices has its own composer.Y key per branch, closed by
                // composer.q(false). A branch added here needs a key of its own.
                if (!isWarning) {
                    composer.Y(1445979379)
                    backgroundColor = AppTheme.extendedColors(composer).chipBackground
                    composer.q(false)
                } else {
                    composer.Y(1446101519)
                    backgroundColor = AppTheme.extendedColors(composer).warningBackground
                    composer.q(false)
                }

                // 8 on every side, around a full-width background in a rectangle.
                val padded = Paddings.padding(
                    MathUtils.background(filled, backgroundColor, RectangleShape), 8f, 8f, 8f, 8f
                )
                // Icon and text are 8 apart and centred vertically.
                val rowPolicy = RowKt.a(SpacedAligned(8f, true, Logger2(3)), Alignment.CenterVertically, composer, 54)
                val keyHash = java.lang.Long.hashCode(composer.T)
                val locals = composer.m()
                val materialized = ComposedModifierKt.J(composer, padded)
                composer.c0()
                if (composer.S) composer.l(ComposeUiNode.Constructor) else composer.l0()
                NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, rowPolicy)
                NodeUpdates.set(NodeSetters.setLocals, composer, locals)
                NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHash)
                NodeUpdates.commit(composer)
                NodeUpdates.set(NodeSetters.setModifier, composer, materialized)

                val icon = if (!isWarning) {
                    composer.Y(1254574529)
                    val painter = Utilities.painterResource(2131165510, composer, 0)
                    composer.q(false)
                    painter
                } else {
                    composer.Y(1254577002)
                    val painter = Utilities.painterResource(2131165756, composer, 0)
                    composer.q(false)
                    painter
                }

                val iconColor: Long
                if (!isWarning) {
                    composer.Y(237359557)
                    iconColor = AppTheme.extendedColors(composer).chipContent
                    composer.q(false)
                } else {
                    composer.Y(237463872)
                    iconColor = AppTheme.extendedColors(composer).warningContent
                    composer.q(false)
                }

                ComposeBridge.icon(icon, null, null, iconColor, composer, 56, 4)
                val label = status.describe(composer.k(AndroidLocals.localContext) as Context)

                val textColor: Long
                if (!isWarning) {
                    composer.Y(237741477)
                    textColor = AppTheme.extendedColors(composer).chipContent
                    composer.q(false)
                } else {
                    composer.Y(237845792)
                    textColor = AppTheme.extendedColors(composer).warningContent
                    composer.q(false)
                }

                val fontSize = AppTheme.scaled(TextUnitKt.l(15), composer)
                val lineHeight = AppTheme.scaled(TextUnitKt.l(19), composer)
                val letterSpacing = TextUnitKt.l(0)

                TextKt.b(
                    label,
                    Config,
                    textColor,
                    fontSize,
                    null,
                    null,
                    letterSpacing,
                    null,
                    null,
                    lineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    12582960,
                    0,
                    129904
                )

                composer.q(true)
            } else composer.R()
            val restartScope = composer.s()
            if (restartScope != null) restartScope.d = StatusChipRestartLambda(modifier, status, changed, 0)
        }

        /**
         * Draws content alone when params.enabled is false. Otherwise it puts content and a
         * scrollbar for state into a top-start Box with modifier. Each of the five parameters has
         * its own slot in dirty, checked only when the caller's changed leaves that slot at 0.
         */
        @JvmStatic fun drawConditionalContent(
            state: ProgressState, modifier: Config?, params: ProgressParams, callback: ProgressCallback,
            content: Options, composer: ComposerImpl, changed: Int
        ) {
            composer.a0(278975229)
            var dirty = if ((changed and 6) == 0) (if (composer.g(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.g(params)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.i(callback)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.i(content)) 16384 else 8192)
            if (composer.O(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.T()
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.R()
                }
                composer.r()
                if (!params.enabled) {
                    composer.Y(1807232710)
                    // (dirty shr 12) and 0xe moves content's slot 4 (bits 13 to 15) into slot 0
                    // for its own call. The same value is passed when content runs inside the Box.
                    ComposeShortcuts.invokeContent((dirty shr 12) and 0xe, content, composer, false)
                } else {
                    composer.Y(1807233510)
                    val boxPolicy = BoxKt.c(Alignment.TopStart, false)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.m()
                    val materialized = ComposedModifierKt.J(composer, modifier)
                    composer.c0()
                    if (composer.S) composer.l(ComposeUiNode.Constructor)
                    else composer.l0()
                    NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, boxPolicy)
                    NodeUpdates.set(NodeSetters.setLocals, composer, locals)
                    NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHash)
                    NodeUpdates.commit(composer)
                    NodeUpdates.set(NodeSetters.setModifier, composer, materialized)
                    content.invoke(composer, (dirty shr 12) and 0xe)
                    // dirty and 0x1f8e keeps slots 0, 2 and 3 (state, params, callback) where
                    // drawScrollbar reads them, and clears bit 0 and slot 1, since the scrollbar
                    // is given null for its modifier.
                    drawScrollbar(state, null, params, callback, composer, dirty and 0x1f8e)
                    composer.q(true)
                    composer.q(false)
                }
            } else {
                composer.R()
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = ScrollbarBoxRestartLambda(state, modifier, params, callback, content, changed, 1)
            }
        }

        /**
         * A clickable row at least 48 high, padded 16 left and right and 2 above and below. It
         * holds an optional 24-square white icon, then label in white at scaled size 15, line
         * height 17, letter spacing 0.25 and at most maxLines lines, indented 20 when there is an
         * icon. Slot 5 is set to 0x30000 without comparing arrangement, and the row always uses
         * Arrangement.Start.
         */
        @JvmStatic fun drawLabeledItem(
            modifier: Config?, label: Modifier2, onClick: Action, iconRes: Int?, maxLines: Int,
            arrangement: GridCellSize?, composer: ComposerImpl, changed: Int
        ) {
            composer.a0(-1898196609)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.g(label)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.i(onClick)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.g(iconRes)) 2048 else 1024)
            val flags = (if ((changed and 0x6000) == 0) dirty or (if (composer.e(maxLines)) 16384 else 8192) else dirty) or
                    0x30000
            val usedArrangement: GridCellSize?
            if (composer.O(flags and 1, (0x12493 and flags) != 74898)) {
                val start = Arrangement.Start
                val rowModifier = Paddings.padding(
                    androidx.compose.foundation.b.b(
                        ModifierWrappers.heightIn(modifier, 48f, 2), false, null, null, onClick, 15
                    ),
                    16f, 2f, 16f, 2f
                )
                // The constant 0x180 drops out after the shift and mask. What is left is slot 5
                // (bits 16 to 18) moved down to slot 0, so with just 0x30000 there the value is 6
                // or 0x30, i.e. 0x36.
                val rowPolicy = RowKt.a(
                    start, Alignment.CenterVertically, composer,
                    (((((flags shr 12) and 0x70) or 0x180) shr 3) and 0xe) or 0x30
                )
                val keyHash = java.lang.Long.hashCode(composer.T)
                val locals = composer.m()
                val materialized = ComposedModifierKt.J(composer, rowModifier)
                composer.c0()
                if (composer.S) composer.l(ComposeUiNode.Constructor) else composer.l0()
                NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, rowPolicy)
                NodeUpdates.set(NodeSetters.setLocals, composer, locals)
                NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHash)
                NodeUpdates.commit(composer)
                NodeUpdates.set(NodeSetters.setModifier, composer, materialized)
                val base = Config
                if (iconRes != null) {
                    composer.Y(-1469712004)
                    val iconModifier = ModifierWrappers.size(base, 24f)
                    ComposeBridge.icon(
                        Utilities.painterResource(iconRes, composer, (flags shr 9) and 0xe), null, iconModifier,
                        ColorValue.white, composer, 3512, 0
                    )
                    composer.q(false)
                } else {
                    composer.Y(-1469507001)
                    composer.q(false)
                }

                // The text's start padding is 20 beside an icon and 0 without one, so labels with
                // and without icons line up only within their own kind.
                val textModifier = Paddings.paddingWithMask(base, if (iconRes != null) 20f else 0f, 0f, 0f, 0f, 14)
                val color = ColorValue.white
                val fontSize = AppTheme.scaled(TextUnitKt.l(15), composer)
                val lineHeight = AppTheme.scaled(TextUnitKt.l(17), composer)
                val letterSpacing = TextUnitKt.k(0.25)
                val shifted = flags shr 3
                TextKt.c(
                    label, textModifier, color, fontSize, null, letterSpacing, null, lineHeight, 2, false, maxLines,
                    0, null, null, null, composer, (shifted and 0xe) or 0xc00180, (shifted and 0x1c00) or 0x30, 250736
                )
                composer.q(true)
                // usedArrangement is what the restart lambda receives: Start after drawing, the
                // caller's value after skipping.
                usedArrangement = start
            } else {
                composer.R()
                usedArrangement = arrangement
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = LabeledItemRestartLambda(modifier, label, onClick, iconRes, maxLines, usedArrangement, changed)
            }
        }

        /**
         * The route planner's place row. It builds origin and destination labels with placeLabel,
         * each with its own empty-label resource, then draws a full-width Surface with elevation 4
         * in the theme's surface colour. RouteContentLambda, holding the labels, time, options and
         * callbacks, draws inside it. The first ten parameters take slots 0 to 9 of dirty; the
         * five callbacks after onDestinationClick take dirty1.
         */
        @JvmStatic fun drawPlaceRow(
            modifier: Config?,
            origin: Place?,
            destination: Place?,
            time: Instant?,
            timeMode: MapState,
            routeOption: MapTheme,
            options: List<*>,
            locationState: LocationState,
            onOriginClick: Action,
            onDestinationClick: Action,
            onSelectNow: Action,
            onPickTime: Callback,
            onSelectDeparture: Action,
            onSelectArrival: Action,
            onOptionSelected: Callback,
            composer: ComposerImpl,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            composer.a0(1825913908)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            // When bit 0 of defaults is set, modifier's slot is marked 6 without a check and
            // Modifier is used in its place.
            var dirty = if (modifierDefault != 0) changed or 6
            else if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed
            else changed
            // destination and time are compared on every pass, whatever the caller's changed holds
            // for their slots.
            dirty = (if ((changed and 0x30) == 0) dirty or (if (composer.g(origin)) 32 else 16) else dirty) or
                    (if (composer.g(destination)) 256 else 128)
            dirty = dirty or (if (composer.i(time)) 2048 else 1024)
            // The two enums are compared by ordinal with composer.e, not by identity.
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.e(timeMode.ordinal)) 16384 else 8192)
            if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.e(routeOption.ordinal)) 131072 else 65536)
            if ((0x180000 and changed) == 0) dirty = dirty or (if (composer.g(options)) 1048576 else 524288)
            if ((changed and 0xc00000) == 0) dirty = dirty or (if (composer.g(locationState)) 8388608 else 4194304)
            if ((changed and 0x6000000) == 0) dirty = dirty or (if (composer.i(onOriginClick)) 67108864 else 33554432)
            if ((changed and 0x30000000) == 0) dirty = dirty or (if (composer.i(onDestinationClick)) 536870912 else 268435456)

            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.i(onSelectNow)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (composer.i(onPickTime)) 32 else 16)
            if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (composer.i(onSelectDeparture)) 256 else 128)
            if ((changed1 and 0xc00) == 0) dirty1 = dirty1 or (if (composer.i(onSelectArrival)) 2048 else 1024)
            if ((changed1 and 0x6000) == 0) dirty1 = dirty1 or (if (composer.i(onOptionSelected)) 16384 else 8192)

            // The body is skipped only when every slot in both words reads unchanged: dirty and
            // 0x12492493 against 306783378, and dirty1 and 0x2493 against 9362.
            if (composer.O(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362)) {
                if (modifierDefault != 0) currentModifier = Config
                // (dirty shr 18) and 0x70 moves locationState from slot 7 (bits 22 to 24) to
                // placeLabel's slot 1. Each place moves to slot 0: origin from slot 1 by shr 3,
                // destination from slot 2 by shr 6.
                val stateFlags = (dirty shr 18) and 0x70
                val originLabel = placeLabel(origin, locationState, 2131821557, composer, ((dirty shr 3) and 0xe) or stateFlags)
                val destinationLabel = placeLabel(destination, locationState, 2131821556, composer, stateFlags or ((dirty shr 6) and 0xe))
                // The option menu is offered only for two or more options; a list of one, or an
                // empty one, gives none.
                val hasOptions = options.size > 1
                SurfaceKt.a(
                    ModifierWrappers.fillMaxWidth(currentModifier, 1f), null,
                    (composer.k(AppTheme.localColors) as AppColors).surface, 0L, 4f,
                    ComposeRuntimeKt.composableLambda(
                        -1608927376,
                        RouteContentLambda(
                            originLabel, destinationLabel, time, timeMode, hasOptions, onSelectNow, onPickTime,
                            onSelectDeparture, onSelectArrival, options, routeOption, onOptionSelected,
                            onOriginClick, onDestinationClick
                        ),
                        composer
                    ),
                    composer, 1769472, 26
                )
            } else {
                composer.R()
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = PlaceRowRestartLambda(
                    currentModifier, origin, destination, time, timeMode, routeOption, options, locationState,
                    onOriginClick, onDestinationClick, onSelectNow, onPickTime, onSelectDeparture, onSelectArrival,
                    onOptionSelected, changed, changed1, defaults
                )
            }
        }

        /**
         * The column form of the route content. It draws an origin row and a destination row, each
         * full width with the icon and up to two lines. Below them, one row of minimum intrinsic
         * height holds the weighted time selector and, with hasOptions, a separator and the option
         * menu. All fourteen non-composer values are compared on every pass, whatever changed
         * says; the last four go into dirty1.
         */
        @JvmStatic fun drawRouteDetails(
            originLabel: Modifier2, destinationLabel: Modifier2,
            time: Instant?, timeMode: MapState, hasOptions: Boolean,
            onSelectNow: Action, onPickTime: Callback, onSelectDeparture: Action, onSelectArrival: Action,
            options: List<*>, routeOption: MapTheme, onOptionSelected: Callback,
            onOriginClick: Action, onDestinationClick: Action, composer: ComposerImpl, changed: Int
        ) {
            // Both place rows use this icon.
            val iconRes: Int? = 2131165684
            composer.a0(-1433535810)
            val dirty = changed or (if (composer.g(originLabel)) 4 else 2) or (if (composer.g(destinationLabel)) 32 else 16) or
                    (if (composer.i(time)) 256 else 128) or (if (composer.e(timeMode.ordinal)) 2048 else 1024) or
                    (if (composer.h(hasOptions)) 16384 else 8192) or (if (composer.i(onSelectNow)) 131072 else 65536) or
                    (if (composer.i(onPickTime)) 1048576 else 524288) or
                    (if (composer.i(onSelectDeparture)) 8388608 else 4194304) or
                    (if (composer.i(onSelectArrival)) 67108864 else 33554432) or
                    (if (composer.g(options)) 536870912 else 268435456)
            val dirty1 = (if (composer.e(routeOption.ordinal)) 4 else 2) or (if (composer.i(onOptionSelected)) 32 else 16) or
                    (if (composer.i(onOriginClick)) 256 else 128) or (if (composer.i(onDestinationClick)) 2048 else 1024)
            if (composer.O(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x493) != 1170)) {
                val base = Config
                val columnModifier = ModifierWrappers.fillMaxWidth(base, 1f)
                val columnPolicy = ColumnKt.a(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = java.lang.Long.hashCode(composer.T)
                val locals = composer.m()
                val materialized = ComposedModifierKt.J(composer, columnModifier)
                composer.c0()
                val inserting = composer.S
                val nodeFactory = ComposeUiNode.Constructor
                if (inserting) composer.l(nodeFactory) else composer.l0()
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdates.set(setMeasurePolicy, composer, columnPolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdates.set(setLocals, composer, locals)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdates.set(setKeyHash, composer, keyHash)
                NodeUpdates.commit(composer)
                val setModifier = NodeSetters.setModifier
                NodeUpdates.set(setModifier, composer, materialized)

                // Origin row flags. (dirty shl 3) and 0x70 moves originLabel from slot 0 to the
                // label's slot 1. 0x6006 gives the modifier's slot 0 and maxLines' slot 4 the
                // pattern 3. dirty1 and 0x380 keeps onOriginClick in slot 2, which is onClick's
                // slot.
                drawLabeledItem(
                    ModifierWrappers.fillMaxWidth(base, 1f), originLabel, onOriginClick, iconRes, 2, null,
                    composer, ((dirty shl 3) and 0x70) or 0x6006 or (dirty1 and 0x380)
                )
                // destinationLabel already sits in slot 1, and onDestinationClick moves from
                // dirty1's slot 3 to slot 2 by shr 3.
                drawLabeledItem(
                    ModifierWrappers.fillMaxWidth(base, 1f), destinationLabel, onDestinationClick, iconRes, 2,
                    null, composer, (dirty and 0x70) or 0x6006 or ((dirty1 shr 3) and 0x380)
                )

                val rowModifier = SizeModifiers.minIntrinsicHeight(ModifierWrappers.fillMaxWidth(base, 1f))
                val rowPolicy = RowKt.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                val rowKeyHash = java.lang.Long.hashCode(composer.T)
                val rowLocals = composer.m()
                val rowMaterialized = ComposedModifierKt.J(composer, rowModifier)
                composer.c0()
                if (composer.S) composer.l(nodeFactory) else composer.l0()
                NodeUpdates.set(setMeasurePolicy, composer, rowPolicy)
                NodeUpdates.set(setLocals, composer, rowLocals)
                // ComposeShortcuts.setKeyHash takes the place of the separate NodeUpdates.set and
                // commit calls used for the column.
                ComposeShortcuts.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
                NodeUpdates.set(setModifier, composer, rowMaterialized)

                val weight = LayoutWeightElement(1f, true)
                val shifted = dirty shr 6
                // Time selector flags. time and timeMode move from slots 2 and 3 to 1 and 2 by shr
                // 3. The four time callbacks move from slots 5 to 8 down to 3 to 6 by shr 6. The
                // weight modifier's slot 0 is left at 0.
                drawTimeSelector(
                    weight, time, timeMode, onSelectNow, onPickTime, onSelectDeparture, onSelectArrival, composer,
                    ((dirty shr 3) and 0x3f0) or (shifted and 0x1c00) or (0xe000 and shifted) or
                            (0x70000 and shifted) or (shifted and 0x380000)
                )
                if (hasOptions) {
                    composer.Y(890834537)
                    drawSeparator(null, composer, 0)
                    val shifted1 = dirty1 shl 6
                    // options moves from slot 9 (bits 28-30) to slot 1. routeOption and
                    // onOptionSelected move from dirty1 slots 0-1 to slots 2-3. The trailing 1
                    // sets defaults bit 0, so the null modifier is replaced with
                    // Modifier.
                    drawRouteOptions(
                        null, options, routeOption, onOptionSelected, composer,
                        ((dirty shr 24) and 0x70) or (shifted1 and 0x380) or (shifted1 and 0x1c00), 1
                    )
                    composer.q(false)
                } else {
                    composer.Y(891081514)
                    composer.q(false)
                }

                // The first call closes the row, the second the column, in the reverse of the
                // order they were set up.
                composer.q(true)
                composer.q(true)
            } else {
                composer.R()
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = RouteContentLambda(
                    originLabel, destinationLabel, time, timeMode, hasOptions, onSelectNow, onPickTime,
                    onSelectDeparture, onSelectArrival, options, routeOption, onOptionSelected, onOriginClick,
                    onDestinationClick, changed, 0
                )
            }
        }

        /**
         * The single-row form of the same content. It draws origin, a separator, destination, a
         * separator and the time selector; with hasOptions it adds another separator and the
         * option menu. Every part except the separators is weighted 1, so they share the width
         * evenly. Slots and the skip test are as in drawRouteDetails.
         */
        @JvmStatic fun drawRouteSummary(
            originLabel: Modifier2, destinationLabel: Modifier2, time: Instant?, timeMode: MapState, hasOptions: Boolean,
            onSelectNow: Action, onPickTime: Callback, onSelectDeparture: Action, onSelectArrival: Action,
            options: List<*>, routeOption: MapTheme, onOptionSelected: Callback, onOriginClick: Action,
            onDestinationClick: Action, composer: ComposerImpl, changed: Int
        ) {
            val iconRes: Int? = 2131165684
            composer.a0(-1692695628)
            val dirty = changed or (if (composer.g(originLabel)) 4 else 2) or (if (composer.g(destinationLabel)) 32 else 16) or
                    (if (composer.i(time)) 256 else 128) or (if (composer.e(timeMode.ordinal)) 2048 else 1024) or
                    (if (composer.h(hasOptions)) 16384 else 8192) or (if (composer.i(onSelectNow)) 131072 else 65536) or
                    (if (composer.i(onPickTime)) 1048576 else 524288) or
                    (if (composer.i(onSelectDeparture)) 8388608 else 4194304) or
                    (if (composer.i(onSelectArrival)) 67108864 else 33554432) or
                    (if (composer.g(options)) 536870912 else 268435456)
            val dirty1 = (if (composer.e(routeOption.ordinal)) 4 else 2) or (if (composer.i(onOptionSelected)) 32 else 16) or
                    (if (composer.i(onOriginClick)) 256 else 128) or (if (composer.i(onDestinationClick)) 2048 else 1024)
            if (composer.O(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x493) != 1170)) {
                val rowModifier = SizeModifiers.minIntrinsicHeight(
                    ModifierWrappers.fillMaxWidth(Config, 1f)
                )
                val rowPolicy = RowKt.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                val keyHash = java.lang.Long.hashCode(composer.T)
                val locals = composer.m()
                val materialized = ComposedModifierKt.J(composer, rowModifier)
                composer.c0()
                if (composer.S) composer.l(ComposeUiNode.Constructor) else composer.l0()
                NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, rowPolicy)
                NodeUpdates.set(NodeSetters.setLocals, composer, locals)
                NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHash)
                NodeUpdates.commit(composer)
                NodeUpdates.set(NodeSetters.setModifier, composer, materialized)
                // Unlike the column form, 0x6000 alone leaves the modifier's slot at 0, since a
                // new LayoutWeightElement is passed on every pass.
                drawLabeledItem(
                    LayoutWeightElement(1f, true), originLabel, onOriginClick, iconRes, 2, null, composer,
                    ((dirty shl 3) and 0x70) or 0x6000 or (dirty1 and 0x380)
                )
                drawSeparator(null, composer, 0)
                drawLabeledItem(
                    LayoutWeightElement(1f, true), destinationLabel, onDestinationClick, iconRes, 2, null, composer,
                    (dirty and 0x70) or 0x6000 or ((dirty1 shr 3) and 0x380)
                )
                drawSeparator(null, composer, 0)
                val weight = LayoutWeightElement(1f, true)
                val shifted = dirty shr 6
                drawTimeSelector(
                    weight, time, timeMode, onSelectNow, onPickTime, onSelectDeparture, onSelectArrival, composer,
                    ((dirty shr 3) and 0x3f0) or (shifted and 0x1c00) or (0xe000 and shifted) or
                            (0x70000 and shifted) or (shifted and 0x380000)
                )
                if (hasOptions) {
                    composer.Y(193386971)
                    drawSeparator(null, composer, 0)
                    val optionWeight = LayoutWeightElement(1f, true)
                    val shifted1 = dirty1 shl 6
                    // The same slot moves as in the column form. Here defaults is 0, so
                    // optionWeight stays the modifier.
                    drawRouteOptions(
                        optionWeight, options, routeOption, onOptionSelected, composer,
                        ((dirty shr 24) and 0x70) or (shifted1 and 0x380) or (shifted1 and 0x1c00), 0
                    )
                    composer.q(false)
                } else {
                    composer.Y(193655090)
                    composer.q(false)
                }
                composer.q(true)
            } else {
                composer.R()
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                // The restart lambda ends in 1 here and in 0 for drawRouteDetails; the other
                // arguments are the same.
                restartScope.d = RouteContentLambda(
                    originLabel, destinationLabel, time, timeMode, hasOptions, onSelectNow, onPickTime,
                    onSelectDeparture, onSelectArrival, options, routeOption, onOptionSelected, onOriginClick,
                    onDestinationClick, changed, 1
                )
            }
        }

        /**
         * A toggle row with a dropdown for the trip time. Its label comes from timeMode: ordinal 0
         * gives a fixed string, and 1 and 2 give a title plus a second line with the date and
         * time. The menu content is TimeMenuContentLambda with the four time callbacks and the
         * expanded state. Any other ordinal ends in the exception that Strings.groupError returns.
         */
        @JvmStatic fun drawTimeSelector(
            modifier: Config?, time: Instant?, timeMode: MapState, onSelectNow: Action, onPickTime: Callback,
            onSelectDeparture: Action, onSelectArrival: Action, composer: ComposerImpl, changed: Int
        ) {
            composer.a0(1535667300)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.i(time)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.e(timeMode.ordinal)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.i(onSelectNow)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.i(onPickTime)) 16384 else 8192)
            if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.i(onSelectDeparture)) 131072 else 65536)
            if ((0x180000 and changed) == 0) dirty = dirty or (if (composer.i(onSelectArrival)) 1048576 else 524288)
            // 0x92493 against 599186 covers bit 0 and the seven slots 0 to 6.
            if (composer.O(dirty and 1, (0x92493 and dirty) != 599186)) {
                // Each remembered value is created only when L returns Composer.Empty and is then
                // passed to i0, so later passes reuse the first objects. The open and dismiss
                // actions capture the expanded instance from that first pass. Keep the three L/i0
                // pairs in the same order on every pass.
                var stored = composer.L()
                val empty = ComposerImpl.Empty
                if (stored === empty) {
                    stored = StateFactory.mutableStateOf(false)
                    composer.i0(stored)
                }
                val expanded = stored as ObservableValue
                val secondaryColor = ColorValue.withAlpha(0.6862745f, ColorValue.white)
                val label: Modifier2
                when (timeMode.ordinal) {
                    0 -> {
                        composer.Y(1341801541)
                        label = Modifier2(StringResources.get(2131820836, composer))
                        composer.q(false)
                    }
                    1 -> {
                        composer.Y(1341921511)
                        // A null time shows the current moment. The second line is formatDate with
                        // true, then ", ", then formatTime of that moment.
                        val date = Date((time ?: Instant.now()).toEpochMilli())
                        // The title is the format string filled with "#PLACEHOLDER#", with the
                        // marker then cut out and the result trimmed, so only the words around the
                        // argument stay.
                        val subtitle = Support.concat(Formats.formatDate(date, true), ", ", Formats.formatTime(date))
                        label = buildTitledText(
                            StringChecks.trim(
                                StringContains.replace(
                                    StringResources.format(2131820835, arrayOf<Any?>("#PLACEHOLDER#"), composer),
                                    "#PLACEHOLDER#", ""
                                )
                            ).toString(),
                            subtitle, secondaryColor, composer
                        )
                        composer.q(false)
                    }
                    2 -> {
                        composer.Y(1342469963)
                        val date = Date((time ?: Instant.now()).toEpochMilli())
                        val subtitle = Support.concat(Formats.formatDate(date, true), ", ", Formats.formatTime(date))
                        // As in mode 1, but with another format resource and the marker
                        // "PLACEHOLDER".
                        label = buildTitledText(
                            StringChecks.trim(
                                StringContains.replace(
                                    StringResources.format(2131820633, arrayOf<Any?>("PLACEHOLDER"), composer),
                                    "PLACEHOLDER", ""
                                )
                            ).toString(),
                            subtitle, secondaryColor, composer
                        )
                        composer.q(false)
                    }
                    else -> throw Strings.groupError(458925351, composer, false)
                }
                val isExpanded = expanded.value as Boolean
                var open = composer.L()
                if (open === empty) {
                    open = ToggleLambda(expanded, 11)
                    composer.i0(open)
                }
                val onOpen = open as Action
                var dismiss = composer.L()
                if (dismiss === empty) {
                    dismiss = ToggleLambda(expanded, 12)
                    composer.i0(dismiss)
                }
                // drawToggleItem gets the modifier's slot from dirty and the constant 0xd86180 for
                // its other slots. defaults 0 keeps this icon resource.
                drawToggleItem(
                    modifier, label, onOpen, isExpanded, dismiss as Action, 2131165683, 2,
                    ComposeRuntimeKt.composableLambda(
                        801979446,
                        TimeMenuContentLambda(onSelectNow, onSelectDeparture, onSelectArrival, onPickTime, expanded),
                        composer
                    ),
                    composer, (dirty and 0xe) or 0xd86180, 0
                )
            } else {
                composer.R()
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = TimeSelectorRestartLambda(
                    modifier, time, timeMode, onSelectNow, onPickTime, onSelectDeparture, onSelectArrival, changed
                )
            }
        }

        /**
         * A row with a clickable labeled item and, after it, the dropdown from Dropdowns.menu,
         * which gets expanded, onDismiss and menuContent. Bit 0x20 of defaults belongs to iconRes,
         * parameter 5. When it is set, the slot is marked 0x30000 without a check and the icon
         * becomes null.
         */
        @JvmStatic fun drawToggleItem(
            modifier: Config?, label: Modifier2, onClick: Action, expanded: Boolean, onDismiss: Action,
            iconRes: Int?, maxLines: Int, menuContent: Options, composer: ComposerImpl, changed: Int, defaults: Int
        ) {
            composer.a0(-1099847928)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (composer.g(label)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.i(onClick)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.h(expanded)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.i(onDismiss)) 16384 else 8192)
            val iconDefault = defaults and 0x20
            var icon = iconRes
            if (iconDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.g(iconRes)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) dirty = dirty or (if (composer.e(maxLines)) 1048576 else 524288)
            val flags = if ((0xc00000 and changed) == 0) dirty or (if (composer.i(menuContent)) 8388608 else 4194304) else dirty
            if (composer.O(flags and 1, (0x492493 and flags) != 4793490)) {
                if (iconDefault != 0) icon = null
                val rowPolicy = RowKt.a(Arrangement.Start, Alignment.Top, composer, 0)
                val keyHash = java.lang.Long.hashCode(composer.T)
                val locals = composer.m()
                val materialized = ComposedModifierKt.J(composer, modifier)
                composer.c0()
                if (composer.S) composer.l(ComposeUiNode.Constructor) else composer.l0()
                NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, rowPolicy)
                NodeUpdates.set(NodeSetters.setLocals, composer, locals)
                NodeUpdates.set(NodeSetters.setKeyHash, composer, keyHash)
                NodeUpdates.commit(composer)
                NodeUpdates.set(NodeSetters.setModifier, composer, materialized)
                // Slots 0 to 2 (modifier, label, onClick) stay in place. Icon and maxLines move
                // from slots 5 and 6 to 3 and 4 by shr 6.
                val shifted = flags shr 6
                drawLabeledItem(
                    modifier, label, onClick, icon, maxLines, null, composer,
                    (flags and 0x3fe) or (shifted and 0x1c00) or (0xe000 and shifted)
                )
                // expanded and onDismiss move from slots 3 and 4 to the menu's 0 and 1 by shr 9,
                // and menuContent moves from slot 7 to the menu's slot 5 by shr 6.
                Dropdowns.menu(
                    expanded, onDismiss, null, 0L, null, menuContent, composer,
                    ((flags shr 9) and 0x7e) or (0x70000 and shifted)
                )
                composer.q(true)
            } else {
                composer.R()
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = ToggleItemRestartLambda(
                    modifier, label, onClick, expanded, onDismiss, icon, maxLines, menuContent, changed, defaults
                )
            }
        }

        /**
         * The route option menu. The current option's label is shown as a one-line toggle row
         * without an icon, and OptionsMenuContentLambda offers options to onOptionSelected.
         * Ordinals 0, 1 and 2 each pick a label resource. Any other ordinal goes to
         * Assertions.noWhenBranchMatched and returns before the restart lambda is set.
         */
        @JvmStatic fun drawRouteOptions(
            modifier: Config?, options: List<*>, routeOption: MapTheme, onOptionSelected: Callback,
            composer: ComposerImpl, changed: Int, defaults: Int
        ) {
            composer.a0(-1134454434)
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            var dirty = if (modifierDefault != 0) changed or 6
            else if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed
            else changed
            if ((changed and 0x30) == 0) {
                // When the caller sets bit 0x40 of slot 1, options is compared with composer.i,
                // else with composer.g.
                val optionsChanged = if ((changed and 0x40) == 0) composer.g(options) else composer.i(options)
                dirty = dirty or (if (optionsChanged) 32 else 16)
            }
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.e(routeOption.ordinal)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.i(onOptionSelected)) 2048 else 1024)
            if (composer.O(dirty and 1, (dirty and 0x493) != 1170)) {
                if (modifierDefault != 0) currentModifier = Config
                // As in drawTimeSelector, the expanded state and then its open and dismiss actions
                // (ToggleLambda 9 and 10, built on that state) are remembered in this order on
                // every pass.
                var stored = composer.L()
                val empty = ComposerImpl.Empty
                if (stored === empty) {
                    stored = StateFactory.mutableStateOf(false)
                    composer.i0(stored)
                }
                val expanded = stored as ObservableValue
                val labelRes = when (routeOption.ordinal) {
                    0 -> 2131821561
                    1 -> 2131821560
                    2 -> 2131821562
                    else -> {
                        Assertions.noWhenBranchMatched()
                        return
                    }
                }
                val text = StringResources.get(labelRes, composer)
                val label = Modifier2(text)
                val isExpanded = expanded.value as Boolean
                var open = composer.L()
                if (open === empty) {
                    open = ToggleLambda(expanded, 9)
                    composer.i0(open)
                }
                val onOpen = open as Action
                var dismiss = composer.L()
                if (dismiss === empty) {
                    dismiss = ToggleLambda(expanded, 10)
                    composer.i0(dismiss)
                }
                // defaults 32 sets drawToggleItem's icon bit, so the icon is null there as well.
                drawToggleItem(
                    currentModifier, label, onOpen, isExpanded, dismiss as Action, null, 1,
                    ComposeRuntimeKt.composableLambda(
                        966364080, OptionsMenuContentLambda(options, routeOption, onOptionSelected, 4), composer
                    ),
                    composer, (dirty and 0xe) or 0xd86180, 32
                )
            } else {
                composer.R()
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = OptionsRestartLambda(currentModifier, options, routeOption, onOptionSelected, changed, defaults)
            }
        }

        @JvmStatic fun drawSeparator(modifier: Config?, composer: ComposerImpl, changed: Int) {
            var currentModifier = modifier
            composer.a0(1298946341)
            val dirty = changed or 6
            if (composer.O(dirty and 1, (dirty and 3) != 2)) {
                val base = Config
                BoxKt.a(
                    MathUtils.background(
                        androidx.compose.foundation.layout.b.b(
                            ModifierWrappers.width(Paddings.symmetricPadding(base, 0f, 4f, 1), 1f), 1f
                        ),
                        ColorValue.withAlpha(0.3f, ColorValue.white),
                        RectangleShape
                    ),
                    composer, 0
                )
                currentModifier = base
            } else {
                composer.R()
            }
            val restartScope = composer.s()
            if (restartScope != null) restartScope.d = SeparatorRestartLambda(currentModifier, changed, 1)
        }

        /**
         * A vertical scrollbar for state, drawn by Scrollbars.draw through a ScrollbarController
         * built on the first pass. minThumbSize, thickness, reverseLayout and style go through
         * rememberUpdatedState, so that controller reads each pass's values without being rebuilt.
         */
        @JvmStatic fun drawScrollbar(
            state: ProgressState, modifier: Config?, params: ProgressParams, callback: ProgressCallback,
            composer: ComposerImpl, changed: Int
        ) {
            composer.a0(-1401734881)
            // Slot 1, the modifier's, is set to 0x30 without comparing modifier.
            var dirty = (if ((changed and 6) == 0) (if (composer.g(state)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) dirty = dirty or (if (composer.g(params)) 256 else 128)
            val flags = if ((changed and 0xc00) == 0) dirty or (if (composer.i(callback)) 2048 else 1024) else dirty
            val usedModifier: Config?
            if (composer.O(flags and 1, (flags and 0x493) != 1170)) {
                composer.T()
                // The caller's modifier is kept only when bit 0 of changed is set and y() is
                // false; otherwise Modifier is used.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.R()
                    usedModifier = modifier
                } else {
                    usedModifier = Config
                }
                composer.r()
                val minThumbSize = params.minThumbSize
                val thickness = params.thickness
                val reverseLayout = params.reverseLayout
                val style = params.style
                // Twelve values are remembered in a fixed order: the coroutine scope, firstState,
                // pressed, dragOffset, secondState, countState, extentState, thumbState,
                // thumbSizeState, thumbOffsetState, visibleState and the controller. The five
                // rememberUpdatedState calls come between the scope and firstState. Keep that
                // order on every pass.
                var stored = composer.L()
                val empty = ComposerImpl.Empty
                if (stored === empty) {
                    stored = AnimationSupport.rememberCoroutineScope(composer)
                    composer.i0(stored)
                }
                val coroutineScope = stored as CoroutineScope
                val minThumbSizeState = StateFactory.rememberUpdatedState(minThumbSize, composer)
                val thicknessState = StateFactory.rememberUpdatedState(thickness, composer)
                val reverseLayoutState = StateFactory.rememberUpdatedState(reverseLayout, composer)
                val styleState = StateFactory.rememberUpdatedState(style, composer)
                val orientationState = StateFactory.rememberUpdatedState(Orientation.Vertical, composer)

                var firstStored = composer.L()
                if (firstStored === empty) {
                    firstStored = derivedStateOf(StateReadLambda(state, 1))
                    composer.i0(firstStored)
                }
                val firstState = firstStored as ReadableState

                var pressedStored = composer.L()
                if (pressedStored === empty) {
                    pressedStored = StateFactory.mutableStateOf(false)
                    composer.i0(pressedStored)
                }
                val pressed = pressedStored as ObservableValue

                var offsetStored = composer.L()
                if (offsetStored === empty) {
                    offsetStored = FloatHolder(0f)
                    composer.i0(offsetStored)
                }
                val dragOffset = offsetStored as FloatHolder

                var secondStored = composer.L()
                if (secondStored === empty) {
                    secondStored = derivedStateOf(StateReadLambda(state, 2))
                    composer.i0(secondStored)
                }
                val secondState = secondStored as ReadableState

                var countStored = composer.L()
                if (countStored === empty) {
                    // counter starts at 1 and is captured by the ScrollLambda that countState
                    // reads through.
                    val counter = IntBox()
                    counter.value = 1
                    countStored = derivedStateOf(ScrollLambda(state, counter))
                    composer.i0(countStored)
                }
                val countState = countStored as ReadableState

                var extentStored = composer.L()
                if (extentStored === empty) {
                    extentStored = derivedStateOf(ScrollLambda(secondState, state, 12))
                    composer.i0(extentStored)
                }
                val extentState = extentStored as ReadableState

                var thumbStored = composer.L()
                if (thumbStored === empty) {
                    // Each derived value is built on ones made before it: the thumb on
                    // secondState, countState and extentState, and the thumb's size and offset on
                    // the thumb. Creating them in another order would hand a lambda a state not
                    // yet made.
                    thumbStored = derivedStateOf(
                        ThumbLambda(state, secondState, countState, extentState, orientationState, 2)
                    )
                    composer.i0(thumbStored)
                }
                val thumbState = thumbStored as ReadableState

                var sizeStored = composer.L()
                if (sizeStored === empty) {
                    sizeStored = derivedStateOf(ThumbSizeLambda(thumbState, minThumbSizeState, thicknessState, 0))
                    composer.i0(sizeStored)
                }
                val thumbSizeState = sizeStored as ReadableState

                var offsetStateStored = composer.L()
                if (offsetStateStored === empty) {
                    offsetStateStored = derivedStateOf(
                        ThumbOffsetLambda(state, secondState, countState, orientationState, thumbState, minThumbSizeState, firstState)
                    )
                    composer.i0(offsetStateStored)
                }
                val thumbOffsetState = offsetStateStored as ReadableState

                var visibleStored = composer.L()
                if (visibleStored === empty) {
                    visibleStored = derivedStateOf(VisibilityLambda(state, pressed, reverseLayoutState, 9))
                    composer.i0(visibleStored)
                }
                val visibleState = visibleStored as ReadableState

                var controllerStored = composer.L()
                if (controllerStored === empty) {
                    // Built once from all the states above and the scope; later passes take the
                    // stored controller back.
                    controllerStored = ScrollbarController(
                        thumbSizeState, thumbOffsetState, visibleState, pressed, dragOffset, styleState, secondState,
                        thumbState, minThumbSizeState, firstState, orientationState, countState, state, coroutineScope
                    )
                    composer.i0(controllerStored)
                }
                val controller = controllerStored as ScrollbarController
                val shifted = flags shl 3
                Scrollbars.draw(
                    controller, usedModifier, params, callback, composer,
                    (shifted and 0x380) or 6 or (shifted and 0x1c00) or (shifted and 0xe000)
                )
            } else {
                // When the body is skipped, the caller's modifier goes to the restart lambda.
                composer.R()
                usedModifier = modifier
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = ScrollbarRestartLambda(state, usedModifier, params, callback, changed, 11)
            }
        }

        /**
         * Starts an anchored drag of state towards targetValue at default priority; DragLambda
         * carries state and the velocity.
         */
        @JvmStatic suspend fun dragTo(state: DragState, targetValue: Any?, velocity: Float) {
            state.anchoredDrag(targetValue, MutatePriority.Default, DragLambda(state, velocity, null, 1))
        }

        /**
         * Applies the Glance modifier chain of one element to its RemoteViews. After the walk over
         * modifier with ModifierCollectorLambda, each holder below is read for its kind: size,
         * click, corners, padding, enabled, visibility and two unsupported kinds. Found values go
         * to the main view viewInfo.a. Visibility starts as Visible, so a chain without a
         * visibility modifier still sets it visible.
         */
        @JvmStatic fun applyModifiers(
            context: TranslationContext, views: RemoteViews, modifier: GlanceModifier, viewInfo: InsertedViewInfo
        ) {
            val appContext = context.a
            val widthRef = ObjectRef()
            val heightRef = ObjectRef()
            val paddingRef = ObjectRef()
            val cornerRef = ObjectRef()
            val visibilityRef = ObjectRef()
            visibilityRef.a = Visibility.Visible
            val actionRef = ObjectRef()
            val enabledRef = ObjectRef()
            val firstUnsupportedRef = ObjectRef()
            val secondUnsupportedRef = ObjectRef()
            modifier.a(
                ModifierCollectorLambda(
                    actionRef, widthRef, heightRef, appContext, views, viewInfo, paddingRef, visibilityRef,
                    cornerRef, context, firstUnsupportedRef, enabledRef, secondUnsupportedRef
                ),
                Unit
            )
            val width = widthRef.a as WidthModifier?
            val height = heightRef.a as HeightModifier?
            val complexViewId = viewInfo.b
            val mainViewId = viewInfo.a
            var visibility = 0
            // With viewInfo.b at -1 no complex view is used, and width and height go to the main
            // view directly.
            if (complexViewId == -1) {
                if (width != null) applyWidth(views, width, mainViewId)
                if (height != null) applyHeight(views, height, mainViewId)
            } else {
                // A complex view on API 31 and above is reported and ends the call; the click,
                // corners, padding and visibility below are not applied.
                if (Build.VERSION.SDK_INT >= 31) {
                    Logger2.illegalState("There is currently no valid use case where a complex view is used on Android S")
                    return
                }
                val fill = FillDimension.INSTANCE
                val widthDimension = if (width != null) fill else null
                val heightDimension = if (height != null) fill else null
                if (validateSizeMode(widthDimension) || validateSizeMode(heightDimension)) {
                    val hasWidth = widthDimension != null
                    val hasHeight = heightDimension != null
                    ViewInserts.insertView(
                        views, context, 2131232019,
                        if (hasWidth && hasHeight) 2131428704
                        else if (hasWidth) 2131428705
                        else if (hasHeight) 2131428706
                        else 2131428707,
                        null
                    )
                    val wrap = WrapDimension.INSTANCE
                    val expand = ExpandDimension.INSTANCE
                    if (!ComposeRuntimeKt.areEqual(widthDimension, expand) && !ComposeRuntimeKt.areEqual(widthDimension, fill)
                        && !ComposeRuntimeKt.areEqual(widthDimension, wrap) && widthDimension != null
                    ) {
                        Assertions.noWhenBranchMatched()
                        return
                    }
                    if (!ComposeRuntimeKt.areEqual(heightDimension, expand) && !ComposeRuntimeKt.areEqual(heightDimension, fill)
                        && !ComposeRuntimeKt.areEqual(heightDimension, wrap) && heightDimension != null
                    ) {
                        Assertions.noWhenBranchMatched()
                        return
                    }
                }
            }
            val actionModifier = actionRef.a as ActionModifier?
            if (actionModifier != null) {
                val action = actionModifier.a
                // The click goes to context.m when that is set, else to the main view. A fill-in
                // intent is used when context.f is set, a pending intent otherwise. An action that
                // fails here is logged, and the steps after it still run.
                val targetId = context.m ?: mainViewId
                try {
                    if (context.f) {
                        views.setOnClickFillInIntent(
                            targetId, PathParser.fillInIntent(action, context, targetId, IntentEditorLambda(23))
                        )
                    } else {
                        views.setOnClickPendingIntent(
                            targetId, PathParser.pendingIntent(action, context, targetId, IntentEditorLambda(23))
                        )
                    }
                } catch (e: Throwable) {
                    Log.e("GlanceAppWidget", "Unrecognized Action: $action", e)
                }
            }
            val cornerRadius = cornerRef.a as SizeDimension?
            if (cornerRadius != null) {
                // Rounded corners are set only on API 31 and above; below that only a warning is
                // logged.
                if (Build.VERSION.SDK_INT >= 31) {
                    ApiHelpers.applyRoundedCorners(views, mainViewId, cornerRadius)
                } else {
                    Log.w("GlanceAppWidget", "Cannot set the rounded corner of views before Api 31.")
                }
            }
            val padding = paddingRef.a as PaddingModifier?
            if (padding != null) {
                // Each side is its resource dimension in dp plus its fixed dp. Start and end are
                // folded into left and right by direction. With start 8, end 4 and left 0, a
                // left-to-right layout gets left 8 and right-to-left gets left 4. The totals are
                // turned into pixels as dp (unit 1): 8 dp at density 2 gives 16, and toInt cuts
                // off any fraction.
                val resources: Resources = appContext.resources
                val left = padding.a
                val leftDp = ComposeUtilsKt.resourcesToDp(left.b, resources) + left.a
                val start = padding.b
                val startDp = ComposeUtilsKt.resourcesToDp(start.b, resources) + start.a
                val top = padding.c
                val topDp = ComposeUtilsKt.resourcesToDp(top.b, resources) + top.a
                val right = padding.d
                val rightDp = ComposeUtilsKt.resourcesToDp(right.b, resources) + right.a
                val end = padding.e
                val endDp = ComposeUtilsKt.resourcesToDp(end.b, resources) + end.a
                val bottom = padding.f
                val bottomDp = ComposeUtilsKt.resourcesToDp(bottom.b, resources) + bottom.a
                val isRtl = context.c
                val leftTotal = leftDp + (if (isRtl) endDp else startDp)
                val rightTotal = rightDp + (if (!isRtl) endDp else startDp)
                val displayMetrics: DisplayMetrics = appContext.resources.displayMetrics
                views.setViewPadding(
                    viewInfo.a,
                    TypedValue.applyDimension(1, leftTotal, displayMetrics).toInt(),
                    TypedValue.applyDimension(1, topDp, displayMetrics).toInt(),
                    TypedValue.applyDimension(1, rightTotal, displayMetrics).toInt(),
                    TypedValue.applyDimension(1, bottomDp, displayMetrics).toInt()
                )
            }
            // Enabled and visibility are set only when neither unsupported holder got a value.
            // Otherwise io.sentry.c2.g is called and neither is set.
            if (firstUnsupportedRef.a == null) {
                val enabled = enabledRef.a as EnabledModifier?
                if (enabled != null) {
                    views.setBoolean(mainViewId, "setEnabled", enabled.a)
                }
                if (secondUnsupportedRef.a == null) {
                    // Visible, Invisible and Gone map to View's 0, 4 and 8, i.e. VISIBLE,
                    // INVISIBLE and GONE.
                    when ((visibilityRef.a as Visibility).ordinal) {
                        0 -> {}
                        1 -> visibility = 4
                        2 -> visibility = 8
                        else -> {
                            Assertions.noWhenBranchMatched()
                            return
                        }
                    }
                    views.setViewVisibility(mainViewId, visibility)
                    return
                }
                io.sentry.c2.g()
                return
            }
            io.sentry.c2.g()
        }

        /**
         * On API 31 and above ApiHelpers.setHeight is called for viewId: for 31 and 32 the list of
         * wrap and expand never holds fill, so the test passes. Below 31, fill is in the list
         * tested, so nothing is set here.
         */
        @JvmStatic fun applyHeight(views: RemoteViews, height: HeightModifier, viewId: Int) {
            val sdk = Build.VERSION.SDK_INT
            val expand = ExpandDimension.INSTANCE
            val wrap = WrapDimension.INSTANCE
            val fill = FillDimension.INSTANCE
            if (sdk < 31) {
                val supported = ListUtils.listOfAll(arrayOf<SizeDimension>(wrap, fill, expand))
                if (!supported.contains(fill)) {
                    io.sentry.c2.h(fill, " requires a complex layout before API 31", "Using a height of ")
                    return
                }
            } else if (sdk >= 33 || !ListUtils.listOfAll(arrayOf<SizeDimension>(wrap, expand)).contains(fill)) {
                ApiHelpers.setHeight(views, viewId)
                return
            }
        }

        /**
         * The same rules as applyHeight, applied to the width through ApiHelpers.setWidth.
         */
        @JvmStatic fun applyWidth(views: RemoteViews, width: WidthModifier, viewId: Int) {
            val sdk = Build.VERSION.SDK_INT
            val expand = ExpandDimension.INSTANCE
            val wrap = WrapDimension.INSTANCE
            val fill = FillDimension.INSTANCE
            if (sdk < 31) {
                val supported = ListUtils.listOfAll(arrayOf<SizeDimension>(wrap, fill, expand))
                if (!supported.contains(fill)) {
                    io.sentry.c2.h(fill, " requires a complex layout before API 31", "Using a width of ")
                    return
                }
            } else if (sdk >= 33 || !ListUtils.listOfAll(arrayOf<SizeDimension>(wrap, expand)).contains(fill)) {
                ApiHelpers.setWidth(views, viewId)
                return
            }
        }

        @JvmStatic fun toExecutor(dispatcher: CoroutineDispatcher): Executor =
            dispatcher.asExecutor()

        /**
         * Gives the title alone when subtitle is null or blank, e.g. ("Home", " ") gives "Home".
         * Otherwise it gives the title, a line break and the subtitle in subtitleColor at scaled
         * size 12.75, e.g. "Home", then "Main Street" on its own line in the smaller style.
         */
        @JvmStatic fun buildTitledText(title: String, subtitle: String?, subtitleColor: Long, composer: ComposerImpl): Modifier2 {
            composer.Y(-366843346)
            if (subtitle != null && !StringChecks.isBlank(subtitle)) {
                val builder = AnnotatedBuilder()
                builder.append(title)
                builder.append("\n")
                builder.pushStyle(
                    TextSpanStyle(
                        subtitleColor, AppTheme.scaled(TextUnitKt.k(12.75), composer), null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65532
                    )
                )
                builder.append(subtitle)
                builder.pop()
                val text = builder.toAnnotatedString()
                composer.q(false)
                return text
            }
            val text = Modifier2(title)
            composer.q(false)
            return text
        }

        /**
         * Checks the theme a component is built under. When attribute 1 of themeEnforcement is
         * true and attribute 2130903801 does not resolve, or resolves to a boolean false (type 18,
         * data 0), the MaterialComponents attributes are required. The AppCompat attributes are
         * required in every case.
         */
        @JvmStatic fun checkCompatibleTheme(context: Context, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
            val array: TypedArray = context.obtainStyledAttributes(set, Styleables.themeEnforcement, defStyleAttr, defStyleRes)
            val enforceMaterialTheme = array.getBoolean(1, false)
            array.recycle()
            if (enforceMaterialTheme) {
                val value = TypedValue()
                if (!context.theme.resolveAttribute(2130903801, value, true) || value.type == 18 && value.data == 0) {
                    checkTheme(context, ICON_RES_IDS_ALT, "Theme.MaterialComponents")
                }
            }
            checkTheme(context, ICON_RES_IDS, "Theme.AppCompat")
        }

        /**
         * Checks text appearances only when attribute 2 of themeEnforcement is true. With indices
         * given, each must have a resource id in attrs, so one missing index out of three fails.
         * With none given, attribute 0 of themeEnforcement must have one. A failure is reported
         * through Logger2.illegalArgument.
         */
        @JvmStatic fun checkTextAppearance(
            context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int, defStyleRes: Int,
            vararg textAppearanceIndices: Int
        ) {
            val array: TypedArray = context.obtainStyledAttributes(set, Styleables.themeEnforcement, defStyleAttr, defStyleRes)
            var valid = false
            if (!array.getBoolean(2, false)) {
                array.recycle()
                return
            }
            if (textAppearanceIndices.isNotEmpty()) {
                val styled = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
                var allSet = true
                for (index in textAppearanceIndices) {
                    if (styled.getResourceId(index, -1) == -1) {
                        allSet = false
                        break
                    }
                }
                styled.recycle()
                valid = allSet
            } else if (array.getResourceId(0, -1) != -1) {
                valid = true
            }
            array.recycle()
            if (valid) return
            Logger2.illegalArgument(
                "This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant)."
            )
        }

        /**
         * The first attribute without a value recycles the array and reports that themeName is
         * needed; the attributes after it are not checked.
         */
        @JvmStatic fun checkTheme(context: Context, attrs: IntArray, themeName: String) {
            val array: TypedArray = context.obtainStyledAttributes(attrs)
            for (index in attrs.indices) {
                if (!array.hasValue(index)) {
                    array.recycle()
                    Logger2.illegalArgument("The style on this component requires your app theme to be $themeName (or a descendant).")
                    return
                }
            }
            array.recycle()
        }

        /**
         * Builds an AES-CMAC PRF from the key. The key bytes are copied, their size validated, and
         * the CMAC subkeys derived: the first by doubling the cipher's output for one 16-byte zero
         * block, the second by doubling the first. When Conscrypt is there and offers AESCMAC, a
         * FallbackPrf pairs the plain PRF with a Conscrypt one on a second copy of the bytes. A
         * GeneralSecurityException in that step leaves the plain PRF.
         */
        @JvmStatic fun createAesCmacPrf(key: AesCmacKey): PrfPrimitive {
            val keyMaterial = key.keyMaterial
            val keyBytes = (keyMaterial.bytes as KeyBytes).copy()
            val prf = AesCmacPrf()
            KeySizes.validate(keyBytes.size)
            val spec = SecretKeySpec(keyBytes, "AES")
            prf.keySpec = spec
            if (!Support.isFipsCompatible(1)) {
                ErrorsLog.securityError("Can not use AES-CMAC in FIPS-mode.")
                throw NullPointerException()
            }
            val cipher = AesCmacPrf.CIPHER.get() as Cipher
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, spec)
            prf.subKey1 = Utilities.doubleBlock(cipher.doFinal(ByteArray(16)))
            prf.subKey2 = Utilities.doubleBlock(prf.subKey1)
            try {
                val provider: Provider = Paddings.conscryptProvider()
                    ?: throw GeneralSecurityException("Conscrypt not available")
                Mac.getInstance("AESCMAC", provider)
                val providerKeyBytes = (keyMaterial.bytes as KeyBytes).copy()
                return FallbackPrf(prf, ConscryptCmac(providerKeyBytes, provider))
            } catch (e: GeneralSecurityException) {
                // without a usable provider the plain implementation is used
                return prf
            }
        }

        /**
         * Appends an elliptical arc from (x0, y0) to (x1, y1), with radii a and b rotated theta
         * degrees, as cubic curves on target's path. The endpoints are rotated back by theta and
         * divided by the radii, so the ellipse becomes a unit circle. The centre, start angle and
         * sweep are found there, and the sweep is cut into pieces of at most a quarter of pi, each
         * drawn as one cubic.
         */
        @JvmStatic fun arcToCubics(
            target: AndroidPath, x0: Double, y0: Double, x1: Double, y1: Double, a: Double, b: Double,
            theta: Double, isMoreThanHalf: Boolean, isPositiveArc: Boolean
        ) {
            var currentX = x0
            var currentY = y0
            val thetaRad = theta / 180.0 * 3.141592653589793
            val cosTheta = Math.cos(thetaRad)
            val sinTheta = Math.sin(thetaRad)
            val x0p = (y0 * sinTheta + x0 * cosTheta) / a
            val y0p = (y0 * cosTheta + -x0 * sinTheta) / b
            val x1p = (y1 * sinTheta + x1 * cosTheta) / a
            val y1p = (y1 * cosTheta + -x1 * sinTheta) / b
            val dx = x0p - x1p
            val dy = y0p - y1p
            val xm = (x0p + x1p) / 2.0
            val ym = (y0p + y1p) / 2.0
            // dsq is the squared chord in unit-circle space; 0 means the endpoints coincide, and
            // nothing is drawn.
            val dsq = dy * dy + dx * dx
            if (dsq != 0.0) {
                // disc is negative when the chord is longer than 2, the unit circle's diameter.
                // For example, dsq 9 gives 1/9 - 0.25 < 0, so both radii are multiplied by 3 /
                // 1.99999, just over 1.5, and the arc is tried again. The divisor just under 2
                // makes the new chord just under the diameter, so the retry finds a centre.
                val disc = 1.0 / dsq - 0.25
                if (disc < 0.0) {
                    // radii too small for the endpoints: scale them up and retry
                    val adjust = (Math.sqrt(dsq) / 1.99999).toFloat().toDouble()
                    arcToCubics(target, x0, y0, x1, y1, a * adjust, b * adjust, theta, isMoreThanHalf, isPositiveArc)
                    return
                }
                val s = Math.sqrt(disc)
                val sdx = dx * s
                val sdy = s * dy
                val cx: Double
                val cy: Double
                // The centre lies on one side of the chord when the two flags agree and on the
                // other side when they differ.
                if (isMoreThanHalf == isPositiveArc) {
                    cx = xm - sdy
                    cy = ym + sdx
                } else {
                    cx = xm + sdy
                    cy = ym - sdx
                }
                var eta0 = Math.atan2(y0p - cy, x0p - cx)
                var sweep = Math.atan2(y1p - cy, x1p - cx) - eta0
                // The sweep is turned by a full circle when its sign disagrees with isPositiveArc:
                // -pi/2 on a positive arc becomes 3pi/2.
                if (isPositiveArc != (sweep >= 0.0)) {
                    if (sweep > 0.0) {
                        sweep -= 6.283185307179586
                    } else {
                        sweep += 6.283185307179586
                    }
                }
                val scaledCx = cx * a
                val scaledCy = cy * b
                // The centre is scaled by the radii and rotated by theta back into path
                // coordinates.
                val centerX = scaledCx * cosTheta - scaledCy * sinTheta
                val centerY = scaledCy * cosTheta + scaledCx * sinTheta
                // A sweep of pi/2 gives ceil(2) = 2 pieces and 3pi/2 gives 6. A zero sweep gives
                // none, so the loop draws nothing.
                val segments = Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793)).toInt()
                val cosT = Math.cos(thetaRad)
                val sinT = Math.sin(thetaRad)
                val cosEta0 = Math.cos(eta0)
                val sinEta0 = Math.sin(eta0)
                val negA = -a
                val negACos = negA * cosT
                val bSin = b * sinT
                val negASin = negA * sinT
                val bCos = b * cosT
                val step = sweep / segments
                // derivX, derivY is the ellipse's tangent at eta0; each piece's control points lie
                // alpha along the tangents at its two ends.
                var derivX = negACos * sinEta0 - bSin * cosEta0
                var index = 0
                var derivY = cosEta0 * bCos + sinEta0 * negASin
                while (index < segments) {
                    val eta1 = eta0 + step
                    val sinEta1 = Math.sin(eta1)
                    val cosEta1 = Math.cos(eta1)
                    val endX = a * cosT * cosEta1 + centerX - bSin * sinEta1
                    val endY = bCos * sinEta1 + (a * sinT * cosEta1 + centerY)
                    val endDerivX = negACos * sinEta1 - bSin * cosEta1
                    val endDerivY = cosEta1 * bCos + sinEta1 * negASin
                    val delta = eta1 - eta0
                    val tanHalf = Math.tan(delta / 2.0)
                    val sinDelta = Math.sin(delta)
                    // alpha = sin(delta) * (sqrt(4 + 3 tan²(delta/2)) - 1) / 3 sets how far along
                    // those tangents the control points lie for a piece of angle delta.
                    val alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sinDelta / 3.0
                    target.a.cubicTo(
                        (derivX * alpha + currentX).toFloat(), (derivY * alpha + currentY).toFloat(),
                        (endX - alpha * endDerivX).toFloat(), (endY - alpha * endDerivY).toFloat(),
                        endX.toFloat(), endY.toFloat()
                    )
                    // The end point and its tangent carry over as the start of the next piece.
                    currentX = endX
                    index++
                    eta0 = eta1
                    derivY = endDerivY
                    derivX = endDerivX
                    currentY = endY
                }
            }
        }
    }
}
