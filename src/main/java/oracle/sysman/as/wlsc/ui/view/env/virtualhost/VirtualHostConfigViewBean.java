/*
 * Backing bean for the tabbed virtual host configuration page. It supplies the page header,
 * per-tab help topic IDs, the notes and targets introduction texts with their help IDs, and an
 * action that hands a chosen log file to the model's log viewer. The header and the help map are
 * built lazily on first use and kept in fields for the bean's lifetime.
 */
package oracle.sysman.as.wlsc.ui.view.env.virtualhost;

import java.util.HashMap;
import java.util.Map;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.adf.share.ADFContext;
import oracle.sysman.as.wlsc.model.env.virtualhost.VirtualHostConfigModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class VirtualHostConfigViewBean extends BaseTabsViewBean {
	private static final Logger LOG = Logger.getLogger(VirtualHostConfigViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg");
	
	public final static String BEAN_NAME = "as_wlsc_VirtualHostConfigViewBean";
	
	/**
	 * Lazily filled mapping from tab key to help topic ID; see getHelpIdMap.
	 */
	private Map<String, String> helpIdMap;
	/**
	 * Cached header text; null until getPageHeader first runs.
	 */
	private String _pageHeader;
	
	@Override
	public String getPageHeader() {
        // Built once from the display name. Later calls return the cached text even if the display
        // name has changed since.
        if (_pageHeader == null) {
                _pageHeader = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg", "virtualhost.config.browser.title",
                                                  new Object[] {getJMXHandle().getDisplayName()});
        }
        return _pageHeader;
	}
	
	@Override
	public String getModelBeanName() {
		return "viewScope.as_wlsc_VirtualHostConfigModelBean";
	}
	
	@Override
	protected Map<String, String> getHelpIdMap() {

		// Filled only on the first call. The empty key maps to the general topic, as do vhc_sdi1
		// and vhc_sdi2, so those two tabs share one help page.
		if (helpIdMap == null) {
			helpIdMap = new HashMap<String, String>();

			helpIdMap.put("", "Corecorevirtualhostvirtualhostconfiggeneraltitle");

			helpIdMap.put("vhc_sdi1", "Corecorevirtualhostvirtualhostconfiggeneraltitle");
			helpIdMap.put("vhc_sdi2", "Corecorevirtualhostvirtualhostconfiggeneraltitle");
			helpIdMap.put("vhc_sdi3", "Corecorevirtualhostvirtualhostconfigloggingtitle");
		    helpIdMap.put("vhc_sdi4", "Corecorevirtualhostvirtualhostconfighttptitle");
			helpIdMap.put("vhc_sdi5", "Corecorevirtualhostvirtualhosttargetdeploytitle");
		    helpIdMap.put("vhc_sdi6", "Corecorevirtualhostvirtualhostnotestitle");
			
		}

		return helpIdMap;
	}
	
	public String getNotesIntroductionText() {
		return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg", "virtualhost.config.notes.introText");
	}

	/**
	 * Same ID that the help map gives vhc_sdi6, so the two must be kept in step.
	 */
	public String getNotesHelpId() {
		return "Corecorevirtualhostvirtualhostnotestitle";
	}
	
	public String getTargetsIntroductionText() {
		return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.virtualhost.EnvVirtualHostMsg", "virtualhost.config.targets.introText");
	}

	/**
	 * Same ID that the help map gives vhc_sdi5, so the two must be kept in step.
	 */
	public String getTargetsHelpId() {
		return "Corecorevirtualhostvirtualhosttargetdeploytitle";
	}
	
    /**
     * Reads the server, path and file name from request scope, and passes any that are missing as
     * null. A failure is logged at finest and shown to the user as an error message.
     */
    public void clickOnLogLink(ActionEvent event) {
    	// These casts sit outside the try. A non-String value under one of these keys raises a
    	// ClassCastException that is not turned into a page message.
    	String selectedServer = (String)ADFContext.getCurrent().getRequestScope().get("selectedServer");
    	String filePath      = (String)ADFContext.getCurrent().getRequestScope().get("filePath");    
    	String fileName      = (String)ADFContext.getCurrent().getRequestScope().get("fileName");
    	try {
			((VirtualHostConfigModelBean)getModel()).populateLogViewerData(selectedServer, filePath, fileName);
		} catch (Exception e) {
			if (LOG.isFinestEnabled()) {
                LOG.finest(e.getMessage());
            }
			// Falls back to toString when the exception has no localized message. The null client
			// ID makes it a page-level message rather than one tied to a component.
			String msg = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
			FacesContext.getCurrentInstance().addMessage(null,
					new FacesMessage(FacesMessage.SEVERITY_ERROR, msg, null));
		}
    }
}
