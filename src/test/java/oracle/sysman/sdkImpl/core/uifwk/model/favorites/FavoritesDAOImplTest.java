/*
 * Checks the favorites data-access object against an in-memory H2 database that each test
 * rebuilds. Setup points the repository URL property at that database and opens a connection
 * through the security context. It then recreates the table and puts the connection into the
 * current execution context, which the factory's DAO is expected to use. Teardown clears the
 * context and closes the connection. The test covers inserting a favorite, rejecting a duplicate,
 * finding it by user with and without a type, and removing it.
 */
package oracle.sysman.sdkImpl.core.uifwk.model.favorites;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.Favorite;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.FavoritesDAO;
import oracle.sysman.emInternalSDK.core.uifwk.model.favorites.FavoritesDAOFactory;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** A user's favorites kept in the repository's EM_FAVORITES table (H2 in Oracle mode). */
class FavoritesDAOImplTest
{
  /**
   * Opened in setup and closed in teardown for each test; the execution context holds this same
   * connection.
   */
  private Connection m_conn;

  @BeforeEach
  void repository() throws Exception
  {
    // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after its connections close. The
    // cache test uses the same database name, so the table is dropped before it is created again.
    System.setProperty("emrep.url", "jdbc:h2:mem:emrep_fav;MODE=Oracle;DB_CLOSE_DELAY=-1");
    m_conn = EMSecurityContext.getConnection();
    try (Statement st = m_conn.createStatement())
    {
      st.execute("DROP TABLE IF EXISTS EM_FAVORITES");
      st.execute("CREATE TABLE EM_FAVORITES (USERNAME VARCHAR2(256), FAV_TYPE VARCHAR2(64), ID VARCHAR2(256), FAV_NAME VARCHAR2(256), "
                 + "FAV_CONTEXT CLOB, LAST_VISIT TIMESTAMP, CREATED TIMESTAMP, GROUP_ID VARCHAR2(64), GROUP_NAME VARCHAR2(256), "
                 + "FLAG VARCHAR2(16), LAST_UPDATE TIMESTAMP, DELETED NUMBER)");
    }
    EMExecutionContext ctx = new EMExecutionContext();
    ctx.setConnection(m_conn);
    EMExecutionContext.setExecutionContext(ctx);
  }

  @AfterEach
  void close() throws Exception
  {
    // Cleared before the connection closes, so nothing later finds a closed connection in the
    // context.
    EMExecutionContext.setExecutionContext(null);
    m_conn.close();
  }

  @Test
  void favoriteIsStoredOnceAndFoundByUserAndType()
  {
    FavoritesDAO dao = FavoritesDAOFactory.getInstance().getFavoritesDAO();
    Favorite fav = new Favorite();
    fav.setUsername("SYSMAN");
    fav.setType("target");
    fav.setId("weblogic_j2eeserver:/Farm_base/base/AdminServer");
    fav.setName("AdminServer");
    fav.setContext("target=/Farm_base/base/AdminServer&type=weblogic_j2eeserver");

    // The first add returns true. Adding the same user, type and id again returns false and stores
    // no second row, which the size check of 1 below confirms.
    assertTrue(dao.addFavorite(fav));
    assertFalse(dao.addFavorite(fav));

    List<Favorite> found = dao.findFavorites("SYSMAN", "target");
    assertEquals(1, found.size());
    assertEquals("AdminServer", found.get(0).getName());
    assertEquals(fav.getContext(), found.get(0).getContext());
    // A user with no rows gets an empty list, not null.
    assertTrue(dao.findFavorites("OTHER").isEmpty());

    assertTrue(dao.removeFavorite(fav));
    // After removal, the lookup by user alone, with no type, finds nothing.
    assertTrue(dao.findFavorites("SYSMAN").isEmpty());
  }
}
