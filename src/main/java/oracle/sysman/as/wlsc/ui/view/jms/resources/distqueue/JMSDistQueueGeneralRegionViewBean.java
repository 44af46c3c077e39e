/*
 * Backs the general region of the distributed queue configuration page. It fetches the general
 * config bean from the page-flow-scoped model, offers load-balancing and unit-of-order routing
 * choices, and reacts to a value change by writing a forward delay into that same bean. The
 * value-change handler edits the model's bean in place, so the new delay is what
 * getJMSDistributedQueueConfigGeneralBean returns afterwards. Fetch failures give null; handler
 * failures are logged as warnings and not rethrown.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.distqueue;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSDistributedQueueConfigGeneralBean;
import oracle.sysman.as.wlsc.model.jms.resources.distqueue.JMSDistQueueGeneralRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.jms.resources.BaseJMSResourceConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class JMSDistQueueGeneralRegionViewBean extends BaseJMSResourceConfigRegionViewBean {
  private static final Logger LOG =
  Logger.getLogger(JMSDistQueueGeneralRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  public static final String BEAN_NAME =
    "backingBeanScope.as_wlsc_ui_view_jms_resources_distqueue_JMSDistQueueGeneralRegionViewBean";

  /*
   * (non-Javadoc)
   * @see oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean#getModelBeanName
   */
  @Override
  public String getModelBeanName() {
    return "pageFlowScope." +
    "as_wlsc_model_jms_resources_distqueue_JMSDistQueueGeneralRegionModelBean";
  }

  /**
   * get the java bean that contains all the configurable fileds in the general dist queue
   * config page general region
   */
  public JMSDistributedQueueConfigGeneralBean getJMSDistributedQueueConfigGeneralBean() {
    // Any exception, including a ClassCastException from a model of another type, is logged and
    // turned into null.
    try {
    final JMSDistQueueGeneralRegionModelBean model =
      (JMSDistQueueGeneralRegionModelBean)getModel();
    if (model == null) {
      return null;
    }
    return model.getJMSDistributedQueueConfigGeneralBean();
    } catch (Exception e) {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
      return null;
    }
  }

  /**
   * Options are sorted by localized label through the TreeMap; the stored values are the fixed
   * strings Random and Round-Robin.
   */
  public List<SelectItem> getLoadBalancingPolicies() {
    Map<String, String> entry = new TreeMap<String, String>();
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                               "jms.distributeddestinations.jmsdistributedqueueconfiggeneral.loadbalancingpolicy.random.label"),
              "Random");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                               "jms.distributeddestinations.jmsdistributedqueueconfiggeneral.loadbalancingpolicy.roundrobin.label"),
              "Round-Robin");
    // build the select items
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();
    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }

  /**
   * Built the same way, with values Hash and PathService listed in label order.
   */
  public List<SelectItem> getUnitOfOrderRoutings() {
    Map<String, String> entry = new TreeMap<String, String>();
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                               "jms.distributeddestinations.jmsdistributedqueueconfiggeneral.unitoforderrouting.hash.label"),
              "Hash");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                               "jms.distributeddestinations.jmsdistributedqueueconfiggeneral.unitoforderrouting.pathservice.label"),
              "PathService");
    // build the select items
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();
    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }

  public void valueChangeForForwardDelay(ValueChangeEvent event) {
    try {
      final JMSDistQueueGeneralRegionModelBean model =
      (JMSDistQueueGeneralRegionModelBean)super.getModel();
      // Thrown only to reach the catch below, which logs it, so nothing is written when the model
      // is absent.
      if (model == null) {
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                               "init.error.no.model.bean"));
      }
      // Only an exact Boolean.FALSE takes this branch and sets the delay to 10, while TRUE or any
      // other non-null value sets -1. A null new value throws NullPointerException here, which is
      // caught and logged.
      if (event.getNewValue().equals(Boolean.FALSE)) {
        model.getJMSDistributedQueueConfigGeneralBean().setForwardDelay(10);
      } else {
        model.getJMSDistributedQueueConfigGeneralBean().setForwardDelay(-1);
      }

    } catch (Exception e) {
      // Handler errors never reach the page; the event completes with only this warning.
      LOG.warning("Exception ocurred while changing the value from valueChangeForForwardDelay().",
                  e);
    }
  }

}
