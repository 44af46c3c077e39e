package oracle.sysman.emSDK.omsproperties;

import java.sql.Connection;

/**
 * Looks up the management servers of the site by name.
 */
public class OMSPropertiesUtil
{
  /** The id of the one server of the site, the one this console runs in. */
  public static final int THIS_OMS = 1;

  private OMSPropertiesUtil()
  {
  }

  /**
   * The id of the named server: that of this console's server when the name is that of its
   * instance home (system property INSTANCE_HOME); any other name is an IllegalArgumentException.
   */
  public static int getOmsIDForOmsName(Connection conn, String omsName)
  {
    String thisOms = ManagePropertyInstance.getInstance().getOMSName(System.getProperty("INSTANCE_HOME"));
    if (omsName != null && omsName.equals(thisOms))
      return THIS_OMS;
    throw new IllegalArgumentException("No management server named " + omsName);
  }
}
