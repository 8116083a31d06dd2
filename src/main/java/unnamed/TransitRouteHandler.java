/*
 * Plans transit trips through a named TripApiClient and reports them to a weakly held
 * SearchResultCallback. onPlacesChanged validates both places, builds the query strings, calls
 * planTrip, turns each returned itinerary into a PathInfo, and reports outcomes with
 * onSearchFinished and a numeric status, 0 after a successful plan. cancelMatchingJobs cancels
 * that client's running and queued OkHttp calls whose tag equals the extra string that planTrip
 * also receives. configName, extra, database and listenerRef are read as a client key, a String
 * tag, a Database and a WeakReference to the callback.
 */
package unnamed;

import kotlin.reflect.KClass;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import transit.impl.vegas.Database;
import kotlin.jvm.JvmClassMappingKt;
import okhttp3.Call;
import okhttp3.Request;
import transit.model.PathInfo;
import transit.model.PathSegment;
import transit.model.Place;

public final class TransitRouteHandler implements RouteListener {
   public Object configName;
   public Object database;
   public Object extra;
   public boolean includeAlternatives;
   public Object listenerRef;

   public TransitRouteHandler() {
   }

   @Override
   public void cancelMatchingJobs() {
      LinkedHashMap clients = TripApiClient.instances;
      String configName = (String) this.configName;
      // A configName with no entry gives null here, and the dispatcher access below then throws
      // NullPointerException.
      TripApiClient tripApiClient = (TripApiClient) TripApiClient.instances.get(configName);

      String tag = (String) this.extra;
      // The dispatcher keeps running and queued calls in separate lists, so both are scanned with
      // the same tag test.
      for (Call scheduledCall : tripApiClient.client.dispatcher().runningCalls()) {
         Request call = scheduledCall.request();
         KClass requestType = ReflectionCompat.kotlinClass(Object.class);
         Class type = JvmClassMappingKt.getJavaClass(requestType);
         // The tag is looked up by the class obtained from requestType; a request without such a
         // tag yields null, and tag.equals(null) is false, so it is left alone.
         if (tag.equals(type.cast(call.tag(type)))) {
            scheduledCall.cancel();
         }
      }

      for (Call scheduledCall : tripApiClient.client.dispatcher().queuedCalls()) {
         Request call = scheduledCall.request();
         KClass requestType = ReflectionCompat.kotlinClass(Object.class);
         Class type = JvmClassMappingKt.getJavaClass(requestType);
         if (tag.equals(type.cast(call.tag(type)))) {
            scheduledCall.cancel();
         }
      }

   }

   @Override
   public void onPlacesChanged(long date, boolean arriveBy, Place origin, Place destination, int regionalMode, int ignored) {
      // If the callback has been cleared, the search still runs, but nothing is reported.
      SearchResultCallback callback = (SearchResultCallback) ((WeakReference) this.listenerRef).get();
      if (callback != null) {
         // Tells the callback that a search starts, before any result is reported.
         callback.onSearchStarted(this);
      }


      // Neither place valid reports 17, only the origin valid reports 16, and only the destination
      // valid reports 15; planTrip runs only when both are valid.
      if (AppUtils2.isValidLocation(destination) || AppUtils2.isValidLocation(origin)) {
         if (!AppUtils2.isValidLocation(destination)) {
            if (callback != null) {
               callback.onSearchFinished(this, 16);
            }

         } else if (!AppUtils2.isValidLocation(origin)) {
            if (callback != null) {
               callback.onSearchFinished(this, 15);
            }

         } else {
            boolean includeAlternatives = this.includeAlternatives;
            String originCoords = GeoFormat.formatLatLng(origin);
            String originName = origin.getName();
            String originDescription = origin.getDescription();
            // A missing description is sent as an empty string.
            if (originDescription == null) {
               originDescription = "";
            }

            String originLabel = BoolHashCombiner.joinWith(originName, "::", originCoords);
            String destinationCoords = GeoFormat.formatLatLng(destination);
            String destinationName = destination.getName();
            String destinationDescription = destination.getDescription();
            if (destinationDescription == null) {
               destinationDescription = "";
            }

            String destinationLabel = BoolHashCombiner.joinWith(destinationName, "::", destinationCoords);
            String regionalParam;
            // regionalMode 1 sends "false", 2 sends "true" and 3 sends "only"; any other value is
            // logged, and the method returns without calling planTrip or onSearchFinished.
            if (regionalMode != 1) {
               if (regionalMode != 2) {
                  if (regionalMode != 3) {
                     regionalParam = HashUtil.buildMessage(regionalMode, "Unexpected regional mode: ");
                     Log.error(regionalParam);
                     return;
                  }

                  regionalParam = "only";
               } else {
                  regionalParam = "true";
               }
            } else {
               regionalParam = "false";
            }

            LinkedHashMap clients = TripApiClient.instances;
            String configName = (String) this.configName;
            TripApiClient tripApiClient = (TripApiClient) TripApiClient.instances.get(configName);
            // planTrip hands back its result directly, so this method waits for the whole plan
            // before reporting anything.
            TripApiResult result = tripApiClient.planTrip((String) this.extra, includeAlternatives, date, arriveBy, originCoords, originName, originDescription, originLabel, destinationCoords, destinationName, destinationDescription, destinationLabel, regionalParam);
            // A NotModifiedResult is reported as status 100, the same status as a success with no
            // plan.
            if (!(result instanceof NotModifiedResult)) {
               if (result instanceof ApiError) {
                  ApiError planResult = (ApiError) result;
                  Object payload = planResult.payload;
                  int code = planResult.status;
                  int fallbackCode;
                  // The fallback maps status 444 to 101 and 445 to 1; otherwise an error code of
                  // NO_TRANSIT_TIMES gives 20 and anything else gives 100.
                  if (code == 444) {
                     fallbackCode = 101;
                  } else if (code == 445) {
                     fallbackCode = 1;
                  } else {
                     String message = planResult.code;
                     if (message != null && UtilityHelpers.safeEquals(message, "NO_TRANSIT_TIMES")) {
                        fallbackCode = 20;
                     } else {
                        fallbackCode = 100;
                     }
                  }

                  int resultCode = 0;
                  Object details = null;
                  PlanResult tripPayload = (PlanResult) payload;
                  // If the payload or its nested error is absent, details stays null and the
                  // fallback status is used.
                  if (tripPayload != null) {
                     PlanPayload section = tripPayload.payload;
                     if (section != null) {
                        details = section.error;
                     }
                  }

                  // If a field list is present, naming both from and to gives 12, only from gives
                  // 10, only to gives 11, and anything else uses the fallback. With no field list,
                  // NO_TRANSIT_TIMES gives 20, PATH_NOT_FOUND keeps 0, and any other code uses the
                  // fallback. Example: status 444 with fields ["to"] reports 11, not 101.
                  if (details != null) {
                     PlanPayload section = tripPayload.payload;
                     PlanError tripDetails = section.error;
                     List tags = tripDetails.fields;
                     if (tags != null) {
                        if (tags.contains("from") && section.error.fields.contains("to")) {
                           resultCode = 12;
                        } else if (section.error.fields.contains("from")) {
                           resultCode = 10;
                        } else if (section.error.fields.contains("to")) {
                           resultCode = 11;
                        } else {
                           resultCode = fallbackCode;
                        }
                     } else if (UtilityHelpers.safeEquals(tripDetails.code, "NO_TRANSIT_TIMES")) {
                        resultCode = 20;
                     } else if (!UtilityHelpers.safeEquals(section.error.code, "PATH_NOT_FOUND")) {
                        resultCode = fallbackCode;
                     }
                  } else {
                     resultCode = fallbackCode;
                  }

                  if (callback != null) {
                     callback.onSearchFinished(this, resultCode);
                     return;
                  }
               } else {
                  // Only NotModifiedResult, ApiError and TripApiSuccess are expected; any other
                  // result fails an assertion.
                  if (!(result instanceof TripApiSuccess)) {
                     Unreachable.fail();
                     return;
                  }

                  // A success body is read as a PlanResult; a null plan inside it reports status
                  // 100.
                  PlanResult tripPayload = (PlanResult) ((TripApiSuccess) result).body;
                  Plan query = tripPayload.payload.plan;
                  if (query == null) {
                     if (callback != null) {
                        callback.onSearchFinished(this, 100);
                     }
                  } else {
                     PathInfo directRoute = null;
                     for (Itinerary leg : query.itineraries) {
                        Database database = (Database) this.database;
                        Plan currentQuery = tripPayload.payload.plan;
                        // Each itinerary is built against the Database with the plan's from and to
                        // places and the response's references.
                        PathInfo routeLines = VegasModelFactory.createItinerary(database, currentQuery.from, currentQuery.to, leg, tripPayload.references);
                        List segments = routeLines.getSegments();
                        // The first single-segment walk leg becomes the reference. It is
                        // itself reported, since it compares equal to itself, and legs before it
                        // are all reported.
                        if (directRoute == null && segments.size() == 1 && segments.get(0) instanceof PathSegment.Walk) {
                           directRoute = routeLines;
                        }
                        // Routes that are both longer to walk and later than the direct route are skipped
                        if (callback != null && (directRoute == null || directRoute.getDistanceWalked() >= routeLines.getDistanceWalked() || directRoute.getEndTime() >= routeLines.getEndTime())) {
                           callback.onSearchResult(this, routeLines);
                        }
                     }
                     if (callback != null) {
                        // Status 0 follows the results even when there were no itineraries or
                        // every one was skipped.
                        callback.onSearchFinished(this, 0);
                     }
                  }
               }
            } else {
               if (callback != null) {
                  callback.onSearchFinished(this, 100);
               }

            }
         }
      } else if (callback != null) {
         callback.onSearchFinished(this, 17);
      }


   }

   @Override
   public void onSettingsChanged(int ignored, float ignored_1, boolean speedKmh, int ignored_2) {
      // Only the boolean argument is kept, as includeAlternatives for the next planTrip; the other
      // arguments are ignored.
      this.includeAlternatives = speedKmh;
   }


}
