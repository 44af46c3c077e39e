package oracle.sysman.as.wlsc.model.deployment.webservice;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.webservice.MonitorWebServiceBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Model bean of the web service module monitoring page: the page's module (its handle names the
 * module URI, the service and the deployment type, WEBAPP or EJB) and the monitoring row of its
 * web service, taken from the page's ports table.
 */
public class WebServiceModMntrModelBean extends BaseModelBean
{
  public static final String BEAN_NAME =
    "viewScope." + "oracle_sysman_as_wlsc_model_deployment_webservice_WebServiceModMntrModelBean";

  /** The page's ports table model; null outside the page. */
  public WebServiceMntrPortsTblModelBean getWebServiceMntrPortsTblModelBean()
  {
    return (WebServiceMntrPortsTblModelBean) AdfUtil.resolveVariable(WebServiceMntrPortsTblModelBean.BEAN_NAME);
  }

  /**
   * The monitoring row of the module's web service (the first row of its module and, when the
   * handle names one, its service), with the module's deployment type; null when the table has
   * no such row.
   */
  public MonitorWebServiceBean getMonitorWebServiceBean() throws Exception
  {
    WebServiceMntrPortsTblModelBean ports = getWebServiceMntrPortsTblModelBean();
    if (ports == null)
      return null;
    Handle handle = getJMXHandle();
    ModuleHandle module = handle instanceof ModuleHandle ? (ModuleHandle) handle : null;
    for (ConsoleValueObject row : ports.getCollection())
    {
      MonitorWebServiceBean bean = (MonitorWebServiceBean) row;
      if (module != null && module.getModuleUri() != null && !module.getModuleUri().equals(bean.getModuleURI()))
        continue;
      if (module != null && module.getServiceName() != null && !module.getServiceName().equals(bean.getServiceName()))
        continue;
      if (module != null)
        bean.setDeploymentType(module.getDeploymentType());
      return bean;
    }
    return null;
  }
}
