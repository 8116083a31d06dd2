/*
 * A single shared instance of a GlanceWidgetUtils subclass that adds no members.
 */
package unnamed;

public final class EmptyContent extends GlanceWidgetUtils {

    public static final EmptyContent INSTANCE = new EmptyContent();

}
