/*
 * Runs the provisioning console's page model against an in-memory H2 repository that holds the
 * procedure library schema and four procedures. The execution context hands out fresh connections
 * to the same named database. The security context makes sysman the user, and a FacesContext is
 * installed so the page can read the request. The test checks which procedures are listed, which
 * one is out-of-box and which may be deleted, and that deleting one removes its row and shortens
 * the list. finally tears the contexts down in the reverse order of setup.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.stream.Collectors;

import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emas.model.fmwprov.DeploymentProcedureBean;

import org.junit.jupiter.api.Test;

/**
 * The middleware provisioning console's procedure table: it lists the library's procedures of the
 * provisioning types (not the hidden ones) with the time since their last update, finds the
 * out-of-box provisioning procedure, and a designer deletes a procedure of his own from the library.
 */
class DeploymentProcedureConsoleTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after connections close, so the
   * rows inserted below are seen by the connections the execution context opens later.
   */
  private static final String URL = "jdbc:h2:mem:DeploymentProcedureConsoleTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void designerDeletesHisProcedureFromTheLibrary() throws Exception
  {
    System.setProperty("emrep.url", URL);
    // Each getConnection call opens a new connection instead of sharing one; this relies on the
    // database outliving its connections.
    EMExecutionContext.setExecutionContext(new EMExecutionContext()
    {
      public Connection getConnection() throws SQLException
      {
        return DriverManager.getConnection(URL);
      }
    });
    // The current user is sysman, which matches CREATED_BY of ScaleMyDomain and Patching below.
    EMSecurityContext.setSecurityContext(new EMSecurityContext("sysman", true));
    // the console's request: the page reads the client locale from it (none asked for here)
    FacesContext request = new FacesContextWrapper((FacesContext) null)
    {
      { setCurrentInstance(this); }
      public void release() { setCurrentInstance(null); }
      public ExternalContext getExternalContext()
      {
        return new ExternalContextWrapper((ExternalContext) null)
        {
          public Object getRequest()
          {
            // A dynamic proxy implements the whole HttpServletRequest interface with a single
            // handler, so no request class has to be written.
            return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> null);
          }
        };
      }
    };
    try (Connection conn = DriverManager.getConnection(URL); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/core/job/procedure/paf.sql'");
      // The four rows exercise the filter: P1 is the out-of-box procedure, P2 is a user's own one
      // updated ten days back, P3 is hidden and P4 has another procedure type, so only P1 and P2
      // should be listed.
      st.execute("INSERT INTO GC$PAF_PROCEDURES (PROCEDURE_GUID, PROC_FAMILY_GUID, NAME, PROCEDURE_TYPE, LAST_UPDATED, CREATED_BY, IS_ORACLE, IS_HIDDEN) VALUES " +
                 "('P1','F1','FMWPROV_DP','FMW Provisioning',CURRENT_TIMESTAMP,'system','Y','N'), " +
                 "('P2','F2','ScaleMyDomain','FMW Provisioning',DATEADD('DAY', -10, CURRENT_TIMESTAMP),'sysman','N','N'), " +
                 "('P3','F3','Internal','FMW Provisioning',CURRENT_TIMESTAMP,'system','Y','Y'), " +
                 "('P4','F4','Patching','Patching',CURRENT_TIMESTAMP,'sysman','N','N')");

      DeploymentProcedurePageModel console = new DeploymentProcedurePageModel();
      List<DeploymentProcedureBean> listed = console.getCollectionReference();
      assertEquals(List.of("FMWPROV_DP", "ScaleMyDomain"), listed.stream().map(DeploymentProcedureBean::getName).collect(Collectors.toList()));
      // getFmwProvGUID is expected to give P1, the FMWPROV_DP row with IS_ORACLE 'Y'.
      assertEquals("P1", console.getFmwProvGUID());
      // updated ten days ago: the past week and some days (the console's texts are not deployed, so their keys show)
      assertEquals("PAST_WEEK_N_DAYS", listed.get(1).getLastUsed());

      console.selectDP(listed.get(0));
      // FMWPROV_DP was created by system and is marked IS_ORACLE, so it is expected not to be
      // deletable, while ScaleMyDomain, created by sysman, is.
      assertFalse(console.isSelectedDPDeletable());
      console.selectDP(listed.get(1));
      assertTrue(console.isSelectedDPDeletable());
      // deleteSelectedProc acts on the procedure last passed to selectDP, so the select must come
      // first.
      console.deleteSelectedProc();

      try (ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM GC$PAF_PROCEDURES WHERE PROCEDURE_GUID = 'P2'"))
      {
        rs.next();
        assertEquals(0, rs.getInt(1));
      }
      // Fetching the collection again is expected to reread the library, which leaves only
      // FMWPROV_DP.
      assertEquals(1, console.getCollectionReference().size());
    }
    finally
    {
      request.release();
      EMSecurityContext.clearSecurityContext();
      EMExecutionContext.setExecutionContext(null);
      System.clearProperty("emrep.url");
    }
  }
}
