/*
 * Backs the tabbed page for a single credential provider, with its model in view scope and an
 * empty help-id map. The page header and the bookmark label share one prefix: the localized tab
 * name followed by " : ". The header adds the JMX handle's display name. The bookmark label
 * instead adds the "credTknName" session attribute.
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

public class WSSecurityCredProviderTabsViewBean extends BaseTabsViewBean 
{
    private static final Logger LOG = Logger.getLogger(WSSecurityCredProviderTabsViewBean.class,
                                                       "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");
    public static final String BEAN_NAME =
        "oracle_sysman_as_wlsc_ui_view_wssecurity_WSSecurityCredProviderTabsViewBean";
    /**
     * Instance field that feeds the m_pageHeader initializer; it must stay declared above it,
     * because initializers run in textual order.
     */
    private String CREDENTIAL_PROVIDER = "wss.tab.credentialprovider";
    
    /**
     * Built once per bean instance; setPageHeader replaces it for both the header and the bookmark
     * label.
     */
    private String m_pageHeader = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg",
                                                                   CREDENTIAL_PROVIDER) + " : ";
    private static final String KEY_SETTINGS_FOR = "settings.for";

    public WSSecurityCredProviderTabsViewBean()
    {
       super();
    }
    
    public String getPageHeader(){
        if(getJMXHandle() != null)
        { return m_pageHeader + getJMXHandle().getDisplayName(); }
        return m_pageHeader;
    }
    
    public String getBookmarkLabel(){
        
        FacesContext facesContext = FacesContext.getCurrentInstance();
        // getSession(true) creates a session if none exists, so an absent attribute is read as
        // null here.
        HttpSession session = (HttpSession) facesContext.getExternalContext().getSession(true);
        String credTknName = (String)session.getAttribute("credTknName");
        // Java string concatenation turns a null attribute into the text "null" at the end of the
        // label.
        return m_pageHeader + credTknName;
    }
    
    public String getSelectedInstanceName()
    {
        // Returns an empty string, not null, when no JMX handle exists.
        if(getJMXHandle() != null)
        { return getJMXHandle().getDisplayName(); }
        return "";
    }
    
    public void setPageHeader(String param)
    {
        this.m_pageHeader = param;
    }
    
    public String getPageTitle()
    {
        return getPageTitle((JMXHandle) getJMXHandle(), KEY_SETTINGS_FOR);
    }

    @Override
    protected Map<String, String> getHelpIdMap() {
        // Returns an empty immutable map, so no tab gets a help id.
        return Collections.emptyMap();
    }
 
    @Override
    public String getModelBeanName()
    {
        return "viewScope.oracle_sysman_as_wlsc_model_wssecurity_WSSecurityCredProviderTabsModelBean";
    }
    
    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg";
    }
    
    public String getNotesPageMessage()
    {
        // Introduction text for the notes tab, read from the Web Services security bundle.
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg","wss.credentialprovider.tab.notes.introduction");
       
    }

   
    
    
}
