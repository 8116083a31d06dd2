package unnamed;

// Styleable attribute ids.
public abstract class ThemeAttrs {
    public static final int[] ATTRS = {2130903632, 2130903633, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641,
            2130903642, 2130903643, 2130903644, 2130903645};
}
