/*
 * Holds the virtual machine details of one node as Strings: input arguments, vendor, name and
 * version, plus the node id, each stored unchanged by its setter. NodeConfigModel holds one of
 * these by reference.
 */
package oracle.sysman.as.coherence.model.dvo;

/**
 * The virtual machine a node runs in.
 */
public class RuntimeConfigModel extends BaseConfigModel
{
  /**
   * Held as one String, not a list; nothing here splits it.
   */
  private String inputArgument;
  private String nodeId;
  private String vmName;
  private String vmVendor;
  private String vmVersion;

  public String getInputArgument()
  {
    return inputArgument;
  }

  public void setInputArgument(String inputArgument)
  {
    this.inputArgument = inputArgument;
  }

  public String getNodeId()
  {
    return nodeId;
  }

  public void setNodeId(String nodeId)
  {
    this.nodeId = nodeId;
  }

  public String getVmName()
  {
    return vmName;
  }

  public void setVmName(String vmName)
  {
    this.vmName = vmName;
  }

  public String getVmVendor()
  {
    return vmVendor;
  }

  public void setVmVendor(String vmVendor)
  {
    this.vmVendor = vmVendor;
  }

  public String getVmVersion()
  {
    return vmVersion;
  }

  public void setVmVersion(String vmVersion)
  {
    this.vmVersion = vmVersion;
  }

}
