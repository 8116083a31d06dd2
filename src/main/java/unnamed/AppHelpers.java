package unnamed;





import android.content.Context;




public abstract class AppHelpers {

    /** The colour a theme attribute resolves to (hands on to Themes.resolveColor). */
    public static int getThemeColor(android.content.Context context, int attr) {
        return Themes.resolveColor(context, attr);
    }}
