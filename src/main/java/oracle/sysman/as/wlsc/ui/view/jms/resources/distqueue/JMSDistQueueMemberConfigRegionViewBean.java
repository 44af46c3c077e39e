package oracle.sysman.as.wlsc.ui.view.jms.resources.distqueue;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSDistributedQueueMemberConfigBean;
import oracle.sysman.as.wlsc.model.jms.resources.distqueue.JMSDistQueueMemberConfigRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Extends BaseConfigRegionViewBean directly, unlike the other distributed queue regions, so
 * getResourceType is not inherited here.
 */
public class JMSDistQueueMemberConfigRegionViewBean extends BaseConfigRegionViewBean {
  private static final Logger LOG =
  Logger.getLogger(JMSDistQueueMemberConfigRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  public static final String BEAN_NAME =
    "backingBeanScope." +
    "as_wlsc_JMSDistQueueMemberConfigRegionViewBean";

  /*
   * (non-Javadoc)
   * @see oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean#getModelBeanName
   */
  @Override
  public String getModelBeanName() {
    return "pageFlowScope." +
    "as_wlsc_JMSDistQueueMemberConfigRegionModelBean";
  }

  /**
   * get the java bean that contains all the configurable fileds in the dist queue
   * member config region
   */
  public JMSDistributedQueueMemberConfigBean getJMSDistributedQueueMemberConfigBean() {
    // A missing model and any exception both yield null; only the exception is logged, as severe,
    // so the member region renders without data instead of failing the page.
    try {
    final JMSDistQueueMemberConfigRegionModelBean model =
      (JMSDistQueueMemberConfigRegionModelBean)getModel();
    if (model == null) {
      return null;
    }
    return model.getJMSDistributedQueueMemberConfigBean();
    } catch (Exception e) {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
      return null;
    }
  }

  /**
   * Override this method to return the class name of JMSMsg.
   * @return String the class name
   */
  @Override
  public String getMsgResourceClassName() {
    return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
  }

}
