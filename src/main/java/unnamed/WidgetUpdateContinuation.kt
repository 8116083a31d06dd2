package unnamed

import android.content.Context
import android.os.Bundle
import hu.torsalor.menetrend.glance.ServiceAlertsAppWidgetReceiver

// Coroutine body that hands a widget's new options bundle to the receiver.
fun widgetOptionsWork(
    receiver: ServiceAlertsAppWidgetReceiver,
    context: Context,
    appWidgetId: Int,
    options: Bundle
): suspend TaskScope.() -> Unit = {
    receiver.applyOptions(this, context, appWidgetId, options)
}

// Coroutine body that hands a key string for a widget to the receiver.
fun widgetKeyWork(
    receiver: ServiceAlertsAppWidgetReceiver,
    context: Context,
    appWidgetId: Int,
    key: String
): suspend TaskScope.() -> Unit = {
    receiver.applyKey(this, context, appWidgetId, key)
}
