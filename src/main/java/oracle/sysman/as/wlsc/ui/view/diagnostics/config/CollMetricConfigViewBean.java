/*
 * Backs the collected metric edit page. The page header names the metric taken from the model's
 * JMX handle and is kept in a field between calls, while a lazily built map gives the help id for
 * each key.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.diagnostics.config.CollMetricConfigModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * CollMetricConfigViewBean manages "EditCollectedMetric" page flow 
 *
 */
public class CollMetricConfigViewBean extends BaseTabsViewBean
{

    /* Instance of logger class */
    private static final Logger LOG  = Logger.getLogger(CollMetricConfigViewBean.class,"oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");

    public static final String BEAN_NAME = "as_wlsc_CollMetricConfigViewBean";

    /**
     * Holds the last computed header and is returned unchanged when no model is available, so it
     * stays empty until a model is first found.
     */
    private String _pageHeader = "";

    private Map<String,String> helpIdMap;
    
	@Override
	public String getPageHeader() 
	{
		//overrite the method to show page header by collected metric's display name
		CollMetricConfigModelBean model = (CollMetricConfigModelBean) (Object) this.getModel();
		if(model != null)
		{
			Handle handle = model.getJMXHandle();
			// The handle's display name fills the placeholder of the localized header message.
			_pageHeader = getLocalizedMessage("diagnostics.collectedmetric.pageheader.label", new Object[] {handle.getDisplayName()});
		}
		
		return _pageHeader;
	}

	/**
	 * Get model beanId
	 * 
	 * @return String
	 */
	@Override
	public String getModelBeanName()
	{
		return "viewScope.as_wlsc_CollMetricConfigModelBean";
	}

	/**
	 * Get DiagnosticsMsg
	 * 
	 * @return String
	 */
	@Override
	public String getMsgResourceClassName()
	{
		return "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg";
	}

    @Override
    public Map<String,String> getHelpIdMap()
    {
    	// The map is built once on first use and reused afterwards.
    	if(helpIdMap == null) { 
    		helpIdMap = new HashMap<String, String>();
    		// The empty key gets the same help id as "CLMG", so an empty key resolves to the same
    		// help page as CLMG.
    		helpIdMap.put("","Diagnosticsdiagnosticsconfigmetrictitle");
    		helpIdMap.put("CLMG","Diagnosticsdiagnosticsconfigmetrictitle");
    		helpIdMap.put("CMI","Diagnosticsdiagnosticsconfigmetricinstancestitle");    		
    	}
    	
    	return helpIdMap;
    }

}
