/*
 * Backs the work manager tab page: it builds the page header and title from the JMX handle,
 * exposes the WebLogic console URL from a view-scoped WorkManagerModelBean, and returns the main
 * view outcome for cancel. The header prefix starts as a localized type label plus " : " and can
 * be replaced through setPageHeader.
 */
package oracle.sysman.as.wlsc.ui.view.env.workmanager;

import java.util.Collections;
import java.util.Map;

import oracle.sysman.as.wlsc.model.env.workmanager.WorkManagerModelBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class WorkManagerViewBean extends BaseTabsViewBean {
	private static final Logger LOG = Logger.getLogger(
			WorkManagerViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");

	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_workmanager_WorkManagerViewBean";

	private static final String MAIN_VIEW_ID = "goto_as_envworkmanager_main";

	private String m_pageHeader = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.workmanagers.type.workmanager") + " : ";

	public String getPageHeader() {
		// The handle's display name is appended to whatever prefix is current. For example, a
		// prefix "Work Manager : " with display name "wm1" gives "Work Manager : wm1"; with no
		// handle, only the prefix is shown.
		if(getJMXHandle()!=null)
			return m_pageHeader + getJMXHandle().getDisplayName();
		else
			return m_pageHeader;

	}
	
	@Override
    public String getPageTitle()
	{
	    //use the base method, passing in the page title bundle prefix
		return getPageTitle((JMXHandle) getJMXHandle(),"settings.for");
	}

	public void setPageHeader(String pageHeader) {
		m_pageHeader = pageHeader;
	}

	public String getWebLogicConsoleText() {
		WorkManagerModelBean model;
		String URL = null;
		try {
			model = ((WorkManagerModelBean) getModel());
			if (null == model) {
				return null;
			}
			// The value returned is the model's WLS console URL. It is null when there is no model
			// or when any exception occurs, and the exception is logged with its message only.
			URL = model.getWLSConsoleURL();
		} catch (Exception ex) {
			LOG.warning(
					"Error in WorkManagerViewBean in method getWebLogicConsoleText(): "
							+ ex.getMessage(), new Object[0]);
			return null;
		}
		return URL;
	}

	public String doCancel() {
		return MAIN_VIEW_ID;
	}

	public String getMainViewId() {
		return MAIN_VIEW_ID;
	}

	@Override
	public String getModelBeanName() {
		return "viewScope.oracle_sysman_as_wlsc_model_env_workmanager_WorkManagerModelBean";
	}

	@Override
	public String getMsgResourceClassName() {
		return "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg";
	}

	@Override
	protected Map<String, String> getHelpIdMap() {
		Map map = Collections.emptyMap();

		return map;
	}
	
	public String getNotesPageMessage()
	{
		return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg", "workmanager.config.notes.introduction");
	}
	
	public String getNotesPageHelpId()
	{
		return "Corecoreworkworkmanagernotestitle-core.domain.domainnotes.notes"; 
	}

}
