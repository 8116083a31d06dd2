package unnamed;

import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;

/** A list row showing a static map (ItemDelegate's default kind); item is the map last bound. */
public final class StaticMapViewHolder extends BaseViewHolder {
    public final SingleViewBinding binding;
    public final StaticMapActions actions;
    public StaticMapData item;

    public StaticMapViewHolder(SingleViewBinding binding, StaticMapActions actions) {
        super(binding.root);
        this.binding = binding;
        this.actions = actions;
        binding.root.setOnClickListener(view -> {
            if (item != null) {
                actions.onStaticMapClick(item);
            }
        });
    }
}
