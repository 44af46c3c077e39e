/*
 * Drives the domain provisioning wizard's beans outside a servlet container. WizardRequest
 * installs itself as the current FacesContext and resolves "#{scope.name...}" expressions,
 * creating wizard beans from BEANS on first lookup and walking getters. The main test loads schema
 * scripts into an in-memory H2 database, registers a gold profile and its domain component, and
 * launches the FMWPROV_DP interview. It then fills the destination, credential and domain steps,
 * submits the train, and reads the created execution back through the GUID in the redirect URL.
 * The other tests exercise single page models; each test releases its request and clears
 * pageFlowScope afterwards.
 */
package oracle.sysman.emas.view.fmwprov;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.MethodExpression;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.application.ApplicationWrapper;
import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwProvCommonCredData;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManagerFactory;
import oracle.sysman.emSDK.core.job.procedure.configuration.ConfigData;
import oracle.sysman.emSDK.core.job.procedure.configuration.ScalarValue;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionData;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecution;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewParams;
import oracle.sysman.emSDK.swlib.URN;
import oracle.sysman.emas.model.fmwprov.AdminServerBean;
import oracle.sysman.emas.model.fmwprov.DeploymentsBean;
import oracle.sysman.emas.model.fmwprov.DomainBean;
import oracle.sysman.emas.model.fmwprov.MachinesBean;
import oracle.sysman.emas.model.fmwprov.ServerBean;
import oracle.sysman.emas.model.fmwprov.ServicesBean;
import oracle.sysman.emas.pagemodel.fmwprov.CredentialModel;
import oracle.sysman.emas.pagemodel.fmwprov.DeploymentsModel;
import oracle.sysman.emas.pagemodel.fmwprov.MachineModel;
import oracle.sysman.emas.pagemodel.fmwprov.ServerModel;
import oracle.sysman.emas.pagemodel.fmwprov.ServiceModel;
import oracle.sysman.emas.pagemodel.fmwprov.TargetBean;
import oracle.sysman.emas.pagemodel.fmwprov.TargetSelectorBean;
import oracle.sysman.emSDK.swlib.component.Component;
import oracle.sysman.emSDK.swlib.component.ComponentManagerFactory;
import oracle.sysman.emSDK.swlib.component.ComponentSubtype;
import oracle.sysman.emSDK.swlib.component.ComponentType;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

/**
 * The domain provisioning wizard submitted from its train, as the page does: the interview of the
 * provisioning procedure runs on a gold-image profile, and the train's submit hands the procedure
 * framework a run with the wizard's variables.
 */
public class DomainProvisioningSubmitTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so each new
   * connection from the execution context sees the tables the test loads. MODE=Oracle makes H2
   * accept Oracle-style SQL.
   */
  private static final String URL = "jdbc:h2:mem:DomainProvisioningSubmitTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  /** The wizard's task flow: its page-flow beans by name, created on first use. */
  private static final Map<String, String> BEANS = new HashMap<String, String>();
  /**
   * Most names resolve to the same-named class in the page-model package. SchedulerBean, Main and
   * CredentialModelBean resolve to differently named page-model classes. The three view classes
   * keep their names, and AdminServerModel and DomainBean come from the model package.
   */
  static
  {
    String pm = "oracle.sysman.emas.pagemodel.fmwprov.", v = "oracle.sysman.emas.view.fmwprov.", m = "oracle.sysman.emas.model.fmwprov.";
    for (String n : new String[] { "SelectSourceModel", "ChooseExistingInstallationMedia", "GoldSelectorModel", "DomainDetails",
                                   "DomainDetailsForFMW", "DomainDetailsForGold", "ComponentTreeHandlerForGold", "TargetSelectorBean",
                                   "WebtierModel", "JDBCModel", "FileModel", "ServerModel", "MachineModel", "DomainTopologyReader",
                                   "ClusterModel", "DeploymentsModel", "SQLScriptsModel", "SecurityProvidersModel", "ServiceModel",
                                   "JMSModel", "CredentialsTable", "CredentialsTableForFMW" })
      BEANS.put(n, pm + n);
    BEANS.put("SchedulerBean", pm + "ScheduleModel");
    BEANS.put("Main", pm + "MainPage");
    BEANS.put("CredentialModelBean", pm + "CredentialModel");
    for (String n : new String[] { "DomainSelectorView", "ReviewPageView", "SubmitDPView" })
      BEANS.put(n, v + n);
    BEANS.put("AdminServerModel", m + "AdminServerBean");
    BEANS.put("DomainBean", m + "DomainBean");
  }

  /** The console's part: one request of the wizard's page in the "/em" application. */
  static class WizardRequest extends FacesContextWrapper
  {
    /**
     * One map backs the session for both the HttpSession proxy and the external context, so an
     * attribute set through one is read back through the other.
     */
    final Map<String, Object> session = new HashMap<String, Object>();
    final HttpServletRequest request;
    final ExternalContext external;
    /**
     * Holds the last URL passed to redirect; nothing is sent, and the submit test reads the run's
     * GUID from it.
     */
    String redirectedTo;

    WizardRequest()
    {
      // Wraps no context, so only the methods overridden in this class are usable; any other
      // FacesContext call delegates to null.
      super((FacesContext) null);
      // The proxy answers getContextPath with "/em" and every other call with null.
      final ServletContext app = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { ServletContext.class }, (p, m, a) -> m.getName().equals("getContextPath") ? "/em" : null);
      final HttpSession httpSession = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { HttpSession.class }, (p, m, a) -> {
          switch (m.getName())
          {
            case "getAttribute": return session.get(a[0]);
            case "setAttribute": return session.put((String) a[0], a[1]);
            case "removeAttribute": return session.remove(a[0]);
            case "getServletContext": return app;
            default: return null;
          }
        });
      // getSession, with or without its flag, returns the same session proxy.
      request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { HttpServletRequest.class },
        (p, m, a) -> m.getName().equals("getSession") ? httpSession : m.getName().equals("getContextPath") ? "/em" : null);
      external = new ExternalContextWrapper((ExternalContext) null)
      {
        public Object getRequest() { return request; }
        public Object getSession(boolean create) { return httpSession; }
        public Map<String, Object> getSessionMap() { return session; }
        public void redirect(String url) { redirectedTo = url; }
      };
      // Registers this object as the thread's current FacesContext, so code calling
      // FacesContext.getCurrentInstance() reaches this request until release runs.
      setCurrentInstance(this);
    }

    /**
     * Each message is kept as "summary: detail" and becomes the assertion text when the submit
     * test finds no redirect.
     */
    final List<String> messages = new ArrayList<String>();

    public ExternalContext getExternalContext() { return external; }

    public void addMessage(String id, FacesMessage m) { messages.add(m.getSummary() + ": " + m.getDetail()); }

    public Application getApplication()
    {
      return new ApplicationWrapper()
      {
        public ExpressionFactory getExpressionFactory()
        {
          return new ExpressionFactory()
          {
            public ValueExpression createValueExpression(ELContext c, final String expr, final Class<?> type)
            {
              // Drops the first two characters and the last one, so
              // "#{pageFlowScope.ServerModel.serverList}" becomes
              // "pageFlowScope.ServerModel.serverList".
              final String scoped = expr.substring(2, expr.length() - 1);
              return new ValueExpression()
              {
                public Object getValue(ELContext c)
                {
                  // The first part names the scope, the second names a bean in it, and any further
                  // parts form a chain of properties.
                  String[] parts = scoped.split("\\.");
                  Map<String, Object> scope = AdfUtil.scope(parts[0]);
                  String name = parts[1];
                  // A known bean is created once with its no-argument constructor and stored, so
                  // later expressions get the same instance. An absent name that BEANS does not
                  // know yields null.
                  if (!scope.containsKey(name) && BEANS.containsKey(name))
                    try
                    {
                      scope.put(name, Class.forName(BEANS.get(name)).getDeclaredConstructor().newInstance());
                    }
                    catch (ReflectiveOperationException e)
                    {
                      throw new IllegalStateException(name, e);
                    }
                  Object value = scope.get(name);
                  // Stops at the first null, so a null property ends the chain with null instead
                  // of an exception.
                  for (int i = 2; i < parts.length && value != null; i++)
                    try
                    {
                      // Maps a property to its get method, for example serverList to
                      // getServerList; a failing lookup or call is rethrown naming the whole
                      // expression.
                      value = value.getClass().getMethod("get" + Character.toUpperCase(parts[i].charAt(0)) + parts[i].substring(1)).invoke(value);
                    }
                    catch (ReflectiveOperationException e)
                    {
                      throw new IllegalStateException(scoped, e);
                    }
                  return value;
                }
                // Writes are dropped, and the expression reports itself read-only.
                public void setValue(ELContext c, Object v) { }
                public boolean isReadOnly(ELContext c) { return true; }
                public Class<?> getType(ELContext c) { return type; }
                public Class<?> getExpectedType() { return type; }
                public String getExpressionString() { return expr; }
                // Two expressions are equal only if they are the same object.
                public boolean equals(Object o) { return o == this; }
                public int hashCode() { return expr.hashCode(); }
                public boolean isLiteralText() { return false; }
              };
            }
            public ValueExpression createValueExpression(Object o, Class<?> type) { throw new UnsupportedOperationException(); }
            public MethodExpression createMethodExpression(ELContext c, String e, Class<?> r, Class<?>[] p) { throw new UnsupportedOperationException(); }
            // Returns the value unchanged; no conversion to the requested type happens.
            public Object coerceToType(Object o, Class<?> type) { return o; }
          };
        }
      };
    }

    /**
     * The value expressions above never read their ELContext, so none is provided.
     */
    public ELContext getELContext() { return null; }

    /**
     * Clears the thread's current context; every test calls this in finally so no request carries
     * into the next test.
     */
    public void release() { setCurrentInstance(null); }
  }

  /** The repository's current console user. */
  public static String emUser()
  {
    // Public and static so H2's CREATE ALIAS can bind MGMT_USER.GET_CURRENT_EM_USER to it; SQL
    // calling that function gets SYSMAN.
    return "SYSMAN";
  }

  /**
   * Registers a software-library component under its path with the given subtype number and
   * configuration entries. The URN ends in the path's hash code, and the type is the first
   * ComponentType constant.
   */
  private static void component(String path, int subtype, Map<String, Object> config)
  {
    Component c = new Component(new URN("oracle:defaultService:em:provisioning:1:cmp:" + path.hashCode()),
                                ComponentType.values()[0], new ComponentSubtype("fmw", subtype, "fmw"), path);
    c.getConfiguration().putAll(config);
    ComponentManagerFactory.getInstance().getComponentManager().registerComponent(path, c);
  }

  @Test
  void trainSubmitsTheProcedureWithTheWizardsVariables() throws Exception
  {
    // Points the emrep.url property at the same database; finally clears it again.
    System.setProperty("emrep.url", URL);
    EMExecutionContext.setExecutionContext(new EMExecutionContext()
    {
      public Connection getConnection() throws SQLException
      {
        return DriverManager.getConnection(URL, "", "");
      }
    });
    WizardRequest page = new WizardRequest();
    // This connection stays open for the whole submit: it runs the setup scripts and is handed to
    // the procedure manager factory.
    try (Connection conn = DriverManager.getConnection(URL, "", ""); Statement st = conn.createStatement())
    {
      // Loads the target and procedure framework tables from class-path scripts before any
      // component or execution is created.
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/core/job/procedure/paf.sql'");
      // Creates a MGMT_USER schema with a GET_CURRENT_EM_USER function bound to emUser, so SQL
      // that asks for the current console user gets SYSMAN.
      st.execute("CREATE SCHEMA MGMT_USER");
      st.execute("CREATE ALIAS MGMT_USER.GET_CURRENT_EM_USER FOR '" + getClass().getName() + ".emUser'");
      // The gold profile, subtype 152, names its FMW home and domain components by path; of the
      // two, only the domain component is registered here.
      component("Profiles/gold", 152, Map.of("FMWComponent", "Profiles/gold_FMWHome", "DomainComponent", "Profiles/gold_Domain",
                                             "includeMWImage", "false", "PLT", "226", "OS", "Linux", "DomainType", "General"));
      // Subtype 0 holds the source domain's topology as Type/Attributes strings whose attributes
      // are separated by backticks. Every listen address is old, so the plan check below can find
      // the edited address.
      component("Profiles/gold_Domain", 0, Map.of("DomainSize", "120", "domainConfig", List.of(
        "Type:AdminServer;Attributes:[Name:AdminServer`ListenAddress:old`ListenPort:7001`Machine:m1]",
        "Type:Domain;Attributes:[Name:base_domain]",
        "Type:Server;Attributes:[Name:ms1`ListenAddress:old`ListenPort:8001`Machine:m1]",
        "Type:Machine;Attributes:[Name:m1`NodeManager.ListenAddress:old`NodeManager.ListenPort:5556]")));

      InterviewParams params = new InterviewParams();
      // Provisions from a software-library profile; the name and path given match the gold
      // component registered above.
      params.put("fmwProvAction", "PROVISION_SWLIB_PROFILE");
      params.put("swlibCompName", "gold");
      params.put("swlibCompPath", "Profiles/gold");
      ProcedureManagerFactory factory = ProcedureManagerFactory.instance(conn);
      factory.getManager().launchInterviewFromADFPage("FMWPROV_DP", page.request, params);

      DomainProvTrainBean train = new DomainProvTrainBean();
      AdfUtil.pageFlowScope().put("trainBean", train);
      // the destination step: one host, its middleware home and work directory; then its credentials
      TargetSelectorBean targets = TargetSelectorBean.getCurrentInstance();
      TargetBean host = new TargetBean();
      host.setHostName("dest.example");
      host.setBinaries("existing");
      targets.getTargetsList().add(host);
      targets.setTargetFMWHomeLocation("/u01/mw");
      targets.setTargetWorkDir("/u01/work");
      // The host credential rows are built after the destination host is listed; the first row's
      // credential data is then made from HOST_OWNER and SYSMAN.
      CredentialModel.getCurrentInstance().populateHostCredRegionParam();
      CredentialModel.getCurrentInstance().getHostCredsParam().getRowDataList().get(0).setCredData(new FmwProvCommonCredData("HOST_OWNER", "SYSMAN"));

      // the domain step's edits
      DomainBean domain = DomainBean.getCurrentInstance();
      domain.setFMWHome("/u01/mw");
      domain.setDomainName("prod_domain");
      domain.setAdminUser("weblogic");
      domain.setPassword("welcome1");
      AdminServerBean admin = AdminServerBean.getCurrentInstance();
      admin.setAdminServerName("AdminServer");
      admin.setAdminServerInstanceHost("dest.example");
      admin.setAdminServerListenAddress("dest.example");
      // Differs from the source port 7001 and is expected back as DEST_ADMIN_PORT below.
      admin.setAdminServerPort("7101");

      // Submits with no event. Success shows only as a redirect, so a failure leaves redirectedTo
      // null and the collected messages become the assertion text.
      train.processSubmit(null);
      assertNotNull(page.redirectedTo, page.messages.toString());
      // Takes everything after executionGUID=; for example "...?executionGUID=ABC" gives "ABC",
      // the id used for the lookup below.
      String run = page.redirectedTo.substring(page.redirectedTo.indexOf("executionGUID=") + "executionGUID=".length());
      ProcedureExecution pe = factory.getExecutionManager().getExecution(run);
      assertTrue(pe.getName().startsWith("FMWPROV_DP_"), pe.getName()); // the run carries the submitted instance name
      ExecutionData data = pe.getExecutionData();
      // Reads five variables and joins them: GOLD mode, the domain component path as template,
      // domain creation on, and the admin host and port from the domain step.
      assertEquals("GOLD Profiles/gold_Domain true dest.example 7101", String.join(" ", Stream.of("PROVISION_MODE", "TEMPLATE_COMPONENT",
        "CREATE_DOMAIN", "DEST_ADMIN_HOST_NAME", "DEST_ADMIN_PORT").map(n -> ProvCommonProcedureUtil.getConfigDataStr(data, n)).toArray(String[]::new)));
      // The configuration plan is expected to carry the edited domain name and the admin listen
      // address set in the domain step.
      String plan = ProvCommonProcedureUtil.getConfigDataStr(data, "CONFIG_PLAN_OBJECT_DP_VARIABLE");
      assertTrue(plan.contains("Name:prod_domain") && plan.contains("ListenAddress:dest.example"), plan);
    }
    finally
    {
      // Undoes the thread's context, both scopes, the execution context and the property, so later
      // tests see none of this test's state.
      page.release();
      AdfUtil.pageFlowScope().clear();
      AdfUtil.viewScope().clear();
      EMExecutionContext.setExecutionContext(null);
      System.clearProperty("emrep.url");
    }
  }

  @Test
  void planKeepsTheManagedServerTargetOfADeployment()
  {
    WizardRequest page = new WizardRequest();
    try
    {
      // an application of the source domain, deployed to the admin server and a managed server
      DeploymentsModel deployments = DeploymentsModel.getCurrentInstance();
      deployments.getDeploymentsList().add(new DeploymentsBean("app1", "Application", "AdminServer,ms1"));
      // the plan writer renames the targets that the wizard renamed
      deployments.updateDeployments(null);
      // The managed server ms1 is still listed next to AdminServer after the update.
      assertEquals("AdminServer,ms1", ((DeploymentsBean) deployments.getDeploymentsList().get(0)).getTargets());
    }
    finally
    {
      page.release();
      AdfUtil.pageFlowScope().clear();
    }
  }

  @Test
  void savedNodeManagerHomesFillTheMachinesTheyCover() throws Exception
  {
    WizardRequest page = new WizardRequest();
    try
    {
      // the DP saved one home; a second machine was added after it
      MachineModel machines = MachineModel.getCurrentInstance();
      MachinesBean m1 = new MachinesBean("m1", "h1.example", "5556");
      MachinesBean m2 = new MachinesBean("m2", "h2.example", "5556");
      m2.setNmHome("/u01/nodemanager");
      machines.getMachinesList().add(m1);
      machines.getMachinesList().add(m2);
      ConfigData saved = new ConfigData();
      saved.getVariable("NMHome").setValue(new ScalarValue("/u02/nm"));

      // The saved home fills only m1, which had none, while m2 keeps its own home.
      assertTrue(machines.updateBeanFromDPConfigData(saved));
      assertEquals("/u02/nm /u01/nodemanager", m1.getNmHome() + " " + m2.getNmHome());
    }
    finally
    {
      page.release();
      AdfUtil.pageFlowScope().clear();
    }
  }

  @Test
  void servicesKeepTheirManagedServerTargets() throws Exception
  {
    WizardRequest page = new WizardRequest();
    try
    {
      ServiceModel services = ServiceModel.getCurrentInstance();
      ServicesBean jrf = new ServicesBean("JRF Startup Class", "StartupClass", "ms1");
      ServicesBean own = new ServicesBean("Startup", "StartupClass", "ms1");
      services.getServicesList().add(jrf);
      services.getServicesList().add(own);

      // The expected result puts the cluster first for the common class, giving cluster1,ms1,
      // while the own startup class stays at ms1.
      services.updateServices("cluster1");
      // only the common class is also targeted to the existing cluster
      assertEquals("cluster1,ms1 ms1", jrf.getTargets() + " " + own.getTargets());
    }
    finally
    {
      page.release();
      AdfUtil.pageFlowScope().clear();
    }
  }

  @Test
  void destinationStepSavesBeforeAnyFmwHostIsListed() throws Exception
  {
    // Uses its own database name, in which no tables are created.
    String url = "jdbc:h2:mem:DomainProvisioningSubmitTestSave;MODE=Oracle;DB_CLOSE_DELAY=-1";
    EMExecutionContext.setExecutionContext(new EMExecutionContext()
    {
      public Connection getConnection() throws SQLException
      {
        return DriverManager.getConnection(url, "", "");
      }
    });
    WizardRequest page = new WizardRequest();
    try
    {
      TargetSelectorBean targets = TargetSelectorBean.getCurrentInstance();
      targets.setTargetFMWHomeLocation("/u01/mw");
      ConfigData config = new ConfigData();

      // No host has been added, so saving runs with an empty host list and must still succeed.
      assertTrue(targets.saveBeanToDP(config));
      // The DEST_FMW_HOST list exists and is empty.
      assertTrue(config.getTargetList("DEST_FMW_HOST").getValues().isEmpty());
    }
    finally
    {
      page.release();
      AdfUtil.pageFlowScope().clear();
      EMExecutionContext.setExecutionContext(null);
    }
  }

  @Test
  void serversStepRefusesAnSslPortThatIsNoPort() throws Exception
  {
    WizardRequest page = new WizardRequest();
    try
    {
      AdminServerBean admin = AdminServerBean.getCurrentInstance();
      admin.setAdminServerName("AdminServer");
      admin.setAdminServerInstanceHost("dest.example");
      admin.setAdminServerListenAddress("dest.example");
      admin.setAdminServerPort("7101");
      ServerModel servers = ServerModel.getCurrentInstance();
      // The fourth argument, 80o1, contains a letter o and is the SSL port the validation must
      // refuse; the plain port 8001 is numeric.
      servers.getServerList().add(new ServerBean("ms1", "dest.example", "8001", "80o1", "true", "m1", "c1"));
      ((ServerBean) servers.getServerList().get(0)).setInstanceHost("dest.example");

      // validate returns false and leaves its reason in getMessage.
      assertFalse(servers.validate());
      assertTrue(servers.getMessage().contains("Enter a valid SSL listen port."), servers.getMessage());
    }
    finally
    {
      page.release();
      AdfUtil.pageFlowScope().clear();
    }
  }
}
