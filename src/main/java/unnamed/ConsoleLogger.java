/*
 * Prints each message to standard output, prefixed with its level and a colon.
 */
package unnamed;

public abstract class ConsoleLogger {
    public void log(LogLevel level, String message) {
        String m = HashUtil.concat(new StringBuilder(level + ":"), " ", message);
        System.out.println((Object) m);
    }
}
