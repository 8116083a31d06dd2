/*
 * Coroutine bodies, picked by caseId, that work on three captured fields (first, second, third)
 * whose types depend on the case. Each case calls ResultUtils.throwOnFailure(result) before any
 * work beyond casting its fields, so a failed resumption is rethrown first. Some cases rebuild a
 * protobuf-style message from its builder and return the new message: a route sync state, or a
 * shortcut id list. Others push GeoJSON data into map sources, store new state and rebuild, or
 * write preferences, or search for nearby stops. invokeMoved and invokeCase4 get a fresh task from
 * create, bound to the incoming value and continuation, and run its invokeSuspend; createMoved and
 * createCase4 build that task from the captured fields.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.config.ConfigUpdateWorker;
import hu.torsalor.menetrend.ui.secondary.push.WebViewActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.maplibre.android.style.sources.GeoJsonSource;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeStation;
import transit.impl.vegas.model.NativeStop;
import transit.model.Location;
import transit.model.Place;
import unnamed.outlined.SetOperationsKt;

/**
 * Members that the shrinker merged into SuspendTask and that nothing the program runs reaches
 * (Play Billing's launch flow, and app bodies (map layers, shortcuts, settings, departures board) whose kinds no caller builds: the Kotlin callers launch their own lambdas); kept out of the build (build/excluded.txt, README).
 */
final class SuspendTaskUnreached {
    // The cases of invokeSuspendMoved (switch at SuspendTask) for the kinds nothing in the program constructs.
    Object invokeSuspendMoved(Object result) {
         // caseId chooses the body, and the casts in each case fix what first, second and third
         // must hold for it.
         switch(caseId) {
            case 0: {
               CoroutineScope scope = (CoroutineScope) this.first;
               ResultUtils.throwOnFailure(result);
               // The coroutine is started in the captured scope and this case returns Unit at
               // once, without waiting for that coroutine to finish.
               Await.startCoroutineDefault(scope, null, null, new TaggedSuspendLambda((Repository) this.third, (MutableState) this.second, null, (byte) 6), 3);
               return Unit.INSTANCE;
            }
            case 1: {
               ResultUtils.throwOnFailure(result);
               BillingClient billingClient = (BillingClient) this.first;
               Activity activity = (Activity) this.third;
               RequestBuilder params = (RequestBuilder) this.second;
               // A nonzero result code in response.a counts as failure and becomes a
               // ResponseException tagged "launchBillingFlow"; a code of 0 returns Unit.
               BillingResult response = billingClient.launchBillingFlow(activity, params);
               // getClass() here only forces a NullPointerException if response is null.
               response.getClass();
               if (response.a != 0) {
                  throw new ResponseException(response, "launchBillingFlow");
               }

               return Unit.INSTANCE;
            }
            case 2: {
               ResultUtils.throwOnFailure(result);
               // Walks the stations held in the MutableState in second, in that collection's
               // order.
               Iterator stationIterator = ((Iterable) ((MutableState) this.second).getValue()).iterator();

               while(true) {
                  if (!stationIterator.hasNext()) {
                     return Unit.INSTANCE;
                  }

                  StationsViewModel station = (StationsViewModel) stationIterator.next();
                  // A station is selected only when it is neither already in the selection's
                  // current list nor in the excluded set in third.
                  if (!((List) ((SelectionModel) this.first).getSelection().selected.stateFlow.getValue()).contains(station) && !((ExcludedSet) this.third).contains(station)) {
                     ((SelectionModel) this.first).getSelection().select(station);
                  }
               }
            }
            case 3: {
               StopSpec stop = (StopSpec) this.second;
               ProtoMessage state = (RouteSyncState) this.first;
               ResultUtils.throwOnFailure(result);
               // All edits go to this builder; the state in first is never changed in place.
               MessageBuilder syncBuilder = (RouteSyncBuilder) state.toBuilder();
               // Read-only view of the regions, used only to find the index of the named region.
               List regions = Collections.unmodifiableList(((RouteSyncState) syncBuilder.message).getRegionsList());
               regions.getClass();
               String regionName = (String) this.third;
               Iterator regionIterator = regions.iterator();

               // Index of the region with this name, or -1 when it is missing.
               int regionIndex = 0;
               // Linear search by name. With regions [A, B], the name B gives index 1 and the name
               // C gives -1.
               while (true) {
                  if (!regionIterator.hasNext()) {
                     regionIndex = -1;
                     break;
                  }
                  if (UtilityHelpers.safeEquals(((RegionInfo) regionIterator.next()).getName(), regionName)) {
                     break;
                  }
                  regionIndex++;
               }

               MessageBuilder regionBuilder;
               // A region that exists is edited from a builder of its copy; otherwise a new region
               // is started that holds only the name.
               if (regionIndex != -1) {
                  regionBuilder = (RegionMessage) ((RouteSyncState) syncBuilder.message).getRegion(regionIndex).toBuilder();
               } else {
                  regionBuilder = RegionInfo.newBuilder();
                  regionBuilder.ensureMutable();
                  ((RegionInfo) regionBuilder.message).setName(regionName);
               }

               List routesList = Collections.unmodifiableList(((RegionInfo) regionBuilder.message).getRoutesList());
               routesList.getClass();
               Collection routesCollection = (Collection) routesList;
               // The route list is copied into an ArrayList because the message's own list is
               // wrapped unmodifiable and can't be sorted or added to.
               ArrayList routes = new ArrayList<>(routesCollection);
               boolean routeExists = false;
               if (!routes.isEmpty()) {
                  Iterator routeIterator = routes.iterator();

                  while (routeIterator.hasNext()) {
                     // Routes match when their route id equals stop.stopId; the search stops at
                     // the first match.
                     if (UtilityHelpers.safeEquals(((RouteSelection) routeIterator.next()).getRouteId(), stop.stopId)) {
                        routeExists = true;
                        break;
                     }
                  }
               }

               // A known route is not added again: the list is only sorted in place with
               // MultiActionLambda kind 2 as comparator. An unknown route is appended, built from
               // the stop's id, name, sortOrder and flags.
               if (routeExists) {
                  ListSorter.sortInPlace(routes, new MultiActionLambda(stop, (byte) 2));
               } else {
                  MessageBuilder routeBuilder = RouteSelection.newBuilder();
                  // ensureMutable is called before every setter on a builder, here and below, and
                  // each setter writes into builder.message.
                  routeBuilder.ensureMutable();
                  ((RouteSelection) routeBuilder.message).setRouteId(stop.stopId);
                  routeBuilder.ensureMutable();
                  ((RouteSelection) routeBuilder.message).setRouteName(stop.stopName);
                  routeBuilder.ensureMutable();
                  ((RouteSelection) routeBuilder.message).setOrder(stop.sortOrder);
                  routeBuilder.ensureMutable();
                  ((RouteSelection) routeBuilder.message).setFlags(stop.flags);
                  routes.add(routeBuilder.build());
               }

               // The region's routes are replaced as a whole: cleared, then refilled from the
               // edited copy.
               regionBuilder.ensureMutable();
               ((RegionInfo) regionBuilder.message).clearRoutes();
               regionBuilder.ensureMutable();
               ((RegionInfo) regionBuilder.message).addAllRoutes(routes);
               // The rebuilt region overwrites its old slot when it was found, or is appended at
               // the end when regionIndex is -1.
               if (regionIndex != -1) {
                  syncBuilder.ensureMutable();
                  ((RouteSyncState) syncBuilder.message).setRegions(regionIndex, (RegionInfo) regionBuilder.build());
               } else {
                  syncBuilder.ensureMutable();
                  ((RouteSyncState) syncBuilder.message).addRegions((RegionInfo) regionBuilder.build());
               }

               // Every call raises changeVersion by exactly one, for example 4 to 5, whether the
               // route was added or only re-sorted.
               int changeVersion = ((RouteSyncState) syncBuilder.message).getChangeVersion() + 1;
               syncBuilder.ensureMutable();
               ((RouteSyncState) syncBuilder.message).setChangeVersion(changeVersion);
               // The new message is the result; invokeMoved case 3 passes it back to its caller.
               return syncBuilder.build();
            }
            case 5: {
               ResultUtils.throwOnFailure(result);
               PreferenceStore store = (PreferenceStore) this.first;
               // Writes go to this editor and take effect only through the commit at the end;
               // reads still come from store.
               PreferenceStore editor = store.edit();
               String providerId = (String) this.third;
               String providerValue = (String) this.second;
               StringValue providersKey = PreferenceKeys.providers;
               Set providers = (Set) store.get(providersKey);
               // A missing providers set counts as empty, so the first provider gives a
               // one-element set.
               editor.put(providersKey, SetOperationsKt.plusElement(providers == null ? EmptySets.INSTANCE : providers, providerId));
               KeyRegistry registry = PreferenceKeys.registry;
               DelegatedProperty[] keys = KeyRegistry.keys;
               registry.getClass();
               // Each provider's value is kept under its own key, the prefix followed by the id;
               // for example, id "x" gives "provider:x".
               String providerKey = "provider:".concat(providerId);
               editor.put(new StringValue(providerKey), providerValue);
               // The result of commit is the case's result, and invokeMoved case 5 returns it.
               return editor.commit();
            }
            case 6: {
               ResultUtils.throwOnFailure(result);
               PreferenceStore store = (PreferenceStore) this.first;
               StringValue key = (StringValue) this.third;
               Long value = (Long) this.second;
               store.getClass();
               // Unlike case 5, this writes straight to the store, with no editor and no commit.
               store.put(key, value);
               return Unit.INSTANCE;
            }
            case 7: {
               ResultUtils.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.first;
               // With CoroutineStart.UNDISPATCHED each collector starts running on the current
               // thread at once, up to its first suspension point.
               CoroutineStart start = CoroutineStart.UNDISPATCHED;
               SourceHolder holder = (SourceHolder) this.third;
               Snapshot snapshot = (Snapshot) this.second;
               Await.startCoroutineDefault(scope, null, start, new TimelineCollector(holder, snapshot, null, (byte) 1), 1);
               // The two collectors differ only by kind (1, then 2), and both share holder and
               // snapshot; the second launch's result is returned.
               return Await.startCoroutineDefault(scope, null, start, new TimelineCollector(holder, snapshot, null, (byte) 2), 1);
            }
            case 8: {
               ResultUtils.throwOnFailure(result);
               TransitPathsLayer layer = (TransitPathsLayer) this.first;
               FeatureSets features = (FeatureSets) this.third;
               // imageIds is the layer's own set, so labels added below remain in it for the next
               // run.
               Set imageIds = layer.extraLayerIds;
               // Map work happens only when the layer is ready, its host is set and all three
               // GeoJSON sources are non-null; otherwise it is skipped.
               if (layer.isReady()) {
                  PlaceMenuHelper host = layer.host;
                  if (host != null) {
                     org.maplibre.android.maps.j mapStyle = (org.maplibre.android.maps.j) host.view;
                     GeoJsonSource linesSource = layer.linesSource;
                     if (linesSource != null) {
                        GeoJsonSource labelsSource = layer.labelsSource;
                        if (labelsSource != null) {
                           GeoJsonSource stopsSource = layer.stopsSource;
                           if (stopsSource != null) {
                              for (String imageId : (Set<String>) imageIds) {
                                 mapStyle.p(imageId);
                              }

                              // Render each route label into a bitmap and register it as a map image.
                              for (LabelEntry entry : (ArrayList<LabelEntry>) features.entries) {
                                 Context context = (Context) host.host;
                                 PathStop pathStop = entry.stop;
                                 String imageId = entry.imageId;
                                 TextView label = new TextView(context);
                                 // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so labels use 12sp text.
                                 label.setTextSize(2, 12.0F);
                                 SpannableStringBuilder sb = new SpannableStringBuilder();
                                 sb.append(pathStop.getTripInfo().getRoute().getName());
                                 RouteInfo route = pathStop.getTripInfo().getRoute();
                                 // The span covers just the route name that was appended, from
                                 // length minus the name's length up to length; flag 33 is
                                 // SPAN_EXCLUSIVE_EXCLUSIVE. For the name "12" in an empty
                                 // builder, that range is 0 to 2.
                                 sb.setSpan(new RouteSpan(context, route), sb.length() - pathStop.getTripInfo().getRoute().getName().length(), sb.length(), 33);
                                 sb.append(" ");
                                 label.setText(sb);
                                 // Both measure specs are UNSPECIFIED with size 0, so the label
                                 // takes its natural size; the layout call then makes getWidth and
                                 // getHeight return that size for the bitmap.
                                 label.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                                 label.layout(0, 0, label.getMeasuredWidth(), label.getMeasuredHeight());
                                 Bitmap bitmap = Bitmap.createBitmap(label.getWidth(), label.getHeight(), Bitmap.Config.ARGB_8888);
                                 bitmap.getClass();
                                 Canvas canvas = new Canvas(bitmap);
                                 label.setDrawingCacheEnabled(true);
                                 // The view's drawing cache is copied onto a canvas backed by the
                                 // new ARGB_8888 bitmap.
                                 canvas.drawBitmap(label.getDrawingCache(), 0.0F, 0.0F, null);
                                 // The image id is recorded in the layer's set before the bitmap
                                 // is handed to the style under that id.
                                 imageIds.add(imageId);
                                 mapStyle.a(imageId, bitmap);
                              }

                              // Each source gets its own feature set: lines, labels and stops.
                              linesSource.c(features.lineFeatures);
                              labelsSource.c(features.labelFeatures);
                              stopsSource.c(features.stopFeatures);
                           }
                        }
                     }
                  }
               }

               // State is stored and the layer rebuilt even when the map update above was skipped.
               layer.cachedState = (ExportOptions2) this.second;
               layer.rebuild();
               layer.refreshIfStale();
               return Unit.INSTANCE;
            }
            case 11:
               ResultUtils.throwOnFailure(result);

               // Only images without a bitmap are filled: first from a base64 data URL, then from
               // the asset folder.
               for (ImageEntry it : (Collection<ImageEntry>) ((HashMap) ((ImageRegistry) this.first).getImages()).values()) {
                  it.getClass();
                  String fileName = it.fileName;
                  // A data URL must start with "data:", checked case-sensitively, and contain
                  // "base64," after index 0. Decoding starts after the first comma, using Base64
                  // flag 0 (DEFAULT).
                  if (it.bitmap == null && (StringContains.startsWith(fileName, "data:", false) && StringSearch.indexOf(fileName, "base64,", 0, false, 6) > 0)) {
                     try {
                        byte[] bytes = Base64.decode(fileName.substring(StringSearch.indexOfChar(fileName, ',', 0, 6) + 1), 0);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inScaled = true;
                        // The decoded bitmap's source density is set to 160.
                        options.inDensity = 160;
                        it.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                     } catch (IllegalArgumentException e) {
                        // On malformed base64 a warning is logged and bitmap stays null, so the
                        // asset path below is still tried.
                        LottieLogger.warnOnceThrowable("data URL did not have correct base64 format.", e);
                     }
                  }

                  Context context = (Context) this.third;
                  String folder = (String) this.second;
                  // The asset path is folder and fileName joined with no separator, so folder must
                  // end with one, for example "images/" plus "img_0.png".
                  if (it.bitmap == null && folder != null) {
                     InputStream is;
                     try {
                        is = context.getAssets().open(folder + fileName);
                     } catch (IOException e) {
                        LottieLogger.warnOnceThrowable("Unable to open asset.", e);
                        // An asset that can't be opened skips to the next image; its bitmap stays
                        // null.
                        continue;
                     }

                     is.getClass();
                     Bitmap decoded;
                     try {
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inScaled = true;
                        opts.inDensity = 160;
                        decoded = BitmapFactory.decodeStream(is, null, opts);
                     } catch (IllegalArgumentException e) {
                        LottieLogger.warnOnceThrowable("Unable to decode image.", e);
                        decoded = null;
                     } finally {
                        // The stream is closed whether or not decoding failed, and an error while
                        // closing is ignored.
                        try {
                           is.close();
                        } catch (IOException e) {
                        }
                     }

                     if (decoded != null) {
                        // The result goes through BitmapScaler.scale with the entry's width and
                        // height; a null decode leaves the entry without a bitmap.
                        it.bitmap = BitmapScaler.scale(decoded, it.width, it.height);
                     }
                  }
               }

               return Unit.INSTANCE;
            case 12: {
               ResultUtils.throwOnFailure(result);
               PolylineSource polySource = (PolylineSource) this.first;
               PolylineText textLayer = (PolylineText) this.third;
               // Same pattern as case 8: the source gets textLayer.data only when the controller
               // is ready and its source exists, while options are stored and rebuilt in every
               // case.
               if (polySource.isReady()) {
                  GeoJsonSource styler = polySource.source;
                  if (styler != null) {
                     styler.a(textLayer.data);
                  }
               }

               polySource.options = (PolylineOptions2) this.second;
               polySource.rebuild();
               polySource.refresh();

               return Unit.INSTANCE;
            }
            case 13: {
               ShortcutSpec shortcut = (ShortcutSpec) this.third;
               ShortcutsState state = (ShortcutsState) this.first;
               ProtoMessage message = state;
               ResultUtils.throwOnFailure(result);
               Iterable items = (Iterable) ShortcutRepository.shortcuts;
               int activeCount = 0;

               // Counts how many of the repository's shortcuts are currently selected; an empty
               // collection skips the loop and the count stays 0.
               if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                  for (ShortcutSpec spec : (Iterable<ShortcutSpec>) items) {
                     // A count that goes negative means int overflow and ends in
                     // checkIndexOverflow.
                     if (state.getShortcutIds().contains(spec.id) && ++activeCount < 0) {
                        ListUtils.checkIndexOverflow();
                        throw null;
                     }
                  }
               }

               IdSet idSet = state.getShortcutIds();
               idSet.getClass();
               // The selected ids are copied into a mutable list so the chosen shortcut can be
               // toggled: removed when present, added when absent.
               ArrayList selectedList = new ArrayList<>(idSet);
               String shortcutId = shortcut.id;
               if (!selectedList.contains(shortcutId)) {
                  ShortcutRepository.instance.getClass();
                  // Adding beyond the limit is refused and reported through the flag holder.
                  if (activeCount >= ShortcutLimits.maxShortcuts(AdEventFactory.appContext())) {
                     ((FlagHolder) this.second).handled = true;
                     // When the limit is reached the unchanged message is returned. For example,
                     // with a limit of 4 and 4 active shortcuts, a fifth is refused and the flag
                     // is set.
                     return message;
                  }
                  selectedList.add(shortcutId);
               } else {
                  selectedList.remove(shortcutId);
               }

               // The ids are rewritten as a whole on a builder of the state, and the new message
               // is returned.
               MessageBuilder builder = (ShortcutsBuilder) message.toBuilder();
               builder.ensureMutable();
               ((ShortcutsState) builder.message).clear();
               builder.ensureMutable();
               ((ShortcutsState) builder.message).addAll(selectedList);
               return builder.build();
            }
            case 14: {
               ResultUtils.throwOnFailure(result);
               StationLayerController controller = (StationLayerController) this.first;
               StationText text = (StationText) this.third;

               // Same ready-check pattern as case 12, but with this controller's station source
               // and RenderInfo state.
               if (controller.isReady()) {
                  GeoJsonSource source = controller.stationSource;
                  if (source != null) {
                     source.a(text.data);
                  }
               }

               controller.layerState = (RenderInfo) this.second;
               controller.rebuild();
               controller.refreshIfNeeded();

               return Unit.INSTANCE;
            }
            case 15: {
               ResultUtils.throwOnFailure(result);
               // The search radius starts at config.lockCount kilometres and grows by one
               // kilometre per pass.
               int distanceStep = ((DepartureBoardModel) this.first).config.lockCount;

               // Widen the search radius kilometre by kilometre until enough stops are found.
               while (true) {
                  // The region database is fetched again on each pass; requireDatabase is what
                  // fails when the region has none.
                  Database database = RegionDatabases.requireDatabase(((DepartureBoardModel) this.first).config.params.regionId);
                  Location location = (Location) this.third;
                  // Step 2 gives 2000 metres. A step of 0 or less finds only what lies at zero
                  // distance, and passes continue up to step 3.
                  double maxDistance = distanceStep * 1000.0;
                  ArrayList nearby = new ArrayList<>();
                  for (NativeStation station : (NativeStation[]) database.visibleRoutes.getValue()) {
                     if (AppUtils2.distanceMeters(station, location) <= maxDistance) {
                        nearby.add(station);
                     }
                  }

                  for (NativeStop stop : database.getStops()) {
                     // Both stations and stops within the radius are collected, but only stops
                     // whose groupId is 0 are kept.
                     if (stop.groupId == 0 && AppUtils2.distanceMeters(stop, location) <= maxDistance) {
                        nearby.add(stop);
                     }
                  }

                  // Results are ordered by DistanceComparator kind 1 measured from the location.
                  Collections.sort(nearby, new DistanceComparator(location, (byte) 1));
                  // The search stops at five or more results or at step 3. For example, with
                  // lockCount 1, 2 hits within 1 km and 6 within 2 km, it stops at step 2.
                  if (nearby.size() >= 5 || distanceStep >= 3) {
                     NearbyStopsViewModel2 config = ((DepartureBoardModel) this.first).config;
                     int lockCount = config.lockCount;
                     // lockCount becomes the larger of itself and the step, clamped to 1 to 3;
                     // lockCount 1 at step 2 becomes 2, and lockCount 5 becomes 3.
                     config.lockCount = ListUtils.clamp(lockCount < distanceStep ? distanceStep : lockCount, 1, 3);
                     DepartureBoardModel board = (DepartureBoardModel) this.first;
                     board.stops = nearby;
                     board.selectedIndex = distanceStep;
                     LinkedHashMap stopStates = board.stopStates;
                     RefreshMode mode = (RefreshMode) this.second;
                     // Holding the stopStates lock while iterating keeps other users of the same
                     // lock out of the map until the refresh below is done.
                     synchronized (stopStates) {
                        // FULL resets each stop's state to loading: it clears job, error and
                        // lastUpdate, schedules it at 0 and calls retries.add(1). IMMEDIATE only
                        // schedules each state at 0; any other mode leaves the states untouched.
                        if (mode == RefreshMode.FULL) {
                           for (ComposeState stopState : (Collection<ComposeState>) board.stopStates.values()) {
                              stopState.job = null;
                              StatusLoading loading = StatusLoading.loading;
                              stopState.status.setValue(loading);
                              stopState.error.setValue(null);
                              stopState.schedule(0L);
                              stopState.lastUpdate.setValue(null);
                              stopState.retries.add(1);
                           }
                        } else if (mode == RefreshMode.IMMEDIATE) {
                           for (ComposeState stopState : (Collection<ComposeState>) board.stopStates.values()) {
                              stopState.schedule(0L);
                           }
                        }
                     }

                     DepartureBoardModel boardModel = (DepartureBoardModel) this.first;
                     // Runs after the lock is released, with the config's current filter value.
                     boardModel.updateStopStates(boardModel.config.filterValue());
                     return Unit.INSTANCE;
                  }

                  distanceStep++;
               }
            }
            // Every caseId with no case above runs this body.
            default: {
               ResultUtils.throwOnFailure(result);
               StopsMapLayer mapLayer = (StopsMapLayer) this.first;
               StopLayerData stopData = (StopLayerData) this.third;

               // Same pattern again: stop data reaches the source only when the layer is ready and
               // the source exists, and the cache is stored and rebuilt in every case.
               if (mapLayer.isReady()) {
                  GeoJsonSource stopsSource = mapLayer.stopsSource;
                  if (stopsSource != null) {
                     stopsSource.c(stopData.data);
                  }
               }

               mapLayer.cache = (RenderInfo2) this.second;
               mapLayer.rebuild();
               mapLayer.refreshIfStale();

               return Unit.INSTANCE;
            }
         }
    }

    // The cases of invokeMoved (switch at SuspendTask) for the kinds nothing in the program constructs.
    Object invokeMoved(Object result) {
      // Every case gets a fresh task from create and runs its invokeSuspend with unit. Cases 3, 5,
      // 7 and 13 return that body's result; the others return unit.
      switch (caseId) {
         case 0:
            ((SuspendTask) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 1:
            ((SuspendTask) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 2:
            ((SuspendTask) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 3:
            return ((SuspendTask) this.create((RouteSyncState) value, (Continuation) continuation)).invokeSuspend(unit);
         case 5:
            return ((SuspendTask) this.create((PreferenceStore) value, (Continuation) continuation)).invokeSuspend(unit);
         case 6:
            ((SuspendTask) this.create((PreferenceStore) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 7:
            return ((SuspendTask) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
         case 8:
            ((SuspendTask) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 11:
            ((SuspendTask) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 12:
            ((SuspendTask) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 13:
            return ((SuspendTask) this.create((ShortcutsState) value, (Continuation) continuation)).invokeSuspend(unit);
         case 14:
            ((SuspendTask) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 15:
            ((SuspendTask) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
      }
    }

    // The cases of createMoved (switch at SuspendTask) for the kinds nothing in the program constructs.
    Object createMoved(Object result) {
      // Each case copies the captured fields into a new task of the same kind. In cases 0, 3, 5,
      // 6, 7 and 13 the incoming value becomes first; the others keep this.first.
      switch(caseId) {
         case 0: {
            SuspendTask task = new SuspendTask((Repository) third, (MutableState) second, continuation, (byte) 0);
            task.first = value;
            return task;
         }
         case 1:
            return new SuspendTask((BillingClient) this.first, (Activity) third, (RequestBuilder) second, continuation, (byte) 1);
         case 2:
            // Case 2 uses the constructor without a kind byte, which sets caseId 2 itself.
            return new SuspendTask((MutableState) second, (SelectionModel) this.first, (ExcludedSet) third, continuation);
         case 3: {
            SuspendTask task = new SuspendTask((String) third, (StopSpec) second, continuation, (byte) 3);
            task.first = value;
            return task;
         }
         case 5: {
            SuspendTask task = new SuspendTask((String) third, (String) second, continuation, (byte) 5);
            task.first = value;
            return task;
         }
         case 6: {
            SuspendTask task = new SuspendTask((StringValue) third, (Long) second, continuation, (byte) 6);
            task.first = value;
            return task;
         }
         case 7: {
            SuspendTask task = new SuspendTask((SourceHolder) third, (Snapshot) second, continuation, (byte) 7);
            task.first = value;
            return task;
         }
         case 8:
            return new SuspendTask((TransitPathsLayer) this.first, (FeatureSets) third, (ExportOptions2) second, continuation, (byte) 8);
         case 11:
            return new SuspendTask((ImageRegistry) this.first, (Context) third, (String) second, continuation, (byte) 11);
         case 12:
            return new SuspendTask((PolylineSource) this.first, (PolylineText) third, (PolylineOptions2) second, continuation, (byte) 12);
         case 13: {
            SuspendTask task = new SuspendTask((ShortcutSpec) third, (FlagHolder) second, continuation, (byte) 13);
            task.first = value;
            return task;
         }
         case 14:
            return new SuspendTask((StationLayerController) this.first, (StationText) third, (RenderInfo) second, continuation, (byte) 14);
         case 15:
            return new SuspendTask((DepartureBoardModel) this.first, (Location) third, (RefreshMode) second, continuation, (byte) 15);
      }
    }

    // The moved constructors, in a nested class of the same name so that they parse.
    static final class SuspendTask {
       public SuspendTask(MutableState second, SelectionModel first, ExcludedSet third, Continuation continuation) {
          super(2, continuation);
          // caseId is set here because this constructor takes no kind argument.
          this.caseId = 2;
          this.second = second;
          this.first = first;
          this.third = third;
       }
    }

    // The cases of invokeSuspendCase4 (switch at SuspendTask) for the kinds nothing in the program constructs.
    Object invokeSuspendCase4(Object result) {
         // Shows a geocoded place and an optional error on the place view.
         switch(caseId) {
            case 4: {
               ResultUtils.throwOnFailure(result);
               PlaceMenuHelper place = (PlaceMenuHelper) ((SpanFactory) this.first).host;
               Place newPlace = (Place) ((ResultHolder) this.third).value;
               ErrorInfo error = (ErrorInfo) ((ResultHolder) this.second).value;
               PlaceView view = (PlaceView) place.host;
               // A null new place keeps the one already held in place.view.
               if (newPlace != null) {
                  place.view = newPlace;
               }

               PlaceTitleListener listener = (PlaceTitleListener) place.listener;
               // The view and title are updated only while a title listener is attached. The toast
               // appears only when there is an error with a non-null message, with duration 0
               // (LENGTH_SHORT).
               if (listener != null) {
                  view.showPlace((Place) place.view);
                  listener.setTitle(((Place) place.view).getName());
                  if (error != null) {
                     String message = error.message;
                     if (message != null) {
                        Toast.makeText(view.getContext(), message, 0).show();
                     }
                  }
               }

               return Unit.INSTANCE;
            }
         }
    }

    // The cases of invokeCase4 (switch at SuspendTask) for the kinds nothing in the program constructs.
    Object invokeCase4(Object result) {
      // Same as invokeMoved: the fresh task from create runs, and unit is returned whatever the
      // body gives.
      switch (caseId) {
         case 4:
            ((SuspendTask) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
      }
    }

    // The cases of createCase4 (switch at SuspendTask) for the kinds nothing in the program constructs.
    Object createCase4(Object result) {
      switch(caseId) {
         case 4:
            // The new task keeps this.first and the two result holders for case 4.
            return new SuspendTask((SpanFactory) this.first, (ResultHolder) third, (ResultHolder) second, continuation, (byte) 4);
      }
    }
}
