/*
 * Carries one connection record as plain properties: the owning node id, the remote address and
 * port, a name, a timestamp and a uuid, each filled by its setter and read back unchanged with no
 * checks.
 */
package oracle.sysman.as.coherence.model.dvo;

/**
 * A connection of a proxy node to a remote client.
 */
public class ConnConfigModel extends BaseConfigModel
{
  private String name;
  private String nodeId;
  private String remoteAddress;
  /**
   * Primitive int, so an unset port reads as 0 rather than null, and no range check is made.
   */
  private int remotePort;
  /**
   * Kept as text and never parsed here.
   */
  private String timestamp;
  private String uuid;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getNodeId()
  {
    return nodeId;
  }

  public void setNodeId(String nodeId)
  {
    this.nodeId = nodeId;
  }

  public String getRemoteAddress()
  {
    return remoteAddress;
  }

  public void setRemoteAddress(String remoteAddress)
  {
    this.remoteAddress = remoteAddress;
  }

  public int getRemotePort()
  {
    return remotePort;
  }

  public void setRemotePort(int remotePort)
  {
    this.remotePort = remotePort;
  }

  public String getTimestamp()
  {
    return timestamp;
  }

  public void setTimestamp(String timestamp)
  {
    this.timestamp = timestamp;
  }

  public String getUuid()
  {
    return uuid;
  }

  public void setUuid(String uuid)
  {
    this.uuid = uuid;
  }

}
