package oracle.sysman.gcagent.cxl;

import java.util.List;

import oracle.sysman.emSDK.agent.client.exception.CollectionItemException;

/**
 * One exception a collection item that the agent could not set (null for the items it set).
 */
public class SetCollectionResponse extends BoundListResponse<CollectionItemException>
{
  public SetCollectionResponse()
  {
    super(COLLECTION_ITEM_EXCEPTIONS, CollectionItemException.class);
  }

  public List<CollectionItemException> getCollectionItemExceptions()
  {
    return getBoundList();
  }

  private static final String COLLECTION_ITEM_EXCEPTIONS = "collectionItemExceptions"; //$NON-NLS-1$
}
