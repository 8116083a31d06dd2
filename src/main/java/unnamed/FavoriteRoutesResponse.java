/*
 * Serializable wrapper around a single routes list. The constructor takes a presence bit mask from
 * deserialization and reports a missing-field error when routes was absent. Equality, hashing and
 * text all use that one field.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FavoriteRoutesResponse {
	public static final Companion Companion;
	public static final Lazy[] serializers;
	public final List routes;

	static {
		Companion = new Companion();
		// PUBLICATION mode lets several threads run the initializer at once, but every reader sees
		// the first value stored.
		serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInit((byte) 26))};
	}

	public FavoriteRoutesResponse(int i, final List routes) {
		// Bit 0 of i marks routes as present: i = 1 or 3 stores it, while i = 0 or 2 takes the
		// error path.
		if (1 == (i & 0x1)) {
			this.routes = routes;
		}
		else {
			PluginExceptionsKt.throwMissingFieldException(i, 1, FavoriteWatcherRoutesResponseSerializer.INSTANCE.getDescriptor());
			throw null;
		}
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof FavoriteRoutesResponse)) {
			return false;
		}
		final FavoriteRoutesResponse favoriteRoutesResponse = (FavoriteRoutesResponse) o;
		if (!UtilityHelpers.safeEquals(this.routes, favoriteRoutesResponse.routes)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.routes.hashCode();
	}

	@Override
	public final String toString() {
		return "FavoriteWatcherRoutesResponse(routes=" + this.routes + ")";
	}
}
