package oracle.sysman.emSDK.core.error;

/**
 * EMA agent related message identifier
 * 
 */
public class EMAErrorID extends ErrorID
{

  /**
   * The facility of EMA errors
   */
  public static final String EMA_FACILITY = PlatformFacilities.EMA.name();

  // Constructor

  /**
   * Constructor
   * 
   * @param errorNumber
   *          the number of the error
   */
  public EMAErrorID(int errorNumber)
  {
    // The facility is the enum constant name, so these IDs print like EMA-00042.
    super(EMA_FACILITY, errorNumber);
  }

}
