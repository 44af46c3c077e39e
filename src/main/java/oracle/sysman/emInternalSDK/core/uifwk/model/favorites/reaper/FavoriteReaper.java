package oracle.sysman.emInternalSDK.core.uifwk.model.favorites.reaper;

import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.Favorite;

/**
 * Finishes off a favorite that its user deleted (soft delete): removes it and whatever its kind
 * keeps beside it.
 */
public interface FavoriteReaper
{
  void reap(Favorite favorite);
}
