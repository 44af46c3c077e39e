/*
 * Backs the delivery-override region of a JMS topic page. Each method fetches the region model
 * through the inherited getModel(), casts it to the delivery override model type, and reads or
 * writes its JMSTopicConfigOverridesBean. getDeliveryModes builds a fixed list of three localized
 * choices for a select control. The three value-change handlers share one pattern: a Boolean
 * checkbox value decides whether a field gets a concrete value or -1. Every failure in those
 * handlers, including a missing model, ends in a logged warning rather than an exception reaching
 * the caller.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.topic;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSTopicConfigOverridesBean;
import oracle.sysman.as.wlsc.model.jms.resources.topic.JMSTopicDeliveryOverrideRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.jms.resources.BaseJMSResourceConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class JMSTopicDeliveryOverrideRegionViewBean extends BaseJMSResourceConfigRegionViewBean
{
  private static final Logger LOG =
    Logger.getLogger(JMSTopicDeliveryOverrideRegionViewBean.class,
                     "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  public static final String BEAN_NAME =
    "backingBeanScope.as_wlsc_ui_view_jms_resources_topic_JMSTopicDeliveryOverrideRegionViewBean";

  public JMSTopicDeliveryOverrideRegionViewBean()
  {
    super();
  }

  /**
   * Return the name of the model bean for the delivery override region.
   *
   * @return JMSTopicDeliveryOverrideRegionModelBean name.
   */
  public String getModelBeanName()
  {
    return "pageFlowScope.as_wlsc_model_jms_resources_topic_JMSTopicDeliveryOverrideRegionModelBean";
  }
    /*
   * Retrieves the JMSTopicConfigOverridesBean
   */

  public JMSTopicConfigOverridesBean getJMSTopicConfigOverridesBean()
  {
    try
    {
      // A model of any other type throws ClassCastException here, which the catch below turns into
      // a severe log entry and a null return, the same result a missing model gives.
      JMSTopicDeliveryOverrideRegionModelBean model =
        (JMSTopicDeliveryOverrideRegionModelBean)super.getModel();

      if (model == null)
      {
        return null;
      }

      return model.getJMSTopicConfigOverridesBean();
    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                     "data.retrieve.error"),
                 e);
      return null;
    }
  }

  public List<SelectItem> getDeliveryModes()
  {
    // The TreeMap orders entries by localized label, so the on-screen order follows the current
    // locale's text rather than insertion order; if two labels were ever identical, the later put
    // would replace the earlier value.
    Map<String, String> entry = new TreeMap<String, String>();
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                               "jms.destinations.queueconfigoverrides.deliverymodeoverride.nodelivery.label"),
              "No-Delivery");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                               "jms.destinations.queueconfigoverrides.deliverymodeoverride.persistent.label"),
              "Persistent");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                               "jms.destinations.queueconfigoverrides.deliverymodeoverride.nonpersistent.label"),
              "Non-Persistent");

    // keySet and values of the same TreeMap iterate in the same key order, so labelarray[i] and
    // valuearray[i] stay paired; the entry added with value "Persistent" keeps that value at its
    // label's index whatever position sorting gives it.
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();
    List<SelectItem> selectItem = GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    return selectItem;
  }

  /**
   * Handles a checkbox toggle for time-to-deliver: a new value equal to Boolean.FALSE writes "0",
   * and any other non-null value, TRUE included, writes "-1".
   */
  public void valueChangeForTimeToDeliver(ValueChangeEvent event)
  {
    JMSTopicDeliveryOverrideRegionModelBean model = null;
    try {
      model = (JMSTopicDeliveryOverrideRegionModelBean)super.getModel();
      
      if (model != null)
      {
        // equals is called on the new value itself, so a null new value, or a null overrides bean,
        // raises NullPointerException, which the catch logs as a warning with no field changed.
        if(event.getNewValue().equals(Boolean.FALSE))
        {
          model.getJMSTopicConfigOverridesBean().setTimeToDeliver("0");
        }
        else
        {
          model.getJMSTopicConfigOverridesBean().setTimeToDeliver("-1");
        }
      }
      else
      {
        // Thrown inside the try, so the catch below takes it and it only shows up as a warning in
        // the log; the caller never sees it.
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                               "init.error.no.model.bean"));
      }
    }  
    catch(Exception e)
    {
      LOG.warning("Exception ocurred while changing the value from valueChangeForTimeToDeliver().", e);
    }
  }

  /**
   * Same pattern for priority: FALSE writes the int 4, anything else writes -1.
   */
  public void valueChangeForPriority(ValueChangeEvent event)
  {
    JMSTopicDeliveryOverrideRegionModelBean model = null;
    try {
      model = (JMSTopicDeliveryOverrideRegionModelBean)super.getModel();
      
      if (model != null)
      {
        if(event.getNewValue().equals(Boolean.FALSE))
        {
          model.getJMSTopicConfigOverridesBean().setPriority(4);
        }
        else
        {
          model.getJMSTopicConfigOverridesBean().setPriority(-1);
        }
      }
      else
      {
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                               "init.error.no.model.bean"));
      }
    }  
    catch(Exception e)
    {
      LOG.warning("Exception ocurred while changing the value from valueChangeForPriority().", e);
    }
  }

  /**
   * Same pattern for time-to-live with long values: FALSE writes 0L, anything else writes -1L.
   */
  public void valueChangeForTimeToLive(ValueChangeEvent event)
  {
    JMSTopicDeliveryOverrideRegionModelBean model = null;
    try {
      model = (JMSTopicDeliveryOverrideRegionModelBean)super.getModel();
      
      if (model != null)
      {
        if(event.getNewValue().equals(Boolean.FALSE))
        {
          model.getJMSTopicConfigOverridesBean().setTimeToLive(0L);
        }
        else
        {
          model.getJMSTopicConfigOverridesBean().setTimeToLive(-1L);
        }
      }
      else
      {
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                               "init.error.no.model.bean"));
      }
    }  
    catch(Exception e)
    {
      LOG.warning("Exception ocurred while changing the value from valueChangeForTimeToLive().", e);
    }
  }
}
