package unnamed

import android.content.Context
import hu.torsalor.menetrend.ui.common.staticmap.widget.StaticMapView

/**
 * The view factory of the static map item (TaskUtils.ToggleItem, kind 1): a new StaticMapView in the given context.
 * inInspection is Compose's LocalInspectionMode, by which ToggleItem remembers the factory.
 */
class BooleanLambdas(private val kind: Byte, private val inInspection: Boolean) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = StaticMapView(context as Context)
}
