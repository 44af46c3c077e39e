package oracle.sysman.emSDK.core.error;

/**
 * EMS server related message identifier
 * 
 */
public class EMSErrorID extends ErrorID
{

  /**
   * The facility of EMS errors
   */
  public static final String EMS_FACILITY = PlatformFacilities.EMS.name();

  // Constructor

  /**
   * Constructor
   * 
   * @param errorNumber
   *          the number of the error
   */
  public EMSErrorID(int errorNumber)
  {
    // Every ID from this class has facility EMS, printed like EMS-00042.
    super(EMS_FACILITY, errorNumber);
  }
}
