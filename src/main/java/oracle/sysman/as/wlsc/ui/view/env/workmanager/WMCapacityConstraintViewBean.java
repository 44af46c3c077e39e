package oracle.sysman.as.wlsc.ui.view.env.workmanager;

import java.util.Collections;
import java.util.Map;

import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class WMCapacityConstraintViewBean extends BaseTabsViewBean
{
	/**
	 * Get an instance of the Logger
	 */
	private static final Logger LOG = Logger.getLogger( WMCapacityConstraintViewBean.class, "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");

	public static final String BEAN_NAME = "as_wlsc_WMCapacityConstraintViewBean";
	
	/* the page header */
	private String m_pageHeader = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", "core.workmanagers.type.capacity") + " : ";
	
	public WMCapacityConstraintViewBean()
	{
	}
	
	/**
	 * Override method from BaseTabsViewBean
	 */
	@Override
	public String getPageHeader()
	{	
		// The header is the localized type label plus " : ". When a JMX handle exists, its display
		// name follows, giving "<label> : <name>". Otherwise the label ends with the bare
		// separator.
		if(getJMXHandle() != null)
			return m_pageHeader + getJMXHandle().getDisplayName();
		return m_pageHeader;
	}
	
	/**
	 * Override method from BaseTabsViewBean
	 */
	@Override
	public String getModelBeanName()
	{
		// Name of the viewScope model bean that backs the tabs of this page.
		return "viewScope.as_wlsc_WMCapacityConstraintModelBean";	
	}
		
	/**
	 * Override method from BaseTabsViewBean
	 */
	@Override
	protected Map<String, String> getHelpIdMap()
	{
		// This page has no per-tab help ids, so it returns an empty map rather than null.
		return Collections.emptyMap();
	}
	
	/**
	 * Get the notes page related message.
	 * @return the notes relate message. 
	 */
	public String getNotesPageMessage()
	{
		// Resource key of the introduction text shown on the notes page.
		String key = "weblogic.management.configuration.ContextRequestClass.notes.introduction";
		return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", key);
	}
	/**
	 * Get the notes page related help id.
	 * @return the notes help id for current page. 
	 */
	public String getNotesPageHelpId()
	{
		return "Corecoreworkcontextrequestclassnotestitle-core.domain.domainnotes.notes";
	}
}
