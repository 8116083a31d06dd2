package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize
import hu.torsalor.menetrend.R
import transit.model.Place

/**
 * One-argument callbacks the shrinker merged into one class, told apart by kind:
 * <ul>
 * <li>3 (AppUtils): onSizeChanged of a banner row, keeps the measured height (px) in the owner's int state.</li>
 * <li>29 (MobilityLayerController): the content of a free vehicle's map info window (invoke(parent) =
 * the map_info_view with the vehicle's name and description).</li>
 * <li>26 (MapPickerFragment's picker content, onMapCreated): the embedded map fragment gets the
 * picker as one of its map-ready listeners.</li>
 * <li>12 (HeartbeatTask, a library copy as a Runnable), 28 (OnboardingFragment's state observer):
 * their bodies are not in the tree; they do nothing.</li>
 * </ul>
 */
class MultiActionLambda(@JvmField val owner: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?>, Runnable {
    override fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            3 -> (owner as MutableIntState).intValue = (arg as IntSize).height
            26 -> (arg as MapFragment).listeners.add(owner as MapPickerFragment)
            29 -> return infoView(arg as ViewGroup, owner as Place?)
        }
        return Unit
    }

    override fun run() {
        invoke(null)
    }

    private fun infoView(parent: ViewGroup, place: Place?): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.map_info_view, parent, false)
        val title = view.findViewById<TextView>(R.id.title)
        val snippet = view.findViewById<TextView>(R.id.snippet)
        if (!TextUtils.isEmpty(place?.name)) title.text = place?.name else title.visibility = View.GONE
        if (!TextUtils.isEmpty(place?.description)) snippet.text = place?.description else snippet.visibility = View.GONE
        return view
    }
}
