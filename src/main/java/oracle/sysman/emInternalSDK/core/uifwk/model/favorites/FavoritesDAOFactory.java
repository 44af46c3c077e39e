package oracle.sysman.emInternalSDK.core.uifwk.model.favorites;

/**
 * Hands out the favorites store of the console: the repository implementation of the SDK
 * (sdkImpl), created once by name.
 */
public class FavoritesDAOFactory
{
  private static final String IMPL_CLASS = "oracle.sysman.sdkImpl.core.uifwk.model.favorites.FavoritesDAOImpl";

  private static final FavoritesDAOFactory s_instance = new FavoritesDAOFactory();

  private FavoritesDAO m_dao;

  protected FavoritesDAOFactory()
  {
  }

  public static FavoritesDAOFactory getInstance()
  {
    return s_instance;
  }

  public synchronized FavoritesDAO getFavoritesDAO()
  {
    if (m_dao == null)
    {
      try
      {
        m_dao = (FavoritesDAO) Class.forName(IMPL_CLASS).getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException("The favorites store " + IMPL_CLASS + " cannot be created", e);
      }
    }
    return m_dao;
  }
}
