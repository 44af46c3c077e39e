package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Asks for the collection levels the agent knows for a target type.
 */
public class GetCollectionLevelsRequest extends TMRequest
{
  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  @Override
  protected String contentString()
  {
    return m_targetType;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, TARGET_TYPE, m_targetType);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_targetType = CxlUtils.getStringProperty(entry, TARGET_TYPE);
  }

  private String m_targetType;

  private static final String TARGET_TYPE = "targetType"; //$NON-NLS-1$
}
