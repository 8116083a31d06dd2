/*
 * Writes a loaded transit route into a chosen document in one of three formats, picked by
 * exportKind: an iCalendar event for kind 0, a GPX file for kind 1, and plain share text
 * otherwise. Every branch reads the route from the host fragment's routeData and returns without
 * writing when the Uri, the route or routeInfo is missing. onFragmentResult records the chosen
 * ExportMode in the shared view model and then launches host.gpxExporter, so the GPX branch can
 * read that mode back when its result arrives. Checked exceptions from XML building are rethrown
 * unchanged.
 */
package unnamed;
import androidx.fragment.app.FragmentResultListener;
import androidx.activity.result.ActivityResultCallback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import transit.model.PathSegment;
import transit.model.PathStep;

public final class GpxExportHandler implements ActivityResultCallback, FragmentResultListener {
    /**
     * Selects the output format. It is fixed at construction, so each instance handles one kind.
     */
    public final byte exportKind;
    /**
     * The fragment whose routeData, viewModel and context every branch reads at result time, not
     * at construction.
     */
    public final RouteDetailFragment host;

    public GpxExportHandler(RouteDetailFragment host, byte exportKind) {
        this.exportKind = exportKind;
        this.host = host;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Checked XML exceptions are rethrown without being declared.
        try {
            byte kind = this.exportKind;
            RouteDetailFragment host = this.host;
            switch (kind) {
                case 0: {
                    Uri uri = (Uri) obj;
                    // A null Uri skips the export entirely, with no message.
                    if (uri != null) {
                        LoadResponse loadResponse = host.routeData;
                        // routeInfo supplies the event summary below, so the event is built only
                        // when it exists.
                        if (loadResponse != null && !loadResponse.isEmpty() && host.viewModel.routeInfo != null) {
                            PathSegment.Transit pathStop = host.routeData.route;
                            long time = pathStop.getStartTime();
                            String locationName = null;
                            String geo = null;
                            // Scans every step without stopping, so if several steps carry the
                            // selected stop id, the last one wins. With no match, the event starts
                            // at the route's start time and has no location.
                            for (PathStep routePoint : (List<PathStep>) pathStop.getSteps()) {
                                if (routePoint.getStop() != null
                                        && Objects.equals(routePoint.getStop().getId(), host.viewModel.args.stopId)) {
                                    // The event then starts at this stop's departure rather than
                                    // at the route start.
                                    time = routePoint.getDepartureTime();
                                    locationName = routePoint.getPlace().getName();
                                    // iCalendar GEO separates latitude and longitude with a
                                    // semicolon, so a comma-separated pair such as "52.1,13.4"
                                    // becomes "52.1;13.4".
                                    geo = GeoFormat.formatLatLng(routePoint.getPlace()).replace(",", ";");
                                }
                            }
                            // Formats instants in UTC with a literal Z suffix, the iCalendar UTC
                            // form, with only a literal T between the date and time parts.
                            DateTimeFormatter withZone = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC);
                            StringBuilder stringBuilder = new StringBuilder("BEGIN:VCALENDAR\nVERSION:2.0\nPRODID:-//Example Vendor//NONSGML timetable.example//EN\nBEGIN:VEVENT\n");
                            // SUMMARY combines the route name and subtitle as "name (subtitle)".
                            stringBuilder.append("SUMMARY:" + host.viewModel.routeInfo.getName() + " (" + host.viewModel.routeInfo.getSubtitle() + ")\n");
                            // A fresh random UUID on each export gives every written event a
                            // distinct UID.
                            stringBuilder.append("UID:" + UUID.randomUUID().toString() + "@timetable.example\n");
                            stringBuilder.append("DTSTAMP:" + withZone.format(Instant.now()) + "\n");
                            stringBuilder.append("DTSTART:" + withZone.format(Instant.ofEpochMilli(time)) + "\n");
                            // DTEND always uses the whole route's end time, even when DTSTART came
                            // from a matched stop's departure.
                            stringBuilder.append("DTEND:" + withZone.format(Instant.ofEpochMilli(host.routeData.route.getEndTime())) + "\n");
                            // Both values are set together in the loop, so this check fails only
                            // when no step matched or the matched place name was null.
                            if (locationName != null && geo != null) {
                                stringBuilder.append("LOCATION:" + locationName + "\n");
                                stringBuilder.append("GEO:" + geo + "\n");
                            }
                            // A raw newline would end the content line, so each one is replaced by
                            // the two characters backslash and n, as iCalendar text escaping
                            // requires.
                            stringBuilder.append("DESCRIPTION:" + ExportUtils.buildShareText(host.requireContext(), pathStop).replace("\n", "\\n") + "\n");
                            stringBuilder.append("END:VEVENT\nEND:VCALENDAR\n");
                            OutputStream outputStream = null;
                            try {
                                // requireContext throws IllegalStateException if the fragment is
                                // detached. That is not an IOException, so it reaches the outer
                                // catch instead of the toast.
                                outputStream = host.requireContext().getContentResolver().openOutputStream(uri);
                                byte[] bytes = stringBuilder.toString().getBytes(StandardCharsets.UTF_8);
                                // A null stream from the resolver means nothing is written and no
                                // error is shown.
                                if (outputStream != null) {
                                    outputStream.write(bytes);
                                }
                            } catch (IOException e) {
                                // Failures to open or write show a short toast with the
                                // export-failed message, and the method then returns normally.
                                Toast.makeText(host.requireContext(), R.string.gpx_export_failed, 0).show();
                            } finally {
                                // Runs on every path, so it can receive null when opening failed
                                // or the resolver returned no stream.
                                ExportUtils.closeQuietly(outputStream);
                            }
                        }
                    }
                    return;
                }
                case 1: {
                    Uri uri = (Uri) obj;
                    if (uri != null) {
                        LoadResponse loadResponse = host.routeData;
                        if (loadResponse != null && !loadResponse.isEmpty()) {
                            ExportState exportState = host.viewModel;
                            if (exportState.routeInfo != null) {
                                ExportMode exportMode = exportState.lastGpxMode;
                                // Unlike the other branches, GPX also needs lastGpxMode, which
                                // onFragmentResult stores before it launches the exporter.
                                if (exportMode != null) {
                                    PathSegment.Transit pathStop = host.routeData.route;
                                    Context context = host.requireContext();
                                    // The builder can throw ParserConfigurationException and the
                                    // transformer TransformerException. Both are checked, and both
                                    // escape through the outer catch.
                                    Document newDocument = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                                    Element element = newDocument.createElement("gpx");
                                    // xmlns, xmlns:xsi and xsi:schemaLocation are set as ordinary
                                    // attributes rather than through namespace-aware DOM calls.
                                    element.setAttribute("xmlns", "http://www.topografix.com/GPX/1/1");
                                    element.setAttribute("version", "1.1");
                                    element.setAttribute("creator", context.getString(R.string.gpx_creator));
                                    element.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
                                    element.setAttribute("xsi:schemaLocation", "http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd");
                                    Element metadata = newDocument.createElement("metadata");
                                    Element metadataName = newDocument.createElement("name");
                                    // The route name is read through getRouteLine().getRoute(),
                                    // the same name later used for rte and trk.
                                    metadataName.setTextContent(pathStop.getRouteLine().getRoute().getName());
                                    metadata.appendChild(metadataName);
                                    Element desc = newDocument.createElement("desc");
                                    PathStep first = pathStop.getFirstStep();
                                    String firstName = first.getPlace().getName();
                                    PathStep last = pathStop.getLastStep();
                                    // desc joins the first and last step place names with " - ",
                                    // for example "Central - Airport".
                                    desc.setTextContent(firstName + " - " + last.getPlace().getName());
                                    metadata.appendChild(desc);
                                    Element author = newDocument.createElement("author");
                                    author.setTextContent(context.getString(R.string.gpx_creator));
                                    metadata.appendChild(author);
                                    Element metadataTime = newDocument.createElement("time");
                                    // ISO_INSTANT prints UTC with a Z suffix, and it prints
                                    // fractional seconds only when they are non-zero.
                                    metadataTime.setTextContent(DateTimeFormatter.ISO_INSTANT.format(Instant.now()));
                                    metadata.appendChild(metadataTime);
                                    element.appendChild(metadata);
                                    // BOTH emits the rte and then the trk, which keeps the order
                                    // metadata, rte, trk that the GPX schema requires.
                                    if (exportMode == ExportMode.ROUTE || exportMode == ExportMode.BOTH) {
                                        Element route = newDocument.createElement("rte");
                                        Element routeName = newDocument.createElement("name");
                                        routeName.setTextContent(pathStop.getRouteLine().getRoute().getName());
                                        route.appendChild(routeName);
                                        // Emits one rtept per step, in step order, each timed by
                                        // that step's departure.
                                        for (PathStep routePoint : (List<PathStep>) pathStop.getSteps()) {
                                            Element routePointElement = newDocument.createElement("rtept");
                                            // Locale.ROOT keeps a dot as the decimal separator
                                            // whatever the device locale, and six decimals turn
                                            // 52.5 into "52.500000".
                                            routePointElement.setAttribute("lat", String.format(Locale.ROOT, "%.6f", routePoint.getPlace().getLatitude()));
                                            routePointElement.setAttribute("lon", String.format(Locale.ROOT, "%.6f", routePoint.getPlace().getLongitude()));
                                            Element pointTime = newDocument.createElement("time");
                                            pointTime.setTextContent(DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(routePoint.getDepartureTime())));
                                            routePointElement.appendChild(pointTime);
                                            // time is appended before name, matching the element
                                            // order of the GPX point type. A null from nameOf
                                            // omits the name element.
                                            String nameOf = PointNames.nameOf(routePoint.getPlace());
                                            if (nameOf != null) {
                                                Element pointName = newDocument.createElement("name");
                                                pointName.setTextContent(nameOf);
                                                routePointElement.appendChild(pointName);
                                            }
                                            route.appendChild(routePointElement);
                                        }
                                        element.appendChild(route);
                                    }
                                    if (exportMode == ExportMode.TRACK || exportMode == ExportMode.BOTH) {
                                        Element track = newDocument.createElement("trk");
                                        Element trackName = newDocument.createElement("name");
                                        trackName.setTextContent(pathStop.getRouteLine().getRoute().getName());
                                        track.appendChild(trackName);
                                        Element segment = newDocument.createElement("trkseg");
                                        // Detailed path geometry, framed by the first and last stop, when available.
                                        if (pathStop.getLatitudes() != null && pathStop.getLongitudes() != null) {
                                            // The first stop is written with its time and name
                                            // ahead of the geometry, so the track starts at the
                                            // departure stop.
                                            PathStep firstPoint = pathStop.getFirstStep();
                                            if (firstPoint != null) {
                                                Element trackPoint = newDocument.createElement("trkpt");
                                                trackPoint.setAttribute("lat", String.format(Locale.ROOT, "%.6f", firstPoint.getPlace().getLatitude()));
                                                trackPoint.setAttribute("lon", String.format(Locale.ROOT, "%.6f", firstPoint.getPlace().getLongitude()));
                                                Element pointTime = newDocument.createElement("time");
                                                pointTime.setTextContent(DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(firstPoint.getDepartureTime())));
                                                trackPoint.appendChild(pointTime);
                                                String nameOf = PointNames.nameOf(firstPoint.getPlace());
                                                if (nameOf != null) {
                                                    Element pointName = newDocument.createElement("name");
                                                    pointName.setTextContent(nameOf);
                                                    trackPoint.appendChild(pointName);
                                                }
                                                segment.appendChild(trackPoint);
                                            }
                                            double[] latitudes = pathStop.getLatitudes();
                                            // The loop bound comes from latitudes alone, so
                                            // longitudes must be at least as long, or the index
                                            // runs past its end.
                                            int length = latitudes.length;
                                            for (int i = 0; i < length; i++) {
                                                Element trackPoint = newDocument.createElement("trkpt");
                                                double[] latitudes2 = pathStop.getLatitudes();
                                                // Geometry points carry only lat and lon, with no
                                                // time or name.
                                                trackPoint.setAttribute("lat", String.format(Locale.ROOT, "%.6f", latitudes2[i]));
                                                double[] longitudes = pathStop.getLongitudes();
                                                trackPoint.setAttribute("lon", String.format(Locale.ROOT, "%.6f", longitudes[i]));
                                                segment.appendChild(trackPoint);
                                            }
                                            // The last stop closes the track with its own
                                            // departure time and name, mirroring the first stop.
                                            PathStep lastPoint = pathStop.getLastStep();
                                            if (lastPoint != null) {
                                                Element trackPoint = newDocument.createElement("trkpt");
                                                trackPoint.setAttribute("lat", String.format(Locale.ROOT, "%.6f", lastPoint.getPlace().getLatitude()));
                                                trackPoint.setAttribute("lon", String.format(Locale.ROOT, "%.6f", lastPoint.getPlace().getLongitude()));
                                                Element pointTime = newDocument.createElement("time");
                                                pointTime.setTextContent(DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(lastPoint.getDepartureTime())));
                                                trackPoint.appendChild(pointTime);
                                                String nameOf = PointNames.nameOf(lastPoint.getPlace());
                                                if (nameOf != null) {
                                                    Element pointName = newDocument.createElement("name");
                                                    pointName.setTextContent(nameOf);
                                                    trackPoint.appendChild(pointName);
                                                }
                                                segment.appendChild(trackPoint);
                                            }
                                        } else {
                                            // Without geometry arrays, the track falls back to one
                                            // timed point per step, the same points the route
                                            // uses.
                                            for (PathStep routePoint : (List<PathStep>) pathStop.getSteps()) {
                                                Element trackPoint = newDocument.createElement("trkpt");
                                                trackPoint.setAttribute("lat", String.format(Locale.ROOT, "%.6f", routePoint.getPlace().getLatitude()));
                                                trackPoint.setAttribute("lon", String.format(Locale.ROOT, "%.6f", routePoint.getPlace().getLongitude()));
                                                Element pointTime = newDocument.createElement("time");
                                                pointTime.setTextContent(DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(routePoint.getDepartureTime())));
                                                trackPoint.appendChild(pointTime);
                                                String nameOf = PointNames.nameOf(routePoint.getPlace());
                                                if (nameOf != null) {
                                                    Element pointName = newDocument.createElement("name");
                                                    pointName.setTextContent(nameOf);
                                                    trackPoint.appendChild(pointName);
                                                }
                                                segment.appendChild(trackPoint);
                                            }
                                        }
                                        track.appendChild(segment);
                                        element.appendChild(track);
                                    }
                                    // The root is attached only after all of its children are
                                    // built, and it is the document's single top-level element.
                                    newDocument.appendChild(element);
                                    Transformer newTransformer = TransformerFactory.newInstance().newTransformer();
                                    newTransformer.setOutputProperty("indent", "yes");
                                    // The standard indent property sets no width, so this
                                    // namespaced key asks for two spaces per level.
                                    newTransformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                                    newTransformer.setOutputProperty("media-type", "application/gpx+xml");
                                    StringWriter writer = new StringWriter();
                                    // Serializing to memory first means a transform failure
                                    // happens before the output stream is opened.
                                    newTransformer.transform(new DOMSource(newDocument), new StreamResult(writer));
                                    String gpxText = writer.toString();
                                    OutputStream outputStream = null;
                                    try {
                                        outputStream = host.requireContext().getContentResolver().openOutputStream(uri);
                                        byte[] bytes = gpxText.getBytes(StandardCharsets.UTF_8);
                                        if (outputStream != null) {
                                            outputStream.write(bytes);
                                        }
                                    } catch (IOException e) {
                                        Toast.makeText(host.requireContext(), R.string.gpx_export_failed, 0).show();
                                    } finally {
                                        ExportUtils.closeQuietly(outputStream);
                                    }
                                } else {
                                    // Reached when the result arrives with no recorded mode.
                                    // Nothing is written and no toast is shown.
                                    Logger3.warn("lastGpxExportMode was not set");
                                }
                            }
                        }
                    }
                    return;
                }
                default: {
                    Uri uri = (Uri) obj;
                    if (uri != null) {
                        LoadResponse loadResponse = host.routeData;
                        // Plain-text export still requires routeInfo, even though the text is
                        // built only from the route.
                        if (loadResponse != null && !loadResponse.isEmpty() && host.viewModel.routeInfo != null) {
                            PathSegment.Transit pathStop = host.routeData.route;
                            String shareText = ExportUtils.buildShareText(host.requireContext(), pathStop);
                            OutputStream outputStream = null;
                            try {
                                outputStream = host.requireContext().getContentResolver().openOutputStream(uri);
                                byte[] bytes = shareText.getBytes(StandardCharsets.UTF_8);
                                if (outputStream != null) {
                                    outputStream.write(bytes);
                                }
                            } catch (IOException e) {
                                Toast.makeText(host.requireContext(), R.string.gpx_export_failed, 0).show();
                            } finally {
                                ExportUtils.closeQuietly(outputStream);
                            }
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never executes and only tells the compiler
            // the branch ends. Runtime exceptions and errors also pass through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        RouteDetailFragment host = this.host;
        ExportState exportState = host.viewModel;
        Serializable serializable;
        // From API 34 the lookup is typed to ExportMode. Below that, a value of any type other
        // than ExportMode is discarded as null.
        if (Build.VERSION.SDK_INT >= 34) {
            serializable = bundle.getSerializable("gpx_output_mode", ExportMode.class);
        } else {
            serializable = bundle.getSerializable("gpx_output_mode");
            if (!ExportMode.class.isInstance(serializable)) {
                serializable = null;
            }
        }
        ExportMode exportMode = (ExportMode) serializable;
        // These getClass calls throw NullPointerException when the key was missing or held another
        // type, before any state changes and before the exporter launches.
        exportState.getClass();
        exportMode.getClass();
        // The mode is kept in memory for the coming GPX result and also put into preferences with
        // the "last_gpx_export_mode" string.
        exportState.lastGpxMode = exportMode;
        exportState.preferences.put(exportMode, "last_gpx_export_mode");
        try {
            // Launched only after the mode is stored, so the GPX branch finds it when the result
            // comes back. The first argument is the export_gpx_file_title string formatted with
            // "gpx".
            host.gpxExporter.launch(host.getString(R.string.export_gpx_file_title, "gpx"), null);
        } catch (ActivityNotFoundException e) {
            // When no activity can handle the launch, a short toast is shown, and the stored mode
            // stays in place.
            Toast.makeText(host.requireContext(), R.string.no_app_for_file, 0).show();
        }
    }

    /**
     * The cast to T is unchecked and erased, and T is inferred as RuntimeException at the call
     * site. Any Throwable, checked or not, is therefore thrown as is, without wrapping and without
     * a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
