/*
 * Backing bean for the delivery-failure region of a JMS topic page, built on the queue logging
 * region bean. It reads the topic's redelivery configuration from a page-flow model bean. Fixed
 * and dynamic choice lists are built from that configuration, and the inherited header and
 * property lists are overridden to draw from it too. Two checkbox listeners switch the redelivery
 * limit and delay between a default value and -1.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.topic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSTopicConfigRedeliveryBean;
import oracle.sysman.as.wlsc.model.jms.resources.topic.JMSTopicDeliveryFailureRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.jms.resources.queue.JMSQLoggingRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class JMSTopicDeliveryFailureRegionViewBean
  extends JMSQLoggingRegionViewBean
{
  private static final Logger LOG = Logger.getLogger(JMSTopicDeliveryFailureRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  
  public static final String BEAN_NAME = "backingBeanScope.as_wlsc_ui_view_jms_resources_topic_JMSTopicDeliveryFailureRegionViewBean";
  
  @Override
  public String getModelBeanName()
  {
    return "pageFlowScope.as_wlsc_model_jms_resources_topic_JMSTopicDeliveryFailureRegionModelBean";
  }
  
  /**
   * Returns the model's redelivery configuration, or null when the model is missing. A failure is
   * logged as severe and then falls through to the final return null.
   */
  public JMSTopicConfigRedeliveryBean getJMSTopicConfigRedeliveryBean()
  {
    try
    {
      JMSTopicDeliveryFailureRegionModelBean model = (JMSTopicDeliveryFailureRegionModelBean)(Object)getModel();
      if (model == null) {
        return null;
      }
      return model.getJMSTopicConfigRedeliveryBean();
    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
    }
    return null;
  }
  
  /**
   * Expiration policy choices map localized labels to the stored values "Discard", "Log" and
   * "Redirect". They are sorted by label text, and the label and value arrays stay aligned because
   * both come from the same TreeMap order.
   */
  public List<SelectItem> getExpirationPolicies()
  {
    Map<String, String> entry = new TreeMap();
    
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmstopicconfigredelivery.expirationpolicy.discard.label"), "Discard");
    
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmstopicconfigredelivery.expirationpolicy.log.label"), "Log");
    
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmstopicconfigredelivery.expirationpolicy.redirect.label"), "Redirect");
    
    List<SelectItem> selectItems = null;
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();
    selectItems = GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    return selectItems;
  }
  
  /**
   * Error destinations offered by the configuration, each using its label as both item label and
   * item value. The list is sorted by label, with duplicates collapsed. A missing model or any
   * failure gives an empty list.
   */
  public List<SelectItem> getErrorDestinations()
  {
    Map<String, SelectItem> entry = new TreeMap();
    try
    {
      JMSTopicDeliveryFailureRegionModelBean model = (JMSTopicDeliveryFailureRegionModelBean)(Object)getModel();
      if (model == null) {
        return new ArrayList();
      }
      List<LabelValueBean> list = model.getJMSTopicConfigRedeliveryBean().getErrorDestinations();
      for (LabelValueBean item : list) {
        entry.put(item.getLabel(), new SelectItem(item.getLabel(), item.getLabel()));
      }
    }
    catch (Exception e)
    {
      LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "data.retrieve.error"), e);
      
      return new ArrayList();
    }
    return new ArrayList(entry.values());
  }
  
  /**
   * A new value of Boolean.FALSE sets the redelivery limit to 10, and any other non-null value
   * sets it to -1. Failures, including a null new value, are only logged, so the limit keeps its
   * previous value.
   */
  public void valueChangeForRedilveryLimit(ValueChangeEvent event)
  {
    JMSTopicDeliveryFailureRegionModelBean model = null;
    try
    {
      model = (JMSTopicDeliveryFailureRegionModelBean)(Object)super.getModel();
      if (model == null) {
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "init.error.no.model.bean"));
      }
      if (event.getNewValue().equals(Boolean.FALSE)) {
        model.getJMSTopicConfigRedeliveryBean().setRedeliveryLimit(10);
      } else {
        model.getJMSTopicConfigRedeliveryBean().setRedeliveryLimit(-1);
      }
    }
    catch (Exception e)
    {
      LOG.warning("Exception ocurred while changing the value from valueChangeForRedilveryLimit().", e);
    }
  }
  
  /**
   * A new value of Boolean.FALSE sets the redelivery delay to 0, and any other non-null value sets
   * it to -1. Failures are logged without being rethrown, as in the limit listener.
   */
  public void valueChangeForRedeliveryDelay(ValueChangeEvent event)
  {
    JMSTopicDeliveryFailureRegionModelBean model = null;
    try
    {
      model = (JMSTopicDeliveryFailureRegionModelBean)(Object)super.getModel();
      if (model == null) {
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "init.error.no.model.bean"));
      }
      if (event.getNewValue().equals(Boolean.FALSE)) {
        model.getJMSTopicConfigRedeliveryBean().setRedeliveryDelay(0L);
      } else {
        model.getJMSTopicConfigRedeliveryBean().setRedeliveryDelay(-1L);
      }
    }
    catch (Exception e)
    {
      LOG.warning("Exception ocurred while changing the value from valueChangeForRedeliveryDelay().", e);
    }
  }
  
  /**
   * Replaces the inherited header list with the headers available in this topic's redelivery
   * configuration. Entries are label-keyed, sorted and deduplicated, and the method returns an
   * empty list when there is no model or an error occurs.
   */
  @Override
  public List<SelectItem> getAvailableHeaders()
  {
    Map<String, SelectItem> entry = new TreeMap();
    try
    {
      JMSTopicDeliveryFailureRegionModelBean model = (JMSTopicDeliveryFailureRegionModelBean)(Object)getModel();
      if (model == null) {
        return new ArrayList();
      }
      List<LabelValueBean> list = model.getJMSTopicConfigRedeliveryBean().getAvailableHeaders();
      for (LabelValueBean item : list) {
        entry.put(item.getLabel(), new SelectItem(item.getLabel(), item.getLabel()));
      }
    }
    catch (Exception e)
    {
      LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "data.retrieve.error"), e);
      
      return new ArrayList();
    }
    return new ArrayList(entry.values());
  }
  
  /**
   * Same construction as getAvailableHeaders(), applied to the message properties the redelivery
   * configuration makes available.
   */
  @Override
  public List<SelectItem> getAvailableProperties()
  {
    Map<String, SelectItem> entry = new TreeMap();
    try
    {
      JMSTopicDeliveryFailureRegionModelBean model = (JMSTopicDeliveryFailureRegionModelBean)(Object)getModel();
      if (model == null) {
        return new ArrayList();
      }
      List<LabelValueBean> list = model.getJMSTopicConfigRedeliveryBean().getAvailableProperties();
      for (LabelValueBean item : list) {
        entry.put(item.getLabel(), new SelectItem(item.getLabel(), item.getLabel()));
      }
    }
    catch (Exception e)
    {
      LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "data.retrieve.error"), e);
      
      return new ArrayList();
    }
    return new ArrayList(entry.values());
  }
}
