/*
 * Lets the user choose a transit place in a region by typing a query, and returns the chosen Place
 * to the caller as the activity result. Each text change starts three searches: a fixed list
 * (current location, choose-from-map and recent places, only for an empty query), a local match
 * over the region's stations, stops and typed coordinates, and a delayed network lookup. Each
 * worker posts its result through foregroundHandler to handleMessage, which fills the matching
 * section of SearchAdapter. Selecting the map entry opens MapSearchActivity, whose result goes
 * back through onPlaceSelected.
 */
package hu.torsalor.menetrend.ui.places

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.fc3
import com.google.android.gms.internal.ads.gz
import fo.LocationRationaleListener
import fo.PlaceSelectionListener
import gl.ItemAdapter
import gl.ItemBinder
import gl.ItemHolder
import gm.RowPlaceNetworkFooterBinding
import gm.RowPlaceNetworkHeaderBinding
import hl.ConditionalItem
import hl.CookieItem
import hl.ItemList
import hl.ListItem
import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.budapest.R
import hu.torsalor.menetrend.colibri.heimdall.model.Attribution
import hu.torsalor.menetrend.colibri.heimdall.model.Notice
import hu.torsalor.menetrend.helpers.transit.RegionUtils
import il.DividerItemDecoration
import `in`.SearchHistoryStore
import `is`.PlaceMatcher
import kotlinx.coroutines.runBlocking
import mm.Analytics
import nl.ResultHandler
import nl.SearchWorker
import nn.BaseActivity
import pl.ActivityHelper
import transit.common.model.CurrentLocation
import transit.common.model.InvalidLocation
import transit.common.model.SimplePlace
import transit.model.Place
import transit.model.Station
import transit.model.Stop
import um.LocationPermissionHelper
import uo.LocationPermissionCallback
import zn.LocationPermissionBinder
import zn.PlaceRowBinder
import zn.QueryHeaderBinder
import java.util.ArrayList
import java.util.UUID
import java.util.regex.Pattern
import kotlin.math.min

/**
 * Acts as the text watcher for the query field, the handler callback for worker results, and the
 * listener for row selection and location rationale requests.
 */
class PlaceSearchActivity : BaseActivity(), TextWatcher, ResultHandler.Callback, PlaceSelectionListener, LocationRationaleListener {

    /**
     * Stays null until onCreate builds it; later reads go through let, so they do nothing before
     * then.
     */
    var binding: gz? = null

    /**
     * Comes from the required EXTRA_REGION_ID extra; onCreate finishes the activity when
     * RegionUtils reports the region as unavailable.
     */
    lateinit var regionId: String

    /**
     * A new random value for each fresh launch, restored from saved state on recreation so it
     * survives configuration changes.
     */
    var sessionId: String = UUID.randomUUID().toString()

    /**
     * Always the trimmed text of the edit field; search() copies it into each SearchRequest.
     */
    var query: String = ""

    // search thread is background
    val fixedLock = Any()
    /**
     * Each worker body runs inside its own lock, so two runs of the same worker never build a
     * result at the same time.
     */
    lateinit var fixedWorkerGroup: SearchWorker

    val localLock = Any()
    lateinit var localWorkerGroup: SearchWorker

    val networkLock = Any()
    /**
     * Kept as the concrete type because search() needs its cancelled flag to stop a pending
     * network delay.
     */
    lateinit var networkWorkerGroup: NetworkSearchWorker

    /**
     * Every worker sends its result through this handler, tagged with one of the HANDLER_WHAT
     * constants.
     */
    lateinit var foregroundHandler: ResultHandler

    lateinit var adapter: SearchAdapter

    /**
     * Read when the adapter is built to decide whether the location permission row shows.
     */
    val permissionHelper = LocationPermissionHelper()

    val mapLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Places returned from the map screen take the same selection path as tapped rows, so
            // they are logged, stored in history and returned to the caller.
            val place = result.data!!.getParcelableExtra<Place>(EXTRA_RESULT)!!
            onPlaceSelected(place)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is set after super.onCreate but before inflating, so the inflated views use
        // the night or light variant plus the style overlay.
        setTheme(
            if (App.themeManager().isNightMode(resources.configuration)) R.style.Theme_Secondary_Dark_PlaceSearch
            else R.style.Theme_Secondary_Light_PlaceSearch
        )
        theme.applyStyle(App.themeManager().styleOverlay, true)

        // Each required view is looked up by ID, and a missing one fails at once with its resource
        // name in the message.
        val view = layoutInflater.inflate(R.layout.activity_place_search, null, false)
        val button = fc3.c(R.id.clear_button, view) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.clear_button))
        val editText = fc3.c(R.id.edit_text, view) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edit_text))
        val recyclerView = fc3.c(R.id.recycler_view, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view))
        val toolbar = fc3.c(R.id.toolbar, view) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        fc3.c(R.id.toolbar_shadow, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar_shadow))
        val layout = view as RelativeLayout
        binding = gz(layout, button, editText, recyclerView, toolbar)

        setContentView(layout)

        // Clearing the text fires afterTextChanged, which starts a new search for the empty query.
        button.setOnClickListener {
            editText.text.clear()
        }

        ActivityHelper.setUp(this)

        // The region ID is required; a launch without it throws here.
        regionId = intent.getStringExtra(EXTRA_REGION_ID)!!
        if (savedInstanceState != null) {
            sessionId = savedInstanceState.getString(ARG_SESSION_ID)!!
        }

        foregroundHandler = ResultHandler(this)
        // Returns no places for a non-empty query. For an empty query it lists CurrentLocation,
        // InvalidLocation (the choose-from-map entry) and then the recent places from
        // SearchHistoryStore, in that order.
        fixedWorkerGroup = object : SearchWorker() {
            override fun work(obj: Any) {
                val query = (obj as SearchRequest).query
                val result = synchronized(fixedLock) {
                    val places = ArrayList<Place>()
                    if (query.isNotEmpty()) {
                        PlaceSearchResult(places)
                    } else {
                        places.add(CurrentLocation)
                        places.add(InvalidLocation)
                        SearchHistoryStore.addRecentPlaces(places)
                        PlaceSearchResult(places)
                    }
                }

                // The result is sent to the handler outside the lock, so the lock only guards
                // building the list.
                foregroundHandler.obtainMessage(HANDLER_WHAT_FIXED_RESULT, result).sendToTarget()
            }
        }
        // Returns nothing for an empty query; otherwise up to 20 matching stations, then up to 40
        // matching stops, then a coordinate place if the whole query parses as one.
        localWorkerGroup = object : SearchWorker() {
            override fun work(obj: Any) {
                val query = (obj as SearchRequest).query
                val result = synchronized(localLock) {
                    val places = ArrayList<Place>()
                    if (query.isEmpty()) {
                        PlaceSearchResult(places)
                    } else {
                        val stations = RegionUtils.getRegionData(regionId).stations
                        val filteredStations = PlaceMatcher.filterStations(stations, query)
                        // min keeps subList within bounds when fewer than 20 stations match; with
                        // 7 matches this takes indices 0 to 6.
                        places += filteredStations.subList(0, min(20, filteredStations.size))

                        val stops = RegionUtils.getRegionData(regionId).stops
                        val filteredStops = PlaceMatcher.filterStops(stops, query)
                        places += filteredStops.subList(0, min(40, filteredStops.size))

                        // a typed "lat, lng" pair is offered as a place too
                        val matcher = Pattern.compile("\\[?(-?\\d{1,3}\\.\\d+)\\s?[,\\s]\\s?(-?\\d{1,3}\\.\\d+)]?").matcher(query)
                        // matches() needs the whole query to fit. "47.4979, 19.0402" and "[47.4979
                        // 19.0402]" give SimplePlace(47.4979, 19.0402), but "47, 19" doesn't match
                        // because each part needs a decimal fraction.
                        if (matcher.matches()) {
                            val lat = matcher.group(1)!!.toDouble()
                            val lng = matcher.group(2)!!.toDouble()
                            places.add(SimplePlace(lat, lng, null, null))
                        }

                        PlaceSearchResult(places)
                    }
                }

                foregroundHandler.obtainMessage(HANDLER_WHAT_LOCAL_RESULT, result).sendToTarget()
            }
        }
        networkWorkerGroup = NetworkSearchWorker()

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // No item animator, so section updates replace rows without animation.
        recyclerView.itemAnimator = null
        val divider = DividerItemDecoration(this)
        recyclerView.addItemDecoration(divider)
        adapter = SearchAdapter()
        recyclerView.adapter = adapter

        // On recreation the initial text is not applied again, so the text already in the field is
        // kept.
        if (savedInstanceState == null && intent.hasExtra(EXTRA_INITIAL_TEXT)) {
            editText.setText(intent.getStringExtra(EXTRA_INITIAL_TEXT))
        }
        // The listener is added after setText, so the initial text doesn't start a search; the
        // explicit search() below runs the first one.
        query = editText.text.toString().trim()
        // Places the cursor at the end of any prefilled text.
        editText.setSelection(editText.text.length)
        editText.addTextChangedListener(this)

        // The clear button is INVISIBLE, keeping its space, while the field is empty, and VISIBLE
        // otherwise.
        binding?.let {
            (it.b as ImageButton).visibility = if ((it.c as EditText).text.toString().isEmpty()) View.INVISIBLE else View.VISIBLE
        }

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.place_search)

        // An unavailable region closes the screen with no result set, so the caller gets no place
        // back.
        if (RegionUtils.isRegionAvailable(regionId)) {
            search()
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        Analytics.logScreenView(this, "place_search", null)
    }

    /**
     * Starts all three workers for the current query. Any pending requests are dropped first and a
     * network delay still running is cancelled, so rapid typing only does network work for the
     * latest text.
     */
    fun search() {
        val request = SearchRequest()
        request.query = query

        fixedWorkerGroup.queue.clear()
        localWorkerGroup.queue.clear()
        networkWorkerGroup.queue.clear()
        networkWorkerGroup.cancelled = true

        // The query header shows the search-history icon only for an empty query; 0 means no icon.
        adapter.queryItem.icon = if (query.isEmpty()) R.drawable.ic_search_history_mtrl_alpha else 0

        // The status row goes back to the searching state until the next network result arrives.
        adapter.statusItem.visible = true
        adapter.statusItem.get(0).state = SearchStatus.STATE_SEARCHING
        adapter.statusItem.notifyChanged(null)
        // The network section gets null before the new request starts, so rows from the previous
        // query are not kept.
        adapter.networkItems.update(null)

        fixedWorkerGroup.start(request)
        localWorkerGroup.start(request)
        networkWorkerGroup.start(request)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Only the session ID is saved; the query is rebuilt from the edit text, whose state is
        // restored with the view.
        outState.putString(ARG_SESSION_ID, sessionId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Each message replaces the section that matches its what code. Results can arrive in any
     * order because every section is updated on its own.
     */
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            HANDLER_WHAT_FIXED_RESULT -> {
                val result = msg.obj as PlaceSearchResult
                adapter.fixedItems.update(result.places)
            }
            HANDLER_WHAT_LOCAL_RESULT -> {
                val result = msg.obj as PlaceSearchResult
                adapter.localItems.update(result.places)
            }
            HANDLER_WHAT_NETWORK_RESULT -> {
                val result = msg.obj as PlaceSearchResult
                val places = result.places
                adapter.statusItem.visible = true
                val attribution = result.attribution
                // The status becomes EMPTY for no network places and FULL otherwise; the notice
                // and attribution are passed to SearchStatusBinder.
                adapter.statusItem.get(0).state =
                        if (places.isEmpty()) SearchStatus.STATE_EMPTY else SearchStatus.STATE_FULL
                adapter.statusItem.get(0).attribution = attribution
                adapter.statusItem.get(0).notice = result.notice
                adapter.statusItem.notifyChanged(null)
                var hasAttribution = false
                if (attribution != null) {
                    val attributionText = attribution.text
                    val attributionHtml = attribution.html
                    // The footer shows only when the attribution has non-empty text or HTML; an
                    // attribution with both null or empty hides it.
                    if (attributionText?.isNotEmpty() == true || attributionHtml?.isNotEmpty() == true) {
                        adapter.networkFooterItem.visible = true
                        adapter.networkFooterItem.get(0).attribution = attribution
                        adapter.networkFooterItem.notifyChanged(null)
                        hasAttribution = true
                    }
                }
                if (!hasAttribution) {
                    adapter.networkFooterItem.visible = false
                }
                adapter.networkItems.update(places)
            }
        }
    }

    /**
     * Runs on every edit, including setText from isPlaceSelectable and clearing from the clear
     * button; each one starts a new search.
     */
    override fun afterTextChanged(s: Editable) {
        val text = s.toString().trim()
        // Trimming means "  abc " and "abc" search the same way, and a query of only spaces counts
        // as empty.
        query = text
        adapter.queryItem.text = text

        binding?.let {
            (it.b as ImageButton).visibility = if ((it.c as EditText).text.toString().isEmpty()) View.INVISIBLE else View.VISIBLE
        }

        search()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Logs the kind of place first, then either opens the map picker or finishes with the place.
     */
    override fun onPlaceSelected(place: Place) {
        when (place) {
            is Station -> Analytics.logPlaceSelected("station")
            is Stop -> Analytics.logPlaceSelected("stop")
            InvalidLocation -> Analytics.logPlaceSelected("choose_from_map")
            CurrentLocation -> Analytics.logPlaceSelected("current_location")
            else -> Analytics.logPlaceSelected("place")
        }

        // The choose-from-map entry is not returned; MapSearchActivity is opened, and a place
        // picked there comes back through mapLauncher into this method.
        if (place == InvalidLocation) {
            val intent = Intent(this, MapSearchActivity::class.java)
            intent.putExtra(EXTRA_REGION_ID, regionId)
            mapLauncher.launch(intent)
            return
        }

        // The place is added to history before returning, so it can appear in the fixed list for
        // later empty queries.
        SearchHistoryStore.addPlace(place)

        val resultIntent = Intent()
        resultIntent.putExtra(EXTRA_RESULT, place)

        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Called when a row asks to put its place into the query. The two special entries refuse this
     * and return false.
     */
    override fun isPlaceSelectable(place: Place): Boolean {
        when (place) {
            is Station -> Analytics.logPlaceInserted("station")
            is Stop -> Analytics.logPlaceInserted("stop")
            InvalidLocation -> Analytics.logPlaceInserted("choose_from_map")
            CurrentLocation -> Analytics.logPlaceInserted("current_location")
            else -> Analytics.logPlaceInserted("place")
        }

        if (place == CurrentLocation || place == InvalidLocation) return false

        // Writing the place name into the field fires afterTextChanged, which searches again with
        // that name; the cursor then moves to the end.
        binding?.let {
            val editText = it.c as EditText
            editText.setText(place.name)
            editText.setSelection(editText.text.length)
        }
        return true
    }

    override fun showLocationRationale() {
        permissionHelper.showRationaleDialog(supportFragmentManager, LocationPermissionCallback(this))
    }

    /**
     * Waits about 250 ms (25 steps of 10 ms) before a non-empty query, checking cancelled at each
     * step, so a newer search() stops it early. An empty query skips the wait.
     */
    inner class NetworkSearchWorker : SearchWorker() {
        /**
         * Volatile because search() sets it on the caller's thread while work() reads it on the
         * worker's thread.
         */
        @Volatile
        var cancelled = false

        override fun work(obj: Any) {
            val query = (obj as SearchRequest).query
            // Reset at the start of each run, so a cancel from an earlier search doesn't stop this
            // one.
            cancelled = false
            if (query.isNotEmpty()) {
                // small delay
                for (i in 1..25) {
                    if (cancelled) break
                    Thread.sleep(10)
                }
            }
            // A cancel during the wait ends the run with no message, so stale network results are
            // not posted.
            if (cancelled) return

            // runBlocking waits for the suspend call while holding networkLock; its response
            // supplies the places, attribution and notice.
            val result = synchronized(networkLock) {
                val response = runBlocking {
                    places(query)
                }

                PlaceSearchResult().apply {
                    this.places = response.places
                    this.attribution = response.attribution
                    this.notice = response.notice
                }
            }

            foregroundHandler.obtainMessage(HANDLER_WHAT_NETWORK_RESULT, result).sendToTarget()
        }
    }

    /**
     * Section order sets the row order: a cookie row, the location permission row, fixed places,
     * local places, network status, network places, then the attribution footer.
     */
    inner class SearchAdapter : ItemAdapter<ItemList<*>>(), DividerItemDecoration.Callback {

        /**
         * Shown only when the location permission is missing at the time the adapter is built.
         */
        val locationPermissionItem: ConditionalItem<String> = run {
            val visible = !permissionHelper.hasLocationPermission()
            ConditionalItem("location-permission-item-cookie", visible)
        }
        val fixedItems = ListItem<Place>()
        val localItems = ListItem<Place>()
        val networkItems = ListItem<Place>()
        val statusItem: ConditionalItem<SearchStatus>
        val networkFooterItem: ConditionalItem<NetworkFooterItem>
        val queryItem: QueryHeaderBinder

        init {
            val statusRow = SearchStatus()
            statusItem = ConditionalItem(statusRow, true)

            val footerRow = NetworkFooterItem()
            networkFooterItem = ConditionalItem(footerRow, true)

            val items = ItemList<Any>()
            items.addSection(CookieItem("dummy-item-cookie"))
            items.addSection(locationPermissionItem)
            items.addSection(fixedItems)
            items.addSection(localItems)
            items.addSection(statusItem)
            items.addSection(networkItems)
            items.addSection(networkFooterItem)

            // adapter has items and binders
            setItems(items)
            // The status and footer rows start hidden; search() and handleMessage show them later.
            statusItem.visible = false
            networkFooterItem.visible = false

            queryItem =
                QueryHeaderBinder(
                    this@PlaceSearchActivity
                )

            val locationPermissionRow =
                LocationPermissionBinder()

            val fixedPlaceRow =
                PlaceRowBinder(
                    this@PlaceSearchActivity
                )

            // Binders are added in this order; each one claims rows through its canHandle check.
            addBinder(locationPermissionRow)
            addBinder(fixedPlaceRow)
            addBinder(queryItem)
            addBinder(SearchStatusBinder())
            addBinder(NetworkFooterBinder())
        }

        /**
         * The cookie row, the status row and the footer cannot be selected; every other row can.
         */
        override fun isItemSelectable(position: Int): Boolean {
            val item = (items()!! as ItemList<*>).get(position)
            return item !== "dummy-item-cookie" && item !is SearchStatus && item !is NetworkFooterItem
        }
    }

    /**
     * State values: SEARCHING shows the loading view, EMPTY shows the empty text, and FULL shows
     * neither.
     */
    class SearchStatus {
        var state = 0

        var attribution: Attribution? = null

        var notice: Notice? = null

        companion object {
            const val STATE_SEARCHING = 0
            const val STATE_FULL = 1
            const val STATE_EMPTY = 2
        }
    }

    /**
     * Holds the network attribution for the footer row.
     */
    class NetworkFooterItem {
        var attribution: Attribution? = null
    }

    /**
     * Builds and fills the network status header row.
     */
    class SearchStatusBinder : ItemBinder() {
        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
            val view = inflater.inflate(R.layout.row_place_network_header, parent, false)
            val attributionView = fc3.c(R.id.attribution_view, view) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.attribution_view))
            val emptyView = fc3.c(R.id.empty_view, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.empty_view))
            val headerView = fc3.c(R.id.header_view, view) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.header_view))
            val loadingView = fc3.c(R.id.loading_view, view) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loading_view))
            return SearchStatusHolder(
                RowPlaceNetworkHeaderBinding(view as LinearLayout, attributionView, emptyView, headerView, loadingView)
            )
        }

        override fun canHandle(item: Any) = item is SearchStatus

        /**
         * A missing notice message falls back to the places_no_results string. The attribution
         * image shows only for the "google" provider.
         */
        override fun bind(holder: ItemHolder, item: Any, payloads: List<Any>) {
            holder as SearchStatusHolder
            item as SearchStatus
            val binding = holder.binding
            binding.headerView.visibility = View.VISIBLE
            binding.loadingView.visibility = if (item.state == 0) View.VISIBLE else View.GONE
            binding.emptyView.visibility = if (item.state == 2) View.VISIBLE else View.GONE
            if (item.state == 2) {
                var notice = item.notice?.message
                if (notice == null) {
                    notice = binding.emptyView.context.getString(R.string.places_no_results)
                }
                binding.emptyView.text = notice
            }
            binding.attributionView.visibility =
                if (item.attribution?.provider == "google") View.VISIBLE else View.GONE
        }

        class SearchStatusHolder(val binding: RowPlaceNetworkHeaderBinding) : ItemHolder(binding.root, 0)
    }

    /**
     * Builds and fills the footer row that shows the network attribution.
     */
    class NetworkFooterBinder : ItemBinder() {
        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
            val view = inflater.inflate(R.layout.row_place_network_footer, parent, false)
            val attributionView = fc3.c(R.id.attribution_view, view) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.attribution_view))
            return NetworkFooterHolder(
                RowPlaceNetworkFooterBinding(view as FrameLayout, attributionView)
            )
        }

        override fun canHandle(item: Any): Boolean {
            return item is NetworkFooterItem
        }

        override fun bind(holder: ItemHolder, item: Any, payloads: List<Any>) {
            holder as NetworkFooterHolder
            item as NetworkFooterItem
            val binding = holder.binding
            val attributionView = binding.attributionView as TextView
            val attribution = item.attribution
            val attributionHtml = attribution?.html
            // HTML attribution is rendered in compact mode and given a movement method; plain text
            // clears the movement method, so the view doesn't keep one from an earlier bind.
            if (attributionHtml != null) {
                attributionView.text = HtmlCompat.fromHtml(attributionHtml, HtmlCompat.FROM_HTML_MODE_COMPACT)
                attributionView.movementMethod =
                    sv.a_2.a()
            } else {
                attributionView.text = attribution?.text
                attributionView.movementMethod = null
            }
        }

        class NetworkFooterHolder(val binding: RowPlaceNetworkFooterBinding) : ItemHolder(binding.root as FrameLayout, 0)
    }

    /**
     * The same request object goes to all three workers for one search.
     */
    class SearchRequest {
        var query: String = ""
    }

    /**
     * The no-argument constructor is for network results, whose fields are set afterwards; the
     * list constructor is for the fixed and local results.
     */
    class PlaceSearchResult {
        var places: List<Place> = emptyList()
        var attribution: Attribution? = null
        var notice: Notice? = null

        constructor()

        constructor(places: ArrayList<Place>) {
            this.places = places
        }
    }

    companion object {
        const val NONE = 0

        private const val EXTRA_REGION_ID = "region_id"
        private const val EXTRA_INITIAL_TEXT = "initial_text"
        private const val EXTRA_RESULT = "result"

        private const val ARG_SESSION_ID = "session_id"

        /**
         * The message what codes handleMessage uses to route each worker's result to its section.
         */
        private const val HANDLER_WHAT_FIXED_RESULT = 1
        private const val HANDLER_WHAT_LOCAL_RESULT = 2
        private const val HANDLER_WHAT_NETWORK_RESULT = 3
    }
}
