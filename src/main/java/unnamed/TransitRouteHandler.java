package unnamed;

import kotlin.reflect.KClass;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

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
import transit.model.Place;

/**
 * Each constructor loads the untyped fields with different types, and each method casts them to
 * the role it needs. A method only works on an instance built by the matching constructor.
 * includeAlternatives is also used as a closed flag by release and as a busy flag by updateLayout.
 */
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
      TripApiClient tripApiClient = (TripApiClient) TripApiClient.instances.get(configName);

      String tag = (String) this.extra;
      for (ScheduledCall scheduledCall : (List<ScheduledCall>) tripApiClient.client.dispatcher.activeCalls()) {
         RequestCall call = scheduledCall.call;
         KClass requestType = ReflectionCompat.kotlinClass(Object.class);
         Class type = requestType.type;
         if (tag.equals(type.cast(call.executor.resolve(requestType)))) {
            scheduledCall.cancel();
         }
      }

      for (ScheduledCall scheduledCall : (List<ScheduledCall>) tripApiClient.client.dispatcher.pendingCalls()) {
         RequestCall call = scheduledCall.call;
         KClass requestType = ReflectionCompat.kotlinClass(Object.class);
         Class type = requestType.type;
         if (tag.equals(type.cast(call.executor.resolve(requestType)))) {
            scheduledCall.cancel();
         }
      }

   }

   @Override
   public void onPlacesChanged(long date, boolean arriveBy, Place origin, Place destination, int regionalMode, int ignored) {
      // The callback is weakly held and may be gone. Every report is guarded for null while
      // planning still runs.
      RouteCallback callback = (RouteCallback) ((WeakReference) this.listenerRef).get();
      if (callback != null) {
         // Detaches from the callback before any result is reported.
         callback.removeListener(this);
      }


      // Result codes: 17 when both places are invalid, 16 for an invalid destination, 15 for an
      // invalid origin.
      if (AppUtils2.isValidLocation(destination) || AppUtils2.isValidLocation(origin)) {
         if (!AppUtils2.isValidLocation(destination)) {
            if (callback != null) {
               callback.onResult(this, 16);
            }

         } else if (!AppUtils2.isValidLocation(origin)) {
            if (callback != null) {
               callback.onResult(this, 15);
            }

         } else {
            boolean includeAlternatives = this.includeAlternatives;
            String originCoords = GeoFormat.formatLatLng(origin);
            String originName = origin.getName();
            String originDescription = origin.getDescription();
            // Null descriptions are sent as empty strings; names are passed as they are.
            if (originDescription == null) {
               originDescription = "";
            }

            // A label is the name and coordinates joined by "::".
            String originLabel = BoolHashCombiner.joinWith(originName, "::", originCoords);
            String destinationCoords = GeoFormat.formatLatLng(destination);
            String destinationName = destination.getName();
            String destinationDescription = destination.getDescription();
            if (destinationDescription == null) {
               destinationDescription = "";
            }

            String destinationLabel = BoolHashCombiner.joinWith(destinationName, "::", destinationCoords);
            String regionalParam;
            // Mode 1 sends "false", 2 sends "true" and 3 sends "only". Any other mode logs an
            // error and returns without reporting a result.
            if (regionalMode != 1) {
               if (regionalMode != 2) {
                  if (regionalMode != 3) {
                     regionalParam = HashUtil.buildMessage(regionalMode, "Unexpected regional mode: ");
                     logger3.logError(regionalParam);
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
            // includeAlternatives here is the value last stored by onSettingsChanged, or the
            // constructor's flag.
            TripResult result = tripApiClient.planTrip((String) this.extra, includeAlternatives, date, arriveBy, originCoords, originName, originDescription, originLabel, destinationCoords, destinationName, destinationDescription, destinationLabel, regionalParam);
            if (!(result instanceof FailedResult)) {
               if (result instanceof PlanResult) {
                  PlanResult planResult = (PlanResult) result;
                  PayloadHolder payload = planResult.payload;
                  int code = planResult.code;
                  int fallbackCode;
                  // Fallback codes: 444 maps to 101 and 445 to 1. A NO_TRANSIT_TIMES message gives
                  // 20, and anything else gives 100.
                  if (code == 444) {
                     fallbackCode = 101;
                  } else if (code == 445) {
                     fallbackCode = 1;
                  } else {
                     String message = planResult.message;
                     if (message != null && UtilityHelpers.safeEquals(message, "NO_TRANSIT_TIMES")) {
                        fallbackCode = 20;
                     } else {
                        fallbackCode = 100;
                     }
                  }

                  int resultCode = 0;
                  Object details = null;
                  TripPayload tripPayload = (TripPayload) payload;
                  if (tripPayload != null) {
                     TripSection section = tripPayload.section;
                     if (section != null) {
                        details = section.details;
                     }
                  }

                  // Tags containing both "from" and "to" give 12, "from" alone 10 and "to" alone
                  // 11. With no tags, NO_TRANSIT_TIMES gives 20 and PATH_NOT_FOUND leaves the code
                  // at 0.
                  if (details != null) {
                     TripSection section = tripPayload.section;
                     TripDetails tripDetails = section.details;
                     List tags = tripDetails.tags;
                     if (tags != null) {
                        if (tags.contains("from") && section.details.tags.contains("to")) {
                           resultCode = 12;
                        } else if (section.details.tags.contains("from")) {
                           resultCode = 10;
                        } else if (section.details.tags.contains("to")) {
                           resultCode = 11;
                        } else {
                           resultCode = fallbackCode;
                        }
                     } else if (UtilityHelpers.safeEquals(tripDetails.code, "NO_TRANSIT_TIMES")) {
                        resultCode = 20;
                     } else if (!UtilityHelpers.safeEquals(section.details.code, "PATH_NOT_FOUND")) {
                        resultCode = fallbackCode;
                     }
                  } else {
                     resultCode = fallbackCode;
                  }

                  if (callback != null) {
                     callback.onResult(this, resultCode);
                     return;
                  }
               } else {
                  // Only FailedResult, PlanResult and TimestampedEntry are expected; any other
                  // result fails an assertion.
                  if (!(result instanceof TimestampedEntry)) {
                     Assertions.fail();
                     return;
                  }

                  TripPayload tripPayload = (TripPayload) ((TimestampedEntry) result).source;
                  TripQuery query = tripPayload.section.query;
                  if (query == null) {
                     if (callback != null) {
                        callback.onResult(this, 100);
                     }
                  } else {
                     RoutePathInfo directRoute = null;
                     for (TripLeg leg : (List<TripLeg>) query.legs) {
                        Database database = (Database) this.database;
                        TripQuery currentQuery = tripPayload.section.query;
                        RoutePathInfo routeLines = CommonUtils.buildTripLines(database, currentQuery.from, currentQuery.to, leg, tripPayload.options);
                        ArrayList segments = routeLines.segments;
                        // The first single-segment DomainMarker leg becomes the reference. It is
                        // itself reported, since it compares equal to itself, and legs before it
                        // are all reported.
                        if (directRoute == null && segments.size() == 1 && segments.get(0) instanceof DomainMarker) {
                           directRoute = routeLines;
                        }
                        // Routes that are both longer to walk and later than the direct route are skipped
                        if (callback != null && (directRoute == null || directRoute.distanceWalked >= routeLines.distanceWalked || directRoute.endTime >= routeLines.endTime)) {
                           callback.onRouteFound(this, routeLines);
                        }
                     }
                     if (callback != null) {
                        // 0 is reported after all legs are processed, even when no route was
                        // reported.
                        callback.onResult(this, 0);
                     }
                  }
               }
            } else {
               if (callback != null) {
                  callback.onResult(this, 100);
               }

            }
         }
      } else if (callback != null) {
         callback.onResult(this, 17);
      }


   }

   @Override
   public void onSettingsChanged(int ignored, float ignored_1, boolean speedKmh, int ignored_2) {
      this.includeAlternatives = speedKmh;
   }


}
