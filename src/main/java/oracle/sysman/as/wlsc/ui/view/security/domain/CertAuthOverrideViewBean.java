/*
 * Drives the tabbed certificate-authority override page. It builds the page header from a
 * localized pattern and the display name of the current JMX handle, supplies the notes text and
 * notes help id, and maps tab keys to help topic ids.
 */
package oracle.sysman.as.wlsc.ui.view.security.domain;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class CertAuthOverrideViewBean extends BaseTabsViewBean {
	private static final Logger LOG = Logger.getLogger(CertAuthOverrideViewBean.class,
                       "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");
    public static final String BEAN_NAME = "as_wlsc_CertAuthOverrideViewBean";
    /**
     * Built lazily by getHelpIdMap and kept for the life of the bean; it stays null until first
     * requested.
     */
    private Map helpIdMap;

    public CertAuthOverrideViewBean()
    {
    }
    
    /**
     * MessageFormat fills the pattern's first placeholder with the handle's display name.
     * getJMXHandle must return a non-null handle, or a NullPointerException escapes, since nothing
     * here catches it.
     */
    public String getPageHeader()
    {
        return MessageFormat.format(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.cao.administration.page.header"), 
                getJMXHandle().getDisplayName());
    }

    public String getModelBeanName()
    {
        return "viewScope.as_wlsc_CertAuthOverrideModelBean";
    }

    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
    }
    
    public String getNotesPageMessage()
    {
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.certrevoc.ca.notes.introduction");
    }

    public String getNotesPageHelpId()
    {
        return "Securitysecuritydomaincertrevoccanotestitle-security.domain.certrevoc.ca.notes.Notes";
    }    
    
    /**
     * The empty key maps to the same topic as CAO_GN, so a lookup with an empty tab key gets the
     * general help topic. A key other than these four finds no entry in this map.
     */
    protected Map<String, String> getHelpIdMap()
    {
        if (helpIdMap == null)
        {
            helpIdMap = new HashMap<String, String>();
            helpIdMap.put("", "Securitysecuritydomaincertrevoccaconfiggeneraltitle");
            helpIdMap.put("CAO_GN", "Securitysecuritydomaincertrevoccaconfiggeneraltitle");
            helpIdMap.put("CAO_OCSP", "Securitysecuritydomaincertrevoccaconfigocsptitle");
            helpIdMap.put("CAO_CRL", "Securitysecuritydomaincertrevoccaconfigcrltitle");
        }
        return helpIdMap;
    }    
}
