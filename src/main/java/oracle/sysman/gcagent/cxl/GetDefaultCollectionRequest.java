package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Asks for the default collection of a target type at a collection level.
 */
public class GetDefaultCollectionRequest extends TMRequest
{
  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public void setCollectionLevel(String collectionLevel)
  {
    m_collectionLevel = collectionLevel;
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
    CxlUtils.setStringProperty(entry, COLLECTION_LEVEL, m_collectionLevel);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_targetType = CxlUtils.getStringProperty(entry, TARGET_TYPE);
    m_collectionLevel = CxlUtils.getStringProperty(entry, COLLECTION_LEVEL);
  }

  private String m_targetType;
  private String m_collectionLevel;

  private static final String TARGET_TYPE = "targetType"; //$NON-NLS-1$
  private static final String COLLECTION_LEVEL = "collectionLevel"; //$NON-NLS-1$
}
