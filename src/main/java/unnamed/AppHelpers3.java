package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

/**
 * A shrinker-merged static grab-bag. The members here hand on to androidx.collection's container helpers (the empty
 * arrays and the sorted-key search of its sparse arrays, which ScopeLookup copies); other parts add the members their
 * callers use.
 */
public final class AppHelpers3 {
    public static final long[] emptyLongs = ContainerHelpersKt.EMPTY_LONGS;
    public static final Object[] emptyObjects = ContainerHelpersKt.EMPTY_OBJECTS;

    private AppHelpers3() {
    }

    /** The index of key in keys[0..size), or its insertion point as ~index when absent. */
    public static int binarySearchLong(long[] keys, int size, long key) {
        return ContainerHelpersKt.binarySearch(keys, size, key);
    }

    /** The theme colour of attr (MaterialColors.getColor); the attribute must be set in the theme. */
    public static int getThemeColor(android.content.Context context, int attr) {
        return com.google.android.material.color.MaterialColors.getColor(context, attr, "AppHelpers3.getThemeColor");
    }

    /**
     * This app's page in the store: the Play Store app's market link when the store is installed,
     * else the store's web page.
     */
    public static StoreLink findStoreIntent(android.app.Activity activity) {
        String packageName = activity.getPackageName();
        android.content.Intent market = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("market://details?id=" + packageName));
        market.setPackage("com.android.vending");
        if (market.resolveActivity(activity.getPackageManager()) != null) {
            return new StoreLink(market);
        }
        return new StoreLink(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }

    /** A live data whose value a suspend block emits while it is observed (androidx.lifecycle liveData(context, block)). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.lifecycle.LiveData createHolder(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        return androidx.lifecycle.CoroutineLiveDataKt.liveData(context, block);
    }

    /** The donation screen's feedback mail (IntentFactory's mail to the feedback address). */
    public static android.content.Intent buildSupportEmailIntent(android.app.Activity activity, String extraText, boolean withDeviceInfo) {
        return IntentFactory.createFeedbackIntent(activity, extraText, withDeviceInfo);
    }
}
