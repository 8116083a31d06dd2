/*
 * Read-only accessors for a route category's id, names, sort order, color and visibility and
 * default flags.
 */
package transit.model;

import android.os.Parcelable;

/**
 * Describes a category of {@link RouteLine}s.
 */
public interface RouteCategory extends Parcelable {
	int getNativeId();

	String getName();

	String getShortName();

	String getLongName();

	int getSortOrder();

	int getColor();

	boolean isVisible();

	boolean isDefault();
}
