package oracle.sysman.emSDK.core.mext.model.util;

import oracle.sysman.emSDK.emd.dtd.CollectionItem;

/**
 * The collection settings of a metric extension: the collection item that
 * is set on the agent and in the repository for a target.
 */
public class MextCollectionItem
{
  private final CollectionItem m_collItem;

  public MextCollectionItem(CollectionItem collItem)
  {
    m_collItem = collItem;
  }

  public CollectionItem getCollection()
  {
    return m_collItem;
  }
}
