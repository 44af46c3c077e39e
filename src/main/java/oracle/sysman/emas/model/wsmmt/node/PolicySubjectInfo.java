/*
 * Holds the descriptive fields of one policy subject as plain values set one by one after
 * construction; the constructor takes only the resource pattern. The one derived value is the
 * absolute portable expression, which falls back to the resource pattern while unset.
 */
package oracle.sysman.emas.model.wsmmt.node;

/**
 * What is known of a policy subject (a port, client or resource that policies attach to): its
 * resource pattern, names, the MBean it was reached through and whether policies can be attached.
 */
public class PolicySubjectInfo
{
  private String m_absolutePortableExpression = null;
  private String m_appName = null;
  /**
   * A Boolean rather than boolean: it stays null until set, so a caller unboxing it must check for
   * null first.
   */
  private Boolean m_isWebLogicSubject = null;
  private String m_name = null;
  private String m_partitionName = null;
  private String m_portName = null;
  private String m_refName = null;
  private String m_resourcePattern = null;
  private String m_targetMbeanName = null;
  private String m_typeName = null;
  private String m_webServiceName = null;
  private String m_serverName = null;
  /**
   * Starts false, so a subject counts as not ready for attachment until a caller sets it.
   */
  private boolean m_isReadyForAttachment = false;

  public PolicySubjectInfo(String resourcePattern)
  {
    m_resourcePattern = resourcePattern;
  }

  /** The absolute portable form of the pattern; the pattern itself until one is set. */
  public String getAbsolutePortableExpression()
  {
    // The fallback is read on each call, so it tracks later setResourcePattern calls. For example,
    // with pattern A and no expression this returns A; after setResourcePattern(B) it returns B;
    // and setting the expression back to null restores the fallback.
    return m_absolutePortableExpression != null ? m_absolutePortableExpression : m_resourcePattern;
  }

  public void setAbsolutePortableExpression(String value)
  {
    m_absolutePortableExpression = value;
  }

  public String getAppName()
  {
    return m_appName;
  }

  public void setAppName(String value)
  {
    m_appName = value;
  }

  public Boolean getIsWebLogicSubject()
  {
    return m_isWebLogicSubject;
  }

  public void setIsWebLogicSubject(Boolean value)
  {
    m_isWebLogicSubject = value;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String value)
  {
    m_name = value;
  }

  public String getPartitionName()
  {
    return m_partitionName;
  }

  public void setPartitionName(String value)
  {
    m_partitionName = value;
  }

  public String getPortName()
  {
    return m_portName;
  }

  public void setPortName(String value)
  {
    m_portName = value;
  }

  public String getRefName()
  {
    return m_refName;
  }

  public void setRefName(String value)
  {
    m_refName = value;
  }

  public String getResourcePattern()
  {
    return m_resourcePattern;
  }

  public void setResourcePattern(String value)
  {
    // Also changes the value getAbsolutePortableExpression falls back to while no expression is
    // set.
    m_resourcePattern = value;
  }

  public String getTargetMbeanName()
  {
    return m_targetMbeanName;
  }

  public void setTargetMbeanName(String value)
  {
    m_targetMbeanName = value;
  }

  public String getTypeName()
  {
    return m_typeName;
  }

  public void setTypeName(String value)
  {
    m_typeName = value;
  }

  public String getWebServiceName()
  {
    return m_webServiceName;
  }

  public void setWebServiceName(String value)
  {
    m_webServiceName = value;
  }

  public String getServerName()
  {
    return m_serverName;
  }

  public void setServerName(String value)
  {
    m_serverName = value;
  }

  public boolean getIsReadyForAttachment()
  {
    return m_isReadyForAttachment;
  }

  public void setIsReadyForAttachment(boolean value)
  {
    m_isReadyForAttachment = value;
  }
}
