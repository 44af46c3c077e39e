/*
 * Holds one structured log message as a plain bean whose getters and setters read or replace each
 * field directly, with no checks or conversions. Only the supplemental attribute map and the
 * argument list are given a starting value: both begin as empty collections, so a new message can
 * take attributes or arguments through the getters without a setter call. All other fields are
 * objects or boxed numbers and stay null until set. The getters hand back the collections
 * themselves, so changes made through them show in the message.
 */
package oracle.sysman.emSDK.logmgmt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One log message with the fields of the structured log format: when and where it was
 * written, by what, its type, level, identifiers and text, its arguments and supplemental
 * attributes, and the target it belongs to.
 */
public class LogMessage
{
  /**
   * Boxed Long, so a message read without a time keeps null here rather than 0.
   */
  private Long timestamp;
  /**
   * A second time value kept beside the first; nothing in this class derives either one from the
   * other, so a caller must set each.
   */
  private Long timestampNormalized;
  private String organizationId;
  private String componentId;
  private String instanceId;
  private String messageId;
  private String hostingClientId;
  /**
   * Null until set; a message with no type reads null here, not UNKNOWN.
   */
  private MessageType messageType;
  private String messageGroup;
  /**
   * Boxed Integer, so a missing level reads null and unboxing it without a check throws.
   */
  private Integer messageLevel;
  private String messageText;
  private String hostId;
  private String hostNwAddr;
  private String moduleId;
  private String processId;
  private String userId;
  /**
   * Starts as an empty HashMap so a new message never returns null here; setSupplAttrs stores
   * whatever map it gets, including null, in its place.
   */
  private Map<String, String> supplAttrs = new HashMap<String, String>();
  private String upstreamCompId;
  private String downstreamCompId;
  private String execContextUniqueId;
  private String execContextRID;
  private String incidentId;
  /**
   * Starts empty for the same reason as the attribute map; the setter below replaces the list, it
   * does not add to it.
   */
  private List<MessageArgument> messageArgs = new ArrayList<MessageArgument>();
  private String detailLocation;
  private String supplDetail;
  private String threadId;
  private String filePath;
  /**
   * Compared by type and name only, through TargetInstance.equals, so two instances that differ
   * just in display name count as the same target.
   */
  private TargetInstance targetInstance;

  public Long getTimestamp() { return timestamp; }
  public void setTimestamp(Long timestamp) { this.timestamp = timestamp; }
  public Long getTimestampNormalized() { return timestampNormalized; }
  public void setTimestampNormalized(Long timestampNormalized) { this.timestampNormalized = timestampNormalized; }
  public String getOrganizationId() { return organizationId; }
  public void setOrganizationId(String organizationId) { this.organizationId = organizationId; }
  public String getComponentId() { return componentId; }
  public void setComponentId(String componentId) { this.componentId = componentId; }
  public String getInstanceId() { return instanceId; }
  public void setInstanceId(String instanceId) { this.instanceId = instanceId; }
  public String getMessageId() { return messageId; }
  public void setMessageId(String messageId) { this.messageId = messageId; }
  public String getHostingClientId() { return hostingClientId; }
  public void setHostingClientId(String hostingClientId) { this.hostingClientId = hostingClientId; }
  public MessageType getMessageType() { return messageType; }
  public void setMessageType(MessageType messageType) { this.messageType = messageType; }
  public String getMessageGroup() { return messageGroup; }
  public void setMessageGroup(String messageGroup) { this.messageGroup = messageGroup; }
  public Integer getMessageLevel() { return messageLevel; }
  public void setMessageLevel(Integer messageLevel) { this.messageLevel = messageLevel; }
  public String getMessageText() { return messageText; }
  public void setMessageText(String messageText) { this.messageText = messageText; }
  public String getHostId() { return hostId; }
  public void setHostId(String hostId) { this.hostId = hostId; }
  public String getHostNwAddr() { return hostNwAddr; }
  public void setHostNwAddr(String hostNwAddr) { this.hostNwAddr = hostNwAddr; }
  public String getModuleId() { return moduleId; }
  public void setModuleId(String moduleId) { this.moduleId = moduleId; }
  public String getProcessId() { return processId; }
  public void setProcessId(String processId) { this.processId = processId; }
  public String getUserId() { return userId; }
  public void setUserId(String userId) { this.userId = userId; }
  /**
   * Returns the map held, not a copy, so a put through it changes this message.
   */
  public Map<String, String> getSupplAttrs() { return supplAttrs; }
  public void setSupplAttrs(Map<String, String> supplAttrs) { this.supplAttrs = supplAttrs; }
  public String getUpstreamCompId() { return upstreamCompId; }
  public void setUpstreamCompId(String upstreamCompId) { this.upstreamCompId = upstreamCompId; }
  public String getDownstreamCompId() { return downstreamCompId; }
  public void setDownstreamCompId(String downstreamCompId) { this.downstreamCompId = downstreamCompId; }
  public String getExecContextUniqueId() { return execContextUniqueId; }
  public void setExecContextUniqueId(String execContextUniqueId) { this.execContextUniqueId = execContextUniqueId; }
  public String getExecContextRID() { return execContextRID; }
  public void setExecContextRID(String execContextRID) { this.execContextRID = execContextRID; }
  public String getIncidentId() { return incidentId; }
  public void setIncidentId(String incidentId) { this.incidentId = incidentId; }
  public List<MessageArgument> getMessageArgs() { return messageArgs; }
  /**
   * Takes an ArrayList while the field and getter use List; the given list is stored as it is, so
   * later changes to it show in this message.
   */
  public void setMessageArgs(ArrayList<MessageArgument> messageArgs) { this.messageArgs = messageArgs; }
  public String getDetailLocation() { return detailLocation; }
  public void setDetailLocation(String detailLocation) { this.detailLocation = detailLocation; }
  public String getSupplDetail() { return supplDetail; }
  public void setSupplDetail(String supplDetail) { this.supplDetail = supplDetail; }
  public String getThreadId() { return threadId; }
  public void setThreadId(String threadId) { this.threadId = threadId; }
  public String getFilePath() { return filePath; }
  public void setFilePath(String filePath) { this.filePath = filePath; }
  public TargetInstance getTargetInstance() { return targetInstance; }
  public void setTargetInstance(TargetInstance targetInstance) { this.targetInstance = targetInstance; }
}
