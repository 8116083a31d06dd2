package unnamed;

/** The offline-purchase banner row of the schedule screen (MultiViewAdapter kind 1): a Compose view. */
public final class BannerHolder extends BaseViewHolder {
    public final MultiViewAdapter adapter;
    public final ComposeLayoutBinding binding;

    public BannerHolder(MultiViewAdapter adapter, ComposeLayoutBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
