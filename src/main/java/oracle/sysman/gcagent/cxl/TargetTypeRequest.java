package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Base of the requests about one target type; subclasses pack what they add after it.
 */
public abstract class TargetTypeRequest extends TMRequest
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
