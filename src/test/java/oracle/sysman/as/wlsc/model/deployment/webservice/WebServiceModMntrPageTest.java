/*
 * Builds the web service module monitoring view the way the page binds it, with no domain and no
 * network. A bare MBean server gets one service runtime from domain file text, marked JAX-RPC. The
 * ports model is given two service rows directly, and both model beans are placed in the view
 * scope under the keys the view bean resolves them by. The view bean is then built and asked for
 * its row, its module kind and its stack. The view scope is cleared in finally.
 */
package oracle.sysman.as.wlsc.model.deployment.webservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.webservice.MonitorWebServiceBean;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.ui.view.deployment.webservice.WebServiceModMntrViewBean;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

import weblogic.DomainFile;

/**
 * The web service module monitoring page, driven as the page binds it for a module of a web
 * application: its service's row is the module's, the page tells a web application module, and
 * a service whose runtime reports a JAX-RPC implementation makes the module a JAX-RPC one.
 */
class WebServiceModMntrPageTest
{
  /**
   * Builds one service row from its service name, module URI and runtime object name as a string.
   * A null name means no runtime.
   */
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
    // the stand-in administration server's runtime of the service, a JAX-RPC one
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    // DomainFile is given a null path and reads its single line from a StringReader. The runtime
    // named on the next line is the MBean that entry registers, since setAttribute on it must
    // succeed.
    new DomainFile(null, new StringReader("webService/ms1:hello:HelloService/uri = /hello/HelloService")).register(mbs);
    ObjectName runtime = new ObjectName("com.bea:ServerRuntime=ms1,Location=ms1,ApplicationRuntime=hello,Name=HelloService,Type=WseeRuntime");
    // ImplementationType is the attribute expected to make the module a JAX-RPC one.
    mbs.setAttribute(runtime, new Attribute("ImplementationType", "JAX-RPC"));
    try
    {
      // The ports model's service list is set directly through the base class field, so nothing is
      // loaded. AccountService has no runtime and HelloService points at the runtime above.
      WebServiceMntrPortsTblModelBean ports = new WebServiceMntrPortsTblModelBean();
      ports.setMasConn(mbs);
      ((BaseWSMntrRegionModelBean) ports)._webServices = new ArrayList<ConsoleValueObject>(List.of(row("AccountService", "accounts.war", null),
                                                                      row("HelloService", "hello.war", runtime.toString())));
      WebServiceModMntrModelBean model = new WebServiceModMntrModelBean();
      // The handle names module hello.war of the hello application, of kind WEBAPP, for
      // HelloService.
      ModuleHandle module = new ModuleHandle("com.bea:Name=hello,Type=AppDeployment", "hello.war", "/hello", "HelloService", "WEBAPP");
      // The handle is URL-encoded in UTF-8, as the page passes it.
      model.setHandle(URLEncoder.encode(module.toString(), "UTF-8"));
      // Each view-scope key is the model's fully qualified class name, with its dots replaced by
      // underscores.
      AdfUtil.viewScope().put("oracle_sysman_as_wlsc_model_deployment_webservice_WebServiceModMntrModelBean", model);
      AdfUtil.viewScope().put("oracle_sysman_as_wlsc_model_deployment_webservice_WebServiceMntrPortsTblModelBean", ports);

      WebServiceModMntrViewBean view = new WebServiceModMntrViewBean();
      // The view must pick HelloService's row for hello.war, not AccountService's.
      assertEquals("HelloService hello.war", view.getMonitorWebServiceBean().getServiceName() + " " + view.getMonitorWebServiceBean().getModuleURI());
      assertTrue(view.getIsWebApp());
      assertTrue(view.getIsJaxRPC());
    }
    finally
    {
      AdfUtil.viewScope().clear();
    }
  }
}
