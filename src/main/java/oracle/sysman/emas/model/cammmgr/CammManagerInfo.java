/*
 * Read-only value row for one ADP engine: eight strings set once by the constructor and returned
 * unchanged by the getters, with no setters or checks.
 */
package oracle.sysman.emas.model.cammmgr;

/**
 * One ADP engine (manager) as the version page lists it: its name, host, port, version,
 * status, availability, server and target name.
 */
public class CammManagerInfo
{
  private String managerName;
  private String host;
  private String port;
  private String version;
  private String status;
  private String availability;
  private String serverName;
  private String targetName;

  /**
   * Every value, the port included, is stored as given without parsing. Callers must follow this
   * argument order, because swapped strings are not detected.
   */
  public CammManagerInfo(String managerName, String host, String port, String version, String status,
                         String availability, String serverName, String targetName)
  {
    this.managerName = managerName;
    this.host = host;
    this.port = port;
    this.version = version;
    this.status = status;
    this.availability = availability;
    this.serverName = serverName;
    this.targetName = targetName;
  }

  public String getManagerName() { return managerName; }
  public String getHost() { return host; }
  public String getPort() { return port; }
  public String getVersion() { return version; }
  public String getStatus() { return status; }
  public String getAvailability() { return availability; }
  public String getServerName() { return serverName; }
  public String getTargetName() { return targetName; }
}
