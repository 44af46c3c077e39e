/*
 * Tests the extend-domain flow's target selector and its domain step against an in-memory H2
 * repository in Oracle mode. The first test launches the selector and runs the hidden SQL filter
 * it builds against three seeded domains. The second test reads a selected domain and its servers
 * through DomainInfo and DomainTreeHandler. Both tests share a DomainInfo placed in page flow
 * scope under "domainInfo". The second test also sets a system property and an execution context,
 * so that each page model look-up reaches the same named database.
 */
package oracle.sysman.emas.view.fmwprov;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.model.tgtsel.filter.SQLTargetFilter;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.view.tgtsel.TargetSelectorUtils;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.pagemodel.fmwprov.DomainInfo;
import oracle.sysman.emas.pagemodel.fmwprov.DomainTreeHandler;
import oracle.sysman.emas.pagemodel.fmwprov.ServerInfo;
import oracle.ucsinternal.userprefs.ui.Faces;

import org.junit.jupiter.api.Test;

/**
 * The scale-up wizard's domain selector: it offers only the domains whose version the
 * provisioning procedures support.
 */
class ExtendDomainSelectorTest
{
  @Test
  void selectorOffersOnlyDomainsOfSupportedVersions() throws Exception
  {
    // a request without the wizard's schedule page: the new domain info finds no schedule
    Faces request = new Faces("admin");
    DomainInfo domain = new DomainInfo();
    request.release();
    // The launch and the tree handler look the domain up under this key, so it must be stored
    // before either runs.
    AdfUtil.pageFlowScope().put("domainInfo", domain);
    new ExtendDomainInfoView().handleTargetSelectorLaunch(new ActionEvent(new RichCommandToolbarButton()));

    // The launch leaves its TargetSelectorUIBean in page flow scope under PARAMS_KEY, and its
    // first hidden filter is a SQL filter whose text can be run directly.
    TargetSelectorUIBean selector = (TargetSelectorUIBean) AdfUtil.pageFlowScope().get(TargetSelectorUtils.PARAMS_KEY);
    String filter = ((SQLTargetFilter) selector.getSearchBean().getHiddenFilters().get(0)).getSql();
    try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:ExtendDomainSelectorTest;MODE=Oracle", "", "");
         Statement st = conn.createStatement())
    {
      // Loads the target tables that the filter queries; without them the filter's SQL fails.
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G1','/f1/d1','weblogic_domain',NULL,NULL,'h1',NULL), " +
                 "('G2','/f2/d2','weblogic_domain',NULL,NULL,'h1',NULL), ('G3','/f3/d3','weblogic_domain',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('G1','version','10.3.6.0'), ('G2','version','9.2.0.0'), ('G3','version','12.2.1.0')");
      List<String> offered = new ArrayList<String>();
      // Ordering on the first column makes the GUID order fixed, so the list compares equal to G1,
      // G3.
      try (ResultSet rs = st.executeQuery(filter + " order by 1"))
      {
        while (rs.next())
          offered.add(rs.getString(1));
      }
      assertEquals(List.of("G1", "G3"), offered);
    }
  }

  @Test
  void selectedDomainIsReadWithItsManagedServers() throws Exception
  {
    // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after a connection closes, which
    // matters because each look-up opens and drops its own connection.
    String url = "jdbc:h2:mem:ExtendDomainInfoTest;MODE=Oracle;DB_CLOSE_DELAY=-1";
    System.setProperty("emrep.url", url);
    // the console's request: each page model's look-up takes its own repository connection
    EMExecutionContext.setExecutionContext(new EMExecutionContext()
    {
      public Connection getConnection() throws SQLException
      {
        return DriverManager.getConnection(url, "", "");
      }
    });
    Faces request = new Faces("admin");
    DomainInfo domain = new DomainInfo();
    request.release();
    AdfUtil.pageFlowScope().put("domainInfo", domain);
    try (Connection conn = DriverManager.getConnection(url, "", ""); Statement st = conn.createStatement())
    {
      String d = "/Farm01_base_domain/base_domain";
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      // One domain D1, its admin server S1, a managed server S2 named ms1, and the host H1 that
      // all of them run on.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('D1','" + d + "','weblogic_domain','base_domain',NULL,'h1',NULL), " +
                 "('S1','" + d + "/AdminServer','weblogic_j2eeserver','AdminServer',NULL,'h1',NULL), " +
                 "('S2','" + d + "/ms1','weblogic_j2eeserver','ms1',NULL,'h1',NULL), ('H1','h1','host','h1',NULL,'h1',NULL)");
      // S1 is marked as the admin server, and its port 7001 and H1's OS and platform are what the
      // first assertion reads back.
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('D1','Protocol','t3'), ('D1','Port','7001'), " +
                 "('S1','isAdminServer','YES'), ('S1','ListenPort','7001'), ('S2','ListenPort','8001'), ('H1','OS','Linux'), ('H1','Platform','226')");
      st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('" + d + "','weblogic_domain','" + d + "/AdminServer','weblogic_j2eeserver'), " +
                 "('" + d + "','weblogic_domain','" + d + "/ms1','weblogic_j2eeserver')");

      // the domain step reads the selected domain and rebuilds the servers tree; the user selects it twice
      DomainTreeHandler tree = new DomainTreeHandler();
      // Selecting the same domain twice checks that re-reading it does not duplicate its servers:
      // the list must still hold only ms1.
      for (int i = 0; i < 2; i++)
      {
        domain.init("base_domain", "/u01/domains/base_domain", "7001", "Farm01", d);
        tree.updateDomainInfoTreeModel(domain.getDomainName(), "/u01/mw", domain.getAdminHostName());
        tree.getTreeModel();
      }
      assertEquals("h1 7001 Linux 226", String.join(" ", domain.getAdminHostName(), domain.getAdminServerPort(), domain.getOs(), domain.getPlatform()));
      // The admin server S1 is left out of the server list, so only ms1 remains.
      assertEquals(List.of("ms1"), domain.getServerInfoList().stream().map(ServerInfo::getServerName).collect(Collectors.toList()));
    }
    finally
    {
      // Clears the shared page flow scope, the execution context and the property so that later
      // tests start without them.
      AdfUtil.pageFlowScope().clear();
      EMExecutionContext.setExecutionContext(null);
      System.clearProperty("emrep.url");
    }
  }
}
