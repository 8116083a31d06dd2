/*
 * Declares a single operation that returns an object and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface IoCallable {
    Object run() throws IOException;
}
