package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.agent.client.exception.CollectionItemException;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * One exception a collection item that the agent could not set (null for the items it set).
 */
public class SetCollectionResponse extends TMResponse
{
  public List<CollectionItemException> getCollectionItemExceptions()
  {
    return m_collectionItemExceptions;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setBoundListProperty(entry, COLLECTION_ITEM_EXCEPTIONS, m_collectionItemExceptions);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_collectionItemExceptions = CxlUtils.getBoundListProperty(entry, COLLECTION_ITEM_EXCEPTIONS, CollectionItemException.class);
  }

  private List<CollectionItemException> m_collectionItemExceptions = new ArrayList<CollectionItemException>();

  private static final String COLLECTION_ITEM_EXCEPTIONS = "collectionItemExceptions"; //$NON-NLS-1$
}
