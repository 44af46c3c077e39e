/*
 * Request asking the agent whether collections were disabled by a given user; the user name
 * travels as one string property of the entry, written by packEntry and read back by unpackEntry
 * under the same key.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Asks the agent whether collections were disabled by the named user.
 */
public class AreCollectionsDisabledRequest extends TMRequest
{
  public AreCollectionsDisabledRequest()
  {
  }

  public AreCollectionsDisabledRequest(String collectionDisabledBy)
  {
    m_collectionDisabledBy = collectionDisabledBy;
  }

  @Override
  protected String contentString()
  {
    // Null when the no-argument constructor was used and nothing has been unpacked yet.
    return m_collectionDisabledBy;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, COLLECTION_DISABLED_BY, m_collectionDisabledBy);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_collectionDisabledBy = CxlUtils.getStringProperty(entry, COLLECTION_DISABLED_BY);
  }

  private String m_collectionDisabledBy;

  private static final String COLLECTION_DISABLED_BY = "collectionDisabledBy"; //$NON-NLS-1$
}
