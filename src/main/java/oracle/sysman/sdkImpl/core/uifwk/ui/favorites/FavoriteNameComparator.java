package oracle.sysman.sdkImpl.core.uifwk.ui.favorites;

import java.io.Serializable;
import java.util.Comparator;

import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.Favorite;

/**
 * Orders favorites by name as the favorites menu lists them: case ignored, favorites without a
 * name first.
 */
public class FavoriteNameComparator implements Comparator<Favorite>, Serializable
{
  private static final long serialVersionUID = 1L;

  private static final FavoriteNameComparator s_instance = new FavoriteNameComparator();

  public static FavoriteNameComparator getInstance()
  {
    return s_instance;
  }

  public int compare(Favorite a, Favorite b)
  {
    String na = a.getName();
    String nb = b.getName();
    if (na == null)
      return nb == null ? 0 : -1;
    if (nb == null)
      return 1;
    return na.compareToIgnoreCase(nb);
  }
}
