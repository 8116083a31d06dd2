/*
 * Callback passed into PathFinder's native run, receiving NativePathInfo results and answering
 * each with a boolean.
 */
package transit.impl.vegas;

import transit.impl.vegas.model.NativePathInfo;

public interface LocalPathFinderCallback {

    public boolean handleSearchResult(NativePathInfo pathInfo);

}
