/*
 * Holds three untyped slots whose meaning depends on the kind byte; every method that reads them
 * casts them without checks. The kind-7 constructor builds the map attribution list in primary and
 * leaves empty lists in secondary and tertiary. addPolyline then appends to those lists for each
 * path segment: one MapMarker per step into secondary and one PolylineData into tertiary. For
 * every kind, clone and toString fall through to the Object behaviour.
 */
package unnamed;
import androidx.webkit.WebViewStartUpResult;
import transit.model.PathSegment;
import transit.model.PathStep;
import hu.torsalor.menetrend.colibri.common.model.LocalizedString;
import hu.torsalor.menetrend.config.entities.app.MapsConfig;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlinx.serialization.KSerializer;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.webkit.WebViewStartUpResult;


import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

public final class ResourceHolder {
   // Selects which role this holder plays and how the three slots are read.
   public final byte kind;
   public Object primary;
   public Object secondary;
   public Object tertiary;

   /**
    * Stores the slots exactly as given, so callers must pass objects that match the casts used for
    * that kind.
    */
   public ResourceHolder(Object primary, Object secondary, Object tertiary, byte kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   /**
    * Kind 7. `type` is never read. Primary gets one SourceInfo per map attribution of the config, or stays
    * null (not an empty list) when none are configured.
    */
   public ResourceHolder(int type) {
      this.kind = (byte)7;
      MapsConfig.MapLibreConfig config = AppContainer.instance.getConfig().getMaps().getMaplibre();
      Collection customServices = (Collection)config.getAttributions();
      ArrayList result;

      if (customServices != null && !customServices.isEmpty()) {
         // The attributions are read a second time as an Iterable for the loop, after the
         // Collection view was used for the emptiness test.
         Iterable services = (Iterable)config.getAttributions();
         result = new ArrayList(CollectionUtils.sizeOrDefault(services, 10));
         Iterator iterator = services.iterator();

         while (iterator.hasNext()) {
            MapsConfig.Attribution service = (MapsConfig.Attribution)iterator.next();
            String id = service.getId();
            String url = service.getText().localize(AdEventFactory.getAppContext());
            LocalizedString shareUrl = service.getUrl();
            // The text is always localized, while the link is localized only when present; a
            // missing URL becomes a null third argument.
            result.add(new SourceInfo(id, url, shareUrl != null ? shareUrl.localize(AdEventFactory.getAppContext()) : null));
         }
      } else {
         result = null;
      }

      this.primary = result;
      // Secondary collects step markers and tertiary collects polylines; both grow only through
      // addPolyline.
      this.secondary = new ArrayList();
      this.tertiary = new ArrayList();
   }

   /**
    * Casts secondary and tertiary to ArrayList, so it only works on holders whose slots hold
    * lists, such as ones built by the kind-7 constructor.
    */
   public void addPolyline(PathSegment ih) {
      ArrayList polylines = (ArrayList)this.tertiary;
      // Throws NullPointerException on a null segment before either list is touched.
      ih.getClass();
      ColorPair lineColor;
      // A transit segment takes its route colour at alpha 255 for both halves of the pair; every
      // other segment uses one fixed colour.
      if (ih instanceof PathSegment.Transit) {
         int routeColor = ComposeUtilsKt.colorWithAlphaFrom(((PathSegment.Transit)ih).getRouteLine().getRoute(), 255);
         lineColor = new ColorPair(routeColor, routeColor);
      } else {
         lineColor = new ColorPair(-6710887, -6710887);
      }

      // All of this segment's step markers share one 2.5 circle style, outlined in the segment's
      // line colour.
      ColorPair fg = new ColorPair(-1, 858993459);
      CircleStyle style = new CircleStyle(2.5F, fg, lineColor);
      Iterator pointIterator = ((List)ih.getSteps()).iterator();

      while(pointIterator.hasNext()) {
         PathStep point = (PathStep)pointIterator.next();
         ArrayList markers = (ArrayList)this.secondary;
         double lat = point.getPlace().getLatitude();
         double lon = point.getPlace().getLongitude();
         markers.add(new MapMarker(lat, lon, style, 5));
      }

      // Without precomputed coordinates, the line joins the step places in order, so three steps
      // give a three-point polyline.
      if (ih.getLatitudes() == null) {
         ArrayList latArr = new ArrayList();
         ArrayList lonArr = new ArrayList();
         Iterator points = ((List)ih.getSteps()).iterator();

         while(points.hasNext()) {
            PathStep routePoint = (PathStep)points.next();
            double lat = routePoint.getPlace().getLatitude();
            double lon = routePoint.getPlace().getLongitude();
            latArr.add(lat);
            lonArr.add(lon);
         }

         polylines.add(new PolylineData(lineColor, latArr, lonArr));
      } else {
         double[] lats = ih.getLatitudes();
         // Each getClass call forces a NullPointerException if that array is null, so latitudes
         // and longitudes must both be present together.
         lats.getClass();
         List latList = ArrayUtils.toList(lats);
         double[] lons = ih.getLongitudes();
         lons.getClass();
         List lonList = ArrayUtils.toList(lons);
         polylines.add(new PolylineData(lineColor, latList, lonList));
      }
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      // Only a default branch exists, so every kind gets Object.clone.
      Object copy = switch (this.kind) {
         default -> super.clone();
      };
      return copy;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         default:
            return super.toString();
      }
   }
}
