package unnamed;





import android.content.Context;




public abstract class AppHelpers {

    /** The shared HTTP client of the map tiles, built on first use (MapFragment). */
    public static okhttp3.OkHttpClient httpClient;

    /** The colour a theme attribute resolves to (hands on to Themes.resolveColor). */
    public static int getThemeColor(android.content.Context context, int attr) {
        return Themes.resolveColor(context, attr);
    }}
