/*
 * Exposes a shared DefaultOptions and creates the profile and email Scope objects when the class
 * loads.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
    public static final DefaultOptions DEFAULT_OPTIONS = new DefaultOptions((byte) 0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
