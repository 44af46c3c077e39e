/*
 * Response carrying one boolean, whether the agent's collections are disabled, as a single
 * property of the entry; only unpackEntry sets it, so it stays false until then.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Whether the agent's collections are disabled.
 */
public class AreCollectionsDisabledResponse extends TMResponse
{
  public boolean areCollectionsDisabled()
  {
    return m_collectionsDisabled;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setBooleanProperty(entry, COLLECTIONS_DISABLED, m_collectionsDisabled);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_collectionsDisabled = CxlUtils.getBooleanProperty(entry, COLLECTIONS_DISABLED);
  }

  private boolean m_collectionsDisabled;

  private static final String COLLECTIONS_DISABLED = "collectionsDisabled"; //$NON-NLS-1$
}
