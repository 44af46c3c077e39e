package oracle.sysman.as.wlsc.ui.view.jms.resources.queue;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSQueueConfigOverridesBean;
import oracle.sysman.as.wlsc.model.jms.resources.queue.JMSQDeliveryOverridesRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.jms.resources.BaseJMSResourceConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * JMSQDeliveryOverridesRegionViewBean
 *
 * This class is used for loading data or saving data
 *
 */
public class JMSQDeliveryOverridesRegionViewBean extends BaseJMSResourceConfigRegionViewBean {

  private static final Logger LOG = Logger.getLogger(JMSQDeliveryOverridesRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  public static final String BEAN_NAME = "backingBeanScope.as_wlsc_ui_view_jms_resources_queue_JMSQDeliveryOverridesRegionViewBean";

  /**
   * Returns the model bean name
   *
   * @return The model bean name
   */
  public String getModelBeanName() {
    return "pageFlowScope.as_wlsc_model_jms_resources_queue_JMSQDeliveryOverridesRegionModelBean";
  }

  /**
   * Returns the Queue configration override bean instance from the model bean
   *
   * @return Instance of Queue Config Overrides Bean
   */
  public JMSQueueConfigOverridesBean getJMSQueueConfigOverridesBean() {
    // Any failure while fetching or casting the model is logged as severe and turned into null, so
    // callers must handle a null bean as well as a missing model.
    try {
      JMSQDeliveryOverridesRegionModelBean model = (JMSQDeliveryOverridesRegionModelBean) getModel();
      if (model == null)
        return null;
      else
        return model.getJMSQueueConfigOverridesBean();
    } catch (Exception e) {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
      return null;
    }
  }

  /**
   * Returns the delivery modes.
   *
   * @return List of delivery modes
   */
  public List<SelectItem> getDeliveryModes() {
    // The TreeMap sorts the options by their localized label, so their order depends on the
    // locale. If two labels were equal, the later put would replace the earlier value.
    Map<String, String> entry = new TreeMap<String, String>();
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.queueconfigoverrides.deliverymodeoverride.nodelivery.label"), "No-Delivery");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.queueconfigoverrides.deliverymodeoverride.persistent.label"), "Persistent");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.queueconfigoverrides.deliverymodeoverride.nonpersistent.label"), "Non-Persistent");
    // keySet() and values() of the same map iterate in the same key order, so labelarray[i] stays
    // paired with valuearray[i].
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();
    
    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }

  /**
   * Changes the value from the jsf page when the time to deliver was changed
   *
   * @param event Value change event received from jsf page
   */
  public void valueChangeForTimeToDeliver(ValueChangeEvent event) {
    JMSQDeliveryOverridesRegionModelBean model = null;
    try {
      model = (JMSQDeliveryOverridesRegionModelBean) super.getModel();

      // This exception is thrown inside the try, so it is only logged as a warning. The model is
      // left unchanged and the page sees no error.
      if (model == null) {
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "init.error.no.model.bean"));
      }

      // Only Boolean.FALSE selects "0". TRUE or any other value selects "-1". A null new value
      // throws NullPointerException, which is caught and logged. This setter takes a String, while
      // the priority and time-to-live setters take numbers.
      if (event.getNewValue().equals(Boolean.FALSE)) {
        model.getJMSQueueConfigOverridesBean().setTimeToDeliver("0");
      } else {
        model.getJMSQueueConfigOverridesBean().setTimeToDeliver("-1");
      }
    } catch (Exception e) {
      LOG.warning("Exception ocurred while changing the value from valueChangeForTimeToDeliver().", e);
    }
  }

  /**
   * Changes the value from the jsf page when the priority was changed
   *
   * @param event Value change event received from jsf page
   */
  public void valueChangeForPriority(ValueChangeEvent event) {
    JMSQDeliveryOverridesRegionModelBean model = null;
    try {
      model = (JMSQDeliveryOverridesRegionModelBean) super.getModel();

      if (model == null) {
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "init.error.no.model.bean"));
      }

      // Boolean.FALSE sets priority 4 and anything else sets -1. A null value is caught and logged
      // the same way.
      if (event.getNewValue().equals(Boolean.FALSE)) {
        model.getJMSQueueConfigOverridesBean().setPriority(4);
      } else {
        model.getJMSQueueConfigOverridesBean().setPriority(-1);
      }
    } catch (Exception e) {
      LOG.warning("Exception ocurred while changing the value from valueChangeForPriority().", e);
    }
  }

  /**
   * Changes the value from the jsf page when time to live was changed
   *
   * @param event Value change event received from jsf page
   */
  public void valueChangeForTimeToLive(ValueChangeEvent event) {
    JMSQDeliveryOverridesRegionModelBean model = null;
    try {
      model = (JMSQDeliveryOverridesRegionModelBean) super.getModel();

      if (model == null) {
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "init.error.no.model.bean"));
      }

      // The long literals match setTimeToLive. Boolean.FALSE gives 0, and anything else gives -1.
      if (event.getNewValue().equals(Boolean.FALSE)) {
        model.getJMSQueueConfigOverridesBean().setTimeToLive(0L);
      } else {
        model.getJMSQueueConfigOverridesBean().setTimeToLive(-1L);
      }
    } catch (Exception e) {
      LOG.warning("Exception ocurred while changing the value from valueChangeForTimeToLive().", e);
    }
  }
}
