/*
 * Writes each message to android.util.Log at a level picked from the severity ordinal, always with
 * an empty tag.
 */
package unnamed;

import android.util.Log;

/**
 * Writes log messages to Android's [Log], falling back to another logger when that fails.
 */
public final class AndroidLogSink extends ConsoleLogger {
    public final EmptyState fallback = new EmptyState();

    public AndroidLogSink(UiNodeSetters helpers) {
        super();
    }

    @Override
    public final void log(LogLevel severity, String message) {
        try {
            switch (severity.ordinal()) {
                // Ordinals 0 and 1 write nothing and do not reach the fallback either.
                case 0:
                case 1:
                    break;
                case 2:
                    Log.i("", message);
                    break;
                case 3:
                    Log.w("", message);
                    break;
                case 4:
                    Log.e("", message);
                    break;
                case 5:
                    Log.wtf("", message);
                    break;
                // Ordinals above 5 throw t25 instead of logging.
                default:
                    throw new t25();
            }

        } catch (Exception e) {
            // Any Exception raised while writing sends the same severity and message to fallback.
            this.fallback.log(severity, message);
        }
    }
}
