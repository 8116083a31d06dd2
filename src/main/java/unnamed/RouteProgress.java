/*
 * Immutable snapshot of navigation progress: the current leg and step, distances left for route,
 * leg and step, the geometry of the current and next step, and the intersections around the
 * current position. It acts as a value type, with toString, hashCode and equals covering all
 * thirteen fields. toRouteProgress narrows the snapshot to the current leg by looking it up in
 * directionsRoute.legs and repacking the step-level fields into a LegProgress.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class RouteProgress {
   /**
    * Must be non-null: hashCode and toRouteProgress dereference it directly.
    */
   public final GeoPoint directionsRoute;
   public final int legIndex;
   public final double distanceRemaining;
   /**
    * Must be non-null, since hashCode calls its hashCode directly.
    */
   public final List currentStepPoints;
   /**
    * May be null; hashing counts null as 0, and equals goes through safeEquals.
    */
   public final List upcomingStepPoints;
   public final int stepIndex;
   public final double legDistanceRemaining;
   public final double stepDistanceRemaining;
   /**
    * May be null, handled the same way as upcomingStepPoints.
    */
   public final List intersections;
   /**
    * Must be non-null: hashCode and equals both call methods on it directly.
    */
   public final Coordinate currentIntersection;
   /**
    * This and the next two fields may be null; each hashes to 0 when null.
    */
   public final Coordinate upcomingIntersection;
   public final LegAnnotation currentLegAnnotation;
   public final Map intersectionDistancesAlongStep;

   public RouteProgress(GeoPoint directionsRoute, int legIndex, double distanceRemaining, List currentStepPoints, List upcomingStepPoints, int stepIndex, double legDistanceRemaining, double stepDistanceRemaining, List intersections, Coordinate currentIntersection, Coordinate upcomingIntersection, LegAnnotation currentLegAnnotation, Map intersectionDistancesAlongStep) {
      this.directionsRoute = directionsRoute;
      this.legIndex = legIndex;
      this.distanceRemaining = distanceRemaining;
      this.currentStepPoints = currentStepPoints;
      this.upcomingStepPoints = upcomingStepPoints;
      this.stepIndex = stepIndex;
      this.legDistanceRemaining = legDistanceRemaining;
      this.stepDistanceRemaining = stepDistanceRemaining;
      this.intersections = intersections;
      this.currentIntersection = currentIntersection;
      this.upcomingIntersection = upcomingIntersection;
      this.currentLegAnnotation = currentLegAnnotation;
      this.intersectionDistancesAlongStep = intersectionDistancesAlongStep;
   }

   /**
    * Lists every field in declaration order, e.g. "RouteProgress(directionsRoute=..., legIndex=0,
    * distanceRemaining=1200.0, ...)", with lists and maps shown through their own toString.
    */
   @Override
   public final String toString() {
      GeoPoint route = this.directionsRoute;
      int leg = this.legIndex;
      double distance = this.distanceRemaining;
      List currentPoints = this.currentStepPoints;
      List upcomingPoints = this.upcomingStepPoints;
      int step = this.stepIndex;
      double legDistance = this.legDistanceRemaining;
      double stepDistance = this.stepDistanceRemaining;
      List intersectionList = this.intersections;
      Coordinate current = this.currentIntersection;
      Coordinate upcoming = this.upcomingIntersection;
      LegAnnotation annotation = this.currentLegAnnotation;
      Map distances = this.intersectionDistancesAlongStep;
      StringBuilder builder = new StringBuilder();
      builder.append("RouteProgress(directionsRoute=");
      builder.append(route);
      builder.append(", legIndex=");
      builder.append(leg);
      builder.append(", distanceRemaining=");
      builder.append(distance);
      builder.append(", currentStepPoints=");
      builder.append(currentPoints);
      builder.append(", upcomingStepPoints=");
      builder.append(upcomingPoints);
      builder.append(", stepIndex=");
      builder.append(step);
      builder.append(", legDistanceRemaining=");
      builder.append(legDistance);
      builder.append(", stepDistanceRemaining=");
      builder.append(stepDistance);
      builder.append(", intersections=");
      builder.append(intersectionList);
      builder.append(", currentIntersection=");
      builder.append(current);
      builder.append(", upcomingIntersection=");
      builder.append(upcoming);
      builder.append(", currentLegAnnotation=");
      builder.append(annotation);
      builder.append(", intersectionDistancesAlongStep=");
      builder.append(distances);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      int result = this.directionsRoute.hashCode();
      int legHash = this.legIndex;
      int distanceHash = Double.hashCode(this.distanceRemaining);
      int currentPointsHash = this.currentStepPoints.hashCode();
      byte nullHash = 0;
      List upcomingPoints = this.upcomingStepPoints;
      int upcomingPointsHash;
      if(upcomingPoints == null) {
         upcomingPointsHash = 0;
      } else {
         upcomingPointsHash = upcomingPoints.hashCode();
      }

      // Fields are folded in declaration order as h = h * 31 + fieldHash. For two fields hashing
      // to 5 and 7 that gives 5 * 31 + 7 = 162. The trailing * 31 readies h for the next field,
      // added in the following step.
      result = (((((result * 31 + legHash) * 31 + distanceHash) * 31 + currentPointsHash) * 31 + upcomingPointsHash) * 31 + this.stepIndex) * 31;
      int legDistanceHash = Double.hashCode(this.legDistanceRemaining);
      int stepDistanceHash = Double.hashCode(this.stepDistanceRemaining);
      List intersectionList = this.intersections;
      int intersectionsHash;
      if(intersectionList == null) {
         intersectionsHash = 0;
      } else {
         intersectionsHash = intersectionList.hashCode();
      }

      result = (((result + legDistanceHash) * 31 + stepDistanceHash) * 31 + intersectionsHash) * 31;
      int currentIntersectionHash = this.currentIntersection.hashCode();
      Coordinate upcoming = this.upcomingIntersection;
      int upcomingIntersectionHash;
      if(upcoming == null) {
         upcomingIntersectionHash = 0;
      } else {
         upcomingIntersectionHash = upcoming.hashCode();
      }

      LegAnnotation annotation = this.currentLegAnnotation;
      int annotationHash;
      if(annotation == null) {
         annotationHash = 0;
      } else {
         annotationHash = annotation.hashCode();
      }

      Map distances = this.intersectionDistancesAlongStep;
      int distancesHash = nullHash;
      if(distances != null) {
         distancesHash = distances.hashCode();
      }

      return (((result + currentIntersectionHash) * 31 + upcomingIntersectionHash) * 31 + annotationHash) * 31 + distancesHash;
   }

   @Override
   public final boolean equals(Object other) {
      // Doubles go through Double.compare, so NaN matches NaN and 0.0 differs from -0.0, which
      // agrees with Double.hashCode. currentIntersection is compared with a direct equals call;
      // the other object fields go through safeEquals.
      if(this != other) {
         if(other instanceof RouteProgress) {
            RouteProgress that = (RouteProgress)other;
            if(!UtilityHelpers.safeEquals(this.directionsRoute, that.directionsRoute) || this.legIndex != that.legIndex || Double.compare(this.distanceRemaining, that.distanceRemaining) != 0 || !UtilityHelpers.safeEquals(this.currentStepPoints, that.currentStepPoints) || !UtilityHelpers.safeEquals(this.upcomingStepPoints, that.upcomingStepPoints) || this.stepIndex != that.stepIndex || Double.compare(this.legDistanceRemaining, that.legDistanceRemaining) != 0 || Double.compare(this.stepDistanceRemaining, that.stepDistanceRemaining) != 0 || !UtilityHelpers.safeEquals(this.intersections, that.intersections) || !this.currentIntersection.equals(that.currentIntersection) || !UtilityHelpers.safeEquals(this.upcomingIntersection, that.upcomingIntersection) || !UtilityHelpers.safeEquals(this.currentLegAnnotation, that.currentLegAnnotation) || !UtilityHelpers.safeEquals(this.intersectionDistancesAlongStep, that.intersectionDistancesAlongStep)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   /**
    * legs.get(legIndex) throws when legIndex is outside the leg list, and the element is cast to
    * RouteLeg2. The route-wide distanceRemaining is not passed on; only leg-level and step-level
    * values are.
    */
   public final LegProgress toRouteProgress() {
      RouteLeg2 leg = (RouteLeg2)this.directionsRoute.legs.get(this.legIndex);
      return new LegProgress(this.stepIndex, this.legDistanceRemaining, this.currentStepPoints, this.upcomingStepPoints, this.currentLegAnnotation, leg, this.stepDistanceRemaining, this.intersections, this.currentIntersection, this.upcomingIntersection, this.intersectionDistancesAlongStep);
   }
}
