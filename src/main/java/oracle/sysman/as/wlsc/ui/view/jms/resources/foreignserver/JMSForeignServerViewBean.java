/*
 * Serves the foreign JMS server page, which has tabs. It builds a localized page header from the
 * display name of the current JMX handle. It names the model bean and the message bundle that the
 * base tab bean uses. It maps region and tab ids to help topic ids and supplies the text and help
 * id for the notes page. isTabDisclosed returns true only for the component whose id equals the
 * view-scope "disclosetab" value.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.foreignserver;

import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;

import oracle.adf.share.ADFContext;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class JMSForeignServerViewBean extends BaseTabsViewBean
{
    /**
     * Uses the same bundle name that getMsgResourceClassName returns.
     */
    private static final Logger LOG = Logger.getLogger(JMSForeignServerViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_resources_foreignserver_JMSForeignServerViewBean";

    /**
     * Recomputed on every getPageHeader call, so it only holds the last result.
     */
    private String _pageHeader;

	private Map<String, String> _helpIdMap;
    
    public String getPageHeader()
    {
    	try {
			// Any exception while reading the handle or formatting the message gives an empty
			// header, so the page still renders.
			_pageHeader = getLocalizedMessage("jms.resource.foreignserver.page.header", new Object[] {getJMXHandle().getDisplayName()});
		} catch (Exception e) {
			_pageHeader = "";
		}
		return _pageHeader;
    }
	
	public String getModelBeanName()
	{
		return "viewScope.oracle_sysman_as_wlsc_model_jms_resources_foreignserver_JMSForeignServerModelBean";
	}
	
	public String getMsgResourceClassName()
	{
		return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
	}
	
	protected Map<String, String> getHelpIdMap()
    {
		// Built lazily once per bean instance and reused after that. Several keys share the
		// destination-configuration help id, so those regions open the same help topic.
		if (_helpIdMap == null)
		{
			_helpIdMap = new HashMap<String, String>();
			_helpIdMap.put("", "JMSjmsforeignjmsforeignjmsdestinationconfigtitle");
			_helpIdMap.put("JM_sdi01", "JMSjmsforeignjmsforeignjmsdestinationconfigtitle");
			_helpIdMap.put("JRFSg", "JMSjmsforeignjmsforeignjmsdestinationconfigtitle");
			_helpIdMap.put("JRFSd", "JMSjmsforeignjmsforeignjmsdestinationtitle");
			_helpIdMap.put("JRFSc", "JMSjmsforeignjmsforeignjmsconnectionfactorytitle");
			_helpIdMap.put("JM_sdi03", "JMSjmsforeignjmsforeignjmsservernotestitle");
		}
		return _helpIdMap;
    }
    
    public String getNotesPageMessage()
    {
    	return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.foreignjms.foreignjmsservernotes.introduction");
    }
    
    public String getNotesPageHelpId()
    {
    	return "JMSjmsforeignjmsforeignjmsservernotestitle-jms.foreignjms.foreignjmsservernotes.notes";
    }
	
	public boolean isTabDisclosed()
	{
		AdfUtil.viewRoot();
		// The binding is evaluated for each tab while it is processed, so the current component is
		// that tab. For example, if "disclosetab" is "JRFSd", only the tab with id JRFSd is
		// reported as disclosed.
		UIComponent currentComponent = UIViewRoot.getCurrentComponent(AdfUtil.facesContext());
		
		if (currentComponent != null) {
			ADFContext adfCtx = ADFContext.getCurrent();
	        String value = (String)adfCtx.getViewScope().get("disclosetab");

	        // A missing view-scope entry counts as not disclosed.
	        if (value != null && value.equals(currentComponent.getId()))
	            return true;
		}
        
        return false;
	}
}
