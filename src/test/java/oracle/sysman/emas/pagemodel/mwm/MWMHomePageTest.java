/*
 * Starts ConsoleStart on an H2 repository holding system el01 with one rack, two switches, an ILOM
 * and a fabric target. It then opens the home page, the overview region and the schematic page
 * handler in turn. After each openPage the page model is fetched by name from AdfUtil, and the
 * region model is put in page flow scope before its page opens. The servlet request and response
 * are dynamic proxies, and the response's writer collects the XML.
 */
package oracle.sysman.emas.pagemodel.mwm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.mwm.MWMExaTarget;
import oracle.sysman.emas.model.mwm.MWMOverviewRegionModel;

import org.junit.jupiter.api.Test;

/**
 * The home page of a middleware machine system as the console opens it: the system's fabric and
 * how it was discovered, its overview region (the fabric's components counted by type and status),
 * and the schematic page handler that serves its racks with their hardware.
 */
class MWMHomePageTest
{
  private static final String URL = "jdbc:h2:mem:MWMHomePageTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void homePageShowsTheFabricOverviewAndSchematic() throws Exception
  {
    System.setProperty("emrep.url", URL);
    // Created outside the try so that finally can stop it; start runs only after the rows are
    // inserted.
    ConsoleStart console = new ConsoleStart();
    try (Connection conn = DriverManager.getConnection(URL, "", ""); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/model/mwm/mwm.sql'");
      // G1 is the system, G2 the rack, G3 and G4 switches (only G3 has a display name, sw1), G5 an
      // ILOM and F1 the fabric.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G1','el01','exalogic_system',NULL,NULL,'h1',NULL), "
                 + "('G2','el01_rack1','exa_rack',NULL,NULL,'h1',NULL), ('G3','el01_sw1','oracle_ibswitch','sw1',NULL,'h1',NULL), "
                 + "('G4','el01_sw2','oracle_ibswitch',NULL,NULL,'h1',NULL), ('G5','cn01','oracle_exa_ilom',NULL,NULL,'h1',NULL), "
                 + "('F1','el01_fabric','oracle_eci',NULL,NULL,'h1',NULL)");
      // Records DiscoveryType opscenter; the home page is expected to report isOCVirtual as true.
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('G1','DiscoveryType','opscenter')");
      // Membership is nested: G1 contains rack G2, which contains both switches, and G5 is in no
      // rack.
      st.execute("INSERT INTO GC_SYSTEM_MEMBERS VALUES ('G1','G2'), ('G2','G3'), ('G2','G4')");
      // Links fabric F1 to the system; the home page is expected to find el01_fabric through this
      // link.
      st.execute("INSERT INTO GC_ASSOC_INSTANCES VALUES ('app_composite_contains','G1','F1')");
      st.execute("INSERT INTO \"MGMT$TARGET_FLAT_MEMBERS\" VALUES ('F1','G3','el01_sw1','oracle_ibswitch'), "
                 + "('F1','G4','el01_sw2','oracle_ibswitch'), ('F1','G5','cn01','oracle_exa_ilom')");
      // F1 and G3 are up (1), G4 is down (0) and G5 has no row, so the counts below read
      // up/down/unknown as 1/1/0 for the switches and 0/0/1 for the ILOM.
      st.execute("INSERT INTO MGMT_CURRENT_AVAILABILITY VALUES ('F1',1), ('G3',1), ('G4',0)");
      console.start();

      console.openPage("/as/mwm/mwmHome", "el01", "exalogic_system");
      MWMHomePageModel home = (MWMHomePageModel) AdfUtil.resolveVariable(MWMHomePageModel.BEAN_NAME);
      assertEquals("el01_fabric", home.getFabricTargetName());
      assertTrue(home.isOCVirtual());
      assertFalse(home.isHwTgtsDisc());
      assertFalse(home.isInfraWarn());

      // the region's task flow makes its model with the page's hardware flag as input
      MWMOverviewRegionModel region = new MWMOverviewRegionModel();
      region.setHwTargetsDisc(home.getHwTargetsDisc());
      // Put under this key before the region page opens, so it is the instance the page is
      // expected to use; initializeData then runs on it.
      AdfUtil.pageFlowScope().put("emas_model_mwm_MWMOverviewRegionModel", region);
      console.openPage("/emas-mwm-taskflow-overview_region/as/mwm/mwmOverviewRegion", "el01", "exalogic_system");
      region.initializeData();
      assertEquals("el01_fabric", region.getFabricTarget());
      // Only G2 has type exa_rack, hence one rack.
      assertEquals(1, region.getRackCount());
      Map<String, String> counts = new HashMap<String, String>();
      for (MWMExaTarget hw : region.getHardware())
        counts.put(hw.getTargetType(), hw.getStatusInfo().getUpCount() + "/" + hw.getStatusInfo().getDownCount()
                                       + "/" + hw.getStatusInfo().getUnknownCount());
      // The counts are keyed by display labels, not by target type codes.
      assertEquals(Map.of("InfiniBand Switch", "1/1/0", "Compute Node ILOM", "0/0/1"), counts);

      StringWriter xml = new StringWriter();
      // The request answers only GET for the method, el01 for parameter target and the type for
      // any other parameter, and -1 for date headers, which the servlet API uses for a missing
      // header; everything else is null.
      HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
          new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> switch (m.getName())
          {
            case "getMethod" -> "GET";
            case "getParameter" -> a[0].equals("target") ? "el01" : "exalogic_system";
            case "getDateHeader" -> -1L;
            default -> null;
          });
      // Only getWriter answers, with a writer over the StringWriter, so the handler's output is
      // read from xml afterwards.
      HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
          new Class<?>[] { HttpServletResponse.class }, (p, m, a) -> m.getName().equals("getWriter") ? new PrintWriter(xml) : null);
      PageHandlerManager.getInstance(console.getServletContext()).getPageHandler("mwm/MWMSchematicXml").service(request, response);
      // The switch with a display name appears as sw1, while G4 without one shows its target name
      // el01_sw2; statuses 1 and 0 copy the availability rows.
      assertTrue(xml.toString().contains("<Rack name=\"el01_rack1\">\n<Target type=\"InfiniBandSwitch\"><Name>sw1</Name>\n<UNum>0</UNum>\n<Status>1</Status>"), xml.toString());
      assertTrue(xml.toString().contains("<Name>el01_sw2</Name>\n<UNum>0</UNum>\n<Status>0</Status>"), xml.toString());
    }
    finally
    {
      // Stopped in finally, after the connection has closed, so a failed assertion still shuts the
      // console down.
      console.stop();
      System.clearProperty("emrep.url");
    }
  }
}
