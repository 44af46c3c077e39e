/*
 * Backs the advanced region of the distributed queue configuration page. It fetches the advanced
 * config bean from the page-flow-scoped model and supplies the SAF export policy choices. The
 * resource type comes from the inherited getResourceType. A missing model or any failure while
 * fetching gives null, with the failure logged as severe.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.distqueue;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSDistributedQueueAdvConfigBean;
import oracle.sysman.as.wlsc.model.jms.resources.distqueue.JMSDistQueueAdvConfigRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.jms.resources.BaseJMSResourceConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class JMSDistQueueAdvConfigRegionViewBean extends BaseJMSResourceConfigRegionViewBean {
  private static final Logger LOG =
  Logger.getLogger(JMSDistQueueAdvConfigRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  public static final String BEAN_NAME =
    "backingBeanScope.as_wlsc_ui_view_jms_resources_distqueue_JMSDistQueueAdvConfigRegionViewBean";


  /*
   * (non-Javadoc)
   * @see oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean#getModelBeanName
   */
  @Override
  public String getModelBeanName() {
    return "pageFlowScope." +
    "as_wlsc_model_jms_resources_distqueue_JMSDistQueueAdvConfigRegionModelBean";
  }

  /**
   * get the java bean that contains all the configurable fileds in the dist queue
   * config page advanced region
   */
  public JMSDistributedQueueAdvConfigBean getJMSDistributedQueueAdvConfigBean() {
    // A model of the wrong type or an error inside the model lands in the catch, so callers get a
    // bean or null rather than an exception.
    try {
    final JMSDistQueueAdvConfigRegionModelBean model =
      (JMSDistQueueAdvConfigRegionModelBean)getModel();
    if (model == null) {
      return null;
    }
    return model.getJMSDistributedQueueAdvConfigBean();
    } catch (Exception e) {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
      return null;
    }
  }

  public List<SelectItem> getSafExportPolicies() {
    Map<String, String> entry = new TreeMap<String, String>();
    // Label keys are the two safexportpolicy entries. The TreeMap orders the options by localized
    // label, and a duplicate label would keep only the later value.
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                               "jms.distributeddestinations.jmsdistributedqueueconfiggeneral.safexportpolicy.all.label"),
              "All");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                               "jms.distributeddestinations.jmsdistributedqueueconfiggeneral.safexportpolicy.none.label"),
              "None");
    // build the select items
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();
    // keySet and values share the TreeMap's order, which keeps each label aligned with its value
    // across the two arrays.
    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }

}
