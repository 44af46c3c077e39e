package oracle.sysman.as.wlsc.ui.view.wssecurity;

import java.util.Collections;
import java.util.Map;

import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Property details tabs page view bean
 * 
 */
public class PropertyDetailsTabsViewBean extends BaseTabsViewBean
{

    /**
     * Static instance of the Logger class
     */
    private static final Logger LOG = Logger.getLogger(PropertyDetailsTabsViewBean.class,
                                            "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");

    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_wssecurity_PropertyDetailsTabsViewBean";

    private static final String KEY_NOTES_INTRODUCTION = "wss.property.tab.notes.introduction";

    private static final String KEY_PROPERTY_DETAILS_INTRO = "wss.property.details.introduction";

    private static final String KEY_SETTINGS_FOR = "settings.for";

    /**
     * This stays null until setCallerName is called. It is the message argument for both the page
     * intro and the notes text.
     */
    private String callerName;
    /**
     * Public default constructor.
     */
    public PropertyDetailsTabsViewBean()
    {
        super();
    }

    @Override
    public String getPageHeader()
    {
        // The header uses the WLSCommon bundle, not WSSecurityMsg. It requires a non-null JMX
        // handle.
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                KEY_SETTINGS_FOR, new Object[] { getJMXHandle().getDisplayName() });
    }

    @Override
    public String getPageTitle()
    {
        // The handle returned by getJMXHandle must be a JMXHandle for this cast.
        return getPageTitle((JMXHandle) getJMXHandle(), KEY_SETTINGS_FOR);
    }

    /**
     * Returns the introduction part of the page.
     * 
     * @return the introduction of the property details page
     */
    public String getPageIntro()
    {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg",
                KEY_PROPERTY_DETAILS_INTRO, new Object[] { getCallerName() });
    }

    /**
     * Collections.emptyMap is immutable, so callers cannot add entries to it.
     */
    @Override
    protected Map<String, String> getHelpIdMap()
    {
        // There is no help topic for property details page
        return Collections.emptyMap();
    }

    /**
     * Gets the name and path of the model object bean used by this tabbed
     * window.
     * 
     * @return the model bean expression for binding to EL (pointing to view
     *         scope)
     */
    @Override
    public String getModelBeanName()
    {
        return "viewScope.oracle_sysman_as_wlsc_model_wssecurity_PropertyDetailsTabsModelBean";
    }

    /**
     * Returns the resource bundle class name to be used for retrieving
     * localized strings.
     * 
     * @return The resource bundle class name.
     */
    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg";
    }

    /**
     * 
     * Returns localized text to be used by the NOTES tab. The message is
     * customized for Property Details page with the name of the calling page.
     * 
     * @return Localized text for NOTES tab.
     * 
     */
    public String getNotesPageMessage()
    {
        // The bundle is named explicitly instead of relying on getMsgResourceClassName, although
        // both name WSSecurityMsg.
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg",
                KEY_NOTES_INTRODUCTION, new Object[] { getCallerName() });
    }
    
    /**
     * Sets the name of the page which navigated to property details page.
     * 
     * @param callerName
     *            name of the page which navigated to property details.
     */
    public void setCallerName(String callerName)
    {
        this.callerName = callerName;
    }

    /**
     * Returns the name of the page which navigated to property details page.
     * 
     */
    public String getCallerName()
    {
        return callerName;
    }
}
