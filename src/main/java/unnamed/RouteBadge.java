package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * A route's badge as pushes and the colibri vehicle details send it (kotlinx): its name and colours
 * ("n", "ct" the text colour and "cb" the badge colour, colours as hex without '#'; RouteBadgeSerializer).
 */
public final class RouteBadge {
    public static final Companion Companion = new Companion();

    public final String name;
    public final int backgroundColor;
    public final int textColor;

    public RouteBadge(String name, int backgroundColor, int textColor) {
        this.name = name;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public static final class Companion {
        public KSerializer serializer() {
            return RouteBadgeSerializer.INSTANCE;
        }
    }
}
