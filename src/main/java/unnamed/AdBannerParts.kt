package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * What AdBanners.CachedAdBanner calls under the names R8 gave them: the column arrangements and rectangle shape,
 * the placeholder banner (a promotion shown where an ad failed to load), a text alignment by its value.
 */
object BannerKt {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val center: Arrangement.Vertical = Arrangement.Center
    @JvmField val rectangleShape: Shape = RectangleShape

    /** Compose TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), boxed. */
    @JvmStatic fun textAlignment(value: Int): Any = TextAlign.values()[value - 1]

    /** The promotion of [type] in place of an ad; a tap hands the type to [onClick] when [clickable]. */
    @JvmStatic
    @Composable
    fun placeholderBanner(modifier: Modifier, type: BannerType, enabled: Boolean, onClick: (BannerType) -> Unit) {
        Box(modifier.fillMaxWidth().clickable(enabled = enabled) { onClick(type) }.padding(12.dp)) {
            Text(stringResource(R.string.nearbyrows_promo_banner))
        }
    }
}

/** Compose UI calls R8 outlined: a border, and an Android view inside the composition. */
object UiModifiers {
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        SurfaceKit.border(modifier, width, color, shape)

    @JvmStatic
    @Composable
    fun androidView(factory: (Context) -> View, modifier: Modifier = Modifier, update: (View) -> Unit = {}) =
        AndroidView(factory, modifier, update)
}

/** Runtime helpers under the names CachedAdBanner calls: equality and a remembered composable lambda. */
object RuntimeHelpers {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposeRuntimeKt.rememberComposableLambda(key, block, composer)
}

/** Compose effects under the names their callers use. */
object Effects {
    /** DisposableEffect(key) { effect }. */
    @JvmStatic fun disposableEffect(key: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer) =
        EffectCalls.e(key, effect, composer)

    /** Runs [listener] with [value] whenever the value changes (LaunchedEffect(value)). */
    @JvmStatic fun onChange(value: Any?, listener: Function<*>, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        EffectCalls.h(OnChangeBlock(listener as (Any?) -> Any?, value), composer, value)
    }
}

/** The block Effects.onChange launches: hands the value to its listener. */
private class OnChangeBlock(val listener: (Any?) -> Any?, val value: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        listener(value)
        return Unit
    }
}

/** A pooled banner's view for AndroidView (kind 3): its container, taken out of the holder it was in before. */
class CachedBannerViewFactory(@JvmField val banner: PlaceholderBannerView, @JvmField val kind: Byte) : (Context) -> View {
    override fun invoke(context: Context): View {
        val container = banner.container
        (container.parent as? ViewGroup)?.removeView(container)
        return container
    }
}

/** AndroidView's update of a pooled banner (kind 3): the banner view updates itself. */
class ViewUpdateLambda(@JvmField val kind: Byte) : (View) -> Unit {
    override fun invoke(view: View) {}
}

/**
 * The effect of a pooled banner (kind 1): when its call leaves, the banner under the key goes back to the pool
 * (as the left-out SwitchingRunnable kind 0 releases it).
 */
class ArrayFunction(@JvmField val section: RowSection, @JvmField val key: String, @JvmField val kind: Byte) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            synchronized(section) {
                val removed = section.lookup.remove(key) as PlaceholderBannerView?
                if (removed != null) {
                    @Suppress("UNCHECKED_CAST")
                    (section.items as ArrayDeque<Any?>).addLast(PooledAdInfo(key, removed))
                }
            }
        }
    }
}
