/*
 * Page model for a uniform distributed topic that hands out its two child table models, builds the
 * link text to the WebLogic console page, and supplies security resource information. Both child
 * models are looked up lazily by bean name through getModel and cached. initializeData and
 * cleanupState drop them so the next getter looks them up again, while the cached ResourceInfo is
 * kept.
 */
package oracle.sysman.as.wlsc.model.jms.resources.udisttopic;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

public class JMSUDistTopicModelBean extends JMSResourceBaseRegionModelBean
{
  private final static Logger LOG = Logger.getLogger(JMSUDistTopicModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  
  public final static String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_resources_udisttopic_JMSUDistTopicModelBean";  
  
  private JMSUDistTopicStatsMntrTblModelBean _jMSUDistTopicStatsMntrTblModelBean;
  
  private JMSUDistTopicDurSubsRTTblModelBean _jMSUDistTopicDurSubsRTTblModelBean;
  
  /**
   * Built on the first getResourceInfo call and not cleared by cleanupState.
   */
  private ResourceInfo _resourceInfo;
  
  @Override
  @PostConstruct
  public void initializeData() {
    try {
      super.initializeData();
      // Clearing after super.initializeData makes the getters fetch the child models anew; a
      // failure in either step is logged, not thrown.
      cleanupState();
    } catch (Exception ex) {
      LOG.severe(ex.getMessage(), ex);
    }
  }
  
  @Override
  public void cleanupState() {
    _jMSUDistTopicStatsMntrTblModelBean = null;
    _jMSUDistTopicDurSubsRTTblModelBean = null;
  }
  

  public JMSUDistTopicStatsMntrTblModelBean getJMSUDistTopicStatsMntrTblModelBean() {
    if (_jMSUDistTopicStatsMntrTblModelBean == null) {
      // The cast assumes getModel returns the statistics table model for this view-scope bean
      // name.
      _jMSUDistTopicStatsMntrTblModelBean = (JMSUDistTopicStatsMntrTblModelBean) getModel("viewScope.oracle_sysman_as_wlsc_model_jms_resources_udisttopic_JMSUDistTopicStatsMntrTblModelBean");
    }
    return _jMSUDistTopicStatsMntrTblModelBean;
  }
  
  public JMSUDistTopicDurSubsRTTblModelBean getJMSUDistTopicDurSubsRTTblModelBean() {
    if (_jMSUDistTopicDurSubsRTTblModelBean == null) {
      _jMSUDistTopicDurSubsRTTblModelBean = (JMSUDistTopicDurSubsRTTblModelBean) getModel(JMSUDistTopicDurSubsRTTblModelBean.BEAN_NAME);
    }
    return _jMSUDistTopicDurSubsRTTblModelBean;
  }
  
  public String getWLSCHoppingLinkText() throws Exception {    
    String entity = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "jms.resource.uniformdistributedtopic");
    // The handle's object identifier must parse as an ObjectName, otherwise
    // MalformedObjectNameException reaches the caller.
    String anchor = ConsoleUtils.getWLSConsoleAnchor(getWLSModelContext().getDomainRuntimeMBeanServerConnection(), new ObjectName(getJMXHandle().getObjectIdentifier()));
    // The localized entity label and the console anchor fill the placeholders of the shared link
    // message.
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "link.to.wls.console.this", entity, anchor);

  }
  @Override
  public void update(Object context) {
	  
  }
  
  public ResourceInfo getResourceInfo() {
	    if (_resourceInfo == null) {
	    	ObjectName jmsDestinationMBean = getObjectNameFromHandle();
	    	String partitionName = ScopeUtil.getPartitionNameOfResource(jmsDestinationMBean);
	      // When the handle yields no object name, null is returned and the next call tries again.
	      if (jmsDestinationMBean != null) {
	        _resourceInfo = ResourceInfo.getJMSDistributedTopicResourceInfo(jmsDestinationMBean);
	        _resourceInfo.setPartitionName(partitionName);
	        _resourceInfo.setComponentName(jmsDestinationMBean.getKeyProperty("Name"));
	        // Application-scoped destinations carry an ApplicationName key. For them the handle is
	        // cast to ModuleHandle, and its module URI is also recorded.
	        if (jmsDestinationMBean.getKeyPropertyList().containsKey("ApplicationName")) {
	        	ModuleHandle handle = (ModuleHandle) getJMXHandle();
	            String moduleUri = handle.getModuleUri();
	            _resourceInfo.setModuleNameOrUri(moduleUri);
	        }
	      }
	    }
	    return _resourceInfo;
	  }
  
}
