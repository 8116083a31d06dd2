/*
 * Holds logger settings and sends each message to every sink in them, in list order. DEFAULT is
 * built once at class load with one AndroidLogSink and the default level. notifyListeners does not
 * check the level itself.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ListenerRegistry2 {
    public static final ListenerRegistry2 DEFAULT;
    public final LoggerSettings settings;

    static {
        CoreHelpers coreHelpers = CoreHelpers.typeTen;
        List list = ListUtils.listOf(new AndroidLogSink(coreHelpers));
        LoggerSettings loggerSettings = new LoggerSettings();
        loggerSettings.level = LogConfig.DEFAULT_LEVEL;
        loggerSettings.sinks = list;
        DEFAULT = new ListenerRegistry2(loggerSettings);
    }

    public ListenerRegistry2(LoggerSettings settings) {
        this.settings = settings;
    }

    public final void notifyListeners(LogLevel logLevel, String message) {
        // Each sink is cast to ConsoleLogger, so a sink of another type throws ClassCastException,
        // and a null sink throws before later sinks run.
        for (ConsoleLogger consoleLogger : (List<ConsoleLogger>) this.settings.sinks) {
            Objects.requireNonNull(consoleLogger);
            consoleLogger.log(logLevel, message);
        }
    }
}
