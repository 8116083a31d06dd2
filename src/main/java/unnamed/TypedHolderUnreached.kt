/*
 * Holds one delegate object and a kind byte, both set by the constructor, and implements several
 * unrelated interfaces by casting that delegate to the type each method needs. The interfaces
 * cover RecyclerView child and parent bounds, spline fling timing and distance, an event-schema
 * provider, toolbar menu callbacks, a binder call, a disk-cache read and snapshot read
 * observation. runAndWatch is the one shown method that replaces the delegate: it swaps a
 * one-channel observer manager for a multi-channel one. Any method called on an instance whose
 * delegate has another type throws ClassCastException at its cast.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.util.LruCache
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Members that the shrinker merged into TypedHolder and that nothing the program runs reaches (RecyclerView
 * orientation helper, fling spline decay, datatransport schema provider, toolbar menu callbacks, a binder proxy,
 * Compose snapshot observer manager, a Mapbox route request builder, edge-to-edge window insets: the kinds no app
 * caller constructs); kept out of the build (build/excluded.txt, README).
 */
open class TypedHolderUnreached : Dispatchers2, CallHandler, ResourceRegistry, Provider4, BoolHashCombiner2, Dispatchers3 {
    /**
     * Each typed constructor sets its own fixed value (8, 21, 23, 24), and the Byte constructor
     * stores whatever the caller passes.
     */
    @JvmField
    val kind: Byte

    /**
     * Every override works through this object by casting it, so an override only works on an
     * instance built by the constructor that stored a matching type.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Kind 8 wraps an IntArray of size zeros, and a negative size throws
     * NegativeArraySizeException.
     */
    constructor(size: Int) {
        kind = 8
        delegate = ClassifierKt.wrap(IntArray(size))
    }

    constructor(b: RemoteStub) {
        kind = 21
        delegate = b
    }

    constructor(d: View) {
        kind = 23
        // From API level 30 the view goes into a DataStoreCreator whose view field is also set;
        // below that level a MultiRoleDelegate wraps it. Both are built with 26.
        if (Build.VERSION.SDK_INT >= 30) {
            val creator = DataStoreCreator(d, 26)
            creator.view = d
            delegate = creator
        } else {
            delegate = MultiRoleDelegate(d, 26)
        }
    }

    constructor(pj: AdExtras) {
        kind = 24
        delegate = PopupRegistry().apply {
            friction = ScrollDefaults.friction
            // The coefficient grows linearly with pj.density, so at density 2 it is twice its
            // density-1 value; getTargetValue multiplies the fling distance by friction times this
            // coefficient.
            physicalCoefficient = pj.density * 386.0878f * 160.0f * 0.84f
        }
    }


    /**
     * Only kind 5 creates a delegate here, a route request builder whose lists all start empty;
     * for any other kind the delegate stays null.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind) {
            5.toByte() -> delegate = RouteRequestBuilder().apply {
                waypoints = mutableListOf()
                steps = mutableListOf()
                annotations = mutableListOf()
                alerts = mutableListOf()
                waypointIndices = mutableListOf()
                bannerInstructions = mutableListOf()
                voiceInstructions = mutableListOf()
                exclusions = mutableListOf()
                accessToken = "https://api.mapbox.com"
                mode = "driving"
                baseUrl = "mapbox"
                continueStraight = "polyline6"
            }
        }
    }

    companion object {
        @JvmStatic
        fun joinSegments(textRun: TextRun): String {
            // Concatenates each segment's text in list order with no separator, so an empty
            // segment list gives an empty string.
            val builder = StringBuilder()
            for (segment in textRun.segments as List<TextSegment>) {
                builder.append(segment.text)
            }
            return builder.toString()
        }
    }

    /**
     * Returning false reports the item as not handled here.
     */
    override fun onMenuItemSelected(menu: ActionMenu, item: MenuItem): Boolean = false

    /**
     * The child's start includes its left margin, so margins count as part of the child when the
     * list measures space.
     */
    override fun getChildStart(view: View): Int = with(view.layoutParams as ItemLayoutParams) {
        ListLayoutManager.getDecoratedLeft(view) - leftMargin
    }

    override fun getAbsVelocityThreshold(): Float = 0f

    /**
     * Integer division cuts play time to whole milliseconds, so 2_500_000 ns becomes 2 ms. With a
     * 500 ms fling at 250 ms, the spline is read at 0.5. Its velocity coefficient times distance
     * over duration, times 1000, gives units per second, signed like the fling's initial velocity.
     */
    override fun getVelocityFromNanos(initialVelocity: Float, playTimeNanos: Long): Float = (playTimeNanos / 1_000_000).let { ms ->
        val maxVel = (delegate as PopupRegistry).flingInfo(initialVelocity)
        val timeFactor = if (maxVel.duration > 0) ms / maxVel.duration.toFloat() else 1f
        val velocityCoefficient = SplineTable.lookup(timeFactor).velocityCoefficient
        Math.signum(maxVel.initialVelocity) * velocityCoefficient * maxVel.distance / maxVel.duration * 1000f
    }

    override fun getParentStart(): Int = (delegate as ListLayoutManager).getPaddingLeft()



    /**
     * The spline's distance coefficient at the elapsed fraction scales the whole fling distance,
     * signed like the velocity. initialValue is added after the let block, so a fling from 100
     * covering 300 px reads 100 + 300 × coefficient.
     */
    override fun getValueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float = (playTimeNanos / 1_000_000).let { ms ->
        val maxVel = (delegate as PopupRegistry).flingInfo(initialVelocity)
        val timeFactor = if (maxVel.duration > 0) ms / maxVel.duration.toFloat() else 1f
        Math.signum(maxVel.initialVelocity) * maxVel.distance * SplineTable.lookup(timeFactor).distanceCoefficient
    } + initialValue

    /**
     * Each call builds a new EventSchemaManager on the Context that the delegate provider returns,
     * with the fixed database name and the current schema version.
     */
    override fun get(): Any {
        val context = (delegate as Provider4).get() as Context
        val schemaVersion = EventSchemaManager.schemaVersion
        return EventSchemaManager(context, "com.google.android.datatransport.events", schemaVersion)
    }

    /**
     * The delegate must be a function of CallContext, and its result is returned unchanged.
     */
    override fun handle(context: CallContext): Any? = (delegate as (CallContext) -> Any?).invoke(context)

    /**
     * exp(deceleration / (rate − 1)) gives milliseconds, and toLong drops the fraction before the
     * scaling. The result is therefore a whole number of milliseconds expressed in nanoseconds:
     * 312.7 ms gives 312_000_000.
     */
    override fun getDurationNanos(initialVelocity: Float): Long =
        (Math.exp((delegate as PopupRegistry).splineDeceleration(initialVelocity) / (SplineConstants.decelerationRate - 1.0)) * 1000.0).toLong() * 1_000_000L

    /**
     * The distance is exp(rate / (rate − 1) × deceleration) times friction times
     * physicalCoefficient, signed by the initial velocity. A zero velocity has sign 0, so the
     * target is initialValue itself.
     */
    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float =
        (delegate as PopupRegistry).splineDeceleration(initialVelocity).let { deceleration ->
            val rate = SplineConstants.decelerationRate.toDouble()
            val distanceScale = with(delegate as PopupRegistry) { (friction * physicalCoefficient).toDouble() }
            val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * distanceScale).toFloat()
            Math.signum(initialVelocity) * distance + initialValue
        }

    /**
     * The usable end is the full width less the right padding, the counterpart of getParentStart's
     * left padding.
     */
    override fun getParentEnd(): Int = with(delegate as ListLayoutManager) {
        width - getPaddingRight()
    }

    override fun getChildAt(index: Int): View? = (delegate as ListLayoutManager).getChildAt(index)

    /**
     * Mirrors getChildStart: the right margin is added, so it counts as part of the child.
     */
    override fun getChildEnd(view: View): Int = with(view.layoutParams as ItemLayoutParams) {
        ListLayoutManager.getDecoratedRight(view) + rightMargin
    }

    /**
     * Suspends until the delegate flow finishes, handing each value to collector.
     */
    suspend fun collectFlow(collector: ValueCollector) {
        (delegate as Flow2).collect(collector)
    }

    /**
     * The edit is completed as successful and the entry read back while holding the cache's
     * monitor, so no other thread locking the same cache can change the entry between the two
     * steps. A missing entry gives null, not an empty wrapper.
     */
    fun peekItem(): SnapshotWrapper? {
        val editor = delegate as CacheEditor
        val cache = editor.cache as DiskCache
        val snapshot = synchronized(cache) {
            editor.complete(true)
            cache.get((editor.entry as CacheEntry).key)
        }
        return if (snapshot != null) SnapshotWrapper(snapshot) else null
    }

    /**
     * Menu providers prepare the menu only when there is no presenter or its overflow is closed.
     * The toolbar's own callback, when set, hears of the mode change in every case.
     */
    override fun onMenuModeChange(menu: ActionMenu) {
        val toolbar = delegate as Toolbar
        val presenter = toolbar.mMenuView.mPresenter
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            for (provider in toolbar.mMenuHostHelper.mMenuProviders as CopyOnWriteArrayList<MenuItemsProvider>) {
                provider.onPrepareMenu(menu)
            }
        }
        val callback = toolbar.mMenuBuilderCallback
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    /**
     * Sends transaction code 3 through the delegate proxy and reads one RemoteResult from the
     * reply parcel, then recycles it. A RemoteException is passed to Failures.report and gives
     * null.
     */
    fun fetchFromRemote(): RemoteResult? {
        try {
            val proxy: BinderProxyBase = delegate as RemoteServiceProxy
            val parcel: Parcel = proxy.transact(proxy.obtainData(), 3)
            val result = ParcelHelpers.readTyped(parcel, RemoteResult.CREATOR) as RemoteResult
            parcel.recycle()
            return result
        } catch (e: RemoteException) {
            Failures.report(e)
            return null
        }
    }

    /**
     * If a child sits at position, the RecyclerView is told it is detaching and its animation is
     * cleared before removal. With no child there, only removeViewAt runs.
     */
    fun removeViewAtSafely(position: Int) {
        (delegate as RecyclerView).let { recyclerView ->
            recyclerView.getChildAt(position)?.let { child ->
                recyclerView.dispatchChildDetached(child)
                child.clearAnimation()
            }
            recyclerView.removeViewAt(position)
        }
    }

    /**
     * Runs block inside a nested snapshot whose read observer records reads for channel. A
     * one-channel manager watching a different channel is first promoted, so reads for both
     * channels stay tracked. The nested snapshot is left and disposed even when block throws.
     */
    fun runAndWatch(channel: ChannelKey, block: () -> Any?): Any? {
        // A disposed manager leaves the delegate null, and Checks.fail is reached before any
        // watching starts.
        if ((delegate as ObserverManager?) == null) {
            Checks.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val current = delegate as ObserverManager?
        if (current is SingleChannelManager) {
            val activeChannel = current.channel
            if (activeChannel != null && !activeChannel.equals(channel)) {
                // A second channel is being watched: move every subscription to a manager for several channels.
                val promoted = MultiChannelManager()
                val existingChannel = current.channel
                if (existingChannel == null) {
                    Checks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val subscriptions = current.subscriptions
                val entries = promoted.entries
                // With no subscription set, the manager holds a single subscription, which moves
                // over with the existing channel.
                if (subscriptions == null) {
                    val subscription = current.subscription!!
                    entries.add(ChannelSubscription(subscription, existingChannel))
                } else {
                    // The set keeps elements in groups of eight slots. Each metadata long holds
                    // one control byte per slot, lowest byte first, and a byte below 128 marks a
                    // filled slot.
                    val elements = subscriptions.elements
                    val metadata = subscriptions.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // A group with any byte below 128 fails this equality, so every group
                            // that holds an element is scanned.
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // Before lastIndex the inverted difference is non-negative and the
                                // shift gives 0, so 8 slots are read; at group == lastIndex it is
                                // −1, the shift gives 1, and 7 are read. With metadata.size 3,
                                // lastIndex is 1: group 0 reads elements 0–7 and group 1 reads
                                // elements 8–14.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        entries.add(ChannelSubscription(elements[(group shl 3) + slot], existingChannel))
                                    }
                                    slots = slots shr 8
                                }
                                // Only the last group reads fewer than eight slots, so this ends
                                // the scan there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                // The promoted manager is activated before the one-channel manager is disposed.
                // The delegate then points to it, so the rest of this call and later calls use it.
                promoted.activate()
                current.dispose()
                delegate = promoted
            }
        }
        val manager = delegate as ObserverManager
        val readObserver = manager.readObserverFor(channel)
        // Taking the nested snapshot with this read observer reports the state reads in block for
        // channel.
        val snapshot = Snapshots.current().takeNested(readObserver)
        manager.beginWatching(channel)
        val result = try {
            // enter makes the nested snapshot current and returns the one it replaced, and restore
            // puts that one back even when block throws.
            val previous = snapshot.enter()
            try {
                block.invoke()
            } finally {
                StateSnapshot.restore(previous)
            }
        } finally {
            snapshot.dispose()
        }
        manager.endWatching()
        return result
    }
}
