/*
 * Runs FmwProvCommonProcedureManager.processSubmit inside a FacesContext built here from dynamic
 * proxies and made current, with the procedure framework's tables loaded into an in-memory H2
 * database. The flow runs in order: an interview is launched with return URL parameters, the
 * wizard's page model is put in pageFlowScope, and submit is called. The redirect URL then
 * recorded by the external context is parsed for DP_INSTANCE_ID, and that run's name is checked.
 * In finally, the current FacesContext is cleared, the page model is removed and the URL property
 * is restored.
 */
package oracle.sysman.emInternalSDK.fmw.provcommon.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.HashMap;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.MethodExpression;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.application.ApplicationWrapper;
import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.core.job.procedure.ProcedureManagerFactory;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecution;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecutionManager;
import oracle.sysman.emSDK.core.job.procedure.ui.InterviewParams;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

/**
 * Submit of a provisioning wizard as its train's submit action does it: the interview started from
 * the launching page is submitted to the procedure framework under the instance name given, and
 * the browser goes back to the page the launcher asked for, with the new run's id.
 */
class FmwProvCommonProcedureManagerTest
{
  /**
   * Unlike the other tests, the URL sets no Oracle mode.
   */
  private static final String URL = "jdbc:h2:mem:FmwProvCommonProcedureManagerTest;DB_CLOSE_DELAY=-1";

  /** The console's part: one request of the wizard's page in the "/em" application. */
  static class WizardRequest extends FacesContextWrapper
  {
    /**
     * Backs the HttpSession proxy's attributes, so anything the code under test stores in the
     * session lives here.
     */
    final Map<String, Object> session = new HashMap<String, Object>();
    final HttpServletRequest request;
    final ExternalContext external;
    /**
     * Set by the external context's redirect(). It stays null until a redirect happens.
     */
    String redirectedTo;

    WizardRequest()
    {
      // No context is wrapped, so only the methods overridden in this class are meant to be
      // called.
      super((FacesContext) null);
      // Returns "/em" for getContextPath and null for every other call.
      final ServletContext app = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { ServletContext.class }, (p, m, a) -> m.getName().equals("getContextPath") ? "/em" : null);
      final HttpSession httpSession = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { HttpSession.class }, (p, m, a) -> {
          // Only getAttribute, setAttribute and getServletContext do anything. setAttribute
          // returns the value it replaced, which the proxy ignores because the interface method is
          // void.
          switch (m.getName())
          {
            case "getAttribute": return session.get(a[0]);
            case "setAttribute": return session.put((String) a[0], a[1]);
            case "getServletContext": return app;
            default: return null;
          }
        });
      // getSession returns the session proxy and getContextPath returns "/em". Every other request
      // method returns null.
      request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { HttpServletRequest.class },
        (p, m, a) -> m.getName().equals("getSession") ? httpSession : m.getName().equals("getContextPath") ? "/em" : null);
      // Also wraps no context. redirect() only records the URL and sends nothing.
      external = new ExternalContextWrapper((ExternalContext) null)
      {
        public Object getRequest() { return request; }
        public Object getSession(boolean create) { return httpSession; }
        public void redirect(String url) { redirectedTo = url; }
      };
      // From here on, FacesContext.getCurrentInstance() returns this object, until release() is
      // called.
      setCurrentInstance(this);
    }

    public ExternalContext getExternalContext() { return external; }

    /** Page beans are found by name in their scope, as "#{pageFlowScope.name}". */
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
              // Strips the leading "#{" and the trailing "}". For example,
              // "#{pageFlowScope.fmw_provcommon_configprop_pagemodel}" becomes
              // "pageFlowScope.fmw_provcommon_configprop_pagemodel".
              final String name = expr.substring(2, expr.length() - 1);
              return new ValueExpression()
              {
                // Text before the first '.' picks the scope through AdfUtil.scope, and the rest is
                // the key inside it. The ELContext argument is not used.
                public Object getValue(ELContext c) { return AdfUtil.scope(name.substring(0, name.indexOf('.'))).get(name.substring(name.indexOf('.') + 1)); }
                // Read-only: setValue does nothing.
                public void setValue(ELContext c, Object v) { }
                public boolean isReadOnly(ELContext c) { return true; }
                public Class<?> getType(ELContext c) { return type; }
                public Class<?> getExpectedType() { return type; }
                public String getExpressionString() { return expr; }
                public boolean equals(Object o) { return o == this; }
                public int hashCode() { return expr.hashCode(); }
                public boolean isLiteralText() { return false; }
              };
            }
            // Only the string form of createValueExpression is supported. The other factory
            // methods throw.
            public ValueExpression createValueExpression(Object o, Class<?> type) { throw new UnsupportedOperationException(); }
            public MethodExpression createMethodExpression(ELContext c, String e, Class<?> r, Class<?>[] p) { throw new UnsupportedOperationException(); }
            // Returns the value unchanged, with no conversion.
            public Object coerceToType(Object o, Class<?> type) { return o; }
          };
        }
      };
    }

    /**
     * Null is enough here, because the value expressions above never use their ELContext.
     */
    public ELContext getELContext() { return null; }

    public void release() { setCurrentInstance(null); }
  }

  @Test
  void submitRunsTheInterviewAndReturnsToTheLauncher() throws Exception
  {
    // The property is set before the FacesContext and the connection are created, and restored in
    // finally.
    String prevUrl = System.getProperty("emrep.url");
    System.setProperty("emrep.url", URL);
    WizardRequest page = new WizardRequest();
    try (Connection conn = DriverManager.getConnection(URL, "", ""))
    {
      // Loads the procedure framework's tables.
      conn.createStatement().execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/core/job/procedure/paf.sql'");
      // the launching page starts the wizard's interview and names where to come back to
      InterviewParams params = new InterviewParams();
      // RETURN_SUBMIT_URL and RETURN_URL_PARAMS set the return page. The redirect is expected as
      // "/em" + "/console/" + "faces/as-domainHome" + "?" + these parameters, with DP_INSTANCE_ID
      // added.
      params.put("RETURN_SUBMIT_URL", "faces/as-domainHome");
      params.put("RETURN_URL_PARAMS", "target=%2Fd1&type=weblogic_domain");
      ProcedureManagerFactory factory = ProcedureManagerFactory.instance(conn);
      // Passes the request whose session is backed by the session map, so whatever the launch
      // stores there is available to processSubmit.
      factory.getManager().launchInterviewFromADFPage("FMW_SCALE_DOMAIN", page.request, params);

      // the wizard's page model, then its train's submit action
      FmwProvCommonProcedureConfigData config = new FmwProvCommonProcedureConfigData();
      config.setProcedureInstanceName("scale-d1");
      // The page model goes into pageFlowScope under the key that the EL lookup above splits out.
      AdfUtil.pageFlowScope().put("fmw_provcommon_configprop_pagemodel", config);
      new FmwProvCommonProcedureManager().processSubmit(true, null);

      String to = page.redirectedTo;
      assertTrue(to.startsWith("/em/console/faces/as-domainHome?"), to);
      assertTrue(to.contains("target=%2Fd1") && to.contains("type=weblogic_domain"), to);
      // Takes the text after "DP_INSTANCE_ID=" up to the next '&' or the end. For example,
      // "...&DP_INSTANCE_ID=R1&x=1" gives "R1".
      String run = to.substring(to.indexOf("DP_INSTANCE_ID=") + "DP_INSTANCE_ID=".length()).split("&")[0];
      ProcedureExecutionManager pem = factory.getExecutionManager();
      ProcedureExecution pe = pem.getExecution(run);
      assertEquals("scale-d1", pe.getInfo().getName());
    }
    finally
    {
      // Runs even when an assertion fails, so the current FacesContext is cleared and the page
      // model removed for later tests.
      page.release();
      AdfUtil.pageFlowScope().remove("fmw_provcommon_configprop_pagemodel");
      if (prevUrl == null)
        System.clearProperty("emrep.url");
      else
        System.setProperty("emrep.url", prevUrl);
    }
  }
}
