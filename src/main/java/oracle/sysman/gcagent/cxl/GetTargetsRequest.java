/*
 * Carries a target query as four entry properties: a type and a name, each null when unset, and
 * the brokenAllowed and hostAndTZRequired flags. packEntry and unpackEntry use the same keys in
 * the same order, so a new field needs a key and a line in both.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Asks for the target instances of the agent, narrowed to a type and name when they are set.
 */
public class GetTargetsRequest extends TMRequest
{
  public String getTargetType()
  {
    return m_targetType;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public void setBrokenAllowed(boolean brokenAllowed)
  {
    m_brokenAllowed = brokenAllowed;
  }

  public void setHostAndTZRequired(boolean hostAndTZRequired)
  {
    m_hostAndTZRequired = hostAndTZRequired;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, TARGET_TYPE, m_targetType);
    CxlUtils.setStringProperty(entry, TARGET_NAME, m_targetName);
    // The flags are always written, so false reaches the receiver as a value, not as an absent
    // property.
    CxlUtils.setBooleanProperty(entry, BROKEN_ALLOWED, m_brokenAllowed);
    CxlUtils.setBooleanProperty(entry, HOST_AND_TZREQUIRED, m_hostAndTZRequired);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    // Every field is overwritten from the entry, so unpacking into a used instance keeps none of
    // its earlier values.
    m_targetType = CxlUtils.getStringProperty(entry, TARGET_TYPE);
    m_targetName = CxlUtils.getStringProperty(entry, TARGET_NAME);
    m_brokenAllowed = CxlUtils.getBooleanProperty(entry, BROKEN_ALLOWED);
    m_hostAndTZRequired = CxlUtils.getBooleanProperty(entry, HOST_AND_TZREQUIRED);
  }

  private String m_targetType;
  private String m_targetName;
  private boolean m_brokenAllowed;
  private boolean m_hostAndTZRequired;

  private static final String TARGET_TYPE = "targetType"; //$NON-NLS-1$
  private static final String TARGET_NAME = "targetName"; //$NON-NLS-1$
  private static final String BROKEN_ALLOWED = "brokenAllowed"; //$NON-NLS-1$
  private static final String HOST_AND_TZREQUIRED = "hostAndTZRequired"; //$NON-NLS-1$
}
