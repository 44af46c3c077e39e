/*
 * Maps availability state codes to status-bar image paths and localized labels for a state chart
 * built on StateAttributes. The locale is read from the current execution context when an instance
 * is created, and the message bundle is loaded for that locale, so labels follow the locale at
 * construction time.
 */
package oracle.sysman.sdkImpl.core.regions.model.services.console.vo;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.model.corrChart.StateAttributes;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;

public class ServiceStateAttributes extends StateAttributes {

    public static final int TRANSPARENT = -1;
    private Locale m_locale = EMExecutionContext.getExecutionContext().getLocale();
    private ResourceBundle m_rb =
        ResourceBundle.getBundle("oracle.sysman.sdkImpl.core.regions.model.SdkcoreRegionsUiModelMsg", m_locale);

    /**
     * Translates an availability state code to a status bar image path
     * @param i
     * @return java.lang.String
     */
    public String getStateImage(int i) {
        
        String colorString = null;
        // Codes 0, 1 and 5 get the down, up and blackout images, and -1 gets an empty path. Codes
        // 2, 3, 4 and 6 and any other code get the unknown image, so 9 gives
        // status_bar_unknown.png.
        switch (i) {

        case TRANSPARENT:
            colorString = "" ;
            break;

        case 0:
            colorString = "/sdk/images/status_bar_down.png";
            break;

        case 1:
            colorString = "/sdk/images/status_bar_up.png";
            break;

        case 2:
            colorString = "/sdk/images/status_bar_unknown.png";
            break;

        case 3:
            colorString = "/sdk/images/status_bar_unknown.png";
            break;
            
        case 4:
            colorString = "/sdk/images/status_bar_unknown.png";
            break;
            
        case 5:
            colorString = "/sdk/images/status_bar_blackout.png";
            break;

        case 6:
            colorString = "/sdk/images/status_bar_unknown.png";
            break;
            
        default:
            colorString = "/sdk/images/status_bar_unknown.png";
            break;
        }
        return colorString ;
    }

    /**
     * Translates a state code to its status label
     * @param i
     * @return java.lang.String
     */
    public String getStateLabel(int i) {
        String descString = null;

        // Codes 0 to 6 are labelled by MetricUtil for the captured locale. Anything else,
        // including -1, gets the bundle's UNKNOWN entry, and getString throws
        // MissingResourceException if that key is absent.
        switch (i) {

        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
            descString = MetricUtil.getAvailabilityLabel(m_locale, i); 
            break;

        default:
            descString = m_rb.getString("UNKNOWN");
            break;
        }
        return descString ;
    }
}
