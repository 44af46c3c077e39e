/*
 * Builds a fixture for each test: an H2 repository loaded from the target, credential-store,
 * discovery and credential-type scripts, with one agent, one plug-in deployed on it and two
 * discovery modules. Over that connection sits an ADF binding container whose four data controls
 * all serve one application module. Each test builds a backing bean through underFaces, drives it
 * against those bindings and rows, and reads page messages through AdfUtil.takeMessages. The
 * manual-add and type-property view objects are kept in fields, so tests can add rows or flip the
 * credential flag after setup. Teardown unbinds the container and drops every object.
 */
package oracle.sysman.core.discovery.home;

import static oracle.sysman.emSDK.intg.ConsoleStart.underFaces;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Collections;
import java.util.Map;

import oracle.adf.model.BindingContext;
import oracle.adf.model.binding.DCBindingContainer;
import oracle.adf.model.binding.DCDataControl;
import oracle.adf.model.binding.DCIteratorBinding;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.jbo.Row;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.sysman.core.discovery.host.DiscHostLibraryBacking;
import oracle.sysman.core.discovery.uimodel.view.ModuleVOImpl;
import oracle.sysman.core.discovery.uimodel.view.UnmanagedTargetsVOImpl;
import oracle.sysman.core.discovery.unmanaged.DiscoveredTargetsBacking;
import oracle.sysman.emSDK.core.sec.credstore.types.host.HostCreds;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.event.ReturnEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The discovery pages on their page bindings (the console's business components bound to an H2
 * repository): adding a target by hand on an agent goes to the add wizard only when the agent
 * runs the target type's plug-in, the auto-discovery settings list the discovery modules, and the
 * host scan library is open only to a user with the scan, job and target privileges, and the
 * discovered targets tab counts the targets not yet promoted, and auto-promotion keeps the default
 * credentials of a target type.
 */
class DiscoveryPagesTest
{
  /**
   * The name keeps this repository apart from other test classes' in-memory databases, and the
   * close delay lets the failed-save test reconnect to it after closing its connection.
   */
  private static final String URL = "jdbc:h2:mem:DiscoveryPagesTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  private Connection db;
  /**
   * Target types offered for manual addition, bound as ManualAdd1Iterator; the add action works on
   * the row inserted last, as the second case of the first test shows.
   */
  private ViewObjectImpl manualAdd;
  /**
   * The UserName type property, kept so the auto-promote test can set its credential flag to 0 and
   * back to 1.
   */
  private Row userName;

  @BeforeEach
  void repositoryAndBindings() throws Exception
  {
    db = DriverManager.getConnection(URL);
    Statement st = db.createStatement();
    st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
    st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/core/sec/credstore/credstore.sql'");
    st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/core/discovery/uimodel/discovery.sql'");
    st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/core/sec/credstore/metadata/credtypes.sql'");
    st.execute("INSERT INTO mgmt_targets (target_guid, target_name, target_type, emd_url) VALUES ('A1', 'h1:3872', 'oracle_emd', 'https://h1:3872/emd/main/')");
    // The db plug-in is deployed on agent h1:3872 and the emas plug-in is not, which splits the
    // two manual-add cases.
    st.execute("INSERT INTO gc$current_deployed_plugin (plugin_id, destination_name, destination_type, content_type) VALUES ('oracle.sysman.db', 'h1:3872', 'Agent', 'AGENT')");
    // Two modules; the settings page lists both and starts on AsDisc, which sorts before DbDisc by
    // name even though its id is higher.
    st.execute("INSERT INTO em_disc_modules (module_id, plugin_id, name, display_name) VALUES (1, 'oracle.sysman.db', 'DbDisc', 'Databases'), (2, 'oracle.sysman.emas', 'AsDisc', 'Application Servers')");
    // Pages that open their own repository connection find this database through emrep.url.
    System.setProperty("emrep.url", URL);

    // One application module on the test connection serves every data control, so all pages read
    // the same rows.
    ApplicationModuleImpl am = new ApplicationModuleImpl();
    am.setConnection(db);
    am.addViewObject("Module1", new ModuleVOImpl());
    UnmanagedTargetsVOImpl discovered = new UnmanagedTargetsVOImpl();
    am.addViewObject("UnmanagedTargets1", discovered);
    // These view objects are registered with no rows, so lookups by these names resolve.
    for (String vo : new String[] { "UnmanagedHostTarget1", "UnmanagedIgnoredTarget1", "MaxCustConfigPromote1" })
      am.addViewObject(vo, new ViewObjectImpl());
    ViewObjectImpl typeProperties = new ViewObjectImpl();
    am.addViewObject("TargetPropertyType1", typeProperties);
    userName = typeProperties.createRow();
    userName.setAttribute("PropertyName", "UserName");
    // With credential flag 1, UserName makes the host credential set required, which gives the
    // auto-promote test its REQUIRED_NOT_SPECIFIED status.
    userName.setAttribute("CredentialFlag", new oracle.jbo.domain.Number(1));
    typeProperties.insertRow(userName);
    DCBindingContainer bindings = new DCBindingContainer();
    // The pages reach the module under four data control names, so each name is bound to the same
    // provider.
    for (String name : new String[] { "DiscoverTargetsAMDataControl", "TargetDiscoveryAMDataControl", "HostDiscoveryAMDataControl",
                                       "UnmanagedTargetsAMDataControl" })
    {
      DCDataControl dc = new DCDataControl(name);
      dc.setDataProvider(am);
      bindings.addDataControl(dc);
    }
    manualAdd = new ViewObjectImpl();
    DCIteratorBinding iterator = new DCIteratorBinding(null);
    iterator.bindRowSetIterator(manualAdd, false);
    bindings.put("ManualAdd1Iterator", iterator);
    DCIteratorBinding discoveredIterator = new DCIteratorBinding(null);
    discoveredIterator.bindRowSetIterator(discovered, false);
    bindings.put("UnmanagedTargets1Iterator", discoveredIterator);
    DCIteratorBinding propertiesIterator = new DCIteratorBinding(null);
    propertiesIterator.bindRowSetIterator(typeProperties, false);
    bindings.put("TargetPropertyType1Iterator", propertiesIterator);
    // The container becomes the current bindings entry, through which the backing beans find these
    // iterators, before any test builds a bean.
    BindingContext.getCurrent().setCurrentBindingsEntry(bindings);
  }

  @AfterEach
  void drop() throws Exception
  {
    // Clearing the bindings entry first keeps the next test from seeing this test's container.
    BindingContext.getCurrent().setCurrentBindingsEntry(null);
    db.createStatement().execute("DROP ALL OBJECTS");
    db.close();
  }

  @Test
  void addTargetManuallyNeedsThePluginOnTheAgent() throws Exception
  {
    DiscoverHomeBacking home = underFaces(DiscoverHomeBacking::new);
    TargetSelectorTarget agent = new TargetSelectorTarget("h1:3872", "oracle_emd");
    agent.setEmdUrl("https://h1:3872/emd/main/");
    agent.setHostName("h1");
    TargetSelectorUIBean selector = new TargetSelectorUIBean();
    selector.setSelectedTargets(Collections.singletonList(agent));
    // Returning from the selector with agent h1:3872 makes it the agent whose plug-ins the add
    // action checks and whose emd URL it passes on.
    home.returnFromTargetSelector(new ReturnEvent(new RichTable(), selector));

    manualAdd.insertRow(type("oracle_database", "Database Instance", "oracle.sysman.db"));
    // The database type's plug-in is on h1:3872, so the action navigates and hands type and emdUrl
    // to the next page through the inter-page message bean.
    assertEquals("navigateToLogicalActivity", home.addTargetOnAgentAction());
    Map<String, Object> params = InterPageMessageBean.getCurrentInstance().getParams();
    assertEquals("oracle_database", params.get("type"));
    assertEquals("https://h1:3872/emd/main/", params.get("emdUrl"));

    // Drains earlier messages so the warning read below is the first one left by the second call.
    AdfUtil.takeMessages();
    manualAdd.insertRow(type("weblogic_domain", "Domain", "oracle.sysman.emas"));
    // The domain's plug-in oracle.sysman.emas is not on the agent, so the action returns null,
    // which keeps the page, and posts a warning naming the type, the agent and the plug-in.
    assertNull(home.addTargetOnAgentAction());
    String warning = AdfUtil.takeMessages().get(0);
    assertTrue(warning.contains("Domain cannot be added on agent h1:3872: Plug-in oracle.sysman.emas is not deployed"), warning);
  }

  @Test
  void autoDiscoveryListsTheModulesByName()
  {
    ConfigureAutoDiscoveryBacking settings = new ConfigureAutoDiscoveryBacking();
    settings.initializeData();
    assertEquals(2, settings.getModules().size());
    assertEquals("AsDisc", settings.getCurrentModule().getModuleName());
    assertEquals("oracle.sysman.emas", settings.getCurrentPluginId());
  }

  @Test
  void hostScanLibraryNeedsTheScanJobAndTargetPrivileges() throws Exception
  {
    EMSecurityContext.setSecurityContext(new EMSecurityContext("sysman", true));
    // sysman, built with the super-user flag, passes the check; operator, built without it, fails.
    assertTrue(underFaces(DiscHostLibraryBacking::new).getHaveHostDiscPriv());
    EMSecurityContext.setSecurityContext(new EMSecurityContext("operator"));
    assertFalse(underFaces(DiscHostLibraryBacking::new).getHaveHostDiscPriv());
    EMSecurityContext.clearSecurityContext();
  }

  @Test
  void discoveredTargetsTabCountsTheTargetsNotYetPromoted() throws Exception
  {
    // Five rows on host h1 with mixed manage_status values and types; the tab title is expected to
    // count two of them.
    db.createStatement().execute("INSERT INTO mgmt_targets (target_guid, target_name, target_type, host_name, manage_status) VALUES "
      + "('B1', 'db1', 'oracle_database', 'h1', 1), ('B2', 'db2', 'oracle_database', 'h1', 1), "
      + "('B3', 'db3', 'oracle_database', 'h1', 0), ('B4', 'db4', 'oracle_database', 'h1', 2), ('B5', 'h1', 'host', 'h1', 1)");
    DiscoveredTargetsBacking page = underFaces(DiscoveredTargetsBacking::new);
    // The title is read after doInitModel has loaded the page's model.
    page.doInitModel();
    assertEquals("Targets on Hosts (2)", page.getTargetsTabTitle());
  }

  @Test
  void autoPromoteKeepsTheDefaultCredentialsOfAType() throws Exception
  {
    Statement st = db.createStatement();
    // Registers one host credential set, HostCredsNormal of type HostCreds, with a user-name
    // column tied to target property UserName and a sensitive password column.
    st.execute("INSERT INTO em_cred_sets (target_type, set_name, cred_type) VALUES ('host', 'HostCredsNormal', 'HostCreds')");
    st.execute("INSERT INTO em_cred_set_types VALUES ('host', 'HostCredsNormal', 'HostCreds')");
    st.execute("INSERT INTO em_cred_types VALUES ('host', 'HostCreds', 'Host Credentials', NULL)");
    st.execute("INSERT INTO em_cred_type_columns (target_type, cred_type, column_name, display_name, is_sensitive, column_order, target_property) "
      + "VALUES ('host', 'HostCreds', 'HostUserName', 'User Name', 0, 1, 'UserName'), ('host', 'HostCreds', 'HostPassword', 'Password', 1, 2, NULL)");
    ConfigureAutoPromoteDefaultCredsBacking creds = underFaces(() -> new ConfigureAutoPromoteDefaultCredsBacking("host"));
    // Nothing is stored yet and UserName carries the credential flag, so the set is required but
    // not specified.
    assertEquals("REQUIRED_NOT_SPECIFIED", creds.getConfigurationStatus(true));
    // a property of the set without the credential flag leaves the set optional
    userName.setAttribute("CredentialFlag", new oracle.jbo.domain.Number(0));
    assertEquals("OPTIONAL", underFaces(() -> new ConfigureAutoPromoteDefaultCredsBacking("host")).getConfigurationStatus(true));
    // The flag goes back to 1 so the later checks run against a required set.
    userName.setAttribute("CredentialFlag", new oracle.jbo.domain.Number(1));

    // The credentials go into the bean's first set bean for type host and set HostCredsNormal; an
    // empty result from saveCredentials means no errors were reported.
    creds.getCredSetBean1().setCredentialDetails(null, "host", "HostCredsNormal", HostCreds.createHostCreds("oper", "secret"));
    assertTrue(creds.saveCredentials(db).isEmpty());
    // A fresh bean rereads the stored set: it is now SPECIFIED, and the summary masks the
    // sensitive password column with asterisks.
    ConfigureAutoPromoteDefaultCredsBacking again = underFaces(() -> new ConfigureAutoPromoteDefaultCredsBacking("host"));
    assertEquals("SPECIFIED", again.getConfigurationStatus(true));
    assertEquals("User Name=oper, Password=*****", again.getConfigurationString(true));
  }

  @Test
  void aFailedSaveOfTheDefaultCredentialsIsShown() throws Exception
  {
    ConfigureAutoPromoteBacking page = underFaces(ConfigureAutoPromoteBacking::new);
    // Closing the connection before the dialog's OK makes the save fail, and the page reports an
    // error message instead of throwing.
    db.close();
    AdfUtil.takeMessages();
    page.okDefaultCredsDialogListener(new DialogEvent(new RichTable(), DialogEvent.Outcome.ok));
    // Reopening gives teardown a live connection to drop the schema; the kept-alive database still
    // holds its objects.
    db = DriverManager.getConnection(URL);
    assertTrue(AdfUtil.takeMessages().get(0).startsWith("ERROR"));
  }

  private static Row type(String targetType, String name, String pluginId)
  {
    // A row with no parent view object describing an addable target type; its PluginId is what the
    // add action checks against the agent, and PageUiType and PageName give the action a page to
    // navigate to.
    Row row = new ViewObjectImpl().createRow();
    row.setAttribute("TargetType", targetType);
    row.setAttribute("LocalizedName", name);
    row.setAttribute("PluginId", pluginId);
    row.setAttribute("PageUiType", "adf");
    row.setAttribute("PageName", "/add");
    return row;
  }
}
