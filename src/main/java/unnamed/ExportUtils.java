package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import java.io.Closeable;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import transit.model.PathSegment;
import transit.model.PathStep;

/** The plain-text form of a trip, shared as text, written as a .txt export and as an event description. */
public final class ExportUtils {
    private ExportUtils() {
    }

    /**
     * The route's name and the trip's last stop (where it heads) on the first line, then one line a stop: its time
     * (departure, or arrival at the last stop) and its name.
     */
    public static String buildShareText(Context context, PathSegment.Transit trip) {
        java.text.DateFormat timeFormat = DateFormat.getTimeFormat(context);
        StringBuilder text = new StringBuilder(trip.getRouteLine().getRoute().getName());
        text.append(" (").append(trip.getLastStep().getPlace().getName()).append(")\n");
        List<? extends PathStep> steps = trip.getSteps();
        for (int i = 0; i < steps.size(); i++) {
            PathStep step = steps.get(i);
            long time = i == steps.size() - 1 ? step.getArrivalTime() : step.getDepartureTime();
            text.append(timeFormat.format(new Date(time))).append(' ').append(step.getPlace().getName()).append('\n');
        }
        return text.toString();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Nothing more can be done for a stream that fails to close after writing.
        }
    }
}
