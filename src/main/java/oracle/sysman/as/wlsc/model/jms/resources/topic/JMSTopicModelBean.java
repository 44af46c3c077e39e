/*
 * Backs the JMS topic page with lazily resolved child table models, links into the WebLogic
 * console, destination pause and resume actions, and security resource information. Each child
 * model is looked up by its scoped bean name on the first getter call and dropped by cleanupState,
 * which initializeData runs right after the base initialization. The six control methods each pass
 * the selected rows to JMSServerControlTaskHandler.controlDestinations with a different JMSControl
 * value and return its result map unchanged. update does nothing here.
 */
package oracle.sysman.as.wlsc.model.jms.resources.topic;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.jms.resources.JMSDestCtrlTableModelBean;
import oracle.sysman.as.wlsc.model.jms.resources.JMSDestRTTableModelBean;
import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.jms.server.utils.JMSServerControlTaskHandler;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

public class JMSTopicModelBean extends JMSResourceBaseRegionModelBean {

  private static final Logger LOG = Logger.getLogger(
          JMSTopicModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_resources_topic_JMSTopicModelBean";

  /**
   * Cached child models; each is null until its getter resolves it and again after cleanupState.
   */
  private JMSDestRTTableModelBean _jMSDestRTTableModelBean;
  private JMSDestCtrlTableModelBean _jMSDestCtrlTableModelBean;
  private JMSTopicDurSubsRTTblModelBean _jMSTopicDurSubsRTTblModelBean;

  /**
   * Built once by getResourceInfo; cleanupState does not reset it, so it lasts for the bean's
   * lifetime.
   */
  private ResourceInfo _resourceInfo;

  /**
   * Runs after construction; failures are logged rather than thrown, so the page still renders
   * with empty caches.
   */
  @Override
  @PostConstruct
  public void initializeData() {
    try {
      super.initializeData();
      this.cleanupState();
    }
    catch (Exception e) {
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   * Only the table model references are cleared, so the next getter calls look them up again from
   * their scope.
   */
  @Override
  public void cleanupState() {
    this._jMSDestRTTableModelBean = null;
    this._jMSDestCtrlTableModelBean = null;
    this._jMSTopicDurSubsRTTblModelBean = null;
  }

  /**
   * Resolved from the view scope by its registered name on first access and cached afterwards.
   */
  public JMSDestRTTableModelBean getJMSDestRTTableModelBean() {
    if (_jMSDestRTTableModelBean == null) {
      _jMSDestRTTableModelBean = (JMSDestRTTableModelBean) getModel("viewScope.oracle_sysman_as_wlsc_model_jms_resources_JMSDestRTTableModelBean");
    }
    return _jMSDestRTTableModelBean;
  }

  public JMSDestCtrlTableModelBean getJMSDestCtrlTableModelBean() {
    if (_jMSDestCtrlTableModelBean == null) {
      _jMSDestCtrlTableModelBean = (JMSDestCtrlTableModelBean) getModel("viewScope.oracle_sysman_as_wlsc_model_jms_resources_JMSDestCtrlTableModelBean");
    }
    return _jMSDestCtrlTableModelBean;
  }

  public JMSTopicDurSubsRTTblModelBean getJMSTopicDurSubsRTTblModelBean() {
    if (_jMSTopicDurSubsRTTblModelBean == null) {
      _jMSTopicDurSubsRTTblModelBean = (JMSTopicDurSubsRTTblModelBean) getModel("viewScope.oracle_sysman_as_wlsc_model_jms_resources_topic_JMSTopicDurSubsRTTblModelBean");
    }
    return _jMSTopicDurSubsRTTblModelBean;
  }

  /**
   * Combines the localized entity name "topic" with a console anchor built from the topic's
   * ObjectName into a link that opens this topic in the WebLogic console.
   */
  public String getWLSCHoppingLinkText() throws Exception {
    String entity = MessageUtils.getLocalizedMessage(
            "oracle.sysman.as.wlsc.model.rsc.global", "jms.resource.topic");
    String anchor = ConsoleUtils.getWLSConsoleAnchor(
            this.getWLSModelContext().
            getDomainRuntimeMBeanServerConnection(),
            new ObjectName(this.getJMXHandle().getObjectIdentifier()));
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
            "link.to.wls.console.this", new Object[]{entity, anchor});
  }

  /**
   * Same as the console link above, but the anchor points at the durable subscriber runtime table
   * page for this topic.
   */
  public String getDurableSubscriberLinkText() throws Exception {
    String anchor = ConsoleUtils.getWLSConsoleAnchor(
            this.getWLSModelContext().
            getDomainRuntimeMBeanServerConnection(),
            "JMSDurableSubscriberRuntimeTablePage",
            new ObjectName(this.getJMXHandle().getObjectIdentifier()));
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "link.to.durablesubscribers.wls.console.this", new Object[]{anchor});

  }

  /**
   * Pauses message production for the selected destination rows; the returned map is whatever the
   * handler reports per outcome.
   */
  public Map<String, List<String>> doProductionPause(List<ConsoleValueObject> rows) throws Exception {
    return JMSServerControlTaskHandler.controlDestinations(JMSServerControlTaskHandler.JMSControl.pause_production,
            rows,
            this.getWLSModelContext());
  }

  public Map<String, List<String>> doProductionResume(List<ConsoleValueObject> rows) throws Exception {
    return JMSServerControlTaskHandler.controlDestinations(JMSServerControlTaskHandler.JMSControl.resume_production,
            rows,
            this.getWLSModelContext());
  }

  public Map<String, List<String>> doConsumptionPause(List<ConsoleValueObject> rows) throws Exception {
    return JMSServerControlTaskHandler.controlDestinations(JMSServerControlTaskHandler.JMSControl.pause_consumption,
            rows,
            this.getWLSModelContext());
  }

  public Map<String, List<String>> doConsumptionResume(List<ConsoleValueObject> rows) throws Exception {
    return JMSServerControlTaskHandler.controlDestinations(JMSServerControlTaskHandler.JMSControl.resume_consumption,
            rows,
            this.getWLSModelContext());
  }

  public Map<String, List<String>> doInsertionPause(List<ConsoleValueObject> rows) throws Exception {
    return JMSServerControlTaskHandler.controlDestinations(JMSServerControlTaskHandler.JMSControl.pause_insertion,
            rows,
            this.getWLSModelContext());
  }

  public Map<String, List<String>> doInsertionResume(List<ConsoleValueObject> rows) throws Exception {
    return JMSServerControlTaskHandler.controlDestinations(JMSServerControlTaskHandler.JMSControl.resume_insertion,
            rows,
            this.getWLSModelContext());
  }

  /**
   * Intentionally empty: this page has no editable settings to save.
   */
  @Override
  public void update(Object context) {
  }

  /**
   * Built on the first call from the handle's ObjectName; if that name is null, the result stays
   * null and the next call tries again.
   */
  public ResourceInfo getResourceInfo() {
    if (null == _resourceInfo) {
      ObjectName jmsDestinationMBean = getObjectNameFromHandle();
      // The partition name is taken before the null check and is applied only when a ResourceInfo
      // is created.
      final String partitionName = ScopeUtil.getPartitionNameOfResource(jmsDestinationMBean);
      if (null != jmsDestinationMBean) {
        _resourceInfo = ResourceInfo.getJMSTopicResourceInfo(jmsDestinationMBean);
        _resourceInfo.setPartitionName(partitionName);
        _resourceInfo.setComponentName(jmsDestinationMBean.getKeyProperty("Name"));
        // The module URI is set only for application-scoped destinations, whose ObjectName carries
        // an ApplicationName key; in that case the handle is treated as a ModuleHandle.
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
