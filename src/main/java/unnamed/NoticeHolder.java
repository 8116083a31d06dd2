package unnamed;

/** A notice row of the schedule screen (MultiViewAdapter kind 4): its views and the screen. */
public final class NoticeHolder extends BaseViewHolder {
    public final LayoutViews binding;
    public final RouteLinesFragment fragment;
    public NoticeItem item;

    public NoticeHolder(LayoutViews binding, RouteLinesFragment fragment) {
        super(binding.rootLayout);
        this.binding = binding;
        this.fragment = fragment;
    }
}
