/*
 * View holder whose constructor styles a ScheduleView once: a selection background from a color
 * resource, and hour background, hour text, default text and real-time text colors from theme
 * attributes. Each theme attribute is read with its own default value. The constructor also
 * installs the given departure click listener, so all styling is fixed at creation.
 */
package unnamed;

import hu.torsalor.menetrend.ui.main.schedules.detail.widget.ScheduleView;

public final class ScheduleViewStyler extends BaseViewHolder {
    public final TaggedHolder binding;

    public ScheduleViewStyler(TaggedHolder taggedHolder, DepartureClickListener departureClickListener) {
        // The primary view goes to the base class and the secondary view is the one styled below.
        // Both must be ScheduleView instances, or the casts throw ClassCastException.
        super((ScheduleView) taggedHolder.primary, 0);
        this.binding = taggedHolder;
        ScheduleView scheduleView = (ScheduleView) taggedHolder.secondary;
        // The one-argument Resources.getColor reads the color resource without applying a theme.
        int color = scheduleView.getContext().getResources().getColor(R.color.schedule_selection_background);
        // The third argument is the default color passed to getThemeColor. Each attribute below
        // has its own.
        int themeColor = FlagsAndMapUtils.getThemeColor(scheduleView.getContext(), R.attr.scheduleHourBackgroundColor, 1083808153);
        int themeColor2 = FlagsAndMapUtils.getThemeColor(scheduleView.getContext(), R.attr.scheduleHourTextColor, -14606047);
        int themeColor3 = FlagsAndMapUtils.getThemeColor(scheduleView.getContext(), R.attr.textColorMain, -14671840);
        int themeColor4 = FlagsAndMapUtils.getThemeColor(scheduleView.getContext(), R.attr.textColorRealtime, -13421632);
        scheduleView.setSelectionBackgroundColor(color);
        scheduleView.setHourBackgroundColor(themeColor);
        scheduleView.setHourTextColor(themeColor2);
        scheduleView.setDefaultTextColor(themeColor3);
        scheduleView.setRealTimeTextColor(themeColor4);
        scheduleView.setOnDepartureClickListener(departureClickListener);
    }
}
