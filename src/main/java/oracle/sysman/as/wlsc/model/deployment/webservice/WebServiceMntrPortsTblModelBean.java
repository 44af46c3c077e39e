package oracle.sysman.as.wlsc.model.deployment.webservice;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.webservice.MonitorWebServiceBean;
import oracle.sysman.as.wlsc.model.deployment.WSMntrRegionModelBean;

/**
 * The ports table of a web service module's monitoring page: the module's web service rows with
 * their port statistics, as the web services monitoring region gathers them, and whether the
 * module's services run on the older JAX-RPC stack (their runtime's ImplementationType is not
 * JAX-WS, as the web service management pages tell the two apart).
 */
public class WebServiceMntrPortsTblModelBean extends WSMntrRegionModelBean
{
  public static final String BEAN_NAME =
    "viewScope." + "oracle_sysman_as_wlsc_model_deployment_webservice_WebServiceMntrPortsTblModelBean";

  /** Runtime attribute naming a web service's implementation ("JAX-WS" or the older JAX-RPC). */
  public static final String IMPLEMENTATION_TYPE = "ImplementationType";

  /** Whether a web service of the module has a runtime that reports an implementation other than JAX-WS. */
  public boolean isJaxRPC() throws Exception
  {
    MBeanServerConnection conn = getMasConn();
    for (ConsoleValueObject row : getCollection())
    {
      String mbean = ((MonitorWebServiceBean) row).getMbeanObjectName();
      if (conn == null || mbean == null)
        continue;
      Object type = conn.getAttribute(new ObjectName(mbean), IMPLEMENTATION_TYPE);
      if (type != null && !type.toString().contains("JAX-WS"))
        return true;
    }
    return false;
  }
}
