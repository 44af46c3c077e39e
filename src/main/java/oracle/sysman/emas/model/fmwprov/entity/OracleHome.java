package oracle.sysman.emas.model.fmwprov.entity;

/**
 * Oracle home artifact. The WebLogic home flag is fixed at construction and has no setter.
 */
public class OracleHome extends FMWProvisioningArtifact
{

  private boolean webLogicHome;
  
  /**
   * @param originalLocation
   * @param location
   * @param isWebLogicHome
   */
  public OracleHome(String originalLocation, String location, boolean isWebLogicHome)
  {
    super(originalLocation, location);
    webLogicHome = isWebLogicHome;
  }
  
  /**
   * @return True if the Oracle home represents webLogic Home, false otherwise
   */
  public boolean isWebLogicHome()
  {
    return webLogicHome;
  }

}
