/*
 * Supplies the header, bookmark label, title and notes text for the tabs page of one token
 * handler. The header prefix comes from the token handler tab label. The name after it is either
 * the JMX handle's display name or the credTknName session attribute. The model bean, message
 * bundle and empty help-id map are fixed.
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

public class WSSecurityTokenHandlerTabsViewBean extends BaseTabsViewBean
{
	private static final Logger LOG = Logger.getLogger(WSSecurityTokenHandlerTabsViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");

	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_wssecurity_WSSecurityTokenHandlerTabsViewBean";

    private static final String KEY_NOTES_INTRODUCTION = "wss.tokenhandler.tab.notes.introduction";

	/**
	 * Must stay above m_pageHeader: instance initializers run in textual order, so placing it
	 * below would make the prefix lookup use a null key.
	 */
	private String TOKEN_HANDLER = "wss.tab.tokenhandler";
    private String m_pageHeader = MessageUtils.getLocalizedMessage(
			"oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", TOKEN_HANDLER)
			+ " : ";
	private static final String KEY_SETTINGS_FOR = "settings.for";
	
	@Override
	public String getPageHeader()
	{
		if (getJMXHandle() != null) {
			return m_pageHeader + getJMXHandle().getDisplayName();
		} else {

			return m_pageHeader;
		}
	}

	public void setPageHeader(String p_pageHeader)
	{
		m_pageHeader = p_pageHeader;
	}

	public String getBookmarkLabel()
	{
		FacesContext facesContext = FacesContext.getCurrentInstance();
		HttpSession session = (HttpSession) facesContext
				.getExternalContext().getSession(true);

		// The session is created if absent; an unset attribute makes the label end in the text
		// null.
		String credTknName = (String) session.getAttribute("credTknName");

		return m_pageHeader + credTknName;
	}


	public String getSelectedInstanceName()
	{
		if (getJMXHandle() != null) {
			return getJMXHandle().getDisplayName();
		} else {
			return "";
		}
	}

	@Override
	public String getPageTitle()
	{
		return getPageTitle((JMXHandle) getJMXHandle(), KEY_SETTINGS_FOR);
	}

	
    @Override
    protected Map<String, String> getHelpIdMap()
    {
        return Collections.emptyMap();
    }

	@Override
	public String getModelBeanName()
	{
		return "viewScope.oracle_sysman_as_wlsc_model_wssecurity_WSSecurityTokenHandlerTabsModelBean";
	}

	@Override
	public String getMsgResourceClassName()
	{
		return "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg";
	}
    public String getNotesPageMessage() {
      // Reads the introduction note from the explicitly named web service security bundle.
      return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", KEY_NOTES_INTRODUCTION);
 }
}
