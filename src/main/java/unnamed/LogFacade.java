/*
 * Fan-out logger: each static method walks the Diagnostics.loggers array and passes its arguments,
 * at one fixed Android log priority, to every logger in it. Each logger writes them to the system
 * log under a fixed tag. With an empty loggers array nothing is logged. Because the class is
 * final, println is the only output, so every call produces one Log.println line per registered
 * logger.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;

public final class LogFacade {
    /**
     * With no arguments, println gets an empty array, so each logger writes the text "[]" at
     * VERBOSE priority.
     */
    public static void removeAllChildren() {
        final LogFacade[] loggers = Diagnostics.loggers;
        for (int length = loggers.length, i = 0; i < length; ++i) {
            final LogFacade logFacade = loggers[i];
            logFacade.println(Log.VERBOSE);
        }
    }
    
    public static void logVerbose(final Object... array) {
        final LogFacade[] loggers = Diagnostics.loggers;
        for (int length = loggers.length, i = 0; i < length; ++i) {
            final LogFacade logFacade = loggers[i];
            // Each logger gets its own shallow copy of the arguments, so no logger can change the
            // array slots another one sees; a null array throws NullPointerException here once any
            // logger is registered.
            final Object[] array2 = Arrays.copyOf(array, array.length);
            logFacade.println(Log.VERBOSE, array2);
        }
    }
    
    public static void clearChildren() {
        final LogFacade[] loggers = Diagnostics.loggers;
        for (int length = loggers.length, i = 0; i < length; ++i) {
            final LogFacade logFacade = loggers[i];
            // Same empty-argument call as removeAllChildren, but at DEBUG priority.
            logFacade.println(Log.DEBUG);
        }
    }
    
    public static void logDebug(final Object... array) {
        final LogFacade[] loggers = Diagnostics.loggers;
        for (int length = loggers.length, i = 0; i < length; ++i) {
            final LogFacade logFacade = loggers[i];
            final Object[] array2 = Arrays.copyOf(array, array.length);
            logFacade.println(Log.DEBUG, array2);
        }
    }
    
    public static void logInfo(final Object... array) {
        final LogFacade[] loggers = Diagnostics.loggers;
        for (int length = loggers.length, i = 0; i < length; ++i) {
            final LogFacade logFacade = loggers[i];
            final Object[] array2 = Arrays.copyOf(array, array.length);
            logFacade.println(Log.INFO, array2);
        }
    }
    
    public static void logWarning(final Object... array) {
        final LogFacade[] loggers = Diagnostics.loggers;
        for (int length = loggers.length, i = 0; i < length; ++i) {
            final LogFacade logFacade = loggers[i];
            final Object[] array2 = Arrays.copyOf(array, array.length);
            logFacade.println(Log.WARN, array2);
        }
    }
    
    public static void logError(final Object... array) {
        final LogFacade[] loggers = Diagnostics.loggers;
        for (int length = loggers.length, i = 0; i < length; ++i) {
            final LogFacade logFacade = loggers[i];
            final Object[] array2 = Arrays.copyOf(array, array.length);
            logFacade.println(Log.ERROR, array2);
        }
    }
    
    public static void logWtf(final Object... array) {
        final LogFacade[] loggers = Diagnostics.loggers;
        for (int length = loggers.length, i = 0; i < length; ++i) {
            final LogFacade logFacade = loggers[i];
            final Object[] array2 = Arrays.copyOf(array, array.length);
            logFacade.println(Log.ASSERT, array2);
        }
    }

    /** A failure worth noting: hands on to logError. */
    public static void log(final Object... array) {
        logError(array);
    }

    /** What a planted logger does with each call handed on to it: writes it to the system log at that priority. */
    public void println(final int priority, final Object... array) {
        // deepToString expands nested arrays; for example, logInfo("a", new int[]{1, 2}) writes
        // "[a, [1, 2]]" at INFO.
        Log.println(priority, "menetrend", Arrays.deepToString(array));
    }
}
