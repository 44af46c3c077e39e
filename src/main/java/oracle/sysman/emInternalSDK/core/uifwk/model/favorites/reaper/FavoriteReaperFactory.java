package oracle.sysman.emInternalSDK.core.uifwk.model.favorites.reaper;

import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.Favorite;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.FavoritesDAOFactory;

/**
 * The reapers of deleted favorites by favorite type. Every type is reaped the same way: the
 * favorite is removed from the favorites store for good.
 */
public class FavoriteReaperFactory
{
  private static final FavoriteReaperFactory s_instance = new FavoriteReaperFactory();

  private static final FavoriteReaper STORE_REAPER = new FavoriteReaper()
  {
    public void reap(Favorite favorite)
    {
      FavoritesDAOFactory.getInstance().getFavoritesDAO().removeFavorite(favorite);
    }
  };

  public static FavoriteReaperFactory getInstance()
  {
    return s_instance;
  }

  public FavoriteReaper getFavoriteReaper(String type)
  {
    return STORE_REAPER;
  }
}
