package ads_mobile_sdk;

/**
 * Stand-in for the obfuscated class of the same name in Google's next-gen mobile ads SDK (not
 * served; ads load nothing). The ad loaders: b is the scope loads run in.
 * Only the members AdManager calls.
 */
public final class cm1 {
    public final kotlinx.coroutines.CoroutineScope b = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault());
}
