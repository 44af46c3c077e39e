/*
 * Backs the tabbed configuration page for one diagnostics module. It builds the page header from
 * the module name and hands the page the general, metrics and watch/notification data, each held
 * by its own model bean. It also reads and writes the selected tab on the page's own model. The
 * selected tab code drives help: getPageHeader first sets a default help id chosen from that code,
 * and getHelpIdMap offers the same code-to-help-id pairs. Model access catches any exception, logs
 * it with the shared data-retrieval message and falls back to null, false, an empty name or no
 * change, so rendering does not stop on a missing model.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigGeneralBean;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigInstrumentationBean;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigMetricsBean;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigWatchNotificationBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.DiagModConfigGeneralRegionModelBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.DiagModConfigMetricsModelBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.DiagModConfigWatchNotifyModelBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.DiagSysModConfigModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.logging.Severities;
import weblogic.logging.SeverityI18N;

/**
 *  ViewBean for Diagnostics DiagModConfig page
 */
public class DiagSysModConfigViewBean extends BaseTabsViewBean
{
  /**
   *  Define the logger
   */
  private static final Logger LOG = Logger.getLogger(DiagSysModConfigViewBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
  /**
   * Define the BeanID. This is the bean id name which facelet uses to
   * invoke the viewbean.
   */
  public static final String BEAN_NAME = "as_wlsc_DiagSysModConfigViewBean";
  
  public static final String NAV_ACTION = "as-wlsc-diagnostics-DiagModConfig";
  
  /**
   * Page header
   */
  private String _pageHeader = "";


  /**
  * Specifies the page header for the current page.
  *
  * @return String The page header
  */
  @Override
  public String getPageHeader()
  {
    // Stays empty if the model is absent or its lookup throws, so the header is still formatted,
    // just with an empty module name.
    String modName = "";
    String _pageHeader = "";
    // Runs before the header lookup, so the help id for the current tab is set on every header
    // render. It gets the tab code through getSelectedTab, which catches its own errors and
    // returns null, and null falls to the general-settings help.
    setDefaultHelpIdForSelectedTabs();
    try
    {
      // The module name comes from the page's own model bean, looked up by the same name
      // getModelBeanName returns.
      DiagSysModConfigModelBean model = (DiagSysModConfigModelBean)this.getModel("as_wlsc_DiagSysModConfigModelBean");
      if (null != model)
      {
        modName = model.getWLDFModuleName();
      }
    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
    }

    // Looked up by key alone, unlike the two-argument calls that name a resource class. The module
    // name is the single format argument, so a module named X gives the header text with X filled
    // in, and a failed lookup gives it with an empty name.
    _pageHeader =  getLocalizedMessage("diagnostics.module.pageheader.label",
                                       new Object[]{modName});

    return _pageHeader;
  }


  public String getTargetsPageMessage()
  {
    // Names the resource class explicitly; it is the same class getMsgResourceClassName returns.
    return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.moduleconfigtargets.introduction");
  }


  /**
   * @return true if the Diagnostics module page is MT scoped
   */
  public boolean getIsMTScope()
  {
    try
    {
      // get the data from the model
      DiagModConfigMetricsModelBean model = (DiagModConfigMetricsModelBean)this.getModel("as_wlsc_DiagModConfigMetricsModelBean");
      // MT scope is read from the metrics model, not this page's model. A missing model or any
      // exception gives false.
      if(null == model)
      {
        return false;
      }

      return model.isMTScope();
    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
    }
      return false;
    }
 

  /**
   * Returns the general-settings data from its region model, whose name carries the pageFlowScope
   * prefix. Returns null when that model is absent or its lookup throws.
   */
  public ModuleConfigGeneralBean getModuleConfigGeneralBean()
  {
    try
    {
      // get the data from the model
      DiagModConfigGeneralRegionModelBean model = (DiagModConfigGeneralRegionModelBean)this.getModel("pageFlowScope.as_wlsc_DiagModConfigGeneralRegionModelBean");
      if(null == model)
      {
        return null;
      }
      return model.getModuleConfigGeneralBean();
    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
    }
    return null;
  }

  
  /**
   * Same pattern for the metrics model, whose name has no pageFlowScope prefix; null on absence or
   * error.
   */
  public ModuleConfigMetricsBean getModuleConfigMetricsBean()
  {
    try
    {
      // get the data from the model
      DiagModConfigMetricsModelBean model = (DiagModConfigMetricsModelBean)this.getModel("as_wlsc_DiagModConfigMetricsModelBean");
      if(null == model)
      {
        return null;
      }
      return model.getModuleConfigMetricsBean();
    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
    }
    return null;
  }


  /**
   * Same pattern for the watch and notification model; null on absence or error.
   */
  public ModuleConfigWatchNotificationBean getModuleConfigWatchNotificationBean()
  {
    try
    {
      // get the data from the model
      DiagModConfigWatchNotifyModelBean model = (DiagModConfigWatchNotifyModelBean)this.getModel("as_wlsc_DiagModConfigWatchNotifyModelBean");
      if(null == model)
      {
        return null;
      }
      return model.getModuleConfigWatchNotificationBean();
    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
    }
    return null;
  }
  
  
  
 public ModuleConfigInstrumentationBean getModuleConfigInstrumentationBean()
  {
    try
    {
      // get the data from the model
      DiagSysModConfigModelBean model = (DiagSysModConfigModelBean)this.getModel();
      if(null != model)
      {
        return null;
      }
    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
    }
    return null;
  }
  
  
  /**
   * Returns model class name for retrieving data from
   */
  @Override
  public String getModelBeanName()
  {
    // The page's own model, the one getPageHeader also looks up by name.
    return "as_wlsc_DiagSysModConfigModelBean";
  }
  
  
  /**
   * Builds seven options in descending severity-number order, 64 down to 1. Each option's value is
   * the string from Severities, which takes no locale. Its label is the SeverityI18N string for
   * the client locale, so the value does not depend on the locale while the shown text does.
   */
  public List<SelectItem> getSeverities()
  {
    List<SelectItem> entry = new ArrayList<SelectItem>();     
    Locale locale = NLSUtil.getClientLocale();
    entry.add(new SelectItem(Severities.severityNumToString(64), SeverityI18N.severityNumToString(64, locale)));
    entry.add(new SelectItem(Severities.severityNumToString(32), SeverityI18N.severityNumToString(32, locale)));
    entry.add(new SelectItem(Severities.severityNumToString(16), SeverityI18N.severityNumToString(16, locale)));
    entry.add(new SelectItem(Severities.severityNumToString(8), SeverityI18N.severityNumToString(8, locale)));
    entry.add(new SelectItem(Severities.severityNumToString(4), SeverityI18N.severityNumToString(4, locale)));
    entry.add(new SelectItem(Severities.severityNumToString(2), SeverityI18N.severityNumToString(2, locale)));
    entry.add(new SelectItem(Severities.severityNumToString(1), SeverityI18N.severityNumToString(1, locale)));
    
    return entry;
  }  


  /**
   * Returns list of resource message classes to be used.
   */
  @Override
  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg";
  }
 

  /**
   * Read from the page's model; null when the model is absent or throws.
   */
  public String getSelectedTabForDisclosure()
  {
    try
    {
      DiagSysModConfigModelBean model = (DiagSysModConfigModelBean)this.getModel();
      if (null == model)
      { 
        return null;
      }
      return model.getSelectedTabForDisclosure();
    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
    }
    return null;
  }


  /**
   * Both help-id choices key on this tab code. Null comes back when the model is missing or
   * throws, and setDefaultHelpIdForSelectedTabs treats it like an unknown code.
   */
  public String getSelectedTab()
  {
    try
    {
      DiagSysModConfigModelBean model = (DiagSysModConfigModelBean)this.getModel();
      if (null == model)
      {
        return null;
      }
      return model.getSelectedTab();
    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
    }
    return null;
  }


  /**
   * Stores the tab code on the page's model. It does nothing when the model is absent, and a
   * failure is only logged, so the caller sees no error.
   */
  public void setSelectedTab(String selectedTabStr)
  {
    try
    {
      DiagSysModConfigModelBean model = (DiagSysModConfigModelBean)this.getModel();
      if (null == model)
      { 
        return;
      }
      model.setSelectedTab(selectedTabStr);
    }
    catch (Exception e)
    {
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
    }
  }


  /**
   * Built on the first getHelpIdMap call and reused after that.
   */
  private Map<String, String> helpIdMap;

  /**
  * Minimal implementation of returning a map with helpids.
  */
  @Override
  public Map<String, String> getHelpIdMap()
  {
    // Lazy setup with no locking; keys are tab codes, values are help ids.
    if (helpIdMap == null)
    {
      helpIdMap = new HashMap<String, String> ();

      // The empty code maps to the general-settings help, the same help the tab switch below uses
      // for null or unlisted codes.
      helpIdMap.put("","Diagnosticsdiagnosticsmoduleconfiggeneraltitle");
      helpIdMap.put("DMGS","Diagnosticsdiagnosticsmoduleconfiggeneraltitle");
      helpIdMap.put("DMCM","Diagnosticsdiagnosticsmoduleconfigmetricstitle");
      helpIdMap.put("DMWN","Diagnosticsdiagnosticsmoduleconfigwatchtitle");
      // DMWN and Dpol share the watch help id.
      helpIdMap.put("Dpol","Diagnosticsdiagnosticsmoduleconfigwatchtitle");
      helpIdMap.put("DMAct","Diagnosticsdiagnosticsmoduleconfignotificationtitle");
      helpIdMap.put("DMCTR","Diagnosticsdiagnosticsmodulecontroltitle");
      helpIdMap.put("DMtgt","Diagnosticsdiagnosticsmoduletargetstitle");
     }

    return helpIdMap;
  }

  /**
   * Picks a help id from the selected tab code and passes it four times to
   * setDefaultPageReferenceHelpId. The pairs match those in getHelpIdMap; the empty key has no
   * branch of its own, and the final else covers it.
   */
  private void setDefaultHelpIdForSelectedTabs()
  {
    final String selectedTab = this.getSelectedTab();
    if("DMGS".equals(selectedTab))
    {
      setDefaultPageReferenceHelpId("Diagnosticsdiagnosticsmoduleconfiggeneraltitle","Diagnosticsdiagnosticsmoduleconfiggeneraltitle","Diagnosticsdiagnosticsmoduleconfiggeneraltitle","Diagnosticsdiagnosticsmoduleconfiggeneraltitle");
    }
    else if("DMCM".equals(selectedTab))
    {
      setDefaultPageReferenceHelpId("Diagnosticsdiagnosticsmoduleconfigmetricstitle","Diagnosticsdiagnosticsmoduleconfigmetricstitle","Diagnosticsdiagnosticsmoduleconfigmetricstitle","Diagnosticsdiagnosticsmoduleconfigmetricstitle");
    }
    else if("DMWN".equals(selectedTab))
    {
      setDefaultPageReferenceHelpId("Diagnosticsdiagnosticsmoduleconfigwatchtitle","Diagnosticsdiagnosticsmoduleconfigwatchtitle","Diagnosticsdiagnosticsmoduleconfigwatchtitle","Diagnosticsdiagnosticsmoduleconfigwatchtitle");
    }
    else if("DMCTR".equals(selectedTab))
    {
      setDefaultPageReferenceHelpId("Diagnosticsdiagnosticsmodulecontroltitle","Diagnosticsdiagnosticsmodulecontroltitle","Diagnosticsdiagnosticsmodulecontroltitle","Diagnosticsdiagnosticsmodulecontroltitle");
    }
    else if("DMtgt".equals(selectedTab))
    {
      setDefaultPageReferenceHelpId("Diagnosticsdiagnosticsmoduletargetstitle","Diagnosticsdiagnosticsmoduletargetstitle","Diagnosticsdiagnosticsmoduletargetstitle","Diagnosticsdiagnosticsmoduletargetstitle");
    }
    else if("Dpol".equals(selectedTab))
    {
      setDefaultPageReferenceHelpId("Diagnosticsdiagnosticsmoduleconfigwatchtitle","Diagnosticsdiagnosticsmoduleconfigwatchtitle","Diagnosticsdiagnosticsmoduleconfigwatchtitle","Diagnosticsdiagnosticsmoduleconfigwatchtitle");
    }
    else if("DMAct".equals(selectedTab))
    {
      setDefaultPageReferenceHelpId("Diagnosticsdiagnosticsmoduleconfignotificationtitle","Diagnosticsdiagnosticsmoduleconfignotificationtitle","Diagnosticsdiagnosticsmoduleconfignotificationtitle","Diagnosticsdiagnosticsmoduleconfignotificationtitle");
    }
    else
    {
      // Null, empty or any unlisted tab code falls back to the general-settings help; for example,
      // a code of Foo gets the same help id as DMGS.
      setDefaultPageReferenceHelpId("Diagnosticsdiagnosticsmoduleconfiggeneraltitle","Diagnosticsdiagnosticsmoduleconfiggeneraltitle","Diagnosticsdiagnosticsmoduleconfiggeneraltitle","Diagnosticsdiagnosticsmoduleconfiggeneraltitle");
    }
  }

  /**
   * Sets the page reference help id directly through ConsoleUtils, without the tab switch;
   * setHelpIdForSelectedTab below makes the same call.
   */
  public void doSetHelpIdForSelectedTab(String helpId)
  {
    ConsoleUtils.setPageReferenceHelpId(helpId);
  }

  public void setHelpIdForSelectedTab(String helpId)
  {
       ConsoleUtils.setPageReferenceHelpId(helpId);
  }


}
