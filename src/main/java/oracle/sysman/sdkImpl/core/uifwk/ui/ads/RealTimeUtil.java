package oracle.sysman.sdkImpl.core.uifwk.ui.ads;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This util class provides a convenience method for
 * determining if Real Time is enabled.
 * <p>
 * This method checks 2 things before determining the
 * Boolean value to return:
 * <ul>
 *   <li>Does the Configuration Manager exist?</li>
 *   <li>Is the oracle.sysman.core.uifwk.realTimeUIEnabled
 *       property set to true?</li>
 * </ul>
 */
public class RealTimeUtil {
  private static final String REAL_TIME_OMS_PROPERTY = "oracle.sysman.core.uifwk.realTimeUIEnabled";
  private static final Logger log = Logger.getLogger(RealTimeUtil.class);

  public RealTimeUtil() {
    super();
  }

  public boolean isRealTimeUIEnabled() {
    ConfigManager cm = ConfigManager.getInstance();
    // Without a ConfigManager the feature is reported as disabled rather than failing.
    if (cm == null) {
      if (log.isFinestEnabled()) 
        log.finest("Config Manager is null. Disabling Real Time UI");
      return false;
    } 

    // parseBoolean is false for null or any text other than "true" in any case, so an unset
    // property disables real time UI.
    Boolean enabled = Boolean.parseBoolean(cm.getProperty(REAL_TIME_OMS_PROPERTY));
    if (log.isFinestEnabled())
      log.finest(REAL_TIME_OMS_PROPERTY + " = " + enabled);
    return enabled;
  }
}
