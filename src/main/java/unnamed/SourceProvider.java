/*
 * Contract for anything that exposes a single SourceValue.
 */
package unnamed;

public interface SourceProvider {
    SourceValue getSource();
}
