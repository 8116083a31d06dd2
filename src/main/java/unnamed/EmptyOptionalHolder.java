/*
 * Holds one shared static vh1 value created from an empty Optional.
 */
package unnamed;

import java.util.Optional;

public abstract class EmptyOptionalHolder {
    public static final ads_mobile_sdk.vh1 EMPTY_OPTIONAL = ads_mobile_sdk.vh1.a(Optional.empty());
}
