/*
 * Lists eleven attribute resource ids in a fixed order, so each attribute is found by its position
 * in the array.
 */
package unnamed;

// Styleable attribute ids.
public abstract class ThemeAttrs {
    public static final int[] ATTRS = {R.attr.themeAttrsEntry01, R.attr.themeAttrsEntry02, R.attr.themeAttrsEntry03, R.attr.themeAttrsEntry04, R.attr.themeAttrsEntry05, R.attr.themeAttrsEntry06, R.attr.themeAttrsEntry07,
            R.attr.themeAttrsEntry08, R.attr.themeAttrsEntry09, R.attr.themeAttrsEntry10, R.attr.themeAttrsEntry11};
}
