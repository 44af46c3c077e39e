/*
 * Seeds an H2 repository with agent h1:3872 and its host h1 on one emd URL, a DISCOVERY deployment
 * of the db plug-in on that agent and module DbDisc. It then binds the module's data control and
 * opens the page for module 1 of that plug-in. A host picked in the target selector becomes one
 * enabled config entry, and okAction saves it; the test checks the result in em_disc_module_config
 * and em_disc_agent_input_specs. Bindings are then rebuilt, and a second page reads the saved host
 * back; bind runs before each page is created.
 */
package oracle.sysman.core.discovery.target;

import static oracle.sysman.emSDK.intg.ConsoleStart.underFaces;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCDataControl;
import oracle.adf.model.binding.DCIteratorBinding;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.sysman.core.discovery.uimodel.view.ModuleConfigOnHostVOImpl;
import oracle.sysman.core.discovery.uimodel.view.ModuleParameterConfigVOImpl;
import oracle.sysman.core.discovery.uimodel.view.ModuleVOImpl;
import oracle.sysman.core.security.ui.pdp.DialogRequestContext;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import org.apache.myfaces.trinidad.event.ReturnEvent;
import org.junit.jupiter.api.Test;

/**
 * The page that turns one discovery module on for hosts, on its page bindings (the console's
 * business components bound to an H2 repository): a host whose agent has the plug-in's discovery
 * part, picked in the target selector, is saved as enabled and its agent's discovery input is
 * written; the page opened again lists the host.
 */
class TargetDiscoveryModuleOnHostsBackingTest
{
  private static final String URL = "jdbc:h2:mem:TargetDiscoveryModuleOnHostsBackingTest;MODE=Oracle;DB_CLOSE_DELAY=-1";
  /**
   * Shared by the agent and host rows, the picked target and the input-spec query, which finds its
   * row by this URL.
   */
  private static final String AGENT_URL = "https://h1:3872/emd/main/";

  @Test
  void hostPickedIsEnabledAndConfigured() throws Exception
  {
    String prevUrl = System.getProperty("emrep.url");
    DialogRequestContext request = new DialogRequestContext();
    try (Connection db = DriverManager.getConnection(URL); Statement st = db.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/core/discovery/uimodel/discovery.sql'");
      // (GUIDs in lower case: H2's RAWTOHEX, which the page's query joins on, writes lower case)
      st.execute("INSERT INTO mgmt_targets (target_guid, target_name, target_type, host_name, emd_url) VALUES "
                 + "('0a01', 'h1:3872', 'oracle_emd', 'h1', '" + AGENT_URL + "'), ('0b01', 'h1', 'host', 'h1', '" + AGENT_URL + "')");
      // The deployment row uses content type DISCOVERY, the agent-side discovery part the page's
      // host check looks for.
      st.execute("INSERT INTO gc$current_deployed_plugin (plugin_id, destination_name, destination_type, content_type) "
                 + "VALUES ('oracle.sysman.db', 'h1:3872', 'Agent', 'DISCOVERY')");
      st.execute("INSERT INTO em_disc_modules (module_id, plugin_id, name, display_name) VALUES (1, 'oracle.sysman.db', 'DbDisc', 'Databases')");
      System.setProperty("emrep.url", URL);
      EMSecurityContext.setSecurityContext(new EMSecurityContext("sysman", true));
      bind(db);
      // The page reads its module and plug-in from page-flow scope; module 1 matches the DbDisc
      // row.
      request.getPageFlowScope().put("moduleId", new oracle.jbo.domain.Number(1));
      request.getPageFlowScope().put("pluginId", "oracle.sysman.db");

      TargetDiscoveryModuleOnHostsBacking page = underFaces(TargetDiscoveryModuleOnHostsBacking::new);
      page.initModel();
      // No config rows exist yet, so the enabled list starts empty.
      assertTrue(page.getEnabledModuleConfigs().isEmpty());

      TargetSelectorTarget host = new TargetSelectorTarget("h1", "host");
      // The picked GUID matches the host row's lower-case 0b01, so the saved host_guid reads back
      // the same.
      host.setTargetGUID("0b01");
      host.setHostName("h1");
      host.setEmdUrl(AGENT_URL);
      TargetSelectorUIBean selector = new TargetSelectorUIBean();
      List<TargetSelectorTarget> picked = new ArrayList<TargetSelectorTarget>();
      picked.add(host);
      selector.setSelectedTargets(picked);
      // (the host table is not bound here: its selection is cleared after the hosts are added)
      page.returnFromTargetSelector(new ReturnEvent(new RichTable(), selector));
      assertEquals(1, page.getEnabledModuleConfigs().size());

      assertEquals("ok", page.okAction());
      try (ResultSet rs = st.executeQuery("SELECT RAWTOHEX(emd_guid), RAWTOHEX(host_guid), enabled FROM em_disc_module_config "
                                          + "WHERE plugin_id = 'oracle.sysman.db' AND module_name = 'DbDisc'"))
      {
        assertTrue(rs.next());
        // The agent's GUID 0a01 is stored even though only the host was picked.
        assertEquals("0a01", rs.getString(1));
        assertEquals("0b01", rs.getString(2));
        assertEquals(1, rs.getInt(3));
      }
      try (ResultSet rs = st.executeQuery("SELECT host_name, input_spec FROM em_disc_agent_input_specs WHERE emd_url = '" + AGENT_URL + "'"))
      {
        assertTrue(rs.next());
        assertEquals("h1", rs.getString(1));
        // Only the presence of the module name is checked; the failure message prints the whole
        // spec.
        assertTrue(rs.getString(2).contains("DbDisc"), rs.getString(2));
      }

      // Fresh bindings give the second page new, unfetched view objects, so its list can only come
      // from the saved rows.
      bind(db);
      TargetDiscoveryModuleOnHostsBacking again = underFaces(TargetDiscoveryModuleOnHostsBacking::new);
      again.initModel();
      assertEquals(1, again.getEnabledModuleConfigs().size());
      assertEquals("h1", again.getEnabledModuleConfigs().get(0).getHostName());
      st.execute("DROP ALL OBJECTS");
    }
    finally
    {
      request.release();
      BindingContext.getCurrent().setCurrentBindingsEntry(null);
      EMSecurityContext.clearSecurityContext();
      if (prevUrl == null)
        System.clearProperty("emrep.url");
      else
        System.setProperty("emrep.url", prevUrl);
    }
  }

  /** The page definition's bindings: the discovery module's data control and its three iterators. */
  private static void bind(Connection db)
  {
    ApplicationModuleImpl am = new ApplicationModuleImpl();
    am.setConnection(db);
    am.addViewObject("Module1", new ModuleVOImpl());
    DCBindingContainer bindings = new DCBindingContainer();
    DCDataControl dc = new DCDataControl("TargetDiscoveryAMDataControl");
    dc.setDataProvider(am);
    bindings.addDataControl(dc);
    // Names and view objects are paired by index; each is added to the module and bound as its
    // name plus Iterator.
    String[] names = { "ModuleConfigOnHost1", "ModuleParameterConfig1" };
    ViewObjectImpl[] vos = { new ModuleConfigOnHostVOImpl(), new ModuleParameterConfigVOImpl() };
    for (int i = 0; i < names.length; i++)
    {
      am.addViewObject(names[i], vos[i]);
      DCIteratorBinding iterator = new DCIteratorBinding(null);
      iterator.bindRowSetIterator(vos[i], false);
      bindings.put(names[i] + "Iterator", iterator);
    }
    BindingContext.getCurrent().setCurrentBindingsEntry(bindings);
  }
}
