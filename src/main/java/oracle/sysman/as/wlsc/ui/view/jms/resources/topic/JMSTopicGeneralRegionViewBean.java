/*
 * Backs the general settings region of a JMS topic page. It fetches the region model through the
 * inherited getModel(), exposes its JMSTopicConfigGeneralBean, and turns data into SelectItem
 * lists for choice controls. Template and subdeployment choices come from LabelValueBean lists on
 * the general bean, while load-balancing policy and unit-of-order routing choices are fixed pairs
 * of a localized label and a constant value. Each list is built the same way: entries go into a
 * TreeMap keyed by label, and the key and value arrays are passed together to
 * GeneralUtil.getSelectChoiceUIData.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.topic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSTopicConfigGeneralBean;
import oracle.sysman.as.wlsc.model.jms.resources.topic.JMSTopicGeneralRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.jms.resources.BaseJMSResourceConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class JMSTopicGeneralRegionViewBean extends BaseJMSResourceConfigRegionViewBean
{
  private static final Logger LOG = Logger.getLogger(JMSTopicGeneralRegionViewBean.class,
                                                     "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  public static final String BEAN_NAME =
    "backingBeanScope.as_wlsc_ui_view_jms_resources_topic_JMSTopicGeneralRegionViewBean";

  public JMSTopicGeneralRegionViewBean()
  {
    super();
  }

  /**
   * Return the name of the model bean for the general region.
   *
   * @return JMSTopicGeneralRegionModelBean name.
   */
  public String getModelBeanName()
  {
    return "pageFlowScope.as_wlsc_model_jms_resources_topic_JMSTopicGeneralRegionModelBean";
  }
  /*
   * Retrieves the JMSTopicConfigGeneralBean
   */

  public JMSTopicConfigGeneralBean getJMSTopicConfigGeneralBean()
  {
    try
    {
      // A null model yields null, and a failed cast or any other exception is logged as severe and
      // also yields null, so callers must handle null.
      JMSTopicGeneralRegionModelBean model = (JMSTopicGeneralRegionModelBean)super.getModel();

      if (model == null)
      {
        return null;
      }

      return model.getJMSTopicConfigGeneralBean();
    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                     "data.retrieve.error"),
                 e);
      return null;
    }
  }

  /**
   * Returns an empty list, never null, when the model is missing or reading the templates fails,
   * so a bound choice control just shows no options.
   */
  public List<SelectItem> getTemplates()
  {
    List<LabelValueBean> names;
    Map<String, String> entry = new TreeMap<String, String>();

    try
    {
      JMSTopicGeneralRegionModelBean model =
        (JMSTopicGeneralRegionModelBean)super.getModel();
              
      if(model == null)
      {
        return new ArrayList<SelectItem>();
      }
      names = model.getJMSTopicConfigGeneralBean().getTemplates();

      // Entries are keyed by label, so the result is sorted by label and a repeated label keeps
      // only its last value; labels B, A, B with values 1, 2, 3 give choices A=2 and B=3. A null
      // templates list throws here and falls into the catch, which returns an empty list.
      for (LabelValueBean bean : names)
      {
        entry.put(bean.getLabel(), bean.getValue());
      }

    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                     "data.retrieve.error"),
                 e);
      return new ArrayList<SelectItem>();
    }
    // keySet and values of one TreeMap iterate in the same order, so each label stays at the same
    // index as its value.
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();
    List<SelectItem> selectItem = GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);

    return selectItem;
  }

  public List<SelectItem> getSubDeploymentNames()
  {
    List<LabelValueBean> names;
    Map<String, String> entry = new TreeMap<String, String>();

    try
    {
      JMSTopicGeneralRegionModelBean model =
        (JMSTopicGeneralRegionModelBean)super.getModel();
        
      if(model == null)
      {
        return new ArrayList<SelectItem>();
      }
      // The cast requires the general bean to return an ArrayList; any other List type throws
      // ClassCastException, which the catch turns into an empty list.
      names = (ArrayList<LabelValueBean>)model.getJMSTopicConfigGeneralBean().getSubDeploymentNames();

      for (LabelValueBean bean : names)
      {
        entry.put(bean.getLabel(), bean.getValue());
      }
    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                     "data.retrieve.error"),
                 e);
      return new ArrayList<SelectItem>();
    }
    
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();
    List<SelectItem> selectItem = GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);

    return selectItem;
  }

  public List<SelectItem> getLoadBalancingPolicies()
  {
    // Sorted by localized label, so the order of the Random and Round-Robin choices can differ
    // between locales while their values stay fixed.
    Map<String, String> entry = new TreeMap<String, String>();
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                               "jms.distributeddestinations.jmsdistributedtopicconfiggeneral.loadbalancingpolicy.random.label"),
              "Random");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                               "jms.distributeddestinations.jmsdistributedtopicconfiggeneral.loadbalancingpolicy.roundrobin.label"),
              "Round-Robin");
    
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();
    List<SelectItem> selectItem = GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    return selectItem;
  }

  public List<SelectItem> getUnitOfOrderRoutings()
  {
    // Only the labels vary by locale; the stored values are always the constants Hash and
    // PathService.
    Map<String, String> entry = new TreeMap<String, String>();
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                               "jms.distributeddestinations.jmsdistributedtopicconfiggeneral.unitoforderrouting.hash.label"),
              "Hash");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                               "jms.distributeddestinations.jmsdistributedtopicconfiggeneral.unitoforderrouting.pathservice.label"),
                   "PathService");
    
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();
    List<SelectItem> selectItem = GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);

    return selectItem;
  }
}
