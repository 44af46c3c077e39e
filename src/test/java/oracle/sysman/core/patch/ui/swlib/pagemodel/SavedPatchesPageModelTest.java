/*
 * Each test points the thread's EMExecutionContext at its own H2 repository, or at none, and reads
 * SavedPatchesPageModel right after construction with no load call. The first test has a storage
 * location, two patches and a RUNNING upgrade job. The second starts with no storage location and
 * calls initializeData after adding one. The third has no connection at all.
 */
package oracle.sysman.core.patch.ui.swlib.pagemodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emSDK.app.EMExecutionContext;

import org.junit.jupiter.api.Test;

/**
 * The saved patches page on the patch store in the repository: the saved patches are listed with
 * their row indexes, and a running upgrade job replaces the stale-patch notice by its link.
 */
class SavedPatchesPageModelTest
{
  @Test
  void listsSavedPatchesAndTheRunningUpgradeJob() throws Exception
  {
    // Each test uses its own database name, so rows from one test never reach another.
    Connection conn = DriverManager.getConnection("jdbc:h2:mem:SavedPatchesPageModelTest;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/swlib/common/swlib.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/core/sec/authz/authz.sql'");
      st.execute("INSERT INTO SWLIB_STORAGE_LOCATIONS (NAME, STORAGE_TYPE, LOCATION) VALUES ('oms1', 'OMS', '/swlib')");
      // Patch 1002 is stale, yet the stale-patch notice is off below because an upgrade job is
      // running.
      st.execute("INSERT INTO SWLIB_PATCHES (PATCH_NUMBER, RELEASE, PLATFORM, STALE) VALUES "
                 + "('1001', '12.1', 'Linux x86-64', 0), ('1002', '12.1', 'Linux x86-64', 1)");
      st.execute("INSERT INTO SWLIB_PATCH_UPGRADE_JOBS (EXEC_ID, STATUS) VALUES ('E1', 'RUNNING')");
    }
    EMExecutionContext ctx = new EMExecutionContext();
    ctx.setConnection(conn);
    ctx.setEMUser("ann");
    EMExecutionContext.setExecutionContext(ctx);

    SavedPatchesPageModel pm = new SavedPatchesPageModel();

    assertEquals(2, pm.getListSavedPatches().size());
    assertEquals("1002", pm.getListSavedPatches().get(1).getPatch().getPatchNumber());
    // The index is the row's zero-based position, so the second patch has 1.
    assertEquals(1, pm.getListSavedPatches().get(1).getIndex());
    assertTrue(pm.isIsUgpradeJobRunning());
    assertFalse(pm.isIsStalePatchExist());
    // The message ends with the job-tracking link carrying the job's EXEC_ID, E1.
    assertTrue(pm.getUpgradeJobRunningMsg().endsWith("/faces/core-jobs-procedureExecutionTracking?executionGUID=E1"));
    assertFalse(pm.isUploadPatchEnabled());
  }

  @Test
  void notConfiguredLibraryShowsItsNoticeAndListsPatchesWithoutRelease() throws Exception
  {
    Connection conn = DriverManager.getConnection("jdbc:h2:mem:SavedPatchesPageModelTest2;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/swlib/common/swlib.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/core/sec/authz/authz.sql'");
      // Release and platform are NULL, and the patch is still listed once the library is
      // configured.
      st.execute("INSERT INTO SWLIB_PATCHES (PATCH_NUMBER, RELEASE, PLATFORM) VALUES ('1001', NULL, NULL)");
    }
    EMExecutionContext ctx = new EMExecutionContext();
    ctx.setConnection(conn);
    ctx.setEMUser("ann");
    EMExecutionContext.setExecutionContext(ctx);

    SavedPatchesPageModel pm = new SavedPatchesPageModel();
    // With no storage location, the not-configured notice is on.
    assertTrue(pm.isSwlibNotConfiguredMsgEnabled());

    conn.createStatement().execute("INSERT INTO SWLIB_STORAGE_LOCATIONS (NAME, STORAGE_TYPE, LOCATION) VALUES ('oms1', 'OMS', '/swlib')");
    // initializeData rereads the repository, so the new storage location turns the notice off and
    // the patch is listed.
    pm.initializeData();
    assertFalse(pm.isSwlibNotConfiguredMsgEnabled());
    assertEquals(1, pm.getListSavedPatches().size());
  }

  @Test
  void readErrorAtLoadGivesTheMessage() throws Exception
  {
    // A context with no connection makes the load fail; the model keeps a non-empty error message
    // instead of throwing from its constructor.
    EMExecutionContext.setExecutionContext(new EMExecutionContext());
    SavedPatchesPageModel pm = new SavedPatchesPageModel();
    assertFalse(pm.getErrorMsg().isEmpty());
  }
}
