/*
 * Abstract file-backed base whose constructor only hands the given File to FileBackedResource.
 */
package unnamed;

import java.io.File;

public abstract class AbstractFileSource extends FileBackedResource {
    public AbstractFileSource(File file) {
        super(file);
    }
}
