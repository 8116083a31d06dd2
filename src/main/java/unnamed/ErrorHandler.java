/*
 * Callback that receives a Throwable when an operation fails.
 */
package unnamed;

public interface ErrorHandler extends BaseCallback
{
    void handleError(final Throwable error);
}
