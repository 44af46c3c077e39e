package oracle.sysman.as.weblogic.uimodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.util.Arrays;

import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;

import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

import org.junit.jupiter.api.Test;

/**
 * The "open native admin console" menu item of a server target, as the console's menu framework
 * runs it in repository-less mode, on a domain whose runtime MBeans answer over loopback JMX.
 */
class WLServerConsoleMenuCommandTest
{
  /** The admin console's runtime: the page context of an MBean and the console URL of a context. */
  public interface ConsoleRuntime
  {
    boolean isEnabled();
    String[] getObjectNameContext(String objectName);
    String getDefaultPageURL(String[] context, String perspective);
  }

  @Test
  void serverMenuOpensTheServersConsolePage() throws Exception
  {
    // the stand-in administration server's domain, its runtime naming the admin console's runtime
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    weblogic.Server.populate(mbs, new String[] { "-domain", "base_domain", "-servers", "AdminServer,ms1" });
    ObjectName consoleRuntime = new ObjectName("com.bea:Name=base_domain,Type=WebLogicConsoleRuntime");
    mbs.setAttribute(new ObjectName("com.bea:Type=DomainRuntime,Name=base_domain"), new Attribute("ConsoleRuntime", consoleRuntime));
    mbs.registerMBean(new StandardMBean(new ConsoleRuntime()
    {
      public boolean isEnabled()
      {
        return true;
      }

      public String[] getObjectNameContext(String objectName)
      {
        return new String[] { "handle=" + objectName };
      }

      public String getDefaultPageURL(String[] context, String perspective)
      {
        return "http://adminhost:7001/console/console.portal?" + String.join("&", Arrays.asList(context));
      }
    }, ConsoleRuntime.class), consoleRuntime);

    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
        new JMXServiceURL("rmi", InetAddress.getLoopbackAddress().getHostAddress(), 0), null, mbs);
    server.start();
    System.setProperty(EMServletUtil.REPOSITORYLESS_PROPERTY, "true");
    Request request = new Request();
    try
    {
      PerRequestMASConnection.getInstance().setMasConnector(JMXConnectorFactory.connect(server.getAddress()));
      WLServerConsoleMenuCommand command = new WLServerConsoleMenuCommand();
      EMContext context = new EMContext(new ContextObject("/Farm01_base_domain/base_domain/ms1", "weblogic_j2eeserver"));

      assertTrue(command.getMenuItem(context).isVisible());
      // the console page is opened on the host and port the browser reached the management console on
      assertEquals("window.open('http://emhost:7802/console/console.portal?handle=com.bea:Location=base_domain,Name=ms1,Type=Server', "
                   + "'ASTool_s_newWindowName4WlsControl')", command.execute(context).getJsCode());
    }
    finally
    {
      request.release();
      System.clearProperty(EMServletUtil.REPOSITORYLESS_PROPERTY);
      PerRequestMASConnection.getInstance().closeMasConn();
      server.stop();
    }
  }

  /** The web container's part: the menu's request, as the faces context hands it over. */
  static class Request extends FacesContextWrapper
  {
    final ExternalContext m_external = new ExternalContextWrapper((ExternalContext) null)
    {
      public Object getRequest()
      {
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { HttpServletRequest.class },
            (p, m, a) -> m.getName().equals("getRequestURL") ? new StringBuffer("http://emhost:7802/em/faces/as-weblogic-serverHome") : null);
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

    public void release()
    {
      setCurrentInstance(null);
    }
  }
}
