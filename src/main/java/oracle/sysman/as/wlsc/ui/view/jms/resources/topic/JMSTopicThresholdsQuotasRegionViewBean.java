/*
 * Backs the thresholds-and-quotas region of a JMS topic page. It fetches the region model through
 * the inherited getModel(), exposes its JMSTopicConfigThresholdsBean, and turns the bean's quota
 * list into choice items. Failures in either method are logged and answered with null or an empty
 * list rather than thrown.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.topic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSTopicConfigThresholdsBean;
import oracle.sysman.as.wlsc.model.jms.resources.topic.JMSTopicThresholdsQuotasRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.ui.view.jms.resources.BaseJMSResourceConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSTopicThresholdsQuotasRegionViewBean extends BaseJMSResourceConfigRegionViewBean
{
  private static final Logger LOG =
    Logger.getLogger(JMSTopicThresholdsQuotasRegionViewBean.class,
                     "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  public static final String BEAN_NAME =
    "backingBeanScope.as_wlsc_ui_view_jms_resources_topic_JMSTopicThresholdsQuotasRegionViewBean";

  public JMSTopicThresholdsQuotasRegionViewBean()
  {
    super();
  }

  /**
   * Return the name of the model bean for the thresholds and quotas region.
   *
   * @return JMSTopicThresholdsQuotasRegionModelBean name.
   */
  public String getModelBeanName()
  {
    return "pageFlowScope.as_wlsc_model_jms_resources_topic_JMSTopicThresholdsQuotasRegionModelBean";
  }
  /*
   * Retrieves the JMSTopicConfigThresholdsBean
   */

   public JMSTopicConfigThresholdsBean getJMSTopicConfigThresholdsBean()
   {
     try
     {
       // A null model and an exception both return null, but only the exception is logged, at
       // severe level.
       JMSTopicThresholdsQuotasRegionModelBean model =
         (JMSTopicThresholdsQuotasRegionModelBean)super.getModel();

       if (model == null)
       {
         return null;
       }

       return model.getJMSTopicConfigThresholdsBean();
     }
     catch (Exception e)
     {
       LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                      "data.retrieve.error"),
                  e);
       return null;
     }
   }

   public List<SelectItem> getQuotas()
   {
     // Maps each label to a ready-built SelectItem; the TreeMap sorts the choices by label and
     // collapses repeated labels, with the last one winning.
     Map<String, SelectItem> entry = new TreeMap<String, SelectItem>();
     List<LabelValueBean> list;
     try {     
       JMSTopicThresholdsQuotasRegionModelBean model =  (JMSTopicThresholdsQuotasRegionModelBean) super.getModel();
       
       if(model == null)
       {
         return new ArrayList<SelectItem>();
       }
       
       // The cast requires an ArrayList from getQuotas(); another List type throws
       // ClassCastException and, like a null list, ends in the catch with an empty result.
       list = (ArrayList<LabelValueBean>) model.getJMSTopicConfigThresholdsBean().getQuotas();
       
       for(LabelValueBean item : list)
       {
         // The label serves as both the value and the label of the SelectItem, and the
         // LabelValueBean's own value is not used, so a quota entry labelled Q1 becomes a choice
         // whose value is Q1.
         entry.put(item.getLabel(), new SelectItem(item.getLabel(), item.getLabel()));
       }
       
     } 
     catch (Exception e) 
     {
       // Logged at warning level with the cluster message bundle, unlike the severe log in the
       // getter above.
       LOG.warning(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg", 
                                       "data.retrieve.error"), 
                                        e);
       return new ArrayList<SelectItem>();
     }
     
     return new ArrayList<SelectItem>(entry.values());
   }
}
