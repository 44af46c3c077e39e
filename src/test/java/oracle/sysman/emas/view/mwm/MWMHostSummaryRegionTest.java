/*
 * Loads an in-memory H2 repository with targets for host cn01 and one target on host cn02, then
 * opens the console on cn01's host summary page. It checks that the region view lists only the
 * middleware targets of cn01, each with its availability status. It then narrows that list twice,
 * once through the model bean's filter method and once through a table query event, and reads each
 * result back through the same view. The repository reaches the console through the emrep.url
 * property, which is cleared again in finally, and the schema and rows are in place before
 * console.start and openPage run.
 */
package oracle.sysman.emas.view.mwm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIOutput;

import oracle.adf.view.rich.event.QueryEvent;
import oracle.adf.view.rich.model.FilterableQueryDescriptor;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.mwm.MWMHostSummaryRegionModel;
import oracle.sysman.emas.model.mwm.MiddleWareTargetInfo;

import org.junit.jupiter.api.Test;

/**
 * The host summary region of a middleware machine host: it lists the middleware targets on the
 * host with their status (not the host, its agent or rack hardware), and its table filter narrows them.
 */
class MWMHostSummaryRegionTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between connections, so the
   * console's own connections see the rows this test inserts. MODE=Oracle lets Oracle-style SQL in
   * the scripts run on H2.
   */
  private static final String URL = "jdbc:h2:mem:MWMHostSummaryRegionTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void listsAndFiltersTheMiddlewareTargetsOfTheHost() throws Exception
  {
    System.setProperty("emrep.url", URL);
    ConsoleStart console = new ConsoleStart();
    try (Connection conn = DriverManager.getConnection(URL, "", ""); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/model/mwm/mwm.sql'");
      // Six rows, five of them on cn01. The host, oracle_emd and oracle_exa_ilom rows must not
      // appear in the region, and /d1/ms2 sits on cn02, so only /d1 and /d1/ms1 are expected
      // below.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('H1','cn01','host',NULL,NULL,'cn01',NULL), "
                 + "('A1','cn01:3872','oracle_emd',NULL,NULL,'cn01',NULL), ('S1','/d1/ms1','weblogic_j2eeserver',NULL,NULL,'cn01',NULL), "
                 + "('D1','/d1','weblogic_domain',NULL,NULL,'cn01',NULL), ('I1','cn01-ilom','oracle_exa_ilom',NULL,NULL,'cn01',NULL), "
                 + "('S2','/d1/ms2','weblogic_j2eeserver',NULL,NULL,'cn02',NULL)");
      // These statuses become the last field of the expected strings: /d1/ms1 gets 1 and /d1 gets
      // 0.
      st.execute("INSERT INTO MGMT_CURRENT_AVAILABILITY VALUES ('S1',1), ('D1',0)");
      console.start();
      console.openPage("/emas-mwm-taskflow-host_summary/as/mwm/mwmHostSummaryRegion", "cn01", "host");

      MWMHostSummaryRegionView view = new MWMHostSummaryRegionView();
      List<MiddleWareTargetInfo> targets = view.getMiddleWareTargets();
      // The list is compared in order as name:type:status strings, for example
      // "/d1:weblogic_domain:0".
      assertEquals(List.of("/d1:weblogic_domain:0", "/d1/ms1:weblogic_j2eeserver:1"),
                   targets.stream().map(t -> t.getName() + ":" + t.getType() + ":" + t.getStatus()).toList());

      ((MWMHostSummaryRegionModel) AdfUtil.resolveVariable(MWMHostSummaryRegionModel.BEAN_NAME)).filterMWTargets("MS", "", "");
      // After the filter with "MS", the view's list holds one of the two targets and the count
      // agrees, so both read the model's filtered state.
      assertEquals(1, view.getMiddleWareTargets().size());
      assertEquals(1, view.getMiddleWareTargetCount());

      // the table's filter, handled by a region bean that has read nothing yet
      FilterableQueryDescriptor filter = (FilterableQueryDescriptor) view.getQueryDescriptor();
      // Map.of is immutable, so its entries are copied into a HashMap, which gives the descriptor
      // a criteria map it can change.
      filter.setFilterCriteria(new HashMap<String, Object>(Map.of("type", "weblogic_domain")));
      // A new view bean handles the event inside a faces request, yet the result is read through
      // the first view, so the filtered list is kept where both beans reach it.
      ConsoleStart.underFaces(() -> {
        new MWMHostSummaryRegionView().processTableFilter(new QueryEvent(new UIOutput(), filter));
        return null;
      });
      assertEquals(List.of("/d1"), view.getMiddleWareTargets().stream().map(MiddleWareTargetInfo::getName).toList());
    }
    finally
    {
      // Stopping the console and clearing the property keep later tests away from this repository.
      console.stop();
      System.clearProperty("emrep.url");
    }
  }
}
