/*
 * Read-only value row for one diagnostics engine. The constructor sets all nine string fields at
 * once and the getters only return them, with no setters, parsing or checks.
 */
package oracle.sysman.emas.model.cammmgr;

/**
 * One diagnostics engine (manager) as the version and engine pages list it: its id, host
 * address, ports, version, status, server, availability and target name.
 */
public class Ad4jManagerInfo
{
  private String managerIdAd4j;
  private String managerIpAd4j;
  /**
   * Ports are held as text and never parsed here, so nothing checks that they are numeric or that
   * the plain and SSL ports differ.
   */
  private String portAd4j;
  private String sslportAd4j;
  private String versionAd4j;
  private String statusAd4j;
  private String serverAd4j;
  private String availabilityAd4j;
  private String targetNameAd4j;

  /**
   * Values are stored in argument order exactly as given. Callers must keep the port before the
   * SSL port and the server before availability, because swapping two strings would not be caught.
   */
  public Ad4jManagerInfo(String managerIdAd4j, String managerIpAd4j, String portAd4j, String sslportAd4j,
                         String versionAd4j, String statusAd4j, String serverAd4j, String availabilityAd4j,
                         String targetNameAd4j)
  {
    this.managerIdAd4j = managerIdAd4j;
    this.managerIpAd4j = managerIpAd4j;
    this.portAd4j = portAd4j;
    this.sslportAd4j = sslportAd4j;
    this.versionAd4j = versionAd4j;
    this.statusAd4j = statusAd4j;
    this.serverAd4j = serverAd4j;
    this.availabilityAd4j = availabilityAd4j;
    this.targetNameAd4j = targetNameAd4j;
  }

  public String getManagerIdAd4j()
  {
    return managerIdAd4j;
  }

  public String getManagerIpAd4j()
  {
    return managerIpAd4j;
  }

  public String getPortAd4j()
  {
    return portAd4j;
  }

  public String getSslportAd4j()
  {
    return sslportAd4j;
  }

  public String getVersionAd4j()
  {
    return versionAd4j;
  }

  public String getStatusAd4j()
  {
    return statusAd4j;
  }

  public String getServerAd4j()
  {
    return serverAd4j;
  }

  public String getAvailabilityAd4j()
  {
    return availabilityAd4j;
  }

  public String getTargetNameAd4j()
  {
    return targetNameAd4j;
  }
}
