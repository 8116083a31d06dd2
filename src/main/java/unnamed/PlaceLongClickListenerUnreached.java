package unnamed;

/**
 * Members that the shrinker merged into PlaceLongClickListener and that nothing the program runs reaches (the default, a selection event forwarded to a
 * SelectionHandler receiver, a library selection callback no caller builds); kept out of the build (build/excluded.txt, README).
 */
final class PlaceLongClickListenerUnreached {
    public final Object invoke(Object obj) {
        switch (this.variant) {
            default:
                ((SelectionHandler) this.receiver).handle((SelectionEvent) obj);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
