/*
 * Turns location samples into navigation progress. processLocation handles one sample while
 * holding the mutex. It may first recalculate the tracker at given indices, then drops inaccurate
 * samples and computes progress. It checks the sample with isOffRoute, keeps the filters that
 * accept the progress, snaps the location with snapLocation and launches the emission on
 * emitScope. isOffRoute keeps state in the route's off-route detector: the last point it reset at
 * and a short history of remaining distances. startTracking keeps only one collecting job in
 * pendingJob. get reads the same fields as providers and builds a new NavigationViewModel on each
 * call.
 */
package unnamed

import kotlin.Unit as UnitValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import android.app.Application
import java.util.ArrayList
import java.util.LinkedHashSet
import org.maplibre.geojson.model.LineString
import org.maplibre.geojson.model.Point
import org.maplibre.geojson.turf.TurfMeasurement
import org.maplibre.geojson.turf.TurfMisc
import org.maplibre.geojson.turf.TurfUnit

/**
 * Members that the shrinker merged into RouteProgressTracker2 and that nothing the program runs reaches
 * (MapLibre navigation core: location-to-progress tracking, off-route detection and the navigation view
 * model provider); kept out of the build (build/excluded.txt, README).
 */
private class RouteProgressTracker2Unreached {
    /**
     * Caps accepted accuracy with the options' maxAccuracy through the smoother. Starts the
     * tracker at indices (0, 0) and gives emission its own scope on DispatcherHolder.dispatcher.
     */
    constructor(state: NavigationState, configKey: ConfigKey, scope: ScopeHolder) {
        val smoother = CameraSmoother((state.options as NavigationOptions).maxAccuracy)
        val defaultDispatcher = DispatcherRegistry.defaultDispatcher
        val launchScope = CoroutineScopes.scopeOf(DispatcherHolder.dispatcher)
        navigationState = state
        cameraSmoother = smoother
        this.scope = scope
        emitScope = launchScope
        val progressTracker = RouteProgressTracker()
        progressTracker.stepIndex = NavigationIndices(0, 0)
        tracker = progressTracker
        mutex = Mutex()
    }
    /**
     * Each call builds a new view model from whatever the six fields and the mutex hold at that
     * moment.
     */
    override fun get(): Any? {
        val application = (navigationState as Provider).get() as Application
        val session = (cameraSmoother as Provider).get() as NavigationSession
        val navigationEngine = (scope as LazyValue).get() as NavigationEngine
        val derivedStateManager = (emitScope as Provider).get() as DerivedStateManager
        val repository = (tracker as InstanceHolder).value as Repository
        val analyticsManager = (pendingJob as Provider).get() as AnalyticsManager
        val logger = mutex as Logger
        return NavigationViewModel(application, navigationEngine, derivedStateManager, repository, logger, analyticsManager)
    }

    /**
     * Decides whether the sample is off the route; may also trigger a pending recalculation
     * of the tracker.
     */
    fun isOffRoute(state: NavigationState, location: LocationSample, progress: RouteProgress): Boolean {
        // Before anything else, the tracker is handed to the detector. If the on-route branch
        // below flags a recalculation, the same call performs it at the end.
        val tracker = this.tracker as RouteProgressTracker
        val options = state.options as NavigationOptions
        val offRoute: Boolean
        if (options.offRouteDetectionEnabled) {
            val detector = state.offRouteDetector as OffRouteDetector
            detector.tracker = tracker
            val stepProximity = options.stepProximityMeters
            if (progress.distanceRemaining != 0.0) {
                // The first sample after a reset only records its point. No sample counts as off
                // route until a later one has moved more than minMovementMeters from it.
                val lastPoint = detector.lastPoint as Point?
                if (lastPoint == null) {
                    detector.reset(location)
                    offRoute = false
                } else if (!(TurfMeasurement.distance(
                        lastPoint,
                        Point(location.longitude, location.latitude, location.altitude),
                        TurfUnit.METERS
                    ) > options.minMovementMeters)
                ) {
                    offRoute = false
                } else {
                    val point = Point(location.longitude, location.latitude, location.altitude)
                    val distanceToStep = GeoUtils.distanceToLine(point, progress.currentStep().geometry())
                    var threshold = options.offRouteDistanceMeters
                    // Near the step's own shape the threshold is halved: with
                    // offRouteDistanceMeters 50, a nearest shape point 10 m away and stepProximity
                    // 20, the limit becomes 25 m.
                    val shapePoints = progress.currentStep().shape().points as List<*>?
                    if (shapePoints != null && shapePoints.size >= 2) {
                        val coordinates = shapePoints.map { (it as ShapePoint).point }
                        val nearest = TurfMisc.nearestPointOnLine(point, coordinates).geometry!! as Point
                        if (nearest != point && TurfMeasurement.distance(point, nearest, TurfUnit.METERS) <= stepProximity) {
                            threshold /= 2.0
                        }
                    }
                    val accuracy = location.accuracy
                    // The limit is the larger of that threshold and the sample's accuracy times
                    // accuracyMultiplier; a null accuracy counts as 0. With accuracy 20 and
                    // multiplier 1.5, the limit is max(25, 30) = 30 m.
                    if (!(distanceToStep > Math.max(threshold, ((accuracy ?: 0.0f) * options.accuracyMultiplier).toDouble()))) {
                        val distances = detector.remainingDistances as DistanceHistory
                        val remaining = progress.remainingPoints
                        val missingNextGeometry = progress.currentStep().nextGeometry() == null
                        val tooShort = remaining.size < 2
                        // Without a next step geometry or with fewer than two remaining points,
                        // the history is left untouched and the sample counts as on route.
                        if (!missingNextGeometry && !tooShort) {
                            val line = LineString(remaining)
                            val destination = remaining[remaining.size - 1] as Point
                            val nearest = TurfMisc.nearestPointOnLine(point, remaining).geometry!! as Point
                            if (destination != nearest) {
                                val remainingMeters = TurfMeasurement.length(
                                    TurfMisc.lineSlice(nearest, destination, line),
                                    TurfUnit.METERS
                                ).toInt()
                                // The history only grows on increases. Once it holds three values,
                                // an increase replaces the newest one, so the first value stays
                                // the oldest. A drop larger than distanceDropReset empties it, and
                                // a smaller drop leaves it as it is.
                                val buffer = distances.buffer as DequeBuffer
                                if (buffer.isEmpty()) {
                                    distances.addLast(remainingMeters)
                                } else if (remainingMeters > (distances.last() as Number).toInt()) {
                                    if (buffer.elementCount >= 3) {
                                        distances.removeLast()
                                    }
                                    distances.addLast(remainingMeters)
                                } else if ((distances.last() as Number).toInt() - remainingMeters > options.distanceDropReset) {
                                    distances.clear()
                                }
                                // A steadily growing remaining distance means the user moves away from the route.
                                if (buffer.elementCount >= 3 &&
                                    (distances.last() as Number).toInt() - (distances.first() as Number).toInt() > options.increasingDistanceThreshold
                                ) {
                                    detector.reset(location)
                                    offRoute = true
                                } else {
                                    offRoute = false
                                }
                            } else {
                                offRoute = false
                            }
                        } else {
                            offRoute = false
                        }
                    } else {
                        // A sample too far from the current step but within stepProximity of the
                        // next step's geometry does not count as off route. Instead the tracker is
                        // marked for recalculation, which the end of this method performs.
                        val detectorTracker = detector.tracker as RouteProgressTracker?
                        val nextGeometry = if (detectorTracker != null) progress.currentStep().nextGeometry() else null
                        if (detectorTracker != null && nextGeometry != null &&
                            GeoUtils.distanceToLine(point, nextGeometry) < stepProximity
                        ) {
                            detectorTracker.needsRecalculation = true
                            offRoute = false
                        } else {
                            detector.reset(location)
                            offRoute = true
                        }
                    }
                }
            } else {
                offRoute = true
            }
        } else {
            offRoute = false
        }
        // The recalculation also drops any override indices, so the next recalculation starts from
        // the tracker's own position.
        if (tracker.needsRecalculation) {
            tracker.recalculate(state)
            tracker.needsRecalculation = false
            tracker.overrideIndices = null
        }
        return offRoute
    }

    /**
     * Handles one location sample under the mutex and launches emission of the result.
     */
    fun processLocation(location: LocationSample, indices: NavigationIndices?, completion: Continuation): Any? {
        val tracker = this.tracker as RouteProgressTracker
        val state = navigationState as NavigationState
        var continuation: ProcessLocationContinuation? = null
        // A call made to resume the coroutine has the sign bit set in its label. The bit is
        // removed and that continuation is reused; any other completion gets a fresh one.
        if (completion is ProcessLocationContinuation) {
            val pending = completion.label
            if ((pending and Int.MIN_VALUE) != 0) {
                completion.label = pending - Int.MIN_VALUE
                continuation = completion
            }
        }
        if (continuation == null) {
            continuation = ProcessLocationContinuation(this, completion)
        }
        val result = continuation.result
        val label = continuation.label
        val lock: Mutex
        val pendingIndices: NavigationIndices?
        val sample: LocationSample
        // Label 1 means the mutex was just acquired after a suspension. The sample, indices and
        // mutex are read back from the continuation where label 0 stored them.
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            lock = continuation.mutex as Mutex
            pendingIndices = continuation.indices
            sample = continuation.location as LocationSample
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            lock = mutex as Mutex
            continuation.location = location
            continuation.indices = indices
            continuation.mutex = lock
            continuation.label = 1
            // When the mutex is busy this returns COROUTINE_SUSPENDED. The method is entered again
            // with label 1 once the lock is held.
            val lockResult = lock.lock(continuation)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (lockResult === suspended) {
                return suspended
            }
            sample = location
            pendingIndices = indices
        }
        val heldLock: Lockable = lock
        val smoother: CameraSmoother
        val firstLocation: LocationSample?
        try {
            // Given indices force a recalculation at those indices before the sample is used, then
            // the override is cleared.
            if (pendingIndices != null) {
                tracker.overrideIndices = pendingIndices
                tracker.needsRecalculation = true
                tracker.recalculate(state)
                tracker.needsRecalculation = false
                tracker.overrideIndices = null
            }
            smoother = cameraSmoother as CameraSmoother
            firstLocation = smoother.firstLocation as LocationSample?
        } catch (e: Throwable) {
            heldLock.unlock(null)
            throw e
        }
        val unit = UnitValue.INSTANCE
        try {
            var accepted = true
            // The first sample is always accepted and stored. Later ones need an accuracy below
            // maxAccuracy, so with maxAccuracy 50 a sample of accuracy 60 is dropped without
            // emitting anything.
            if (firstLocation == null) {
                smoother.firstLocation = sample
            } else {
                val accuracy = sample.accuracy
                if (!((accuracy ?: 0.0f) < smoother.maxAccuracy)) {
                    accepted = false
                }
            }
            if (accepted) {
                val progress = tracker.computeProgress(state, sample)
                // Progress is computed first because isOffRoute measures the sample against its
                // current step and remaining points.
                val offRoute = isOffRoute(state, sample, progress)
                val filters = state.filters as LinkedHashSet<*>
                val passed = ArrayList<Any?>()
                for (filter in filters) {
                    if ((filter as ProgressFilter).accepts(progress)) {
                        passed.add(filter)
                    }
                }
                val output = snapLocation(state, sample, progress, offRoute)
                // lastProgress is stored before launching, and the lock is released right after
                // the launch without waiting for the emission.
                tracker.lastProgress = progress
                CoroutineBuilders.launch(
                    emitScope as CoroutineScope,
                    null,
                    null,
                    ProgressLambda(this, output, progress, passed, offRoute, null, 15),
                    3
                )
            }
        } catch (e: Throwable) {
            heldLock.unlock(null)
            throw e
        }
        heldLock.unlock(null)
        return unit
    }

    /**
     * Cancels the previous collection job and starts collecting from [source].
     */
    fun startTracking(source: LocationSource) {
        // Only the newest collecting job is kept. A second startTracking cancels the first, so two
        // sources are never collected at once.
        val previous: CancellableJob? = pendingJob as LaunchedJob?
        if (previous != null) {
            previous.cancel(null)
        }
        pendingJob = CoroutineBuilders.launch(scope as CoroutineScope, null, null, CollectLambda(this, source, null, 2), 3)
    }

    /**
     * Kept static so processLocation can produce the emitted location from the state, sample and
     * progress alone.
     */
    companion object {
        /**
         * Snaps the sample onto the remaining route and sets its bearing along the current step,
         * unless snapping is disabled or the user is off route.
         */
        @JvmStatic
        fun snapLocation(
            state: NavigationState,
            location: LocationSample,
            progress: RouteProgress,
            offRoute: Boolean
        ): LocationSample {
            // An off-route sample, or one with snapping disabled, is returned unchanged with its
            // own bearing.
            val snapEnabled = (state.options as NavigationOptions).snapToRoute
            if (!offRoute && snapEnabled) {
                val bearingState = state.bearingState as BearingState
                val remaining = progress.remainingPoints
                val size = remaining.size
                var bearing: Float? = null
                val snapped: LocationSample
                // Snapping needs at least two remaining points to form a line; otherwise the
                // sample is copied with its position kept.
                if (size > 1) {
                    val geometry = TurfMisc.nearestPointOnLine(
                        Point(location.longitude, location.latitude, location.altitude),
                        remaining
                    ).geometry!!
                    val point = geometry as Point
                    snapped = location.copy(latitude = point.latitude, longitude = point.longitude)
                } else {
                    snapped = location.copy()
                }
                val start = BearingState.pointAlong(progress.currentStep(), 0.0)
                if (start != null) {
                    val end: Point?
                    if (progress.currentStep().length > 1.0) {
                        end = BearingState.pointAlong(progress.currentStep(), 1.0)
                    } else {
                        val legs = progress.route.legs as List<*>
                        val leg = legs.getOrNull(progress.legIndex + 1) as RouteLeg?
                        if (leg != null) {
                            val stepGeometries = leg.stepGeometries as List<*>?
                            if (stepGeometries != null) {
                                val nextLine = stepGeometries.getOrNull(1) as EncodedLine?
                                if (nextLine != null) {
                                    val line = LineString(nextLine.polyline, 6)
                                    if (!line.coordinates.isEmpty()) {
                                        end = TurfMeasurement.along(line.coordinates, 1.0, TurfUnit.METERS)
                                    } else {
                                        end = null
                                    }
                                } else {
                                    end = null
                                }
                            } else {
                                end = null
                            }
                        } else {
                            end = null
                        }
                    }
                    if (end != null) {
                        // The normalized bearing is saved as lastBearing, which later samples fall
                        // back on when no end point can be found.
                        val computed = BearingMath.normalize(TurfMeasurement.bearing(start, end)).toFloat()
                        bearingState.lastBearing = computed
                        bearing = computed
                    }
                    if (bearing != null) {
                        return snapped.copy(bearing = bearing)
                    }
                }
                // Fall back to the last computed bearing, then to the sample's own bearing.
                bearing = bearingState.lastBearing as Float?
                if (bearing == null) {
                    bearing = location.bearing
                }
                return snapped.copy(bearing = bearing)
            }
            return location
        }
    }
}
