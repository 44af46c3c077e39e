/*
 * Backs the tabbed configuration page of a foreign JNDI link, providing its header, link name,
 * help topics and notes introduction. Both the header and the link name come from the display name
 * of the model's JMX handle; the header wraps it in a localized core message. Help topics are
 * keyed by page region id.
 */
package oracle.sysman.as.wlsc.ui.view.foreignjndi.config;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.foreignjndi.ForeignJndiLinksConfigModelBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * View bean for Foreign JNDI Config Links Pages.
 */
public class ForeignJndiLinksConfigViewBean extends BaseTabsViewBean 
{

	public static final String BEAN_NAME = "as_wlsc_foreignJndiLinksConfigViewBean"; 

	private static final Logger	s_log = Logger.getLogger(ForeignJndiLinksConfigViewBean.class);

	@Override
	public String getModelBeanName() 
	{
		// The name is fixed and carries the viewScope prefix; it is not taken from the page flow
		// scope.
		return "viewScope.as_wlsc_foreignJndiLinksConfigModelBean";
	}

	/**
	 * Holds the last header built; it is left unchanged when the model is null, so either the
	 * empty string or an older header is returned.
	 */
	private String	_pageHeader	= "";

	@Override
	public String getPageHeader() 
	{
		ForeignJndiLinksConfigModelBean model = (ForeignJndiLinksConfigModelBean)getModel();
		if (model != null) 
		{
			JMXHandle jmxHandle = (JMXHandle) model.getJMXHandle();
			this._pageHeader = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
			        "core.core.jndi.foreignjndilinkconfig.pageheader.config.label",
			                                       new Object[] { jmxHandle.getDisplayName() });
		}
		return this._pageHeader;
	}
	
	public String getForeignJndiLinkName()
	{
		// Returns null when either the model or its JMX handle is null; otherwise it returns the
		// handle's display name.
		String lname = null;
		ForeignJndiLinksConfigModelBean model = (ForeignJndiLinksConfigModelBean)getModel();
		if (model != null)
		{
			JMXHandle modelhandle = (JMXHandle) model.getJMXHandle();
			if (modelhandle != null)
			{
				lname = modelhandle.getDisplayName();
			}

		}

		return lname;		
	}

	private Map<String, String> helpIdMap;

	@Override
	protected Map<String, String> getHelpIdMap() 
	{
		// Built on the first call; two region ids map to help topics.
		if (helpIdMap == null) 
		{
			helpIdMap = new HashMap<String, String>();
			helpIdMap.put("MS_sdi2", "Corecorejndiforeignjndilinkconfigtitle");
			helpIdMap.put("MS_sdi6", "Corecorejndiforeignjndilinknotestitle");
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
		return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.foreignjndi.foreignjndiMsg", "foreignjndilinks.notes.introduction");
	}
}
