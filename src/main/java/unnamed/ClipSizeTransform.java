package unnamed;

public final class ClipSizeTransform {
    public final ComposableFunction2 sizeAnimation;

    public ClipSizeTransform(ComposableFunction2 sizeAnimation) {
        this.sizeAnimation = sizeAnimation;
    }

    @Override
    public final String toString() {
        return "SizeTransform(clip=true)";
    }
}
