/*
 * Looks up integer identifiers for string names within a Context.
 */
package unnamed;

import android.content.Context;

public interface PreferenceResolver {
    int resolveIdentifier(Context context, String str, boolean z);

    int resolveIdentifierName(Context context, String str);
}
