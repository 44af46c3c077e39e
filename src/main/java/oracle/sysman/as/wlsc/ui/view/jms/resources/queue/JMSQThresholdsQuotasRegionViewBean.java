/*
 * Backs the thresholds and quotas region of a JMS queue page, exposing the
 * JMSQueueConfigThresholdsBean from the inherited model and turning its quota list into sorted
 * choices.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.queue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSQueueConfigThresholdsBean;
import oracle.sysman.as.wlsc.model.jms.resources.queue.JMSQThresholdsQuotasRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.ui.view.jms.resources.BaseJMSResourceConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * JMSQThresholdsQuotasRegionViewBean
 *
 * This class is used for loading data or saving data
 *
 */
public class JMSQThresholdsQuotasRegionViewBean extends BaseJMSResourceConfigRegionViewBean {

  private static final Logger LOG = Logger.getLogger(JMSQThresholdsQuotasRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  public static final String BEAN_NAME = "backingBeanScope.as_wlsc_ui_view_jms_resources_queue_JMSQThresholdsQuotasRegionViewBean";

  /**
   * Returns the model bean name
   *
   * @return The model bean name
   */
  public String getModelBeanName() {
    return "pageFlowScope.as_wlsc_model_jms_resources_queue_JMSQThresholdsQuotasRegionModelBean";
  }

  /**
   * Returns the Queue config thrsholds bean instance from model bean
   *
   * @return Instance of Queue config thresholds bean
   */
  public JMSQueueConfigThresholdsBean getJMSQueueConfigThresholdsBean() {
    // A null model or any exception gives null, and the exception is logged as severe.
    try {
      JMSQThresholdsQuotasRegionModelBean model = (JMSQThresholdsQuotasRegionModelBean) getModel();
      if (model == null)
        return null;
      else
        return model.getJMSQueueConfigThresholdsBean();
    } catch (Exception e) {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
      return null;
    }
  }

  /**
   * Returns the list of quotas.
   *
   * @return List of quotas
   */
  public List<SelectItem> getQuotas() {
    // Keyed by label so quotas appear in label order; the label is both value and display text,
    // and repeated labels give a single option.
    Map<String, SelectItem> entry = new TreeMap<String, SelectItem>();
    List<LabelValueBean> list;
    try {
      JMSQThresholdsQuotasRegionModelBean model = (JMSQThresholdsQuotasRegionModelBean) getModel();
      if (model == null)
        return new ArrayList<SelectItem>();
      else {
        // The cast expects an ArrayList; any other list type, a null config bean or a failure in
        // the model ends in the catch with an empty list.
        list = (ArrayList<LabelValueBean>) model.getJMSQueueConfigThresholdsBean().getQuotas();

        for (LabelValueBean item : list) {
          entry.put(item.getLabel(), new SelectItem(item.getLabel(), item.getLabel()));
        }
      }
    } catch (Exception e) {
      LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", "data.retrieve.error"), e);
      return new ArrayList<SelectItem>();
    }
    // Returns a fresh list of the sorted options, separate from the map.
    return new ArrayList<SelectItem>(entry.values());
  }

}
