/*
 * Holds one node's connection manager settings as plain properties: a host IP, a name, a node id
 * and two buffer pool capacities. Each setter stores its value unchanged.
 */
package oracle.sysman.as.coherence.model.dvo;

/**
 * The connection manager (proxy) of a node.
 */
public class ConnMngrConfigModel extends BaseConfigModel
{
  private String hostIP;
  /**
   * Both capacities are doubles that start at 0.0; the setters store any value, negative included,
   * without checks.
   */
  private double incomingBufferPoolCapacity;
  private double outgoingBufferPoolCapacity;
  private String name;
  private String nodeId;

  public String getHostIP()
  {
    return hostIP;
  }

  public void setHostIP(String hostIP)
  {
    this.hostIP = hostIP;
  }

  public double getIncomingBufferPoolCapacity()
  {
    return incomingBufferPoolCapacity;
  }

  public void setIncomingBufferPoolCapacity(double incomingBufferPoolCapacity)
  {
    this.incomingBufferPoolCapacity = incomingBufferPoolCapacity;
  }

  public double getOutgoingBufferPoolCapacity()
  {
    return outgoingBufferPoolCapacity;
  }

  public void setOutgoingBufferPoolCapacity(double outgoingBufferPoolCapacity)
  {
    this.outgoingBufferPoolCapacity = outgoingBufferPoolCapacity;
  }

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

}
