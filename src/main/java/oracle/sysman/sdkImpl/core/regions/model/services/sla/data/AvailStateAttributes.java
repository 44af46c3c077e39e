/*
 * Maps availability state codes to status-bar images and localized labels for state charts. The
 * locale is fixed from the execution context when an instance is constructed, and each instance
 * loads the message bundle for that locale.
 */
package oracle.sysman.sdkImpl.core.regions.model.services.sla.data;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.model.corrChart.StateAttributes;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;

/**
 * Provides status label information for availability states.
 *
 */
public class AvailStateAttributes extends StateAttributes {

    public static final int TRANSPARENT = -1;
    private Locale m_locale = EMExecutionContext.getExecutionContext().getLocale();
    private ResourceBundle m_rb =
        ResourceBundle.getBundle("oracle.sysman.sdkImpl.core.regions.model.SdkcoreRegionsUiModelMsg", m_locale);

    /**
     * Translates a state code to a color value
     * @param i
     * @return java.lang.String
     */
    public String getStateImage(int i) {
        String colorString = null;
        // Unlike ServiceStateAttributes, codes 2, 3 and 4 yield an empty path, the same as -1, so
        // those states get no bar image. Codes 0, 1 and 5 give the down, up and blackout images,
        // and 6 or any other code gives the unknown image.
        switch (i) {
            
            case TRANSPARENT:
                colorString = "";
                break;

            case 0:
                colorString = "/sdk/images/status_bar_down.png";
                break;

            case 1:
                colorString = "/sdk/images/status_bar_up.png";
                break;

            case 2:
                colorString = ""; //unknown
                break;

            case 3:
                colorString = ""; //unknown
                break;

            case 4:
                colorString = ""; //unknown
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
        return colorString;
    }

    /**
     * Translates a state code to its status label
     * @param i
     * @return java.lang.String
     */
    public String getStateLabel(int i) {
        String descString = null;

        // Codes 0 to 6 are labelled by MetricUtil for the captured locale; -1 and any other code
        // use the bundle's UNKNOWN text, so code -1 has no image but still gets a label.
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
        return descString;
    }
}
