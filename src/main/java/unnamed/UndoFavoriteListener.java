/*
 * Undo action for a removed favorite: a click logs an undo event, restores the removed entry
 * through the FavoriteGroup, writes the group and favorite ids back into the fragment's arguments
 * and invalidates the options menu so it is rebuilt.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class UndoFavoriteListener implements View.OnClickListener
{
	public final FavoriteGroup favoriteManager;
	public final FavoriteUndoState removedFavorite;
	public final BaseFragment fragment;
	public final long favoriteGroupId;
	public final long favoriteId;

	public UndoFavoriteListener(final FavoriteGroup favoriteManager, final FavoriteUndoState removedFavorite, final BaseFragment fragment, final long favoriteGroupId, final long favoriteId)
	{
		this.favoriteManager = favoriteManager;
		this.removedFavorite = removedFavorite;
		this.fragment = fragment;
		this.favoriteGroupId = favoriteGroupId;
		this.favoriteId = favoriteId;
	}

	@Override
	public final void onClick(final View v)
	{
        Analytics2.logEvent(Analytics2.instance, "undo", null, 6);
        this.favoriteManager.restore(this.removedFavorite);
		// requireArguments throws when the fragment has no arguments; the same bundle is updated
		// and set back.
		final Bundle bundle = this.fragment.requireArguments();
		bundle.putLong("favorite_group", this.favoriteGroupId);
		bundle.putLong("favorite_id", this.favoriteId);
		this.fragment.setArguments(bundle);
		this.fragment.requireActivity().invalidateOptionsMenu();
	}
}
