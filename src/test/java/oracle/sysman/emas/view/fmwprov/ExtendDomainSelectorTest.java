package oracle.sysman.emas.view.fmwprov;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;

import oracle.sysman.emSDK.model.tgtsel.filter.SQLTargetFilter;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.view.tgtsel.TargetSelectorUtils;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.pagemodel.fmwprov.DomainInfo;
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
    AdfUtil.pageFlowScope().put("domainInfo", domain);
    new ExtendDomainInfoView().handleTargetSelectorLaunch(new ActionEvent(new RichCommandToolbarButton()));

    TargetSelectorUIBean selector = (TargetSelectorUIBean) AdfUtil.pageFlowScope().get(TargetSelectorUtils.PARAMS_KEY);
    String filter = ((SQLTargetFilter) selector.getSearchBean().getHiddenFilters().get(0)).getSql();
    try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:ExtendDomainSelectorTest;MODE=Oracle", "", "");
         Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G1','/f1/d1','weblogic_domain',NULL,NULL,'h1',NULL), " +
                 "('G2','/f2/d2','weblogic_domain',NULL,NULL,'h1',NULL), ('G3','/f3/d3','weblogic_domain',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('G1','version','10.3.6.0'), ('G2','version','9.2.0.0'), ('G3','version','12.2.1.0')");
      List<String> offered = new ArrayList<String>();
      try (ResultSet rs = st.executeQuery(filter + " order by 1"))
      {
        while (rs.next())
          offered.add(rs.getString(1));
      }
      assertEquals(List.of("G1", "G3"), offered);
    }
  }
}
