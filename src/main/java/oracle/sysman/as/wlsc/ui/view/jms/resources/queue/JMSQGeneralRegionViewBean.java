/*
 * Backs the general-settings region of a JMS queue page. It casts the inherited model to
 * JMSQGeneralRegionModelBean to expose the JMSQueueConfigGeneralBean and to build the drop-down
 * choices the page shows. Template and subdeployment choices come from label/value lists held by
 * that config bean. Load balancing and unit-of-order choices are fixed value pairs with localized
 * labels. Each choice list is keyed by label in a TreeMap, so options appear sorted by their
 * displayed text, and the forward-delay listener writes into the same config bean that the getters
 * read.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.queue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSQueueConfigGeneralBean;
import oracle.sysman.as.wlsc.model.jms.resources.queue.JMSQGeneralRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.jms.resources.BaseJMSResourceConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 *  JMSQGeneralRegionViewBean 
 * 
 *  This class is used for loading data or saving data
 * 
 * 
 */
public class JMSQGeneralRegionViewBean extends BaseJMSResourceConfigRegionViewBean {

  private static final Logger LOG = Logger.getLogger(JMSQGeneralRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  /**
   * Scoped name of this view bean, separate from the page-flow-scoped model bean name returned by
   * getModelBeanName.
   */
  public static final String BEAN_NAME = "backingBeanScope.as_wlsc_ui_view_jms_resources_queue_JMSQGeneralRegionViewBean";

  /**
   * Returns the model bean name
   * 
   * @return The model bean name
   */
  public String getModelBeanName() {
    return "pageFlowScope.as_wlsc_model_jms_resources_queue_JMSQGeneralRegionModelBean";
  }

  /**
   * Returns the Queue configration bean instance form the model bean
   * 
   * @return Instance of Queue config bean
   */
  public JMSQueueConfigGeneralBean getJMSQueueConfigGeneralBean() {
    // A null model yields null rather than an error, and any exception from the cast or the model
    // is logged as severe and also yields null, so the page gets an empty binding instead of a
    // failure.
    try {
      JMSQGeneralRegionModelBean model = (JMSQGeneralRegionModelBean) getModel();
      if (model == null)
        return null;
      else
        return model.getJMSQueueConfigGeneralBean();
    } catch (Exception e) {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
      return null;
    }
  }

  /**
   * Returns the list of the template names.
   * 
   * @return List of the template names.
   */
  public List<SelectItem> getTemplates() {
    // Keyed by label, so options come out sorted by displayed text, and a repeated label keeps
    // only the value put last.
    Map<String, String> entry = new TreeMap<String, String>();
    try {
      JMSQGeneralRegionModelBean model = (JMSQGeneralRegionModelBean) getModel();
      if (model == null)
        return new ArrayList<SelectItem>();
      else {
        List<LabelValueBean> names = model.getJMSQueueConfigGeneralBean().getTemplates();
        for (LabelValueBean bean : names) {
          entry.put(bean.getLabel(), bean.getValue());
        }
      }
    } catch (Exception e) {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
      // On any failure the partly filled map is dropped and an empty list is returned, so the page
      // never gets a partial list.
      return new ArrayList<SelectItem>();
    }
    // Both arrays come from the same TreeMap and follow ascending label order, so index i of one
    // pairs with index i of the other; labels B and A become [A, B] with their matching values.
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();    
    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);    
  }

  /**
   * Returns the list of the sub deployment names.
   * 
   * @return List of the sub deployment names.
   */
  public List<SelectItem> getSubDeploymentNames() {
    Map<String, String> entry = new TreeMap<String, String>();
    try {
      JMSQGeneralRegionModelBean model = (JMSQGeneralRegionModelBean) getModel();
      if (model == null)
        return new ArrayList<SelectItem>();
      else {
        // The cast expects the config bean to return an ArrayList; any other list type raises an
        // exception that ends in the catch below with an empty list.
        List<LabelValueBean> names = (ArrayList<LabelValueBean>) model.getJMSQueueConfigGeneralBean().getSubDeploymentNames();
        for (LabelValueBean bean : names) {
          entry.put(bean.getLabel(), bean.getValue());
        }
      }
    } catch (Exception e) {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
      return new ArrayList<SelectItem>();
    }
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();    
    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);    
  }

  /**
   * Returns the list of load balancing policies
   * 
   * @return List of load balancing policies
   */
  public List<SelectItem> getLoadBalancingPolicies() {
    // The stored values Random and Round-Robin are fixed, while their labels come from the
    // localized bundle, so the displayed order depends on the label text of the locale.
    Map<String, String> entry = new TreeMap<String, String>();
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.distributeddestinations.jmsdistributedqueueconfiggeneral.loadbalancingpolicy.random.label"), "Random");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.distributeddestinations.jmsdistributedqueueconfiggeneral.loadbalancingpolicy.roundrobin.label"), "Round-Robin");
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();    
    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }

  /**
   * Returns the list of unit of order routings.
   * 
   * @return List of unit of order routings.
   */
  public List<SelectItem> getUnitOfOrderRoutings() {
    // As with the balancing policies, Hash and PathService are the stored values and only their
    // localized labels decide the order.
    Map<String, String> entry = new TreeMap<String, String>();
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.distributeddestinations.jmsdistributedqueueconfiggeneral.unitoforderrouting.hash.label"), "Hash");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.distributeddestinations.jmsdistributedqueueconfiggeneral.unitoforderrouting.pathservice.label"), "PathService");
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();    
    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }

  /**
   * Changes the value from jsf page when forward delay was changed.
   * 
   * @param event Value change event received from jsf page
   */
  public void valueChangeForForwardDelay(ValueChangeEvent event) {
    JMSQGeneralRegionModelBean model = null;
    try {
      model = (JMSQGeneralRegionModelBean) super.getModel();

      // A missing model is turned into an exception so that it reaches the same catch and is only
      // logged; this listener never passes errors on to the page.
      if (model == null) {
        throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "init.error.no.model.bean"));
      }

      // A new value of FALSE sets the delay to 10 and any other value, including TRUE, sets -1; a
      // null new value throws inside the try and is logged without changing the model.
      if (event.getNewValue().equals(Boolean.FALSE)) {
        model.getJMSQueueConfigGeneralBean().setForwardDelay(10);
      } else {
        model.getJMSQueueConfigGeneralBean().setForwardDelay(-1);
      }
    } catch (Exception e) {
      LOG.warning("Exception ocurred while changing the value from valueChangeForForwardDelay().", e);
    }
  }

}
