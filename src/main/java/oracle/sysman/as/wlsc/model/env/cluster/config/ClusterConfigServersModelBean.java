/*
 * Backs the cluster servers screen for dynamic clusters. The cluster name is taken from the last
 * slash-separated segment of the target name, and the cluster is looked up through the domain
 * MBean. When the cluster has a DynamicServers MBean, its properties, its current server template
 * and the templates tied to this cluster are loaded into a ClusterConfigServersBean, which is
 * fetched lazily on first read. validateMaxServers and update both enforce that a maximum dynamic
 * server count above zero needs a template, and update writes the template choice and properties
 * back to the DynamicServers MBean.
 */
package oracle.sysman.as.wlsc.model.env.cluster.config;

import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.cluster.config.ClusterConfigServersBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * JSF Model backing bean for Cluster Configuration Servers  screen
 */
public class ClusterConfigServersModelBean extends BaseTxModelBean
{

  private static final Logger LOG = Logger.getLogger(ClusterConfigServersModelBean.class, "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg");
  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_env_cluster_config_ClusterConfigServersModelBean";

  private ClusterConfigServersBean _clusterConfigServersBean;

  @Override
  @PostConstruct
  public void initializeData()
  {
    try
    {
      // Only the base initialization runs here, and a failure is only logged; loading the cluster
      // data waits for the first getter call.
      super.initializeData();
    }

    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }

  public ClusterConfigServersBean getClusterConfigServersBean() throws Exception
  {
    // The fetch runs on the first read. If it throws before the bean is created, the field stays
    // null and the next read tries again.
    if (_clusterConfigServersBean == null) {
      fetchClusterConfigServersBean();
    }
    return _clusterConfigServersBean;
  }

  public void fetchClusterConfigServersBean() throws Exception
  {

    WLSModelContext modelContext = getWLSModelContext();
    // The handle is only checked for presence; the cluster itself is located by name below, not
    // through this handle.
    JMXHandle handle = (JMXHandle)getJMXHandleFromTarget();
    if(handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }
    if(LOG.isFineEnabled())
    {
      LOG.fine("ClusterConfigServersAction called for handle " + handle);
    }

    // The cluster name is the last segment of the target name
    String clusterName = null;
    // Example: a target name a/b/cluster1 yields the tokens a, b and cluster1 and keeps cluster1.
    // A name with no slash is used whole, and an empty one leaves clusterName null.
    StringTokenizer st = new StringTokenizer(_targetName, "/");
    while (st.hasMoreTokens())
      clusterName = st.nextToken();

    // The domain MBean is read on the admin server, and lookupCluster resolves the cluster by the
    // name found above.
    WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBeanOnAdminServer(modelContext);
    WLSMBeanWrapper clusterMBean = domainMBean.invokeOperationMBean("lookupCluster", clusterName);
    _clusterConfigServersBean = new ClusterConfigServersBean();
    _clusterConfigServersBean.setDynamicCluster(false);
    // The cluster counts as dynamic only when it has a DynamicServers MBean. Otherwise the bean
    // keeps the false flag and no properties or templates are loaded.
    WLSMBeanWrapper dynamicServersMBean = clusterMBean.getAttributeMBean("DynamicServers");
    if (dynamicServersMBean != null) {
      _clusterConfigServersBean.setDynamicCluster(true);
    }
    if(_clusterConfigServersBean.isDynamicCluster() && dynamicServersMBean != null)
    {
    JMXMBeanUtils.fetchProperties(modelContext, _clusterConfigServersBean, dynamicServersMBean);
    WLSMBeanWrapper currentTemplateMBean = dynamicServersMBean.getAttributeMBean("ServerTemplate");
    // An empty name stands for no current template, matching the empty value of the extra choice
    // added below.
    if(currentTemplateMBean != null) {
       _clusterConfigServersBean.setServerTemplateName(currentTemplateMBean.getName());
    }
    else {
       _clusterConfigServersBean.setServerTemplateName("");
    }
    WLSMBeanWrapper [] allTemplateMBeans = domainMBean.getAttributeMBeanArray("ServerTemplates");

    ArrayList<LabelValueBean> allTemplateNames = new ArrayList<LabelValueBean>();
    // Only templates whose Cluster attribute names a cluster with the same name are offered;
    // templates with no cluster are skipped.
    for(WLSMBeanWrapper templateMBean : allTemplateMBeans) {
       WLSMBeanWrapper templateCluster = templateMBean.getAttributeMBean("Cluster");
       if(templateCluster != null && templateCluster.getName().equals(clusterName)) {
          String templateName = templateMBean.getName();
          allTemplateNames.add(new LabelValueBean(templateName, templateName));
       }
    }

    // An entry with an empty value is always appended so the user can pick no template. Its label
    // says there are no templates when none matched, and offers the no-template choice otherwise.
    if(allTemplateNames.isEmpty()) {
       allTemplateNames.add(new LabelValueBean(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "core.cluster.clusterconfigservers.servertemplatename.notemplates"),""));
    }
    else {
       allTemplateNames.add(new LabelValueBean(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "core.cluster.clusterconfigservers.servertemplatename.notemplate"),""));
    }
    _clusterConfigServersBean.setAvailableServerTemplates(allTemplateNames);
    }
  }

    public boolean validateMaxServers() {

  	// Returns false only when no template is chosen but the maximum count is above zero, and then
  	// also resets the count to 0 in the bean. Example: an empty template with count 3 gives count
  	// 0 and false, while a named template with count 3 returns true and leaves the count
  	// unchanged.
  	String newTemplateName = _clusterConfigServersBean.getServerTemplateName();
        if(StringUtils.isEmptyString(newTemplateName)) {
    	if(_clusterConfigServersBean.getMaximumDynamicServerCount() > 0) {
           _clusterConfigServersBean.setMaximumDynamicServerCount(0);
      	   return false;
        }
      }
      return true;
    }

  @Override
  public void update(Object context)
  {
    WLSModelContext modelContext = getWLSModelContext();

    try
    {
       String clusterName = null;

       // The cluster name is derived from the target name the same way as in the fetch.
       StringTokenizer st = new StringTokenizer(_targetName, "/");
       while (st.hasMoreTokens())
         clusterName = st.nextToken();

       // Unlike the fetch, which reads the domain MBean on the admin server, the write goes
       // through the domain MBean returned by getDomainMBean.
       WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(modelContext);
       WLSMBeanWrapper clusterMBean = domainMBean.invokeOperationMBean("lookupCluster", clusterName);
       clusterName = clusterMBean.getName();
       WLSMBeanWrapper dynamicServersMBean = clusterMBean.getAttributeMBean("DynamicServers");
       if(dynamicServersMBean != null)
       {
          String newTemplateName = _clusterConfigServersBean.getServerTemplateName();
          WLSMBeanWrapper currentTemplateMBean = dynamicServersMBean.getAttributeMBean("ServerTemplate");
          // When no template is chosen, the attribute is set to null only if a template is
          // currently set.
          if(StringUtils.isEmptyString(newTemplateName)) {
             if(currentTemplateMBean != null) {
                dynamicServersMBean.setAttribute("ServerTemplate", null);
             }
             // A maximum dynamic server count above zero requires a server template
             if(_clusterConfigServersBean.getMaximumDynamicServerCount() > 0) {
                _clusterConfigServersBean.setMaximumDynamicServerCount(0);
                // Returning here skips updateProperties, so other edits in the bean are not
                // written, although the template clearing above has already been applied.
                return;
             }
          }
          else
          {
             dynamicServersMBean.getAttributeMBean("ServerTemplate");
             // The template is written only when none is set or the current name differs, using
             // whatever lookupServerTemplate returns for the chosen name.
             if(currentTemplateMBean == null || ! currentTemplateMBean.getName().equals(newTemplateName)) {
                dynamicServersMBean.setAttribute("ServerTemplate", domainMBean.invokeOperation("lookupServerTemplate", newTemplateName));
             }
          }
          // Properties are written only for dynamic clusters; for a cluster without
          // DynamicServers, update changes nothing.
          JMXMBeanUtils.updateProperties(modelContext, dynamicServersMBean, _clusterConfigServersBean);
       }
    }
    catch(Exception e) {
	// Any failure is rethrown as an EMSystemException with a fixed summary and the cause's message
	// as the detail.
	throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Error updating cluster configuration."), new LocalizedMessage(e.getMessage()), e);
   }
  }
}
