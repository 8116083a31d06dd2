package unnamed;

/** The favourites list's location permission row: a tap hands on to the screen's actions. */
public final class LocationPermissionViewHolder extends BaseViewHolder {
    public final TaskBackend binding;
    public final LocationPermissionActions actions;

    public LocationPermissionViewHolder(TaskBackend binding, LocationPermissionActions actions) {
        super(binding.root);
        this.binding = binding;
        this.actions = actions;
        binding.root.setOnClickListener(view -> actions.onLocationPermissionClick());
    }
}
