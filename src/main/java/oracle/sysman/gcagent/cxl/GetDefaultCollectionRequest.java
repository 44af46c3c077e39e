/*
 * Adds one string property, the collection level, to what the target-type superclass packs and
 * unpacks.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Asks for the default collection of a target type at a collection level.
 */
public class GetDefaultCollectionRequest extends TargetTypeRequest
{
  public void setCollectionLevel(String collectionLevel)
  {
    m_collectionLevel = collectionLevel;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    // Calls the superclass first so the inherited target-type fields are packed too; leaving out
    // this call would drop them from the entry.
    super.packEntry(entry);
    CxlUtils.setStringProperty(entry, COLLECTION_LEVEL, m_collectionLevel);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    super.unpackEntry(entry);
    m_collectionLevel = CxlUtils.getStringProperty(entry, COLLECTION_LEVEL);
  }

  private String m_collectionLevel;

  private static final String COLLECTION_LEVEL = "collectionLevel"; //$NON-NLS-1$
}
