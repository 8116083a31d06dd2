/*
 * Abstract holder of a File fixed at construction, with subclasses defining getFile.
 */
package unnamed;

import java.io.File;

public abstract class FileSource {
    public final File file;
    public FileSource(File file) {
        this.file = file;
    }
    public abstract File getFile();
    }
