/*
 * Builds one shared TaggedHolder from three fixed keys at class load.
 */
package unnamed;

public abstract class JsonNames {
	public static final TaggedHolder names;
	
	static {
		names = TaggedHolder.escapeJson("nm", "r", "hd");
	}
}
