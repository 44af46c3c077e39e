package oracle.sysman.emSDK.core.error;

/**
 * <code>PlatformFacilities</code>lists all manageable platform facilities
 */
public enum PlatformFacilities
{
  /**
   * EM Agent Platform
   */
  EMA,
  /**
   * EM Server platform
   */
  EMS;
  
  /**
   * Check if the supplied facility is as platform one
   * @param facilityName the name of the facility
   * @return true if the facility is managed
   */
  public static boolean isPlatformFacility(String facilityName)
  {
    try
    {
      // valueOf is case-sensitive and throws for unknown names and for null. All of these count as
      // not a platform facility.
      valueOf(facilityName);
      return true;
    }
    catch(Exception e)
    {
      return false;
    }
  }

}
