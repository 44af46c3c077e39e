/*
 * Holds one node's configuration as plain properties: buffer, burst, resend, acknowledgement and
 * traffic-jam figures, logging settings, machine, rack, site, role and process names, multicast
 * and unicast addresses and ports, quorum status, a timestamp, a list of well-known addresses, and
 * a nested RuntimeConfigModel. The setters store values unchanged; the only logic is
 * addWellKnownAdress, which creates the address list on first use. The enabled fields are Strings
 * rather than booleans, so callers compare their text.
 */
package oracle.sysman.as.coherence.model.dvo;

import java.util.ArrayList;
import java.util.List;

/**
 * Configuration of a cluster node, from the node configuration snapshot.
 */
public class NodeConfigModel extends BaseConfigModel
{
  /**
   * The buffer, burst, delay and count fields are ints that read 0 until set; no units are applied
   * or converted here.
   */
  private int bufferPublishSize;
  private int bufferReceiveSize;
  private int burstCount;
  private int burstDelay;
  private int cpuCount;
  private int currentStatus;
  /**
   * Held as text, not a boolean, so any string a caller gives is stored, and null means it was
   * never set.
   */
  private String flowControlEnabled;
  private String loggingFormat;
  private int loggingLevel;
  /**
   * A long rather than an int, so limits above 2147483647 fit.
   */
  private long loggingLimit;
  /**
   * Held as a double, so an integral id such as 7 reads back as 7.0 when turned into a String.
   */
  private double machineId;
  private String machineName;
  private String memberName;
  /**
   * A double, so fractional values such as 512.5 are kept; 0.0 until set.
   */
  private double memoryMaxMB;
  private String multicastAddress;
  private String multicastEnabled;
  /**
   * Ports are ints with no range check, so values outside 0 to 65535 are stored as given.
   */
  private int multicastPort;
  private int multicastThreshold;
  private double multicastTttl;
  private String nackEnabled;
  /**
   * A String, null until set; compare it with equals rather than ==.
   */
  private String nodeId;
  private String processName;
  private String productEdition;
  private String quorumStatus;
  /**
   * The rack, site and role names are independent Strings, each null until set.
   */
  private String rackName;
  private int resendDelay;
  private String roleName;
  /**
   * Held by reference and never created here, so it stays null until setRuntimeConfigModel is
   * called; its own nodeId is not checked against this model's nodeId.
   */
  private RuntimeConfigModel runtimeConfigModel;
  private int sendAckDelay;
  private String siteName;
  /**
   * Kept as text and never parsed here.
   */
  private String timestamp;
  private int trafficJamCount;
  private int trafficJamDelay;
  private String unicastAddress;
  private int unicastPort;
  /**
   * Null until setWellKnownAdresses or the first addWellKnownAdress; setWellKnownAdresses keeps
   * the caller's list itself, so later adds go into that list.
   */
  private List<String> wellKnownAdresses;

  public int getBufferPublishSize()
  {
    return bufferPublishSize;
  }

  public void setBufferPublishSize(int bufferPublishSize)
  {
    this.bufferPublishSize = bufferPublishSize;
  }

  public int getBufferReceiveSize()
  {
    return bufferReceiveSize;
  }

  public void setBufferReceiveSize(int bufferReceiveSize)
  {
    this.bufferReceiveSize = bufferReceiveSize;
  }

  public int getBurstCount()
  {
    return burstCount;
  }

  public void setBurstCount(int burstCount)
  {
    this.burstCount = burstCount;
  }

  public int getBurstDelay()
  {
    return burstDelay;
  }

  public void setBurstDelay(int burstDelay)
  {
    this.burstDelay = burstDelay;
  }

  public int getCpuCount()
  {
    return cpuCount;
  }

  public void setCpuCount(int cpuCount)
  {
    this.cpuCount = cpuCount;
  }

  public int getCurrentStatus()
  {
    return currentStatus;
  }

  public void setCurrentStatus(int currentStatus)
  {
    this.currentStatus = currentStatus;
  }

  public String getFlowControlEnabled()
  {
    return flowControlEnabled;
  }

  public void setFlowControlEnabled(String flowControlEnabled)
  {
    this.flowControlEnabled = flowControlEnabled;
  }

  public String getLoggingFormat()
  {
    return loggingFormat;
  }

  public void setLoggingFormat(String loggingFormat)
  {
    this.loggingFormat = loggingFormat;
  }

  public int getLoggingLevel()
  {
    return loggingLevel;
  }

  public void setLoggingLevel(int loggingLevel)
  {
    this.loggingLevel = loggingLevel;
  }

  public long getLoggingLimit()
  {
    return loggingLimit;
  }

  public void setLoggingLimit(long loggingLimit)
  {
    this.loggingLimit = loggingLimit;
  }

  public double getMachineId()
  {
    return machineId;
  }

  public void setMachineId(double machineId)
  {
    this.machineId = machineId;
  }

  public String getMachineName()
  {
    return machineName;
  }

  public void setMachineName(String machineName)
  {
    this.machineName = machineName;
  }

  public String getMemberName()
  {
    return memberName;
  }

  public void setMemberName(String memberName)
  {
    this.memberName = memberName;
  }

  public double getMemoryMaxMB()
  {
    return memoryMaxMB;
  }

  public void setMemoryMaxMB(double memoryMaxMB)
  {
    this.memoryMaxMB = memoryMaxMB;
  }

  public String getMulticastAddress()
  {
    return multicastAddress;
  }

  public void setMulticastAddress(String multicastAddress)
  {
    this.multicastAddress = multicastAddress;
  }

  public String getMulticastEnabled()
  {
    return multicastEnabled;
  }

  public void setMulticastEnabled(String multicastEnabled)
  {
    this.multicastEnabled = multicastEnabled;
  }

  public int getMulticastPort()
  {
    return multicastPort;
  }

  public void setMulticastPort(int multicastPort)
  {
    this.multicastPort = multicastPort;
  }

  public int getMulticastThreshold()
  {
    return multicastThreshold;
  }

  public void setMulticastThreshold(int multicastThreshold)
  {
    this.multicastThreshold = multicastThreshold;
  }

  public double getMulticastTttl()
  {
    return multicastTttl;
  }

  public void setMulticastTttl(double multicastTttl)
  {
    this.multicastTttl = multicastTttl;
  }

  public String getNackEnabled()
  {
    return nackEnabled;
  }

  public void setNackEnabled(String nackEnabled)
  {
    this.nackEnabled = nackEnabled;
  }

  public String getNodeId()
  {
    return nodeId;
  }

  public void setNodeId(String nodeId)
  {
    this.nodeId = nodeId;
  }

  public String getProcessName()
  {
    return processName;
  }

  public void setProcessName(String processName)
  {
    this.processName = processName;
  }

  public String getProductEdition()
  {
    return productEdition;
  }

  public void setProductEdition(String productEdition)
  {
    this.productEdition = productEdition;
  }

  public String getQuorumStatus()
  {
    return quorumStatus;
  }

  public void setQuorumStatus(String quorumStatus)
  {
    this.quorumStatus = quorumStatus;
  }

  public String getRackName()
  {
    return rackName;
  }

  public void setRackName(String rackName)
  {
    this.rackName = rackName;
  }

  public int getResendDelay()
  {
    return resendDelay;
  }

  public void setResendDelay(int resendDelay)
  {
    this.resendDelay = resendDelay;
  }

  public String getRoleName()
  {
    return roleName;
  }

  public void setRoleName(String roleName)
  {
    this.roleName = roleName;
  }

  public RuntimeConfigModel getRuntimeConfigModel()
  {
    return runtimeConfigModel;
  }

  public void setRuntimeConfigModel(RuntimeConfigModel runtimeConfigModel)
  {
    this.runtimeConfigModel = runtimeConfigModel;
  }

  public int getSendAckDelay()
  {
    return sendAckDelay;
  }

  public void setSendAckDelay(int sendAckDelay)
  {
    this.sendAckDelay = sendAckDelay;
  }

  public String getSiteName()
  {
    return siteName;
  }

  public void setSiteName(String siteName)
  {
    this.siteName = siteName;
  }

  public String getTimestamp()
  {
    return timestamp;
  }

  public void setTimestamp(String timestamp)
  {
    this.timestamp = timestamp;
  }

  public int getTrafficJamCount()
  {
    return trafficJamCount;
  }

  public void setTrafficJamCount(int trafficJamCount)
  {
    this.trafficJamCount = trafficJamCount;
  }

  public int getTrafficJamDelay()
  {
    return trafficJamDelay;
  }

  public void setTrafficJamDelay(int trafficJamDelay)
  {
    this.trafficJamDelay = trafficJamDelay;
  }

  public String getUnicastAddress()
  {
    return unicastAddress;
  }

  public void setUnicastAddress(String unicastAddress)
  {
    this.unicastAddress = unicastAddress;
  }

  public int getUnicastPort()
  {
    return unicastPort;
  }

  public void setUnicastPort(int unicastPort)
  {
    this.unicastPort = unicastPort;
  }

  /**
   * Returns the stored list itself, or null if nothing was set or added, so callers that iterate
   * must handle null.
   */
  public List<String> getWellKnownAdresses()
  {
    return wellKnownAdresses;
  }

  public void setWellKnownAdresses(List<String> wellKnownAdresses)
  {
    this.wellKnownAdresses = wellKnownAdresses;
  }

  /**
   * Creates an ArrayList on the first call, then appends in call order; duplicates and nulls are
   * kept, so adding "a" twice yields two entries.
   */
  public void addWellKnownAdress(String address)
  {
    if (wellKnownAdresses == null)
      wellKnownAdresses = new ArrayList<String>();
    wellKnownAdresses.add(address);
  }

}
