package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the obfuscated class of the same name in Google's next-gen mobile ads SDK (not
 * served; ads load nothing). Only the flag ActionClickListener's default click sets.
 */
public final class s93 {
    public final AtomicBoolean g = new AtomicBoolean();
}
