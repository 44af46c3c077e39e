/*
 * Backs the tabbed configuration page of a foreign JNDI provider, supplying its header, help
 * topics and section introductions. The header is a localized core message filled with the display
 * name of the model's JMX handle. The help map ties page region ids to help topic ids. Text comes
 * from two bundles: the core one named by getMsgResourceClassName, and a foreign-JNDI one for the
 * notes and targets introductions.
 */
package oracle.sysman.as.wlsc.ui.view.foreignjndi.config;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.foreignjndi.ForeignJndiConfigModelBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * View bean for Foreign JNDI provider.
 */
public class ForeginJndiConfigViewBean extends BaseTabsViewBean 
{

	public static final String BEAN_NAME = "as_wlsc_foreginJndiConfigViewBean"; 

	private static final Logger	s_log = Logger.getLogger(ForeginJndiConfigViewBean.class);

	@Override
	public String getModelBeanName() 
	{
		// The name is fixed and carries the viewScope prefix, unlike the region beans in this
		// package, which read theirs from the page flow scope.
		return "viewScope.as_wlsc_foreignJndiConfigModelBean";
	}

	/**
	 * Holds the last header built; it is left as is when the model is null, so either the empty
	 * string or the previous header is returned.
	 */
	private String	_pageHeader	= "";

	@Override
	public String getPageHeader() 
	{
		ForeignJndiConfigModelBean model = (ForeignJndiConfigModelBean)getModel();
		if (model != null) 
		{
			JMXHandle jmxHandle = (JMXHandle) model.getJMXHandle();
			this._pageHeader = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
			                                       "core.core.jndi.foreignjndiconfig.pageheader.config.label",
			                                       new Object[] { jmxHandle.getDisplayName() });
		}
		return this._pageHeader;
	}

	private Map<String, String> helpIdMap;

	@Override
	protected Map<String, String> getHelpIdMap() 
	{
		// Built on the first call and reused after that; five region ids each map to one help
		// topic.
		if (helpIdMap == null) 
		{
			helpIdMap = new HashMap<String, String>();
			helpIdMap.put("g_sdi1", "Corecorejndiforeignjndiproviderconfiggeneraltitle");
			helpIdMap.put("l_sdi1", "Corecorejndiforeignjndiproviderconfiglinkstitle");
			helpIdMap.put("MS_sdi2", "Corecorejndiforeignjndiprovidertagstitle");
			helpIdMap.put("MS_sdi5", "Corecorejndiforeignjndiprovidertargetdeploytitle");
			helpIdMap.put("MS_sdi6", "Corecorejndiforeignjndiprovidernotestitle");
		}
		return helpIdMap;
	}

	@Override
	public String getMsgResourceClassName() 
	{
		return "oracle.sysman.as.wlsc.model.rsc.core";
	}

	public String getNotesIntroduction() 
	{
		return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.foreignjndi.foreignjndiMsg", "foreignjndi.notes.introduction");
	}

	public String getTargetsIntroduction() 
	{
		return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.foreignjndi.foreignjndiMsg", "foreignjndi.targets.introduction");
	}

}
