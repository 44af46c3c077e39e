/*
 * Backs the multicast region of a JMS topic page by fetching the region model through the
 * inherited getModel() and exposing its JMSTopicMulticastBean to the page.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.topic;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSTopicMulticastBean;
import oracle.sysman.as.wlsc.model.jms.resources.topic.JMSTopicMulticastRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.jms.resources.BaseJMSResourceConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSTopicMulticastRegionViewBean extends BaseJMSResourceConfigRegionViewBean
{
  private static final Logger LOG =
    Logger.getLogger(JMSTopicMulticastRegionViewBean.class,
                     "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  public static final String BEAN_NAME =
    "backingBeanScope.as_wlsc_ui_view_jms_resources_topic_JMSTopicMulticastRegionViewBean";

  public JMSTopicMulticastRegionViewBean()
  {
    super();
  }

  /**
   * Return the name of the model bean for the multicast region.
   *
   * @return JMSTopicMulticastRegionModelBean name.
   */
  public String getModelBeanName()
  {
    return "pageFlowScope.as_wlsc_model_jms_resources_topic_JMSTopicMulticastRegionModelBean";
  }

  public JMSTopicMulticastBean getJMSTopicMulticastBean()
  {
    // Returns null both when there is no model and when the lookup throws, for example when a
    // model of another type fails the cast; only the exception case is logged as severe first, so
    // callers cannot tell the two apart from the result.
    try
    {
      JMSTopicMulticastRegionModelBean model =
        (JMSTopicMulticastRegionModelBean)super.getModel();

      if (model == null)
      {
        return null;
      }

      return model.getJMSTopicMulticastBean();
    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                     "data.retrieve.error"),
                 e);
      return null;
    }
  }
  
}
