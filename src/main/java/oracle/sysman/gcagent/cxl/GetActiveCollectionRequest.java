/*
 * Holds a target and a list of collection item names. packEntry encodes the target into the entry
 * only when one was set and writes the items as a string list property; unpackEntry reads both
 * back.
 */
package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Asks for the active collection of a target, narrowed to the named collection items when any are added.
 */
public class GetActiveCollectionRequest extends TMRequest
{
  public void setTarget(TargetID target)
  {
    m_target = target;
  }

  public void addCollectionItem(String collectionItem)
  {
    m_collectionItems.add(collectionItem);
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    if (m_target != null)
      CxlUtils.encodeTarget(m_target, entry);
    CxlUtils.setStringListProperty(entry, COLLECTION_ITEMS, m_collectionItems);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_target = CxlUtils.decodeTarget(entry);
    List<String> collectionItems = CxlUtils.getStringListProperty(entry, COLLECTION_ITEMS);
    // A missing list is replaced by an empty one. An unpacked request therefore never holds a null
    // item list, and addCollectionItem still works on it.
    m_collectionItems = collectionItems == null ? new ArrayList<String>() : collectionItems;
  }

  private TargetID m_target;
  private List<String> m_collectionItems = new ArrayList<String>();

  private static final String COLLECTION_ITEMS = "collectionItems"; //$NON-NLS-1$
}
