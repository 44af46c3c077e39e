/*
 * Tests the session favorites cache against a repository built by a classpath SQL script in
 * in-memory H2. Each test points the repository URL property at its own database, opens a
 * connection and runs the script. It then sets up an execution context for user sysman before
 * getting the DAO. Favorites written through the DAO are read back through the cache singleton,
 * using a session proxy backed by a plain map. The tests check how stored types fall into menu
 * groups, that the home page is kept apart, and that removals made through the DAO reach the cache
 * without an explicit refresh.
 */
package oracle.sysman.sdkImpl.core.uifwk.ui.favorites;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpSession;

import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.Favorite;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.FavoritesDAO;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.FavoritesDAOFactory;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import org.junit.jupiter.api.Test;

/**
 * The favorites menu as a console session sees it: favorites stored in the H2 repository's
 * EM_FAVORITES table, grouped into the session's menu, the home page apart.
 */
class FavoriteCacheManagerTest
{
  /**
   * Same in-memory database name as the DAO test. DB_CLOSE_DELAY=-1 keeps it open between
   * connections.
   */
  private static final String URL = "jdbc:h2:mem:emrep_fav;MODE=Oracle;DB_CLOSE_DELAY=-1";

  /**
   * Builds a SYSMAN favorite whose context is the id prefixed with "ctx-"; for example, id "home"
   * gives "ctx-home", which the home assertion checks.
   */
  private static Favorite favorite(String type, String id, String name)
  {
    Favorite f = new Favorite();
    f.setUsername("SYSMAN");
    f.setType(type);
    f.setId(id);
    f.setName(name);
    f.setContext("ctx-" + id);
    return f;
  }

  @Test
  void sessionMenuFollowsTheStoredFavorites() throws Exception
  {
    System.setProperty("emrep.url", URL);
    try (Connection conn = EMSecurityContext.getConnection(); Statement st = conn.createStatement())
    {
      // Auto-commit is off, so the script and the DAO writes stay in this connection's open
      // transaction, which code using the same connection through the context can see.
      conn.setAutoCommit(false);
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/sdkImpl/core/uifwk/model/favorites/favorites.sql'");
      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setEMUser("sysman");
      ctx.setConnection(conn);
      EMExecutionContext.setExecutionContext(ctx);

      FavoritesDAO dao = FavoritesDAOFactory.getInstance().getFavoritesDAO();
      assertTrue(dao.addFavorite(favorite("EM_PAGE", "/jobs", "Jobs")));
      assertTrue(dao.addFavorite(favorite("oracle_database", "db1", "Sales DB")));
      assertTrue(dao.addFavorite(favorite("EM_HOME_PAGE", "home", "My home")));
      // Same type and id as the first add, so it is rejected even though the name differs.
      assertFalse(dao.addFavorite(favorite("EM_PAGE", "/jobs", "Jobs again")));

      Map<String, Object> attributes = new HashMap<String, Object>();
      // setAttribute stores into the map; every other call, getAttribute included, looks up its
      // first argument in the map.
      HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
          new Class<?>[] { HttpSession.class }, (p, m, a) -> m.getName().equals("setAttribute")
              ? attributes.put((String) a[0], a[1]) : attributes.get((String) a[0]));

      FavoriteCacheManager cache = FavoriteCacheManager.getInstance();
      // Fills the session's cache from the stored favorites before the groups are read.
      cache.refresh(session, false);
      Map<String, String> menu = new TreeMap<String, String>();
      // Each group is summarized as first name/size; the database favorite gives
      // oracle_database=Sales DB/1. The EM_PAGE favorite shows up under GRID_PAGES, and the home
      // page is in no group.
      for (Map.Entry<String, List<Favorite>> group : cache.getGroups(session).entrySet())
        menu.put(group.getKey(), group.getValue().get(0).getName() + "/" + group.getValue().size());
      assertEquals("{GRID_PAGES=Jobs/1, oracle_database=Sales DB/1}", menu.toString());
      // The home favorite is returned separately, with its own context.
      assertEquals("ctx-home", cache.getHome(session).getContext());
      assertEquals("Sales DB", cache.findFavoriteInCache(session, "oracle_database", "db1").getName());

      // Removal by user, type and id rather than by a Favorite object.
      assertTrue(dao.removeFavorite("SYSMAN", "oracle_database", "db1"));
      Thread.sleep(2);
      // No refresh runs between the removal and this lookup, so the cache has to pick up the
      // repository change on its own.
      assertNull(cache.findFavoriteInCache(session, "oracle_database", "db1"));
    }
    finally
    {
      EMExecutionContext.setExecutionContext(null);
      // Cleared so a later test sets its own repository URL.
      System.clearProperty("emrep.url");
    }
  }

  @Test
  void removedHomePageLeavesTheSessionMenu() throws Exception
  {
    // A separate database name, so rows from the first test cannot appear here.
    String url = "jdbc:h2:mem:emrep_fav_home;MODE=Oracle;DB_CLOSE_DELAY=-1";
    System.setProperty("emrep.url", url);
    try (Connection conn = EMSecurityContext.getConnection(); Statement st = conn.createStatement())
    {
      conn.setAutoCommit(false);
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/sdkImpl/core/uifwk/model/favorites/favorites.sql'");
      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setEMUser("sysman");
      ctx.setConnection(conn);
      EMExecutionContext.setExecutionContext(ctx);

      FavoritesDAO dao = FavoritesDAOFactory.getInstance().getFavoritesDAO();
      assertTrue(dao.addFavorite(favorite("EM_HOME_PAGE", "home", "My home")));
      Map<String, Object> attributes = new HashMap<String, Object>();
      HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
          new Class<?>[] { HttpSession.class }, (p, m, a) -> m.getName().equals("setAttribute")
              ? attributes.put((String) a[0], a[1]) : attributes.get((String) a[0]));
      FavoriteCacheManager cache = FavoriteCacheManager.getInstance();
      // getHome is called without refresh, so the cache loads the home favorite when it is first
      // asked.
      assertEquals("My home", cache.getHome(session).getName());

      assertTrue(dao.removeFavorite("SYSMAN", "EM_HOME_PAGE", "home"));
      // After removal the home lookup returns null, not the earlier favorite.
      assertNull(cache.getHome(session));
    }
    finally
    {
      EMExecutionContext.setExecutionContext(null);
      System.clearProperty("emrep.url");
    }
  }
}
