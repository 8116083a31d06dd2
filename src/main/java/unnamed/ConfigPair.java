/*
 * Immutable holder pairing a ConditionalTask with a Source; both fields are final and set once in
 * the constructor.
 */
package unnamed;

public final class ConfigPair {
    public final ConditionalTask config;
    public final Source source;

    public ConfigPair(ConditionalTask config, Source source) {
        this.config = config;
        this.source = source;
    }
}
