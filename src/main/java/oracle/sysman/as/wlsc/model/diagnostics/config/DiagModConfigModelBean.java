/*
 * Holds the selected tab for the diagnostic module configuration page and passes the region
 * context through unchanged from the base class.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.emSDK.util.logging.Logger;

public class DiagModConfigModelBean extends BaseModelBean {

	private static final Logger LOG = Logger.getLogger( DiagModConfigModelBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg" );
	
	/**
	 * Name of the managed bean.
	 */
	static public final String BEAN_NAME = "as_wlsc_DiagModConfigModelBean";

	/**
	 * A plain value that the page sets and reads; nothing here checks it.
	 */
	private String _selectedTab;

	@Override
	public WLSRegionContext getRegionContext() {
		WLSRegionContext context = super.getRegionContext();
		return context;
	}
	
	/**
	 * Errors from the base initialization are logged with their stack trace and swallowed.
	 */
	@Override
	public void initializeData() {
		try {
			super.initializeData();
		} catch (Exception e) {
			LOG.severe( e.getMessage(), e );
		}
	}
	
	public String getSelectedTab() {
		return _selectedTab;
	}


	public void setSelectedTab(String selectedTab) {
		this._selectedTab = selectedTab;		
	}
	
	
}
