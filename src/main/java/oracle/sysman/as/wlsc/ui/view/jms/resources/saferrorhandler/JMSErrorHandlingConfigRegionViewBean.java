/*
 * Backs the error-handling config region of the JMS resource pages. It gives the page the
 * ErrorHandlingConfigBean and two drop-down option lists, all read from the model that getModel()
 * returns. Each list is built by loading label-to-value pairs into a TreeMap, so options come out
 * in label order. The map is then split into parallel label and value arrays for
 * GeneralUtil.getSelectChoiceUIData. Lookup failures are logged and turned into null or an empty
 * list, so the page never sees the exception.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.saferrorhandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.ErrorHandlingConfigBean;
import oracle.sysman.as.wlsc.model.jms.resources.saferrorhandler.JMSErrorHandlingConfigRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.jms.resources.BaseJMSResourceConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * Backing bean class for the ErrorHandling configuration page's General Config region
 * 
 */
public class JMSErrorHandlingConfigRegionViewBean
   extends BaseJMSResourceConfigRegionViewBean
{
  /**
   * Logger bound to the JMSMsg resource bundle, the same one getMsgResourceClassName names.
   */
  private static final Logger LOG =
      Logger.getLogger(JMSErrorHandlingConfigRegionViewBean.class,
                       "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  public static final String BEAN_NAME =
      "backingBeanScope.as_wlsc_JMSErrorHandlingConfigRegionViewBean";


  @Override
  public String getModelBeanName()
  {
    //return the EL expression identifying this page's JMSErrorHandlingConfigRegionModelBean.
    return "pageFlowScope.as_wlsc_JMSErrorHandlingConfigRegionModelBean";
  }
  

  /**
   * Returns the ErrorHandlingConfigBean from the Model
   * 
   * @return the ErrorHandlingConfigBean from the Model for this region
   */
  public ErrorHandlingConfigBean getErrorHandlingConfigBean()
  {
    // The catch also covers a ClassCastException when getModel() returns another model type, so
    // the page gets null just as it does for a missing model.
    try
    {
      JMSErrorHandlingConfigRegionModelBean model =
          (JMSErrorHandlingConfigRegionModelBean)getModel();

      if (model == null)
      {
        return null;
      }
      return model.getErrorHandlingConfigBean();
    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                     "data.retrieve.error"), e);
      return null;
    }
  }

  
  /**
   * 
   * @return a list of SelectItem items sorted by label value
   */
  public List<SelectItem> getErrorDestinations()
  {
    // A TreeMap keyed by label keeps the options sorted by label. If two destinations share a
    // label, the later put replaces the earlier one, leaving a single option with the last value.
    final Map<String, String> entry = new TreeMap<String, String>();
    try
    {
      JMSErrorHandlingConfigRegionModelBean model =
          (JMSErrorHandlingConfigRegionModelBean)getModel();

      if (model == null)
      {
        // An empty list rather than null lets the select component render with no choices.
        return new ArrayList<SelectItem>();
      }
      // A null config bean or a null name list throws a NullPointerException here, which the catch
      // below turns into an empty list.
      List<LabelValueBean> names = model.getErrorHandlingConfigBean().getSAFErrorDestinationNames();
      for( LabelValueBean name: names)
      {
        entry.put(name.getLabel(),name.getValue());
      }
    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                     "data.retrieve.error"), e);
      return  new ArrayList<SelectItem>();
    }
    //Convert the values to arrays for proper return type
    final String[] labelarray = entry.keySet().toArray(new String[0]);
    // keySet() and values() of one TreeMap iterate in the same key order, so index i in both
    // arrays belongs to the same entry.
    final Object[] valuearray = entry.values().toArray();

    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);

  }

  /**
   * Returns the list of well-known message handling policies
   * 
   * @return the list of well-known message handling policies
   */
  public List<SelectItem> getMsgHandlingPocilies()
  {   
    // Values are the fixed policy strings, and only the labels are localized. Because the map
    // sorts by localized label, the order of the four options can change with the locale.
    final Map<String, String> entry = new TreeMap<String, String>();
    
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                                                                               "jms.errorhandlingconfig.policy.discard.label"),
                                                                                 "Discard");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
    "jms.errorhandlingconfig.policy.discardandlog.label"), "Log");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
    "jms.errorhandlingconfig.policy.redirect.label"), "Redirect");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
    "jms.errorhandlingconfig.policy.alwaysforward.label"), "Always-Forward");
   
    //Convert the values to arrays for proper return type
    final String[] labelarray = entry.keySet().toArray(new String[0]);
    final Object[] valuearray = entry.values().toArray();

    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }
  
  
}
