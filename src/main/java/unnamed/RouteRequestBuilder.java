/*
 * Mutable holder for route request settings: origin and destination Points, lists of coordinates,
 * bearings, radiuses, waypoints and instructions, and string and Boolean options. It has no
 * methods, so callers set the public fields directly. Each boxed Boolean stays null until it is
 * set, and null is distinct from false.
 */
package unnamed;

import com.mapbox.geojson.Point;

import java.util.ArrayList;
import java.util.List;

public final class RouteRequestBuilder {
  public Boolean roundaboutExits;
  public String baseUrl;
  public String user;
  public String profile;
  public String accessToken;
  public String language;
  public ArrayList coordinates;
  public ArrayList bearingsList;
  public List radiusesList;
  public ArrayList waypointIndices;
  public Point src;
  public Point dest;
  public List waypointTargets;
  public ArrayList bannerInstructionsList;
  public List annotationsList;
  public ArrayList voiceInstructionsList;
  public String voiceUnits;
  public String geometries;
  public List exclusions;
  public String routeOverview;
  public String steps;
  public Boolean enableRefresh;
  public String approaches;
  public String exclude;
  public String requestUuid;
  public String srcName;
  public Boolean voiceInstructionsEnabled;
  public Boolean bannerInstructionsEnabled;
  public String destName;
  public String locale;
  public Boolean continueStraight;
  public Boolean alternatives;
}
