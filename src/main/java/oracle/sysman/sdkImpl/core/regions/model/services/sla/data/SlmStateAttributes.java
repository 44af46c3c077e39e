/*
 * Maps SLA metric state codes to status-bar images and localized labels (inactive, breached,
 * warning, satisfied, unknown), reading the locale from the execution context once per instance.
 * Only five specific codes plus -1 are recognized, and every other value is treated as unknown.
 */
package oracle.sysman.sdkImpl.core.regions.model.services.sla.data;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.model.corrChart.StateAttributes;

/**
 * Provides status label information for the SLA metrics.
 *
 */
public class SlmStateAttributes extends StateAttributes
{
  public static final int TRANSPARENT = -1;
  private Locale m_locale = EMExecutionContext.getExecutionContext().getLocale();
  private ResourceBundle m_rb = 
      ResourceBundle.getBundle("oracle.sysman.sdkImpl.core.regions.model.SdkcoreRegionsUiModelMsg", m_locale);
  
    /**
     * Translates a state code to a color value
     * @param i
     * @return java.lang.String
     */
    public String getStateImage(int i)
    {
      String colorString = null ;

      // 615 maps to blackout, 25 to down, 20 to warning and 15 to up; -1 gets an empty path, and
      // 515 or any other code gets the unknown image. Only the warning image comes from the
      // /images/services/sla path rather than /sdk/images.
      switch (i)
      {
        
        case 615 : colorString="/sdk/images/status_bar_blackout.png" ;
                    break ;
        
        case 25 : colorString="/sdk/images/status_bar_down.png";
                    break ;

        case TRANSPARENT : colorString="" ;
                    break ;

        case 20 : colorString="/images/services/sla/status_bar_warning.png";
                    break ;

        case 15 : colorString="/sdk/images/status_bar_up.png";
                    break ;

        case 515 : colorString="/sdk/images/status_bar_unknown.png" ;
                    break ;

        default: colorString="/sdk/images/status_bar_unknown.png" ;

      }
      return colorString ;
    }

    /**
     * Translates a state code to its status label
     * @param i 
     * @return java.lang.String
     */
    public String getStateLabel(int i)
    {
      String descString = null ;

      // Labels come from bundle keys: 615 is INACTIVE, 25 BREACHED, 20 WARNING and 15 SATISFIED.
      // 515, -1 and any other code use UNKNOWN, so 100 and 515 read the same.
      switch (i) 
      {
         
        case 615 : descString = m_rb.getString("INACTIVE");
                    break ;
      
        case 25 : descString = m_rb.getString("BREACHED");
                    break ;
        
        case 20 : descString = m_rb.getString("WARNING");
                    break ;
      
        case 15 : descString = m_rb.getString("SATISFIED");
                    break ;
                  
        case 515 : descString = m_rb.getString("UNKNOWN");
                    break ;
                  
        default: descString = m_rb.getString("UNKNOWN");
                    break ;
                 
      }
      return descString ;
    }
}
