/*
 * Seeds an in-memory H2 repository with three apply operations of template hostT, points the
 * console at it through emrep.url and runs as the super user sysman. The model goes into view
 * scope, so the view bean's count handler narrows that same model, as the size check on model
 * shows. The test then reads the stop icon's state, widens the list again and runs Stop All over
 * it before checking the rows left in the repository.
 */
package oracle.sysman.core.aplop.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;


import oracle.sysman.core.aplop.model.ApplyOperationsModel;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

/**
 * The apply-operations page as the console runs it: the view-scoped model lists the operations of
 * the repository (H2), the count link narrows them, and Stop All stops the scheduled ones and
 * counts the one already executing.
 */
class ApplyOperationsPageTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between connections, so connections
   * the page opens through emrep.url see the rows inserted here.
   */
  private static final String URL = "jdbc:h2:mem:ApplyOperationsPageTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void stopAllStopsScheduledOperationsAndReportsExecutingOnes() throws Exception
  {
    Connection db = DriverManager.getConnection(URL);
    Statement st = db.createStatement();
    st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/core/aplop/model/apply_operations.sql'");
    // Three operations of one template with statuses 1, 2 and 5; the final query checks only E1
    // and E2.
    st.execute("INSERT INTO mgmt_template_apply_operations (execution_id, template_name, target_name, target_type, execution_status)"
               + " VALUES ('E1', 'hostT', 'h1', 'host', 1), ('E2', 'hostT', 'h2', 'host', 2), ('E3', 'hostT', 'h3', 'host', 5)");
    System.setProperty("emrep.url", URL);
    EMSecurityContext.setSecurityContext(new EMSecurityContext("sysman", true));
    try
    {
      ApplyOperationsModel model = new ApplyOperationsModel();
      AdfUtil.scope("viewScope").put("core_templ_aplop_Model", model);
      ApplyOperationsViewBean view = new ApplyOperationsViewBean();
      HashMap<String, String> link = new HashMap<String, String>();
      link.put("templateName", "hostT");
      // Status 1 in the link matches only E1, so the list shrinks to one row, shown as Pending.
      link.put(ApplyOperationsViewBean.OPSTATUS, "1");
      view.setSubparam(link);
      view.hndlPsCntSeln(null);
      assertEquals(1, model.getApplOpList().size());
      assertEquals("Pending", model.getApplOpList().get(0).getOpStatus());

      assertFalse(StopOperations.isDisableStopAllIcon());

      // Clearing the search and refetching with the current filter brings the list back to all
      // three rows before Stop All collects their execution ids.
      model.clearSearch();
      model.fetchOpList(ApplyOperationsModel.CURRENT_FILTER);
      // Stop All as StopOperations runs it (its table refresh needs the console's view root).
      HashMap<?, ?> result = OperationsUtil.getModel().stopTemplates(OperationsUtil.getExecutionIdForAll());
      // No operation is refused for missing privileges; afterwards E1 holds status 8 while E2
      // keeps status 2.
      assertEquals(0, result.get("numOfPrivs"));
      assertEquals(1, result.get("alExecNum"));
      ResultSet rs = st.executeQuery("SELECT execution_id, execution_status FROM mgmt_template_apply_operations ORDER BY 1");
      rs.next();
      assertEquals(8, rs.getInt(2));
      rs.next();
      assertEquals(2, rs.getInt(2));
    }
    finally
    {
      // Clearing the security context and view scope stops this user and model from reaching later
      // tests, and DROP ALL OBJECTS empties the database that DB_CLOSE_DELAY keeps alive.
      EMSecurityContext.clearSecurityContext();
      AdfUtil.scope("viewScope").clear();
      st.execute("DROP ALL OBJECTS");
      db.close();
    }
  }
}
