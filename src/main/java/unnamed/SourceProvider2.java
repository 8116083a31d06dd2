/*
 * A ValueProvider whose subclasses must supply the ContentSource.
 */
package unnamed;

public abstract class SourceProvider2 implements ValueProvider {
    public abstract ContentSource getSource();
}
