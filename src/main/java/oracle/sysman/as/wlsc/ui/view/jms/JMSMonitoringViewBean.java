package oracle.sysman.as.wlsc.ui.view.jms;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.jms.JMSMonitoringModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * View bean class for the JMS Monitoring page
 */
public class JMSMonitoringViewBean extends BaseTabsViewBean {
  /**
   * Logger instance
   */
  private static final Logger LOG = Logger.getLogger(JMSMonitoringViewBean.class,
      "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg"); //$NON-NLS-1$

  /**
   * The bean name
   */
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_JMSMonitoringViewBean"; //$NON-NLS-1$

  /**
   * HelpId map
   */
  private Map<String, String> helpIdMap;

  /**
   * @see oracle.sysman.as.wlsc.ui.view.BaseUIBean#getModelBeanName()
   */
  @Override
  public String getModelBeanName() {
    return "viewScope.oracle_sysman_as_wlsc_model_jms_JMSMonitoringModelBean"; //$NON-NLS-1$
  }

  /**
   * @see oracle.sysman.as.wlsc.ui.view.BaseUIBean#getMsgResourceClassName()
   */
  @Override
  public String getMsgResourceClassName() {
    return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg"; //$NON-NLS-1$
  }

  /**
   * @return true if the model renders the servers tab; false otherwise or on error
   */
  public boolean isRenderedServersTab() {
    // Returns false when the model is null (the NullPointerException is caught), of another type,
    // or throws; the cause is logged only at fine level.
    boolean bRendered = false;
    try {
      bRendered = ((JMSMonitoringModelBean) getModel()).isRenderedServersTab();
    } catch (Exception e) {
      LOG.fine("Error in isRenderedServersTab: " + e.getMessage()); //$NON-NLS-1$
    }
    return bRendered;
  }

  /**
   * @return true if this is the clusters table page; otherwise false
   */

  public boolean isClusterType() {
    return isClusterScope();
  }

  /**
   * @return the page header title
   */
  @Override
  public String getPageHeader() {
    // The map is already scope-specific, so the same ID fills all four default slots. An unknown
    // tab or an empty map gives null here, and that null is passed on unchanged.
    String sHelpId = getHelpIdMap().get(getCurrentTabId());
    setDefaultPageReferenceHelpId(sHelpId, sHelpId, sHelpId, sHelpId);

    // A failed lookup gives an empty header rather than null.
    String sHeader = null;
    try {
      sHeader = getLocalizedMessage("messaging.monitoring.page.header"); //$NON-NLS-1$
    } catch (Exception e) {
      sHeader = "";
    }

    return sHeader;
  }

  /**
   * @return a tab id to help id map based on the current scope
   */
  @Override
  protected Map<String, String> getHelpIdMap() {
    // Built once per bean and never rebuilt, so a scope change after the first call keeps the old
    // entries. Checks run domain, cluster, server, partition, and the first true scope wins; with
    // no match the map stays empty and getPageHeader passes null IDs.
    if (helpIdMap == null) {
      helpIdMap = new HashMap<String, String>();
      if (isDomainScope()) {
        // Here the "" default key matches JM_sdi08, the overall statistics tab, not JM_sdi01 as on
        // the control page.
        helpIdMap.put("", "Corecoredomainmonitoringjmsstatisticstitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi08", "Corecoredomainmonitoringjmsstatisticstitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi01", "JMSjmsserverjmsserverdomainmonitortabletitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi02", "JMSjmssafagentsafagentdomainmonitoringstatisticstitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi03", "JMSjmssystemmoduledomainmonitoringtabletitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi04", "JMSjmsdomainmonitoringmodulestitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi05", "Bridgemessagingbridgedomainmonitoringtitle"); //$NON-NLS-1$ //$NON-NLS-2$
        // JM_sdi06 and JM_sdi07 map to the same two IDs in every scope.
        helpIdMap.put("JM_sdi06", "JMSjmsservermonitorconnectionstitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi07", "JMSjmsservermonitorpooledconnectionstitle"); //$NON-NLS-1$ //$NON-NLS-2$
      } else if (isClusterScope()) {
        helpIdMap.put("", "Corecoreclusterclustermonitoringjmsstatisticstitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi08", "Corecoreclusterclustermonitoringjmsstatisticstitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi01", "JMSjmsserverjmsserverclustermonitortabletitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi02", "JMSjmssafagentclustersafagentmonitoringtitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi03", "JMSjmssystemmoduleclustermonitorsummarytitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi04", "JMSjmsclustermonitormodulestitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi05", "Bridgemessagingbridgeclustermonitoringtitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi06", "JMSjmsservermonitorconnectionstitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi07", "JMSjmsservermonitorpooledconnectionstitle"); //$NON-NLS-1$ //$NON-NLS-2$
      } else if (isServerScope()) {
        helpIdMap.put("", "Corecoreserverservermonitoringjmsstatisticstitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi08", "Corecoreserverservermonitoringjmsstatisticstitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi01", "JMSjmsserverjmsservermonitortabletitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi02", "JMSjmssafagentsafagentmonitoringtitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi03", "JMSjmssystemmodulemonitoringtitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi04", "JMSjmsmodulesmonitoringtitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi05", "Bridgemessagingbridgemonitoringtitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi06", "JMSjmsservermonitorconnectionstitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi07", "JMSjmsservermonitorpooledconnectionstitle"); //$NON-NLS-1$ //$NON-NLS-2$
      } else if (isPartitionScope()) {
        helpIdMap.put("", "Corecorepartitionpartitionmonitoringjmsstatisticstitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi08", "Corecorepartitionpartitionmonitoringjmsstatisticstitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi01", "Corecorepartitionservicesjmsservermonitortabletitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi02", "Corecorepartitionservicessafagentmonitoringstatisticstitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi03", "Corecorepartitionpartitionservicesjmsresourcestitle"); //$NON-NLS-1$  //$NON-NLS-2$
        helpIdMap.put("JM_sdi04", "Corecorepartitionpartitionservicesjmsmodulestitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi05", "CorecorepartitionservicesMessagingbridgemonitoringtitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi06", "JMSjmsservermonitorconnectionstitle"); //$NON-NLS-1$ //$NON-NLS-2$
        helpIdMap.put("JM_sdi07", "JMSjmsservermonitorpooledconnectionstitle"); //$NON-NLS-1$ //$NON-NLS-2$
      }
    }

    return helpIdMap;
  }
}
