/*
 * Writes a trip from a ShareRouteFragment into a document the user has chosen. As a fragment
 * result listener, it reads the chosen GPX mode from a bundle, stores and saves it on the view
 * model, and then opens the GPX save request. As an activity result callback, it takes the chosen
 * document Uri and, depending on kind, writes an iCalendar event, a GPX 1.1 file or the plain trip
 * summary as UTF-8 bytes. All three outputs come from the fragment's screen state: its path,
 * origin and destination. The GPX output reads the mode that onFragmentResult stored, so that call
 * must come first.
 */
package unnamed;

import transit.model.PathStep;

import transit.model.PathSegment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.FragmentResultListener;

import kotlin.text.Charsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import transit.model.PathInfo;
import transit.model.Place;

public final class ExportResultHandler implements ActivityResultCallback, FragmentResultListener {
    /**
     * Picks what onActivityResult writes: 0 writes a calendar event, 1 writes GPX, and any other
     * value writes the plain text summary. onFragmentResult ignores this field.
     */
    public final byte kind;
    /**
     * Supplies everything the handlers use: the view model, the screen state with path and
     * endpoints, a Context, and the GPX save launcher.
     */
    public final ShareRouteFragment fragment;

    public ExportResultHandler(ShareRouteFragment shareRouteFragment, byte kind) {
        this.kind = kind;
        this.fragment = shareRouteFragment;
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        Object serializable;
        ShareRouteFragment shareRouteFragment = this.fragment;
        ExportViewModel exportViewModel = shareRouteFragment.viewModel;
        // On API 34 and above, the typed BundleCompat lookup is used. On older versions, the
        // untyped getSerializable result passes through an isInstance check, so a missing value or
        // a value of the wrong type becomes null in both branches.
        if (Build.VERSION.SDK_INT >= 34) {
            serializable = BundleCompat.getSerializable(bundle, "gpx_output_mode", ExportMode.class);
        } else {
            Object serializable2 = bundle.getSerializable("gpx_output_mode");
            if (!ExportMode.class.isInstance(serializable2)) {
                serializable2 = null;
            }
            serializable = serializable2;
        }
        // If the bundle held no usable ExportMode, requireNonNull throws a NullPointerException
        // here. The stored mode and the saved preference are then left as they were, and no save
        // request is opened.
        exportViewModel.gpxExportMode = (ExportMode) Objects.requireNonNull(serializable);
        ExportMode exportMode = exportViewModel.gpxExportMode;
        // Saves the mode under "last_gpx_export_mode". The GPX branch of onActivityResult reads
        // the in-memory gpxExportMode set just above, not this saved copy.
        exportViewModel.prefs.save(exportMode, "last_gpx_export_mode");
        try {
            // The launch argument is built from the GPX file prefix string and the "gpx"
            // extension.
            shareRouteFragment.saveGpxLauncher.launch(shareRouteFragment.createDocumentUri(R.string.file_prefix_gpx, "gpx"), null);
        } catch (ActivityNotFoundException unused) {
            // If no installed activity can handle the save request, launch throws, and the user
            // sees a short error_no_app toast instead of a crash.
            Toast.makeText(shareRouteFragment.requireContext(), R.string.error_no_app, 0).show();
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Everything sits inside one try because the XML builder and transformer calls throw
        // checked exceptions. Any Throwable is passed on unchanged through sneakyThrow, not
        // wrapped.
        try {
            switch (this.kind) {
                case 0: {
                    Uri uri = (Uri) obj;
                    // A null result, for example when no document was chosen, leaves the method
                    // without writing anything.
                    if (uri == null) {
                        return;
                    }
                    ShareRouteFragment shareRouteFragment = this.fragment;
                    ExportViewModel exportViewModel = shareRouteFragment.viewModel;
                    // Without a view model there are no options for the description, so no file is
                    // written.
                    if (exportViewModel != null) {
                        PathInfo pathInfo = shareRouteFragment.screen.path;
                        Context requireContext = shareRouteFragment.requireContext();
                        ResultScreenState resultScreenState = shareRouteFragment.screen;
                        Place place = resultScreenState.origin;
                        Place place2 = resultScreenState.destination;
                        // Opens a VCALENDAR with version 2.0 and a fixed product id, followed by a
                        // single VEVENT. Every property after it ends with its own newline.
                        StringBuilder builder = new StringBuilder("BEGIN:VCALENDAR\nVERSION:2.0\nPRODID:-//Sample Apps Ltd//NONSGML transit.example//EN\nBEGIN:VEVENT\n");
                        // iCalendar date-times in UTC basic format
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC);
                        // SUMMARY uses the export_trip_title string filled with the origin and
                        // destination names. UID adds a fresh random UUID on each call, so
                        // exporting the same trip twice gives two separate events. DTSTART and
                        // DTEND turn the path's epoch milliseconds into UTC. LOCATION and GEO both
                        // describe the path's starting place.
                        String calendar = builder.append("SUMMARY:" + requireContext.getString(R.string.export_trip_title, place.getName(), place2.getName())).append('\n')
                                .append("UID:" + UUID.randomUUID() + "@transit.example").append('\n')
                                .append("DTSTAMP:" + formatter.format(Instant.now())).append('\n')
                                .append("DTSTART:" + formatter.format(Instant.ofEpochMilli(pathInfo.getStartTime()))).append('\n')
                                .append("DTEND:" + formatter.format(Instant.ofEpochMilli(pathInfo.getEndTime()))).append('\n')
                                .append("LOCATION:" + pathInfo.getFrom().getName()).append('\n')
                                // GEO separates latitude and longitude with a semicolon
                                .append("GEO:".concat(Texts.replace(GeoFormat.formatLatLng(pathInfo.getFrom()), ",", ";"))).append('\n')
                                // line breaks in the description are written as escaped \n
                                .append("DESCRIPTION:".concat(Texts.replace(UtilityHelpers.buildTripSummary(pathInfo, requireContext, place, place2, exportViewModel.options.getValue()), "\n", "\\n")))
                                .append("\nEND:VEVENT\nEND:VCALENDAR\n").toString();
                        // The try-with-resources closes the stream on every exit. If the resolver
                        // returns a null stream, the method returns without writing and without
                        // showing a toast.
                        try (OutputStream openOutputStream = shareRouteFragment.requireContext().getContentResolver().openOutputStream(uri)) {
                            if (openOutputStream != null) {
                                byte[] bytes = calendar.getBytes(Charsets.UTF_8);
                                openOutputStream.write(bytes);
                            }
                            return;
                        } catch (IOException unused) {
                            // Only an IOException from opening, writing or closing the stream
                            // shows the error_saving_ics toast. Other exceptions reach the outer
                            // catch.
                            Toast.makeText(shareRouteFragment.requireContext(), R.string.error_saving_ics, 0).show();
                        }
                    }
                    return;
                }
                case 1: {
                    Uri uri2 = (Uri) obj;
                    if (uri2 == null) {
                        return;
                    }
                    ShareRouteFragment shareRouteFragment2 = this.fragment;
                    ExportViewModel exportViewModel2 = shareRouteFragment2.viewModel;
                    // GPX output needs both the view model and a chosen mode. A missing view model
                    // returns silently. A missing mode logs a warning and returns, so no file is
                    // written in either case.
                    if (exportViewModel2 == null || exportViewModel2.gpxExportMode == null) {
                        if (exportViewModel2 != null) {
                            Logger3.warn("lastGpxExportMode was not set");
                            return;
                        }
                        return;
                    }
                    PathInfo pathInfo = shareRouteFragment2.screen.path;
                    Context requireContext = shareRouteFragment2.requireContext();
                    ResultScreenState resultScreenState = shareRouteFragment2.screen;
                    Place place = resultScreenState.origin;
                    Place place2 = resultScreenState.destination;
                    ExportMode exportMode = exportViewModel2.gpxExportMode;
                    StringWriter stringWriter = new StringWriter();
                    // Builds the GPX as an in-memory DOM tree and serializes it only once every
                    // element is in place.
                    Document newDocument = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                    // The root element gets the GPX 1.1 namespace, version, schema instance
                    // namespace and schema location. Its creator attribute, like the author
                    // element below, comes from the help_subject string.
                    Element createElement = newDocument.createElement("gpx");
                    createElement.setAttribute("xmlns", "http://www.topografix.com/GPX/1/1");
                    createElement.setAttribute("version", "1.1");
                    createElement.setAttribute("creator", requireContext.getString(R.string.help_subject));
                    createElement.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
                    createElement.setAttribute("xsi:schemaLocation", "http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd");
                    // The metadata holds the trip title, the author and the export time. The time
                    // uses ISO_INSTANT, so it is written in UTC with a trailing Z.
                    Element createElement2 = newDocument.createElement("metadata");
                    Element createElement3 = newDocument.createElement("name");
                    Object[] objArr = new Object[2];
                    objArr[0] = place.getName();
                    objArr[1] = place2.getName();
                    createElement3.setTextContent(requireContext.getString(R.string.export_trip_title, objArr));
                    createElement2.appendChild(createElement3);
                    Element createElement4 = newDocument.createElement("author");
                    createElement4.setTextContent(requireContext.getString(R.string.help_subject));
                    createElement2.appendChild(createElement4);
                    Element createElement5 = newDocument.createElement("time");
                    createElement5.setTextContent(DateTimeFormatter.ISO_INSTANT.format(Instant.now()));
                    createElement2.appendChild(createElement5);
                    createElement.appendChild(createElement2);
                    // For ROUTE or BOTH, one rte element gets an rtept for every step of every
                    // segment, in path order. Each rtept carries the step's departure time and an
                    // optional name.
                    if (exportMode == ExportMode.ROUTE || exportMode == ExportMode.BOTH) {
                        Element createElement6 = newDocument.createElement("rte");
                        Element createElement7 = newDocument.createElement("name");
                        createElement7.setTextContent(requireContext.getString(R.string.export_trip_title, place.getName(), place2.getName()));
                        createElement6.appendChild(createElement7);
                        for (PathSegment pathSegment2 : pathInfo.getSegments()) {
                            for (PathStep routePoint : pathSegment2.getSteps()) {
                                Element createElement8 = newDocument.createElement("rtept");
                                Locale locale = Locale.ROOT;
                                Object[] objArr2 = new Object[1];
                                objArr2[0] = routePoint.getPlace().getLatitude();
                                // Locale.ROOT with %.6f always uses a dot as the decimal separator
                                // and six decimals, whatever the device locale. For example, a
                                // latitude of 12.5 becomes "12.500000", which GPX readers expect.
                                createElement8.setAttribute("lat", String.format(locale, "%.6f", Arrays.copyOf(objArr2, 1)));
                                objArr2[0] = routePoint.getPlace().getLongitude();
                                createElement8.setAttribute("lon", String.format(locale, "%.6f", Arrays.copyOf(objArr2, 1)));
                                Element createElement9 = newDocument.createElement("time");
                                createElement9.setTextContent(DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(routePoint.getDepartureTime())));
                                createElement8.appendChild(createElement9);
                                // PointNamer.describe receives the step's place together with the
                                // trip's origin and destination. A null result means the point
                                // gets no name element.
                                String describe = PointNamer.describe(routePoint.getPlace(), place, place2);
                                if (describe != null) {
                                    Element createElement10 = newDocument.createElement("name");
                                    createElement10.setTextContent(describe);
                                    createElement8.appendChild(createElement10);
                                }
                                createElement6.appendChild(createElement8);
                            }
                        }
                        createElement.appendChild(createElement6);
                    }
                    // For TRACK or BOTH, one trk element is added with a trkseg for each segment.
                    // With BOTH, the file contains the rte element followed by the trk element.
                    if (exportMode == ExportMode.TRACK || exportMode == ExportMode.BOTH) {
                        Element createElement11 = newDocument.createElement("trk");
                        Element createElement12 = newDocument.createElement("name");
                        createElement12.setTextContent(requireContext.getString(R.string.export_trip_title, place.getName(), place2.getName()));
                        createElement11.appendChild(createElement12);
                        for (PathSegment pathSegment22 : pathInfo.getSegments()) {
                            Element createElement13 = newDocument.createElement("trkseg");
                            // If either coordinate array is missing, the segment's steps are
                            // used, each with a time and an optional name. Otherwise the segment
                            // is the first point, then the raw coordinates without time or name,
                            // then the last point.
                            if (pathSegment22.getLatitudes() == null || pathSegment22.getLongitudes() == null) {
                                for (PathStep routePoint2 : pathSegment22.getSteps()) {
                                    Element createElement14 = newDocument.createElement("trkpt");
                                    Locale locale2 = Locale.ROOT;
                                    Object[] objArr3 = new Object[1];
                                    objArr3[0] = routePoint2.getPlace().getLatitude();
                                    createElement14.setAttribute("lat", String.format(locale2, "%.6f", Arrays.copyOf(objArr3, 1)));
                                    objArr3[0] = routePoint2.getPlace().getLongitude();
                                    createElement14.setAttribute("lon", String.format(locale2, "%.6f", Arrays.copyOf(objArr3, 1)));
                                    Element createElement15 = newDocument.createElement("time");
                                    createElement15.setTextContent(DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(routePoint2.getDepartureTime())));
                                    createElement14.appendChild(createElement15);
                                    String describe2 = PointNamer.describe(routePoint2.getPlace(), place, place2);
                                    if (describe2 != null) {
                                        Element createElement16 = newDocument.createElement("name");
                                        createElement16.setTextContent(describe2);
                                        createElement14.appendChild(createElement16);
                                    }
                                    createElement13.appendChild(createElement14);
                                }
                            } else {
                                // A segment without a first step simply has no leading timed
                                // point. The raw coordinates are still written.
                                PathStep firstPoint = pathSegment22.getFirstStep();
                                if (firstPoint != null) {
                                    Element createElement17 = newDocument.createElement("trkpt");
                                    Locale locale3 = Locale.ROOT;
                                    Object[] objArr4 = new Object[1];
                                    objArr4[0] = firstPoint.getPlace().getLatitude();
                                    createElement17.setAttribute("lat", String.format(locale3, "%.6f", Arrays.copyOf(objArr4, 1)));
                                    objArr4[0] = firstPoint.getPlace().getLongitude();
                                    createElement17.setAttribute("lon", String.format(locale3, "%.6f", Arrays.copyOf(objArr4, 1)));
                                    Element createElement18 = newDocument.createElement("time");
                                    createElement18.setTextContent(DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(firstPoint.getDepartureTime())));
                                    createElement17.appendChild(createElement18);
                                    String describe3 = PointNamer.describe(firstPoint.getPlace(), place, place2);
                                    if (describe3 != null) {
                                        Element createElement19 = newDocument.createElement("name");
                                        createElement19.setTextContent(describe3);
                                        createElement17.appendChild(createElement19);
                                    }
                                    createElement13.appendChild(createElement17);
                                }
                                // The loop count comes from the latitudes array, and the same
                                // index reads the longitudes, so longitudes must hold at least as
                                // many entries. For example, three latitudes give three untimed,
                                // unnamed trkpt elements between the first and last points.
                                double[] latitudes = pathSegment22.getLatitudes();
                                int length = latitudes.length;
                                for (int i = 0; i < length; i++) {
                                    Element createElement20 = newDocument.createElement("trkpt");
                                    Locale locale4 = Locale.ROOT;
                                    Object[] objArr5 = new Object[1];
                                    double[] latitudes2 = pathSegment22.getLatitudes();
                                    objArr5[0] = Double.valueOf(latitudes2[i]);
                                    createElement20.setAttribute("lat", String.format(locale4, "%.6f", Arrays.copyOf(objArr5, 1)));
                                    Object[] objArr6 = new Object[1];
                                    double[] longitudes = pathSegment22.getLongitudes();
                                    objArr6[0] = Double.valueOf(longitudes[i]);
                                    createElement20.setAttribute("lon", String.format(locale4, "%.6f", Arrays.copyOf(objArr6, 1)));
                                    createElement13.appendChild(createElement20);
                                }
                                // The closing point mirrors the leading point. It carries the
                                // step's departure time and is left out when the segment has no
                                // last step.
                                PathStep lastPoint = pathSegment22.getLastStep();
                                if (lastPoint != null) {
                                    Element createElement21 = newDocument.createElement("trkpt");
                                    Locale locale5 = Locale.ROOT;
                                    createElement21.setAttribute("lat", String.format(locale5, "%.6f", Arrays.copyOf(new Object[]{Double.valueOf(lastPoint.getPlace().getLatitude())}, 1)));
                                    createElement21.setAttribute("lon", String.format(locale5, "%.6f", Arrays.copyOf(new Object[]{Double.valueOf(lastPoint.getPlace().getLongitude())}, 1)));
                                    Element createElement22 = newDocument.createElement("time");
                                    createElement22.setTextContent(DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(lastPoint.getDepartureTime())));
                                    createElement21.appendChild(createElement22);
                                    String describe4 = PointNamer.describe(lastPoint.getPlace(), place, place2);
                                    if (describe4 != null) {
                                        Element createElement23 = newDocument.createElement("name");
                                        createElement23.setTextContent(describe4);
                                        createElement21.appendChild(createElement23);
                                    }
                                    createElement13.appendChild(createElement21);
                                }
                            }
                            createElement11.appendChild(createElement13);
                        }
                        createElement.appendChild(createElement11);
                    }
                    // The root element is attached only after all of its children are built, so
                    // the document ends up with exactly one gpx root.
                    newDocument.appendChild(createElement);
                    Transformer newTransformer = TransformerFactory.newInstance().newTransformer();
                    newTransformer.setOutputProperty("indent", "yes");
                    // The plain "indent" property only switches indentation on. This extra
                    // property, understood by Apache-based transformers, sets each level to two
                    // spaces.
                    newTransformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                    newTransformer.setOutputProperty("media-type", "application/gpx+xml");
                    // The serialized XML is collected as a String and then written as UTF-8 bytes,
                    // using the same stream handling as the calendar output.
                    newTransformer.transform(new DOMSource(newDocument), new StreamResult(stringWriter));
                    String stringWriter2 = stringWriter.toString();
                    try (OutputStream openOutputStream = shareRouteFragment2.requireContext().getContentResolver().openOutputStream(uri2)) {
                        if (openOutputStream != null) {
                            byte[] bytes = stringWriter2.getBytes(Charsets.UTF_8);
                            openOutputStream.write(bytes);
                        }
                        return;
                    } catch (IOException unused2) {
                        // A failure to save the GPX file shows the general error_saving_file
                        // toast, not the calendar-specific one.
                        Toast.makeText(shareRouteFragment2.requireContext(), R.string.error_saving_file, 0).show();
                    }
                    return;
                }
                default: {
                    Uri uri3 = (Uri) obj;
                    if (uri3 == null) {
                        return;
                    }
                    ShareRouteFragment shareRouteFragment3 = this.fragment;
                    ExportViewModel exportViewModel3 = shareRouteFragment3.viewModel;
                    if (exportViewModel3 != null) {
                        // The plain text export writes the same summary that the calendar puts in
                        // DESCRIPTION, but its line breaks stay as real newlines.
                        String buildTripSummary = UtilityHelpers.buildTripSummary(shareRouteFragment3.screen.path, shareRouteFragment3.requireContext(), shareRouteFragment3.screen.origin, shareRouteFragment3.screen.destination, exportViewModel3.options.getValue());
                        try (OutputStream openOutputStream2 = shareRouteFragment3.requireContext().getContentResolver().openOutputStream(uri3)) {
                            if (openOutputStream2 != null) {
                                byte[] bytes2 = buildTripSummary.getBytes(Charsets.UTF_8);
                                openOutputStream2.write(bytes2);
                            }
                            return;
                        } catch (IOException unused3) {
                            Toast.makeText(shareRouteFragment3.requireContext(), R.string.error_saving_file, 0).show();
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Passes on the caught Throwable unchanged. The generic type parameter lets checked
            // exceptions leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked XML exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure, this unchecked cast never triggers a ClassCastException, so the
        // original exception is what propagates.
        throw (T) thrown;
    }
}
