package unnamed;

import java.util.Arrays;

public final class LogFacade {
    public static void removeAllChildren() {
        final LogFacade[] loggers = Diagnostics.loggers;
        for (int length = loggers.length, i = 0; i < length; ++i) {
            final LogFacade logFacade = loggers[i];
            logFacade.removeAllChildren();
        }
    }
    
    public static void logVerbose(final Object... array) {
        final LogFacade[] loggers = Diagnostics.loggers;
        for (int length = loggers.length, i = 0; i < length; ++i) {
            final LogFacade logFacade = loggers[i];
            final Object[] array2 = Arrays.copyOf(array, array.length);
            logFacade.logVerbose(array2);
        }
    }
    
    public static void clearChildren() {
        final LogFacade[] loggers = Diagnostics.loggers;
        for (int length = loggers.length, i = 0; i < length; ++i) {
            final LogFacade logFacade = loggers[i];
            logFacade.clearChildren();
        }
    }
    
    public static void logDebug(final Object... array) {
        final LogFacade[] loggers = Diagnostics.loggers;
        for (int length = loggers.length, i = 0; i < length; ++i) {
            final LogFacade logFacade = loggers[i];
            final Object[] array2 = Arrays.copyOf(array, array.length);
            logFacade.logDebug(array2);
        }
    }
    
    public static void logInfo(final Object... array) {
        final LogFacade[] loggers = Diagnostics.loggers;
        for (int length = loggers.length, i = 0; i < length; ++i) {
            final LogFacade logFacade = loggers[i];
            final Object[] array2 = Arrays.copyOf(array, array.length);
            logFacade.logInfo(array2);
        }
    }
    
    public static void logWarning(final Object... array) {
        final LogFacade[] loggers = Diagnostics.loggers;
        for (int length = loggers.length, i = 0; i < length; ++i) {
            final LogFacade logFacade = loggers[i];
            final Object[] array2 = Arrays.copyOf(array, array.length);
            logFacade.logWarning(array2);
        }
    }
    
    public static void logError(final Object... array) {
        final LogFacade[] loggers = Diagnostics.loggers;
        for (int length = loggers.length, i = 0; i < length; ++i) {
            final LogFacade logFacade = loggers[i];
            final Object[] array2 = Arrays.copyOf(array, array.length);
            logFacade.logError(array2);
        }
    }
    
    public static void logWtf(final Object... array) {
        final LogFacade[] loggers = Diagnostics.loggers;
        for (int length = loggers.length, i = 0; i < length; ++i) {
            final LogFacade logFacade = loggers[i];
            final Object[] array2 = Arrays.copyOf(array, array.length);
            logFacade.logWtf(array2);
        }
    }

    /** A failure worth noting: hands on to logError. */
    public static void log(final Object... array) {
        logError(array);
    }
}
