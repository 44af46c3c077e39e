/*
 * Backs the cluster general configuration screen: on construction it stores the edit and
 * domain-runtime MBean server connections in the shared model context. It then resolves the
 * cluster MBean from the current JMX handle and copies its properties, including the
 * plugin-enabled flag, into a ClusterConfigGeneralBean that the page reads through the getter.
 * update writes that same bean back to the cluster MBean, so it relies on the bean filled in by
 * the fetch.
 */
package oracle.sysman.as.wlsc.model.env.cluster.config;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.cluster.config.ClusterConfigGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * JSF Model backing bean for Cluster Configuration General screen
 */
public class ClusterConfigGeneralModelBean extends BaseTxModelBean
{

  private static final Logger LOG = Logger.getLogger(ClusterConfigGeneralModelBean.class, "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg");
  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_env_cluster_config_ClusterConfigGeneralModelBean";
  private ClusterConfigGeneralBean _clusterConfigGeneralBean;

  @Override
  @PostConstruct
  public void initializeData()
  {
    // Any failure from the base initialization or the fetch is only logged, so the page still
    // builds and the getter may return null or a partly filled bean.
    try
    {
      super.initializeData();
      fetchClusterConfigGeneralBean();
    }

    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }

  public ClusterConfigGeneralBean getClusterConfigGeneralBean() throws Exception
  {
    return _clusterConfigGeneralBean;
  }

  public void fetchClusterConfigGeneralBean() throws Exception
  {

    MBeanServerConnection editConn = this.getEditMBeanConnection();
    // A null connection is logged but not treated as an error, and the null value is still stored
    // in the model context below.
    if (editConn == null)
    {
      LOG.warning("Not able to get application deployment information. MBeanServerConnection is null.");
    }

    MBeanServerConnection domainRuntimeConn = this.getMasConn();
    if (domainRuntimeConn == null)
    {
      LOG.warning("Not able to get application deployment information. MBeanServerConnection is null.");
    }

    // Both connections are put into the context before any lookup, because getMBean,
    // fetchProperties and the boolean fetch all receive this context.
    WLSModelContext modelContext = getWLSModelContext();
    // Overriding MBS connections with explicitly fetched ones.
    modelContext.setDomainEditMBeanServerConnection(editConn);
    modelContext.setDomainRuntimeMBeanServerConnection(domainRuntimeConn);

    JMXHandle handle = (JMXHandle) getJMXHandle();
    // Without a handle there is no cluster MBean to resolve, so the fetch stops before building a
    // new bean and leaves any earlier bean in place.
    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }
    if (LOG.isFineEnabled())
    {
      LOG.fine("ClusterConfigGeneralAction called for handle " + handle);
    }

    WLSMBeanWrapper clusterMBean = JMXMBeanUtils.getMBean(modelContext, handle);

    _clusterConfigGeneralBean = new ClusterConfigGeneralBean();
    // The stored handle is rebuilt from the resolved MBean's object name rather than reused from
    // the input handle.
    _clusterConfigGeneralBean.setHandle(new JMXHandle(clusterMBean.getObjectName()));

    JMXMBeanUtils.fetchProperties(modelContext, _clusterConfigGeneralBean, clusterMBean);
    // The plugin-enabled attribute is copied into the WeblogicPluginEnabledValue field by a
    // dedicated boolean call, which update mirrors with the matching boolean write.
    JMXMBeanUtils.fetchBooleanFieldProperty(modelContext, _clusterConfigGeneralBean, "WeblogicPluginEnabledValue", clusterMBean,
        "WeblogicPluginEnabled");
    List<String> pluginSelectChoicesLabelList = new ArrayList<String>();
    List<String> pluginSelectChoicesValueList = new ArrayList<String>();
    // Values and labels are paired by index in the order true, false, default.
    pluginSelectChoicesValueList.add("true");
    pluginSelectChoicesValueList.add("false");
    pluginSelectChoicesValueList.add("default");
    pluginSelectChoicesLabelList.add(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "field.true"));
    pluginSelectChoicesLabelList.add(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "field.false"));
    pluginSelectChoicesLabelList.add(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "field.default"));
  }

  @Override
  public void update(Object context)
  {
    try
    {
      WLSModelContext modelContext = getWLSModelContext();
      JMXHandle handle = (JMXHandle) getJMXHandle();
      // The cluster MBean is resolved again from the current handle at submit time, and the
      // generic and boolean updates mirror the two fetch calls.
      WLSMBeanWrapper clusterMBean = JMXMBeanUtils.getMBean(modelContext, handle);
      JMXMBeanUtils.updateProperties(modelContext, clusterMBean, _clusterConfigGeneralBean);
      JMXMBeanUtils.updateBooleanFieldProperty(modelContext, _clusterConfigGeneralBean, "WeblogicPluginEnabledValue", clusterMBean,
          "WeblogicPluginEnabled");
    }

    catch (Exception e)
    {
      // Both the summary and the detail of the rethrown exception carry the cause's message, and
      // the cause is attached.
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(e.getMessage()), new LocalizedMessage(e.getMessage()), e);
    }
  }

}
