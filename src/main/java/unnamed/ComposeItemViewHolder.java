package unnamed;

/**
 * A stop row of the trip screen (ComposeItemViewBinder): a Compose view; its binder (sections: the
 * rows of each stop's transfers) and the screen its taps act on (fragment, TripStopItemAction).
 */
public final class ComposeItemViewHolder extends BaseViewHolder {
    public final ComposeItemViewBinder sections;
    public final ComposeLayoutBinding binding;
    public final RouteDetailFragment fragment;

    public ComposeItemViewHolder(ComposeItemViewBinder sections, ComposeLayoutBinding binding, RouteDetailFragment fragment) {
        super(binding.rootView);
        this.sections = sections;
        this.binding = binding;
        this.fragment = fragment;
    }
}
