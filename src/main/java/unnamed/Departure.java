package unnamed;

import android.graphics.drawable.Drawable;

import transit.model.StopTime;

/**
 * One departure cell of a ScheduleView: the stop time, the text drawn beside its minute (route
 * suffix and headsign), an icon (the live-data mark), whether it is highlighted, its route group
 * and, when set, the colour of its minute.
 */
public final class Departure {
    public final StopTime item;
    public final String headsign;
    public final Drawable icon;
    public final boolean highlight;
    public final Integer routeGroup;
    public Integer color;

    public Departure(StopTime item, String headsign, Drawable icon, boolean highlight, Integer routeGroup) {
        this.item = item;
        this.headsign = headsign;
        this.icon = icon;
        this.highlight = highlight;
        this.routeGroup = routeGroup;
    }
}
