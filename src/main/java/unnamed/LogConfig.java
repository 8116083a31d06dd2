/*
 * Holds the default log level as a constant, which is Verbose.
 */
package unnamed;

public abstract class LogConfig {
	
	public static final LogLevel DEFAULT_LEVEL = LogLevel.Verbose;
}
