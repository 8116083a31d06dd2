package unnamed;

/**
 * What a ScheduleView reports a tapped departure to (RouteLinesFragment); the view hands the tap on
 * itself (ScheduleView.handleDepartureClick), so no method is declared.
 */
public interface DepartureClickListener {
}
