/*
 * Tree node for the manager versions table, either a group row or a component row depending on
 * which constructor made it. A group row leaves every field null and gathers component rows
 * through addChild. A component row gets its identity, address and version from the seven-argument
 * constructor, then its SSL port, server, server target, status, availability and host flag
 * through setters. Every node carries a child list, so this class puts no limit on the tree's
 * depth.
 */
package oracle.sysman.emas.model.cammmgr;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the manager versions tree: a group (RUEI or BTM systems, JVMD or ADP engines)
 * whose children are its components, or one component with its target, host, ports, version,
 * server, status and availability.
 */
public class ComponentTableInfo
{
  /**
   * Has no setter: it is fixed by the component constructor and stays null for a group row.
   */
  private String name;
  private String type;
  private String displayName;
  private String displayType;
  private String host;
  private String port;
  private String version;
  private String sslPort;
  private String server;
  private String serverTargetName;
  private String serverTargetType;
  private String status;
  private String availability;
  /**
   * False until setHostEmTargetExist is called.
   */
  private boolean hostEmTargetExist;
  /**
   * Created empty for every node, so getChildren never returns null. It returns this list itself,
   * so changes made through it change the tree.
   */
  private List<ComponentTableInfo> children = new ArrayList<ComponentTableInfo>();

  /** A group row. */
  public ComponentTableInfo()
  {
  }

  /** A component: its target name and type, display name and type, host, port and version. */
  public ComponentTableInfo(String name, String type, String displayName, String displayType, String host,
                            String port, String version)
  {
    this.name = name;
    this.type = type;
    this.displayName = displayName;
    this.displayType = displayType;
    this.host = host;
    this.port = port;
    this.version = version;
  }

  /**
   * Appends in call order, and adding the same child twice keeps both entries.
   */
  public void addChild(ComponentTableInfo child)
  {
    children.add(child);
  }

  public List<ComponentTableInfo> getChildren() { return children; }
  public String getName() { return name; }
  public String getType() { return type; }
  public void setType(String type) { this.type = type; }
  public String getDisplayName() { return displayName; }
  public void setDisplayName(String displayName) { this.displayName = displayName; }
  public String getDisplayType() { return displayType; }
  public String getHost() { return host; }
  public String getPort() { return port; }
  public String getVersion() { return version; }
  public String getSslPort() { return sslPort; }
  public void setSslPort(String sslPort) { this.sslPort = sslPort; }
  public String getServer() { return server; }
  public void setServer(String server) { this.server = server; }
  public String getServerTargetName() { return serverTargetName; }
  public void setServerTargetName(String serverTargetName) { this.serverTargetName = serverTargetName; }
  public String getServerTargetType() { return serverTargetType; }
  public void setServerTargetType(String serverTargetType) { this.serverTargetType = serverTargetType; }
  public String getStatus() { return status; }
  public void setStatus(String status) { this.status = status; }
  public String getAvailability() { return availability; }
  public void setAvailability(String availability) { this.availability = availability; }
  public boolean isHostEmTargetExist() { return hostEmTargetExist; }
  public void setHostEmTargetExist(boolean hostEmTargetExist) { this.hostEmTargetExist = hostEmTargetExist; }
}
