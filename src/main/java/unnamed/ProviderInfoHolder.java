package unnamed;

/** The data provider row of the schedule screen (MultiViewAdapter kind 6): its views and the screen. */
public final class ProviderInfoHolder extends BaseViewHolder {
    public final LayoutViews binding;
    public final RouteLinesFragment fragment;
    public ProviderInfo item;

    public ProviderInfoHolder(LayoutViews binding, RouteLinesFragment fragment) {
        super(binding.rootLayout);
        this.binding = binding;
        this.fragment = fragment;
    }
}
