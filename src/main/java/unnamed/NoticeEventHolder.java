package unnamed;

/** A dated notice row of the schedule screen (MultiViewAdapter kind 5): its views and the screen. */
public final class NoticeEventHolder extends BaseViewHolder {
    public final LayoutViews binding;
    public final RouteLinesFragment fragment;

    public NoticeEventHolder(LayoutViews binding, RouteLinesFragment fragment) {
        super(binding.rootLayout);
        this.binding = binding;
        this.fragment = fragment;
    }
}
