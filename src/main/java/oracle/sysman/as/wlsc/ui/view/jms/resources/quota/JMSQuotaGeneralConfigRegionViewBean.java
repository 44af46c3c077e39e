package oracle.sysman.as.wlsc.ui.view.jms.resources.quota;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSQuotaConfigBean;
import oracle.sysman.as.wlsc.model.jms.resources.quota.JMSQuotaGeneralConfigRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.util.GeneralUtil;

/**
 * Backing bean class for the Quota configuration page's General Config region
 * 
 */
public class JMSQuotaGeneralConfigRegionViewBean
   extends BaseConfigRegionViewBean
{
  private static final Logger LOG =
      Logger.getLogger(JMSQuotaGeneralConfigRegionViewBean.class,
                       "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  public static final String BEAN_NAME =
      "backingBeanScope.as_wlsc_JMSQuotaGeneralConfigRegionViewBean";


  @Override
  public String getModelBeanName()
  {
    //return the EL expression identifying this page's JMSQuotaGeneralConfigRegionModelBean.
    return "pageFlowScope.as_wlsc_JMSQuotaGeneralConfigRegionModelBean";
  }
  

  /**
   * Returns the JMSQuotaConfigBean from the Model
   * 
   * @return the JMSQuotaConfigBean from the Model for this region
   */
  public JMSQuotaConfigBean getJMSQuotaConfigBean()
  {
    // Any failure in the cast or lookup is logged and turned into null, the same result as having
    // no model, so callers must accept null.
    try
    {
      JMSQuotaGeneralConfigRegionModelBean model =
          (JMSQuotaGeneralConfigRegionModelBean)getModel();

      if (model == null)
      {
        return null;
      }
      return model.getJMSQuotaConfigBean();
    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                     "data.retrieve.error"), e);
      return null;
    }
  }

  

  @Override
  public String getMsgResourceClassName()
  {
    //The MessageResources class associated with JMS Resources pages is JMSMsg
    return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
  }


  /**
   * Returns the list of quota policies
   * 
   * @return the list of quota policies, sorted by label
   */
  public List<SelectItem> getPolicies()
  {   
    // Keyed by localized label so the TreeMap lists the choices sorted by label in the current
    // locale. Values are the fixed policy names sent back to the bean. If two labels localize to
    // the same text, the later put replaces the earlier one.
    final Map<String, String> entry = new TreeMap<String, String>();
    
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                                                               "jms.quota.policy.fifo.label"),
                                                                                 "FIFO");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
    "jms.quota.policy.preemptive.label"), "Preemptive");
    
    //Convert the values to arrays for proper return type
    final String[] labelarray = entry.keySet().toArray(new String[0]);
    // keySet() and values() of one TreeMap iterate in the same key order, so labelarray[i] always
    // pairs with valuearray[i].
    final Object[] valuearray = entry.values().toArray();

    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }
  
  /*
   * Sets BytesMaximum to Long.MAX_VALUE when the new value is TRUE.
   */
  public void valueChangeForBytesMaximum(ValueChangeEvent event)
  {
    JMSQuotaGeneralConfigRegionModelBean model = null;
    try
    {
    // A missing model is raised as an exception so the catch below logs it like any other failure.
    // Nothing propagates out of the listener.
    model = (JMSQuotaGeneralConfigRegionModelBean)super.getModel();

    if( model == null)
    throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
    "init.error.no.model.bean"));

    // Only TRUE changes the bean. FALSE leaves the previous maximum in place. A null new value
    // throws here and is only logged.
    if (event.getNewValue().equals(Boolean.TRUE)){
      model.getJMSQuotaConfigBean().setBytesMaximum(Long.MAX_VALUE);
    }
    }
    catch(Exception e)
    {
      LOG.warning("Exception ocurred while changing the value of  BytesMaximum from valueChangeListener.", e);
    }


  }

  /*
   * Sets MessagesMaximum to Long.MAX_VALUE when the new value is TRUE.
   */
  public void valueChangeForMessageMaximum(ValueChangeEvent event)
  {
    JMSQuotaGeneralConfigRegionModelBean model = null;
    try
    {
    model = (JMSQuotaGeneralConfigRegionModelBean)super.getModel();

    if( model == null)
    throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
    "init.error.no.model.bean"));

    // Same rule as for bytes: only TRUE sets the maximum, and FALSE leaves it unchanged.
    if (event.getNewValue().equals(Boolean.TRUE)){
      model.getJMSQuotaConfigBean().setMessagesMaximum(Long.MAX_VALUE);
    }
    }
    catch(Exception e)
    {
      LOG.warning("Exception ocurred while changing the value of  MessageMaximum from valueChangeListener.", e);
    }

  }
}
