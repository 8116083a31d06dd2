package unnamed;

/**
 * A shrinker-merged lambda class of which only the kind survives: NavigationActivity builds kind 3 and
 * hands it to the navigation notification (NotificationHelper.extra). No body of any kind is in the tree,
 * so it carries its kind and nothing else.
 */
public final class ViewModelStoreBuilder {
    public final byte kind;

    public ViewModelStoreBuilder(byte kind) {
        this.kind = kind;
    }
}
