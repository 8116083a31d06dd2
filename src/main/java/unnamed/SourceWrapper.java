package unnamed;

public final class SourceWrapper extends StationsComponent {
    public final Options source;

    /**
     * Keeps the given Options next to the component handed to StationsComponent.
     */
    public SourceWrapper(StationsComponentImpl component, Options source) {
        super(component);
        this.source = source;
    }
}
