/*
 * Supplies header, help and notes text for the response time request class tab page, on top of a
 * tabs view bean tied to a view-scoped model bean. The header prefix is a localized type label
 * plus " : ", built once per instance. The JMX handle's display name is appended to it when a
 * handle exists.
 */
package oracle.sysman.as.wlsc.ui.view.env.workmanager;

import java.util.Collections;
import java.util.Map;

import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class WMRespTimeReqClassViewBean extends BaseTabsViewBean
{
	private static final Logger LOG = Logger.getLogger(WMRespTimeReqClassViewBean.class,
                                                     "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");

	public static final String BEAN_NAME = "as_wlsc_WMRespTimeReqClassViewBean";


    private String m_pageHeader = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg",
    												"core.workmanagers.type.responsetimerequestclass") + " : ";

	public String getPageHeader()
	{		
		// With no JMX handle the header is just the prefix, trailing separator included.
		if(getJMXHandle()!=null)
			return m_pageHeader + getJMXHandle().getDisplayName();
		else
			return m_pageHeader;
	}

	@Override
    public String getModelBeanName()
	{
		return "viewScope.as_wlsc_WMRespTimeReqClassModelBean";
	}

	@Override
	protected Map<String, String> getHelpIdMap()
	{
		// Collections.emptyMap is immutable, so no help IDs are mapped for this page and callers
		// cannot add any.
		Map map = Collections.emptyMap();
		
		return map;
	}
	public String getNotesPageMessage()
	{
		return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", "weblogic.management.configuration.ResponseTimeRequestClass.notes.introduction");
	}
	
	public String getNotesPageHelpId()
	{
		return "Corecoreworkresponsetimerequestclassnotestitle-core.domain.domainnotes.notes";
	}
	
}
