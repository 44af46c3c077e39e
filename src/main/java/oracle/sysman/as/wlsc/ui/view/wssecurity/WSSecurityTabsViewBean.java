/*
 * Supplies the header, bookmark label, page title and instance name for a web service security
 * tabs page. Each is built from a localized header prefix plus either the current JMX handle's
 * display name or a name kept in the HTTP session. The model bean name, message bundle and empty
 * help-id map are fixed values the base tabs bean reads.
 */
package oracle.sysman.as.wlsc.ui.view.wssecurity;

import java.util.Collections;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class WSSecurityTabsViewBean extends BaseTabsViewBean
{
	private static final Logger LOG = Logger.getLogger(WSSecurityTabsViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");

	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_wssecurity_WSSecurityTabsViewBean";
	/**
	 * Resolved once per bean instance as the localized header text followed by " : ", so the
	 * getters only append a name; setPageHeader replaces the whole prefix, separator included.
	 */
	private String m_pageHeader = MessageUtils.getLocalizedMessage(
			"oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", "header.text")
			+ " : ";
	private static final String KEY_SETTINGS_FOR = "settings.for";
	
	@Override
	public String getPageHeader()
	{
		// With a handle whose display name is dom1 this yields the prefix followed by dom1;
		// without a handle the bare prefix, ending in the separator, is returned.
		if (getJMXHandle() != null) {
			return m_pageHeader + getJMXHandle().getDisplayName();
		} else {

			return m_pageHeader;
		}
	}

	public String getBookmarkLabel()
	{
		FacesContext facesContext = FacesContext.getCurrentInstance();
		HttpSession session = (HttpSession) facesContext
				.getExternalContext().getSession(true);

		// getSession(true) creates a session if none exists; when this attribute is unset, string
		// concatenation appends the text null to the prefix.
		String webServiceSecurityName = (String) session.getAttribute("webServiceSecurityName");

		return m_pageHeader + webServiceSecurityName;
	}

	public String getSelectedInstanceName()
	{
		if (getJMXHandle() != null) {
			return getJMXHandle().getDisplayName();
		} else {
			return "";
		}
	}

	public void setPageHeader(String p_pageHeader)
	{
		m_pageHeader = p_pageHeader;
	}

	@Override
	public String getPageTitle()
	{
		return getPageTitle((JMXHandle) getJMXHandle(), KEY_SETTINGS_FOR);
	}

	@Override
	public String getModelBeanName()
	{
		return "viewScope.oracle_sysman_as_wlsc_model_wssecurity_WSSecurityTabsModelBean";
	}

	@Override
	protected Map<String, String> getHelpIdMap()
	{
		return Collections.emptyMap();
	}

	@Override
	public String getMsgResourceClassName()
	{
		return "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg";
	}
}
