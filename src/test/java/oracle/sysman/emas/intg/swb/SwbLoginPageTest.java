package oracle.sysman.emas.intg.swb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.MethodExpression;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.application.ApplicationWrapper;
import javax.faces.application.FacesMessage;
import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.swb.fmw.SwbFmwLoginModel;

import org.junit.jupiter.api.Test;

/**
 * The diagnostics login page of a server, opened from the console example by the page id the
 * integration registers: with no preferred credentials it asks for host and server credentials,
 * and it refuses the login while the target's agent runs on another host.
 */
class SwbLoginPageTest
{
  private static final String URL = "jdbc:h2:mem:SwbLoginPageTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  /** The faces runtime's part: one request of a browser session, and the messages the page adds. */
  static class Request extends FacesContextWrapper
  {
    final List<FacesMessage> m_messages = new ArrayList<FacesMessage>();
    final Map<String, Object> m_session = new HashMap<String, Object>();
    final ExternalContext m_external = new ExternalContextWrapper((ExternalContext) null)
    {
      public Object getRequest()
      {
        final HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
          new Class<?>[] { HttpSession.class }, (p, m, a) -> m.getName().equals("getAttribute") ? m_session.get(a[0])
            : m.getName().equals("setAttribute") ? m_session.put((String) a[0], a[1]) : null);
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { HttpServletRequest.class },
                                      (p, m, a) -> m.getName().equals("getSession") ? session : null);
      }

      public Map<String, Object> getRequestMap()
      {
        return new HashMap<String, Object>();
      }

      public Map<String, Object> getSessionMap()
      {
        return m_session;
      }
    };

    Request()
    {
      super((FacesContext) null);
      setCurrentInstance(this);
    }

    public ExternalContext getExternalContext()
    {
      return m_external;
    }

    /** Names resolve to the beans of the console's scopes. */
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
              final String name = expr.substring(2, expr.length() - 1);
              return new ValueExpression()
              {
                public Object getValue(ELContext c) { return m_session.get(name); }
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
            public ValueExpression createValueExpression(Object o, Class<?> type) { throw new UnsupportedOperationException(); }
            public MethodExpression createMethodExpression(ELContext c, String e, Class<?> r, Class<?>[] p) { throw new UnsupportedOperationException(); }
            public Object coerceToType(Object o, Class<?> type) { return o; }
          };
        }
      };
    }

    public ELContext getELContext()
    {
      return null;
    }

    public void addMessage(String clientId, FacesMessage message)
    {
      m_messages.add(message);
    }

    public void release()
    {
      setCurrentInstance(null);
    }
  }

  @Test
  void asksForCredentialsAndRefusesTheLoginWithoutALocalAgent() throws Exception
  {
    System.setProperty("emrep.url", URL);
    ConsoleStart console = new ConsoleStart();
    Request faces = null;
    try (Connection conn = DriverManager.getConnection(URL, "", ""))
    {
      try (Statement st = conn.createStatement())
      {
        st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
        st.execute("INSERT INTO MGMT_TARGETS VALUES ('S1','ms1','weblogic_j2eeserver','ms1',NULL,'h1','https://h2:3872/emd/main/')");
        st.execute("CREATE TABLE MGMT_CURRENT_AVAILABILITY (target_guid VARCHAR(32), current_status NUMBER)");
        st.execute("INSERT INTO MGMT_CURRENT_AVAILABILITY VALUES ('S1',1)");
      }
      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setConnection(conn);
      EMExecutionContext.setExecutionContext(ctx);
      console.start();
      faces = new Request();

      console.openPage("/as/swb/fmw/swbFmwLogin", "ms1", "weblogic_j2eeserver");
      SwbFmwLoginModel model = (SwbFmwLoginModel) AdfUtil.scope("viewScope").get("emas_model_swb_fmw_SwbFmwLoginModel");
      assertTrue(model.isServerAvailable());
      assertTrue(model.isHostLogin());
      assertNotNull(model.getHostCredsSegmentBean());
      assertNotNull(model.getWlsCredsSegmentBean());

      assertNull(console.runAction("doLogin"));
      assertEquals(1, faces.m_messages.size());
      assertEquals("No local agent error", faces.m_messages.get(0).getSummary());
      assertTrue(faces.m_session.keySet().stream().noneMatch(k -> k.startsWith("swbCreds_")), faces.m_session.toString());
    }
    finally
    {
      if (faces != null)
        faces.release();
      EMExecutionContext.setExecutionContext(null);
      System.clearProperty("emrep.url");
      console.stop();
    }
  }
}
