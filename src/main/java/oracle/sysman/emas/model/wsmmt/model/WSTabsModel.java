package oracle.sysman.emas.model.wsmmt.model;

import java.util.ArrayList;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emas.sdk.wsm.intg.IWSTab;
import oracle.sysman.emas.sdk.wsm.intg.WSHarmonizationIntg;
import oracle.sysman.emas.sdk.wsm.intg.WSTabInfo;

/**
 * Represents information about the various tabs available within the WSMMT for web service details page.
 */
public class WSTabsModel extends EMASObject
{
	public static final String BEAN_NAME = 
			"viewScope.emas_model_wsmmt_wstabs_model";

	/** Tabs available on the WSMMT for web service details page*/  
	private ArrayList<TabInfo> m_wsTabs = null;

    @Override
    public void initializeData()
    {
       	// Rebuilds the list on every call, with one TabInfo per tab from the shared instance and
       	// in the same order.
       	WSHarmonizationIntg instance = WSHarmonizationIntg.getInstance();
		ArrayList<WSTabInfo> tabs = instance.getTabData();
		
		m_wsTabs = new ArrayList<TabInfo>();
		
		for (WSTabInfo tab : tabs)
		{
			String file = tab.getTabIncludeFile();
			boolean rendered = true;
			String tabName = "";
			IWSTab tabObject = (IWSTab)EMObjectUtil.getEMObject(tab.getBeanName());
			// When no bean is registered under the tab's name, the tab still appears, rendered and
			// with an empty name.
			if (tabObject != null)
			{
				rendered = tabObject.isTabRendered();
				tabName = tabObject.getTabName();
			}

			TabInfo tabInfo =  new TabInfo(tabName, file, rendered);
			m_wsTabs.add(tabInfo);
		}
    }
	
	/**
	 * Stores the given list itself, not a copy.
	 */
	public void setWsTabs(ArrayList<TabInfo> m_deploymentTabs) {
		this.m_wsTabs = m_deploymentTabs;
	}

	public ArrayList<TabInfo> getWsTabs() {
		return m_wsTabs;
	}
	
	/**
	 * Holds the information about each tab.
	 */
	public class TabInfo {
		private String 		m_tabName;
		private String		m_tabIncludeFile;
		private boolean		m_tabRendered;
		
		/***
		 * Class Constructor
		 * @param name Name of the tab to be shown.
		 * @param file Include file of the tab.
		 * @param rendered Whether this tab is rendered on the page.
		 */
		public TabInfo(String name, String file, boolean rendered) {
			m_tabName = name;
			m_tabIncludeFile = file;
			m_tabRendered = rendered;
		}
		
		public void setTabName(String tabName) {
			this.m_tabName = tabName;
		}
		
		public String getTabName() {
			return m_tabName;
		}
		
		public void setTabIncludeFile(String tabIncludeFile) {
			this.m_tabIncludeFile = tabIncludeFile;
		}
		
		public String getTabIncludeFile() {
			return m_tabIncludeFile;
		}
		
		public void setTabRendered(boolean tabRendered) {
			this.m_tabRendered = tabRendered;
		}
		
		public boolean isTabRendered() {
			return m_tabRendered;
		}	
	}
}
