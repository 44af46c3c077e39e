package oracle.sysman.as.wlsc.model.deployment.webservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.webservice.MonitorWebServiceBean;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.ui.view.deployment.webservice.WebServiceModMntrViewBean;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

/**
 * The web service module monitoring page, driven as the page binds it for a module of a web
 * application: its service's row is the module's, the page tells a web application module, and
 * a service whose runtime reports a JAX-RPC implementation makes the module a JAX-RPC one.
 */
class WebServiceModMntrPageTest
{
  static class WseeRuntime implements DynamicMBean
  {
    public Object getAttribute(String a) throws AttributeNotFoundException
    {
      if (!"ImplementationType".equals(a))
        throw new AttributeNotFoundException(a);
      return "JAX-RPC";
    }

    public Object invoke(String op, Object[] p, String[] s) { return null; }
    public void setAttribute(Attribute a) { }
    public AttributeList getAttributes(String[] a) { return new AttributeList(); }
    public AttributeList setAttributes(AttributeList a) { return a; }
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  static MonitorWebServiceBean row(String service, String module, String mbean)
  {
    MonitorWebServiceBean row = new MonitorWebServiceBean();
    row.setServiceName(service);
    row.setModuleURI(module);
    row.setMbeanObjectName(mbean);
    return row;
  }

  @Test
  void moduleRowKindAndStackComeFromItsService() throws Exception
  {
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    ObjectName runtime = new ObjectName("com.bea:Name=HelloService,Type=WseeRuntime");
    mbs.registerMBean(new WseeRuntime(), runtime);
    try
    {
      WebServiceMntrPortsTblModelBean ports = new WebServiceMntrPortsTblModelBean();
      ports.setMasConn(mbs);
      ((BaseWSMntrRegionModelBean) ports)._webServices = new ArrayList<ConsoleValueObject>(List.of(row("AccountService", "accounts.war", null),
                                                                      row("HelloService", "hello.war", runtime.toString())));
      WebServiceModMntrModelBean model = new WebServiceModMntrModelBean();
      ModuleHandle module = new ModuleHandle("com.bea:Name=hello,Type=AppDeployment", "hello.war", "/hello", "HelloService", "WEBAPP");
      model.setHandle(URLEncoder.encode(module.toString(), "UTF-8"));
      AdfUtil.viewScope().put("oracle_sysman_as_wlsc_model_deployment_webservice_WebServiceModMntrModelBean", model);
      AdfUtil.viewScope().put("oracle_sysman_as_wlsc_model_deployment_webservice_WebServiceMntrPortsTblModelBean", ports);

      WebServiceModMntrViewBean view = new WebServiceModMntrViewBean();
      assertEquals("HelloService hello.war", view.getMonitorWebServiceBean().getServiceName() + " " + view.getMonitorWebServiceBean().getModuleURI());
      assertTrue(view.getIsWebApp());
      assertTrue(view.getIsJaxRPC());
    }
    finally
    {
      AdfUtil.viewScope().clear();
      mbs.unregisterMBean(runtime);
    }
  }
}
