/*
 * Holds the set of selected tabs for the Coherence cluster main page, parsed from a
 * comma-separated string, and supplies the page's localized notes text.
 */
package oracle.sysman.as.wlsc.model.env.coherence;

import java.util.HashSet;
import java.util.Set;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Top level model class for the "Coherence Cluster Main" page. 
 */

public class CohClusterMainModelBean extends BaseTxModelBean 
{
	private static final Logger LOG = Logger.getLogger(CohClusterMainModelBean.class);
	public static final String  BEAN_NAME  = "viewScope." + "as_wlsc_CohClusterMainModelBean";
	
	private Set<String> _selectedTabSet = null;

	@Override
	public void initializeData() 
	{	
		super.initializeData();
	}
	/**
	 * Replaces the selection with the non-blank items of the comma list, and a null argument
	 * leaves the selection unchanged. Items are stored untrimmed, so "a, b,," yields "a" and " b".
	 */
	public void setSelectedTabs(final String selectedTabsStringValue)
	{	
		if(selectedTabsStringValue == null)
		{
			return;
		}

		final String [] tabs = selectedTabsStringValue.split(",");
		if(tabs != null)
		{
			if(_selectedTabSet == null)
			{
				_selectedTabSet  = new HashSet<String>();
			}
			else
			{
				_selectedTabSet.clear();
			}

			for(int i=0;i<(tabs.length);i++)
			{
				if(tabs[i] != null && tabs[i].trim().length() > 0)
				{
					_selectedTabSet.add(tabs[i]) ;
				}
			}
		}
	}

	/**
	 * Never returns null; creates an empty set on first access if setSelectedTabs has not run.
	 */
	public Set<String> getSelectedTabSet()
	{
		if(_selectedTabSet == null)
		{
			_selectedTabSet  = new HashSet<String>();
		}
		return _selectedTabSet;
	}

	public String getNotesPageMessage() 
	{
		return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coherence", 
		"coherence.configcoherenceclusternotes.introduction");
	}

}
