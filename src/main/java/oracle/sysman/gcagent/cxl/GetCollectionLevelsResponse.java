/*
 * Packs its level names as a string list property and unpacks them back, reading a missing list as
 * an empty one.
 */
package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * The collection levels of a target type.
 */
public class GetCollectionLevelsResponse extends TMResponse
{
  /**
   * Returns the live list, so a sender adds levels to it before packing. After unpacking it is
   * never null.
   */
  public List<String> getCollectionLevels()
  {
    return m_collectionLevels;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringListProperty(entry, COLLECTION_LEVELS, m_collectionLevels);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    List<String> collectionLevels = CxlUtils.getStringListProperty(entry, COLLECTION_LEVELS);
    m_collectionLevels = collectionLevels == null ? new ArrayList<String>() : collectionLevels;
  }

  private List<String> m_collectionLevels = new ArrayList<String>();

  private static final String COLLECTION_LEVELS = "collectionLevels"; //$NON-NLS-1$
}
