package oracle.sysman.emInternalSDK.core.uifwk.model.favorites;

import java.util.List;
import java.util.Set;

/**
 * Reads and writes console users' favorites in the repository. Finders leave out deleted
 * favorites unless includeDeleted says otherwise.
 */
public interface FavoritesDAO
{
  /** Adds the favorite (or brings a deleted one back); false when it exists or cannot be stored. */
  boolean addFavorite(Favorite fav);

  boolean removeFavorite(String username, String type, String id);

  boolean removeFavorite(Favorite fav);

  /** Records a visit to the favorite now; the favorite as stored afterwards, or null. */
  Favorite updateLastVisited(Favorite fav);

  Favorite updateFavorite(Favorite fav);

  List<Favorite> findFavorites(String username);

  List<Favorite> findFavorites(String username, boolean includeDeleted);

  List<Favorite> findFavorites(String username, String type);

  List<Favorite> findFavorites(String username, String type, boolean includeDeleted);

  List<Favorite> findFavorites(String username, Set<String> types);

  List<Favorite> findFavorites(String username, Set<String> types, boolean includeDeleted);

  Favorite findFavorite(String username, String type, String id);

  Favorite findFavorite(String username, String type, String id, boolean includeDeleted);
}
