/*
 * Names one target by type and name, two string properties that packEntry writes and unpackEntry
 * reads under the same keys.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Asks whether a target is blacked out now.
 */
public class IsBlackedoutRequest extends TMRequest
{
  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  @Override
  protected String contentString()
  {
    // Joins type and name with a slash, as in "host/myhost"; an unset part shows as "null", as in
    // "null/myhost".
    return m_targetType + "/" + m_targetName;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, TARGET_TYPE, m_targetType);
    CxlUtils.setStringProperty(entry, TARGET_NAME, m_targetName);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_targetType = CxlUtils.getStringProperty(entry, TARGET_TYPE);
    m_targetName = CxlUtils.getStringProperty(entry, TARGET_NAME);
  }

  private String m_targetType;
  private String m_targetName;

  private static final String TARGET_TYPE = "targetType"; //$NON-NLS-1$
  private static final String TARGET_NAME = "targetName"; //$NON-NLS-1$
}
