/*
 * Model bean for a JMS queue page. It hands out runtime and control table models, looking each up
 * lazily. It also builds a localized link to the administration console entry for this queue. Six
 * pause/resume actions pass the selected destinations and the model context to
 * JMSServerControlTaskHandler. Resource info is built once from the handle's object name.
 * initializeData clears the cached table models after base initialization, so the getters look
 * them up again.
 */
package oracle.sysman.as.wlsc.model.jms.resources.queue;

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

public class JMSQueueModelBean extends JMSResourceBaseRegionModelBean
{
  private static final Logger     LOG       = Logger.getLogger(JMSQueueModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  /**
   * Scoped name under which this bean is registered.
   */
  public static final String      BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_resources_queue_JMSQueueModelBean";

  private JMSDestRTTableModelBean _jMSDestRTTableModelBean;
  private JMSDestCtrlTableModelBean _jMSDestCtrlTableModelBean;
  /**
   * Built on the first getResourceInfo call and kept afterwards; cleanupState does not clear it.
   */
  private ResourceInfo resourceInfo;

  @PostConstruct
  @Override
  public void initializeData()
  {
    try {
      super.initializeData();
      // Runs after base initialization, so each table model getter performs a fresh lookup
      // afterwards.
      cleanupState();
    } catch(Exception e) {
      LOG.severe(e.getMessage(), e);

    }
  }

  @Override
  public void update(Object context)
  {

  }

  @Override
  public void cleanupState()
  {
    _jMSDestRTTableModelBean = null;
    _jMSDestCtrlTableModelBean = null;
  }

  public JMSDestRTTableModelBean getJMSDestRTTableModelBean()
  {
    if(_jMSDestRTTableModelBean == null) {
      // Looked up by its view-scope name via getModel and cached until the next cleanupState.
      _jMSDestRTTableModelBean =
        (JMSDestRTTableModelBean)getModel("viewScope.oracle_sysman_as_wlsc_model_jms_resources_JMSDestRTTableModelBean");
    }
    return _jMSDestRTTableModelBean;
  }

  public JMSDestCtrlTableModelBean getJMSDestCtrlTableModelBean()
  {
    if(_jMSDestCtrlTableModelBean == null) {
      // Same lazy lookup as the runtime table, keyed by the control table's view-scope name.
      _jMSDestCtrlTableModelBean =
        (JMSDestCtrlTableModelBean)getModel("viewScope.oracle_sysman_as_wlsc_model_jms_resources_JMSDestCtrlTableModelBean");
    }
    return _jMSDestCtrlTableModelBean;
  }

  public String getWLSCHoppingLinkText() throws Exception
  {
    // The entity label and the anchor become the two arguments of the localized link message.
    String entity =
      MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global",
        "jms.resource.queue");
    // The anchor is resolved over the domain runtime connection from the handle's identifier
    // parsed as a JMX ObjectName; a malformed identifier throws from the ObjectName constructor.
    String anchor =
      ConsoleUtils.getWLSConsoleAnchor(getWLSModelContext()
        .getDomainRuntimeMBeanServerConnection(),
        new ObjectName(
          getJMXHandle().getObjectIdentifier()));

    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
      "link.to.wls.console.this",
      entity, anchor);
  }

  // JMS Server Control tasks
  public Map<String, List<String>> doProductionPause(List<ConsoleValueObject> input)
    throws Exception
  {
    // Each task returns the handler's map of string lists for the given destinations; the six
    // methods differ only in the control constant.
    return JMSServerControlTaskHandler.controlDestinations(JMSServerControlTaskHandler.JMSControl.pause_production,
      input, getWLSModelContext());
  }

  public Map<String, List<String>> doProductionResume(List<ConsoleValueObject> input)
    throws Exception
  {
    return JMSServerControlTaskHandler.controlDestinations(JMSServerControlTaskHandler.JMSControl.resume_production,
      input, getWLSModelContext());
  }

  public Map<String, List<String>> doConsumptionPause(List<ConsoleValueObject> input)
    throws Exception
  {
    return JMSServerControlTaskHandler.controlDestinations(JMSServerControlTaskHandler.JMSControl.pause_consumption,
      input, getWLSModelContext());
  }

  public Map<String, List<String>> doConsumptionResume(List<ConsoleValueObject> input)
    throws Exception
  {
    return JMSServerControlTaskHandler.controlDestinations(JMSServerControlTaskHandler.JMSControl.resume_consumption,
      input, getWLSModelContext());
  }

  public Map<String, List<String>> doInsertionPause(List<ConsoleValueObject> input)
    throws Exception
  {
    return JMSServerControlTaskHandler.controlDestinations(JMSServerControlTaskHandler.JMSControl.pause_insertion,
      input, getWLSModelContext());
  }

  public Map<String, List<String>> doInsertionResume(List<ConsoleValueObject> input)
    throws Exception
  {
    return JMSServerControlTaskHandler.controlDestinations(JMSServerControlTaskHandler.JMSControl.resume_insertion,
      input, getWLSModelContext());
  }

  public ResourceInfo getResourceInfo() {
    if (resourceInfo == null) {
      final ObjectName jmsDestinationMBean = getObjectNameFromHandle();
      // The partition name is resolved before the null check below.
      final String partitionName = ScopeUtil.getPartitionNameOfResource(jmsDestinationMBean);

      // When the handle yields no object name, resourceInfo stays null and the next call tries
      // again.
      if (jmsDestinationMBean != null) {
        resourceInfo = ResourceInfo.getJMSQueueResourceInfo(jmsDestinationMBean);
        resourceInfo.setPartitionName(partitionName);
        resourceInfo.setComponentName(jmsDestinationMBean.getKeyProperty("Name"));

        // Only application-scoped destinations, whose object name has an ApplicationName key, get
        // a module URI, which comes from the handle cast to ModuleHandle.
        if (jmsDestinationMBean.getKeyPropertyList().containsKey("ApplicationName")) {
          ModuleHandle handle = (ModuleHandle) getJMXHandle();
          String moduleUri = handle.getModuleUri();

          resourceInfo.setModuleNameOrUri(moduleUri);
        }
      }
    }

    return resourceInfo;
  }
}
