/*
 * View holder that keeps a FrameBinding and wraps its root view.
 */
package unnamed;

public final class FrameHolder extends BaseViewHolder {
	public final FrameBinding binding;

	public FrameHolder(final FrameBinding binding) {
		super(binding.root, 0);
		this.binding = binding;
	}
}
