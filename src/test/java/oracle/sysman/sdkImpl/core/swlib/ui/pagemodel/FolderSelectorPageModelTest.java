/*
 * Runs the folder selector page model against a named in-memory H2 database in Oracle mode that
 * holds the library schema and a few rows. The execution context carrying the connection, user and
 * locale becomes the current one before any page model call. The first test passes a pre-selected
 * folder through the selection parameter and calls the initialization activity. It then checks the
 * path, entity and tree row the model derives, creates a child folder and reads that row back from
 * the table. The second test initializes twice and checks the tree still has one root.
 */
package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Locale;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.swlib.pojo.FolderSelParam;
import oracle.sysman.emSDK.swlib.URN;

import org.junit.jupiter.api.Test;

/**
 * The folder selector as its task flow runs it, on the library's folders and entities in the
 * repository: a pre-selected folder is opened with its path and entities, and a new folder is
 * created in it.
 */
class FolderSelectorPageModelTest
{
  /**
   * The root folder row is inserted without a PARENT_URN, so every full path the model builds
   * starts with its name.
   */
  private static final String ROOT = "oracle:defaultService:em:provisioning:1:cat:00000000000000000000000000000001";
  /**
   * The child folder the selector opens on, and the parent of the folder created later.
   */
  private static final String APPS = "oracle:defaultService:em:provisioning:1:cat:00000000000000000000000000000002";

  @Test
  void opensThePreselectedFolderAndCreatesAFolderInIt() throws Exception
  {
    // DB_CLOSE_DELAY=-1 keeps the in-memory content until the JVM ends. The database name differs
    // from the second test's URL, so the two tests never share rows.
    Connection conn = DriverManager.getConnection("jdbc:h2:mem:FolderSelectorPageModelTest;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (Statement st = conn.createStatement())
    {
      // Both schema scripts load from the classpath. The folder, subtype and entity tables used
      // below come from the library script, and the access policy table from the authorization
      // script.
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/swlib/common/swlib.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/core/sec/authz/authz.sql'");
      st.execute("INSERT INTO SWLIB_FOLDERS (URN, NAME, ORACLE_OWNED) VALUES ('" + ROOT + "', 'Software Library', 1)");
      st.execute("INSERT INTO SWLIB_FOLDERS (URN, PARENT_URN, NAME, CREATOR) VALUES ('" + APPS + "', '" + ROOT + "', 'Apps', 'ann')");
      // The subtype's DISPLAY_NAME, not its INTERNAL_NAME, is what the entity child's getSubtype
      // is expected to return below.
      st.execute("INSERT INTO SWLIB_SUBTYPES (INTERNAL_NAME, CODE, DISPLAY_NAME) VALUES ('SUB_Generic', 1, 'Generic Component')");
      st.execute("INSERT INTO SWLIB_ENTITIES (URN, ENTITY_GUID, REVISION, REVISION_ID, FOLDER_URN, SUBTYPE, NAME) VALUES "
                 + "('oracle:defaultService:em:provisioning:1:cmp:COMP_Component:SUB_Generic:0000000000000000000000000000000A:0.1', "
                 + "'0000000000000000000000000000000A', '0.1', 'R1', '" + APPS + "', 'SUB_Generic', 'app1')");
      // With this create-any-entity policy in place for the current user, isCreateEnabled is
      // asserted true below.
      st.execute("INSERT INTO EM_ACCESS_POLICIES (GRANTEE, SEC_CLASS, PRIV_NAME) VALUES ('ann', 'SWLIB_ENTITY_MGMT', 'SWLIB_CREATE_ANY_ENTITY')");
    }
    EMExecutionContext ctx = new EMExecutionContext();
    ctx.setConnection(conn);
    ctx.setEMUser("ann");
    ctx.setLocale(Locale.ENGLISH);
    EMExecutionContext.setExecutionContext(ctx);

    FolderSelParam param = new FolderSelParam();
    param.setPreSelectedURN(new URN(APPS));
    FolderSelectorPageModel pm = new FolderSelectorPageModel();
    pm.setFolderSelParam(param);
    // Initialization resolves the pre-selected URN to a folder and writes its full path into the
    // same param object. It also loads the folder's entities as its children.
    pm.initializeMethodActivity();

    // The path joins folder names from the root down, between slashes: 'Software Library' then
    // 'Apps' gives /Software Library/Apps/.
    assertEquals("/Software Library/Apps/", param.getSelectedFolderFullPath());
    assertEquals("app1", pm.getSelectedFolder().getChildren().get(0).getDisplayName());
    assertEquals("Generic Component", pm.getSelectedFolder().getChildren().get(0).getSubtype());
    // The tree finds the folder by its path of URNs, as the selection state names it.
    pm.getFolderSelectorTreeModel().setRowKey(Arrays.asList(ROOT, APPS));
    // The row key is a list of URN strings from the root to the folder, and the row data found is
    // the folder node itself.
    assertEquals("Apps", ((FolderNode) pm.getFolderSelectorTreeModel().getRowData()).getDisplayName());
    assertTrue(pm.isCreateEnabled());

    // The new name must be set before createFolder, which creates the child under the currently
    // selected folder.
    pm.setNewFolderName("Db");
    // createFolder returns the message for the user, built from the new name and the parent's full
    // path.
    assertEquals("Folder Db has been created in /Software Library/Apps/.", pm.createFolder());
    // Reading the row back shows CREATOR was taken from the execution context's user.
    try (ResultSet rs = conn.createStatement().executeQuery("SELECT CREATOR FROM SWLIB_FOLDERS WHERE NAME = 'Db' AND PARENT_URN = '" + APPS + "'"))
    {
      assertTrue(rs.next());
      assertEquals("ann", rs.getString(1));
    }
    // After creation the selection moves to the new folder, so the param's path extends the
    // parent's with 'Db/'.
    assertEquals("/Software Library/Apps/Db/", param.getSelectedFolderFullPath());
    // assertSame requires the param and the model to hold the very same URN object, not two equal
    // ones.
    assertSame(param.getSelectedFolderURN(), pm.getSelectedFolder().getUrn());
  }

  @Test
  void enteringTheSelectorAgainShowsOneRoot() throws Exception
  {
    // Only the library schema and a root folder are loaded here. The authorization script is not
    // needed for this test.
    Connection conn = DriverManager.getConnection("jdbc:h2:mem:FolderSelectorPageModelTest2;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/swlib/common/swlib.sql'");
      st.execute("INSERT INTO SWLIB_FOLDERS (URN, NAME, ORACLE_OWNED) VALUES ('" + ROOT + "', 'Software Library', 1)");
    }
    EMExecutionContext ctx = new EMExecutionContext();
    ctx.setConnection(conn);
    ctx.setEMUser("ann");
    ctx.setLocale(Locale.ENGLISH);
    EMExecutionContext.setExecutionContext(ctx);

    FolderSelectorPageModel pm = new FolderSelectorPageModel();
    // The param has no pre-selected URN.
    pm.setFolderSelParam(new FolderSelParam());
    pm.initializeMethodActivity();
    // The second call repeats what happens when the task flow is entered again. The tree must not
    // gain a second copy of the root.
    pm.initializeMethodActivity();

    // In a Trinidad tree model, a null row key makes the top level current, so getRowCount counts
    // the roots.
    pm.getFolderSelectorTreeModel().setRowKey(null);
    assertEquals(1, pm.getFolderSelectorTreeModel().getRowCount());
  }
}
