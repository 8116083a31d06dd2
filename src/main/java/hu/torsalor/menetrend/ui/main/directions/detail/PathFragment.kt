/*
 * Shows one planned route in detail. onCreateView builds a PathAdapter over the route, adds a
 * summary header and, for offline results, a warning header, then routes taps on vehicles, stops,
 * places and trips to other screens. pathViewState carries the adapter's view state between view
 * instances: it is captured in onSaveInstanceState and onDestroyView, restored by StateSaver in
 * onCreate, and applied once after render before being cleared. The menu shares the route, shows
 * it on a map, adds it to a calendar or exports it as an ICS file, and buildPathText writes the
 * plain-text itinerary used for sharing and the calendar description.
 */
package hu.torsalor.menetrend.ui.main.directions.detail

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts

import butterknife.BindView
import butterknife.ButterKnife

import com.evernote.android.state.State
import com.evernote.android.state.StateSaver

import pathview.OfflineWarningClickListener
import pathview.PathAdapter

import base.BaseFragment

import calendar.IcsExportCallback

import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.budapest.R
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils
import hu.torsalor.menetrend.ui.main.MainActivity
import hu.torsalor.menetrend.ui.main.MainDirections
import hu.torsalor.menetrend.ui.main.NavArguments

import format.Formatting
import routing.PathLeg
import state.InstanceStateHelper
import toolbar.ToolbarController

import java.util.Date

import transit.model.PathInfo
import transit.model.Place
import transit.model.Stop

class PathFragment : BaseFragment() {

    @BindView(R.id.container)
    lateinit var containerLayout: PathLinearLayout

    @State
    var pathViewState: Bundle? = null

    /**
     * Set in onCreate from the fragment arguments, so every later callback depends on onCreate
     * having run first.
     */
    private lateinit var args: MainDirections.PathArgs

    private var pathAdapter: PathAdapter? = null
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches the created state. The chosen document is handed to
     * IcsExportCallback.
     */
    private val exportLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument(), IcsExportCallback(this))

    init {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StateSaver.restoreInstanceState(this, savedInstanceState)
        args = NavArguments.get(requireArguments()) as MainDirections.PathArgs
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_path, menu)
        val showOnMapItem = menu.findItem(R.id.action_show_on_map)
        // Hides and disables the map action when the platform cannot show maps. The null check
        // covers a menu that lacks the item.
        if (showOnMapItem != null && !CompatibilityUtils.isMapsSupportedByPlatform()) {
            showOnMapItem.isEnabled = false
            showOnMapItem.isVisible = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_path, container, false)
        val insets = (activity as MainActivity).systemInsets
        // Casting here assumes the host is MainActivity; any other host throws ClassCastException.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        ButterKnife.a(view, this)

        // Reads mainBackgroundColor from the theme. The literal on the next line is used only when
        // the attribute is not resolved, and the TypedArray is recycled right after reading.
        val themedAttributes = containerLayout.context.obtainStyledAttributes(null, intArrayOf(R.attr.mainBackgroundColor), 0, 0)
        containerLayout.setColors(themedAttributes.getColor(0, 0xFFE8E8E8.toInt()))
        themedAttributes.recycle()

        // Snapshot taken before pathViewState is cleared further down.
        val oldAdapterViewState = pathViewState
        val pathInfo = args.path
        val adapter = PathAdapter(containerLayout.context, containerLayout, args.regionId, pathInfo)

        // Summary header: time range with total duration on the left, distance on the right
        val header = LayoutInflater.from(containerLayout.context).inflate(R.layout.path_header, containerLayout, false)
        val timeText = header.findViewById<TextView>(R.id.left)
        val distanceText = header.findViewById<TextView>(R.id.right)
        val timeRange = Formatting.formatTimeRange(Date(pathInfo.startTime()), Date(pathInfo.endTime()))
        // Both times are epoch milliseconds, so the duration is their difference; for example
        // 08:10 to 08:55 gives 45 minutes, shown after the range in parentheses.
        val duration = Formatting.formatDuration(pathInfo.endTime() - pathInfo.startTime())
        timeText.text = "$timeRange ($duration)"
        distanceText.text = Formatting.formatDistance(pathInfo.summaryDistance())
        adapter.headerViews.add(header)
        // The warning header is added after the summary header, and a tap on it goes to
        // OfflineWarningClickListener.
        if (pathInfo.isOffline()) {
            val warning = LayoutInflater.from(containerLayout.context).inflate(R.layout.path_warning, containerLayout, false)
            warning.findViewById<TextView>(R.id.text).setText(R.string.planner_result_offline_warning)
            adapter.headerViews.add(warning)
            warning.setOnClickListener(OfflineWarningClickListener(this))
        }

        // Vehicle taps open the vehicle screen with zoom-out animation options.
        adapter.onVehicleClick = { path ->
            ZoomOutActivityOptions
                .makeZoomOutAnimation(requireActivity())
                .also { options -> MainActivity.navigateTo(requireActivity(), MainDirections.VehicleRequest(args.regionId, path), options, false) }
        }
        adapter.onStopClick = { stop ->
            MainActivity.navigateTo(requireActivity(), MainDirections.StopRequest(args.regionId, stop), null, false)
        }
        adapter.onPlaceClick = { place ->
            activity?.let { it.startActivity(Intent(it, PoiDetailActivity::class.java).apply { putExtra("poi", place) }) }
        }
        adapter.onTripClick = { trip ->
            activity?.let { it.startActivity(Intent(it, TripDetailsActivity::class.java).also { intent -> intent.putExtra("tripId", trip) }) }
        }

        // State is restored only after render, so the views it refers to already exist.
        adapter.render()
        if (oldAdapterViewState != null) {
            adapter.restoreState(oldAdapterViewState)
        }
        pathAdapter = adapter
        // Cleared so a later view creation without a fresh save does not reapply the old state.
        pathViewState = null // clear after use
        return view
    }

    @SuppressLint("NewApi")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                val activity = activity
                // The chooser starts only while the fragment is attached. Inside the block
                // activity is non-null, so the fallback to App.getInstance() is not reached.
                if (activity != null) (this.activity ?: App.getInstance()).let {
                    activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, buildPathText(it, args.path, args.from, args.to))
                    }, getString(R.string.menu_share)))
                }
                return true
            }
            R.id.action_show_on_map -> {
                // Does nothing when maps are unsupported, matching the hidden menu item.
                if (!CompatibilityUtils.isMapsSupportedByPlatform()) {
                    return true
                }
                showOnMap()
                return true
            }
            R.id.action_add_to_calendar -> {
                // Generic event-edit intent. Start and end are epoch milliseconds, the title names
                // both endpoints, and the itinerary text becomes the description.
                val intent = Intent(Intent.ACTION_EDIT).apply {
                    type = "vnd.android.cursor.item/event"
                    putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, args.path.startTime())
                    putExtra(CalendarContract.EXTRA_EVENT_END_TIME, args.path.endTime())
                    putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
                    putExtra("title", getString(R.string.directions_from_loc_to_loc, args.from.name, args.to.name))
                    putExtra("description", buildPathText(requireContext(), args.path, args.from, args.to))
                    // No location is set if the path has no origin.
                    putExtra(CalendarContract.EXTRA_EVENT_LOCATION, args.path.origin()?.name)
                    // Requests a reminder on the created event.
                    putExtra("hasAlarm", 1)
                }
                // With no calendar app installed, startActivity throws, and the user gets a toast
                // instead.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity, R.string.no_calendar_apps_installed, Toast.LENGTH_SHORT).show()
                }
                return true
            }
            R.id.action_export_to_ics -> {
                try {
                    // Opens the system create-document picker with a suggested file name. A
                    // missing handler is reported with a toast.
                    exportLauncher.launch("menetrend.ics")
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), R.string.no_file_managers_apps_installed, Toast.LENGTH_SHORT).show()
                }
                return true
            }
        }
        return false
    }

    /**
     * Collects map pins: from and to only when they are not Stops, plus the path's origin and
     * destination when present. For example, a Place start, a Stop end, a non-null origin and a
     * null destination give the pins [from, origin].
     */
    fun showOnMap() {
        val pins = ArrayList<Place>()
        if (args.from !is Stop) pins.add(args.from)
        if (args.to !is Stop) pins.add(args.to)
        if (args.path.origin() != null) pins.add(args.path.origin()!!)
        if (args.path.destination() != null) pins.add(args.path.destination()!!)
        MainActivity.navigateTo(activity, MainDirections.SearchRequest(args.regionId, "path", path = args.path, pins = pins), null, false)
    }

    override fun onResume() {
        super.onResume()
        ToolbarController(this).setTitle(getString(R.string.planned_route), null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The adapter state must be written into pathViewState before StateSaver saves the fields
        // on the next line.
        pathAdapter?.let {
            pathViewState = Bundle().also(it::saveState)
        }
        StateSaver.saveInstanceState(this, outState)
        InstanceStateHelper.save(this, outState)
    }

    override fun onDestroyView() {
        // Captures the adapter state when the view is torn down, such as on a back-stack
        // transaction where onSaveInstanceState may not run, so the next onCreateView can restore
        // it.
        pathAdapter?.let {
            pathViewState = Bundle().also(it::saveState)
        }
        super.onDestroyView()
    }

    companion object {
        const val NONE = 0

        /**
         * Builds the itinerary line by line: endpoints, distance and duration, departure, one
         * block per leg, then arrival. Transit legs get a boarding line, one line per stop time
         * and an alighting line. Other legs get a walk line, possibly followed by a wait line, or
         * only a wait line.
         */
        fun buildPathText(context: Context, path: PathInfo, from: Place, to: Place): String = StringBuilder().apply {
            append(context.getString(R.string.directions_from_loc_to_loc, from.name, to.name))
            append("\n")
            append(context.getString(R.string.distance_duration, Formatting.formatDistance(path.distance()), Formatting.formatDuration(path.endTime() - path.startTime())))
            append("\n\n")
            append(context.getString(R.string.departure_from_loc_at_time, from.name, Formatting.formatTime(Date(path.startTime()))))
            append("\n")
            for (leg in path.legs()) {
                if (leg is PathLeg.TransitLeg) {
                    append(context.getString(R.string.get_on_to_line_at_time_stops_duration, leg.route().name, Formatting.formatTime(Date(leg.startTime())), leg.stopTimes().size, Formatting.formatDuration(leg.endTime() - leg.startTime())))
                    append("\n")
                    // Covers every stop time of the leg, including the first and last, each shown
                    // with its arrival–departure range.
                    for (index in 0 until leg.stopTimes().size) {
                        val arrivalTime = leg.stopTimes()[index].arrivalTime()
                        val departureTime = leg.stopTimes()[index].departureTime()
                        append(context.getString(R.string.stay_on_line_at_stop_at_time, leg.stopAt(index).name, Formatting.formatTimeRange(Date(arrivalTime), Date(departureTime))))
                        append("\n")
                    }
                    append(context.getString(R.string.get_off_from_line_at_time, leg.route().name, Formatting.formatTime(Date(leg.endTime()))))
                    append("\n")
                } else {
                    // A non-transit leg with at least two stop times is a walk from its first stop
                    // time to its last. It is labelled with the name of stopAt(1).
                    if (leg.stopTimes().size > 1) {
                        // The `!!` operators require the leg to have stop times; a null first or
                        // last stop time throws here.
                        val startTime = leg.firstStopTime()!!.departureTime()
                        val endTime = leg.lastStopTime()!!.arrivalTime()
                        append(context.getString(R.string.walk_to_loc_interval_distance_duration, leg.stopAt(1).name, Formatting.formatTimeRange(Date(startTime), Date(endTime)), Formatting.formatDistance(leg.distance()), Formatting.formatDuration(endTime - leg.firstStopTime()!!.departureTime())))
                        append("\n")

                        // A wait line is added only when the last stop's dwell is at least 30 s.
                        // Arriving at 10:00:00 and leaving at 10:00:40 adds one; leaving at
                        // 10:00:20 does not.
                        if (leg.lastStopTime()!!.departureTime() >= leg.lastStopTime()!!.arrivalTime() + 30 * DateUtils.SECOND_IN_MILLIS) {
                            val stop = leg.lastStopTime()!!
                            append(context.getString(R.string.wait_interval_duration, Formatting.formatTimeRange(Date(stop.arrivalTime()), Date(stop.departureTime())), Formatting.formatDuration(stop.departureTime() - stop.arrivalTime())))
                            append("\n")
                        }
                    } else {
                        // A leg with at most one stop time is printed as a wait at that stop,
                        // which must exist or `!!` throws.
                        val stop = leg.firstStopTime()!!
                        append(context.getString(R.string.wait_interval_duration, Formatting.formatTimeRange(Date(stop.arrivalTime()), Date(stop.departureTime())), Formatting.formatDuration(stop.departureTime() - stop.arrivalTime())))
                        append("\n")
                    }
                }
            }
            // Closes the text with the destination name and the path's end time.
            append(context.getString(R.string.arrival_to_loc_at_time, to.name, Formatting.formatTime(Date(path.endTime()))))
            append("\n")
        }.toString()
    }
}
