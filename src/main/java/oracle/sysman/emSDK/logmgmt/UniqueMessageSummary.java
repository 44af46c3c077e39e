/*
 * Holds one distinct message with its count as an immutable value: every field is final, set once
 * by the constructor and read through getters only.
 */
package oracle.sysman.emSDK.logmgmt;

/**
 * How often one distinct message (by organization, component, module, group, id, level and
 * type) was written for a target.
 */
public class UniqueMessageSummary
{
  private final TargetInstance m_targetInstance;
  private final String m_organizationId;
  private final String m_componentId;
  private final String m_moduleId;
  private final String m_messageGroup;
  private final String m_messageId;
  /**
   * A primitive int, unlike the boxed count, so a level must always be supplied and can never be
   * null.
   */
  private final int m_messageLevel;
  private final MessageType m_messageType;
  /**
   * Boxed Long, so the count may be null; nothing here checks it before storing.
   */
  private final Long m_count;

  /**
   * Stores the arguments in the order given, with no checks; equals and hashCode are not
   * overridden, so two summaries holding the same values are still different keys in a map or set.
   */
  public UniqueMessageSummary(TargetInstance targetInstance, String organizationId, String componentId, String moduleId,
                              String messageGroup, String messageId, int messageLevel, MessageType messageType, Long count)
  {
    m_targetInstance = targetInstance;
    m_organizationId = organizationId;
    m_componentId = componentId;
    m_moduleId = moduleId;
    m_messageGroup = messageGroup;
    m_messageId = messageId;
    m_messageLevel = messageLevel;
    m_messageType = messageType;
    m_count = count;
  }

  public TargetInstance getTargetInstance() { return m_targetInstance; }
  public String getOrganizationId() { return m_organizationId; }
  public String getComponentId() { return m_componentId; }
  public String getModuleId() { return m_moduleId; }
  public String getMessageGroup() { return m_messageGroup; }
  public String getMessageId() { return m_messageId; }
  public int getMessageLevel() { return m_messageLevel; }
  public MessageType getMessageType() { return m_messageType; }
  public Long getCount() { return m_count; }
}
