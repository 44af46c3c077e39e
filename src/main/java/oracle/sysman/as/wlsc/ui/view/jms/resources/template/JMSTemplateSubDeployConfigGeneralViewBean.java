package oracle.sysman.as.wlsc.ui.view.jms.resources.template;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSTemplateGroupParamsTableBean;
import oracle.sysman.as.wlsc.model.jms.resources.template.JMSTemplateSubDeployConfigGeneralModelBean;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * View bean for the general settings region of a template subdeployment. Its model bean lives in
 * pageFlowScope.
 */
public class JMSTemplateSubDeployConfigGeneralViewBean extends BaseConfigRegionViewBean{
  private static final Logger LOG =
    Logger.getLogger(JMSTemplateSubDeployConfigGeneralViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  //The bean name in EL format, which may be used in JSF binding expressions
  public static final String BEAN_NAME =
    "backingBeanScope.as_wlsc_JMSTemplateSubDeployConfigGeneralViewBean";

  public JMSTemplateSubDeployConfigGeneralViewBean() {
  }

  /**
   * Retrieves the beanName in EL format of the model bean for this region's page
   * in pageFlowScope or viewScope.  Cannot return null.
   */
  @Override
  public String getModelBeanName() {
    return "pageFlowScope.as_wlsc_JMSTemplateSubDeployConfigGeneralModelBean";
  }

  /**
   * get the group parameters data bean from the model bean
   *
   * @return the data bean, or null if unavailable
   */
  public JMSTemplateGroupParamsTableBean getJMSTemplateConfigGroupParamBean() {

    try {
      // Returns null both when no model is found and when the lookup fails.
      final JMSTemplateSubDeployConfigGeneralModelBean model =
        (JMSTemplateSubDeployConfigGeneralModelBean)getModel();
      if (model == null) {
        return null;
      }
      return model.getJMSTemplateConfigGroupParamBean();
    } catch (Exception e) {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
      return null;
    }
  }
  
  /**
   * Used to display all the Destinations in the UI
   *
   * @return the destinations as select items, sorted by label
   */
  public List<SelectItem> getAllDestinations() {
    // Sorted by label. Duplicate labels collapse to the last value read.
    final Map<String, String> entry = new TreeMap<String, String>();

    try {
      final JMSTemplateSubDeployConfigGeneralModelBean model =
        (JMSTemplateSubDeployConfigGeneralModelBean)getModel();
      if (model == null) {
        return new ArrayList<SelectItem>();
      }

      final List<LabelValueBean> names = model.getAllDestinations();
      for (LabelValueBean bean : names) {
        entry.put(bean.getLabel(), bean.getValue());
      }

    } catch (Exception e) {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"),
                 e);
      // Entries collected before a failure are discarded, and an empty list is returned.
      return new ArrayList<SelectItem>();
    }

    // Both arrays come from the same TreeMap, so their indexes correspond.
    final String[] labelarray = entry.keySet().toArray(new String[0]);
    final Object[] valuearray = entry.values().toArray();

    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }
}
