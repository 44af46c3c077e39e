package oracle.sysman.as.wlsc.model.env.server;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerMonitoringGeneralBean;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerMonitoringJmsBean;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerMonitoringJtaBean;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerMonitoringPerformanceBean;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerMonitoringSecurityBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.EMPageReferenceHelpUtil;

/**
 * Model of a server's monitoring tabs: the values of the server's runtime (general, security,
 * JVM performance, messaging, transactions), read into the tabs' value objects, and the garbage
 * collection request.
 */
public class ServerModelBean extends BaseModelBean
{
  private static final long serialVersionUID = 1L;

  private static final String BUNDLE = "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";

  private static final Logger LOG = Logger.getLogger(ServerModelBean.class, BUNDLE);

  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerModelBean";

  private String _disclosedTab;

  /** True for the domain's admin server and for a server that belongs to a cluster. */
  public boolean getIsAdminOrClusterServer() throws Exception
  {
    WLSMBeanWrapper server = JMXMBeanUtils.getMBean(getWLSModelContext(), (JMXHandle) getJMXHandle());
    return server.getName().equals(MBeanUtils.getAdminServerName(getWLSModelContext()))
           || (server.getAttributeMBean("Cluster") != null);
  }

  public ServerMonitoringGeneralBean getServerMonitoringGeneralBean() throws Exception
  {
    return fill(new ServerMonitoringGeneralBean(), null);
  }

  public ServerMonitoringSecurityBean getServerMonitoringSecurityBean() throws Exception
  {
    return fill(new ServerMonitoringSecurityBean(), "ServerSecurityRuntime");
  }

  public ServerMonitoringPerformanceBean getServerMonitoringPerformanceBean() throws Exception
  {
    return fill(new ServerMonitoringPerformanceBean(), "JVMRuntime");
  }

  public ServerMonitoringJmsBean getServerMonitoringJmsBean() throws Exception
  {
    return fill(new ServerMonitoringJmsBean(), "JMSRuntime");
  }

  public ServerMonitoringJtaBean getServerMonitoringJtaBean() throws Exception
  {
    return fill(new ServerMonitoringJtaBean(), "JTARuntime");
  }

  /**
   * Asks the server's JVM to collect garbage. Answers "SUCCESS:message" or "ERROR:message".
   */
  public String performGC()
  {
    try
    {
      WLSMBeanWrapper runtime = ServerRuntimeRows.getServerRuntime(getWLSModelContext(), getJMXHandle());
      if (runtime == null)
      {
        return "ERROR:" + MessageUtils.getLocalizedMessage(BUNDLE, "server.gc.notrunning");
      }
      runtime.getAttributeMBean("JVMRuntime").invokeOperation("runGC");
      return "SUCCESS:" + MessageUtils.getLocalizedMessage(BUNDLE, "server.gc.success");
    }
    catch (Exception e)
    {
      LOG.warning("Garbage collection request failed.", e);
      return "ERROR:" + e.getMessage();
    }
  }

  /** Link to the server's page of the application server's own console. */
  public String getWLSConsoleURL() throws Exception
  {
    return ConsoleUtils.getWLSConsoleURL(getMasConn(), new ObjectName(getJMXHandle().getObjectIdentifier()));
  }

  /** The monitoring tab to open (for instance JMS or Thread); null for the general tab. */
  public String getDisclosedTab()
  {
    return _disclosedTab;
  }

  public void setDisclosedTab(String disclosedTab)
  {
    _disclosedTab = disclosedTab;
  }

  /** Points the page's help at the given topic. */
  public void setPageReference(String helpTopicId)
  {
    EMPageReferenceHelpUtil.setPageReferenceHelpTopic(helpTopicId);
  }

  /**
   * Copies the attributes of the server's runtime (or of its runtime child of the given name)
   * into the bean's properties of the same names; the bean stays empty while the server is not
   * running.
   */
  private <T extends ConsoleValueObject> T fill(T bean, String child) throws Exception
  {
    WLSModelContext context = getWLSModelContext();
    bean.setHandle(getJMXHandle());
    bean.setName(ServerRuntimeRows.getServerName(getJMXHandle()));
    WLSMBeanWrapper runtime = ServerRuntimeRows.getServerRuntime(context, getJMXHandle());
    WLSMBeanWrapper source = (runtime == null || child == null) ? runtime : runtime.getAttributeMBean(child);
    if (source != null)
    {
      JMXMBeanUtils.fetchProperties(context, bean, source);
    }
    return bean;
  }
}
