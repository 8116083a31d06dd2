/*
 * Parcelable view of a transit route: its ids, names, description, color, visibility, category and
 * icon style, plus accessibility, selection, subscription, favorite, night-only and hidden flags.
 */
package unnamed;

import transit.model.ids.RouteId;

import transit.model.Agency;

import android.os.Parcelable;

import transit.model.RouteCategory;

public interface RouteInfo extends ColoredNamedParcelable, Parcelable {
    Agency getIconStyle();

    boolean isAccessible();

    boolean isSelected();

    boolean isSubscribed();

    boolean isFavorite();

    String getShortName();

    boolean isNightOnly();

    boolean isHidden();

    @Override
    int getColor();

    String getDescription();

    RouteId getId();

    @Override
    String getName();

    int getNativeId();

    @Override
    int getVisibility();

    RouteCategory getCategory();
}
