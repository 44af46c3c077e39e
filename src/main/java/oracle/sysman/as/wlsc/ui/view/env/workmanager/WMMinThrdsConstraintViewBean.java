package oracle.sysman.as.wlsc.ui.view.env.workmanager;

import java.util.Collections;
import java.util.Map;

import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class WMMinThrdsConstraintViewBean extends BaseTabsViewBean
{
	/**
	 * Get an instance of the Logger
	 */
	private static final Logger LOG = Logger.getLogger( WMMinThrdsConstraintViewBean.class, "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");

	public static final String BEAN_NAME = "as_wlsc_WMMinThrdsConstraintViewBean";
	
	/* the page header */
	private String m_pageHeader = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", "core.workmanagers.type.minthreadsconstraint") + " : ";

	
	/**
	 * Override method from BaseTabsViewBean
	 */
	@Override
	public String getPageHeader()
	{	
		// The header is the localized min threads label plus " : ", then the display name when a
		// JMX handle exists. Without a handle, the header ends with the bare separator.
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
		return "viewScope.as_wlsc_WMMinThrdsConstraintModelBean";	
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
		String key = "weblogic.management.configuration.MinThreadsConstraint.notes.introduction";
		return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", key);
	}
	/**
	 * Get the notes page related help id.
	 * @return the notes help id for current page. 
	 */
	public String getNotesPageHelpId()
	{
		return "Corecoreworkminthreadsconstraintnotestitle-core.domain.domainnotes.notes";
	}
}
