package unnamed;

import java.util.List;

/**
 * The departures row of a schedule panel (StopTimetablePresenter): the departures to draw, whether
 * times show in the 12-hour form, whether route groups are marked, whether the hint to look at the
 * next day shows, the reference time (epoch seconds) and whether the next departure is highlighted.
 */
public final class ScheduleHighlight {
    public boolean use12HourTime;
    public boolean showRouteGroups;
    public List departures;
    public boolean showTomorrowHint;
    public long referenceTimeSeconds;
    public boolean highlightNext;
}
