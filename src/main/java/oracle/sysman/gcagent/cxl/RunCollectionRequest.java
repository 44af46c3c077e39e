/*
 * Carries collection items with their optional metric inputs in two parallel lists that stay the
 * same length. setCollItems fills both lists. packEntry writes one positioned list entry per item,
 * holding its target, its collection name and, when present, the bound input as a map, and
 * unpackEntry rebuilds both lists from those entries.
 */
package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;

import oracle.sysman.emSDK.agent.CollectionID;
import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.emSDK.agent.client.TMMetricInput;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbList;
import oracle.sysman.gcagent.jaxb.cxl.JaxbListEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbMap;

/**
 * Runs collection items of targets now; each item may come with the metric input (timeout, user
 * properties) to run it with, by position.
 */
public class RunCollectionRequest extends TMRequest
{
  /**
   * @param inputs the inputs by position of the items; null, shorter, or with nulls where an
   *               item has none
   */
  public void setCollItems(List<CollectionID> collItems, List<TMMetricInput> inputs)
  {
    // Both lists are copies, so later changes to the caller's lists do not reach the request. A
    // null item list throws NullPointerException.
    m_collItems = new ArrayList<CollectionID>(collItems);
    m_inputs = new ArrayList<TMMetricInput>();
    // Inputs are padded with null up to the item count, so three items with inputs [i0] give [i0,
    // null, null], and extra inputs are dropped.
    for (int i = 0; i < m_collItems.size(); i++)
      m_inputs.add(inputs != null && i < inputs.size() ? inputs.get(i) : null);
  }

  @Override
  protected String contentString()
  {
    return m_collItems.toString();
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    JaxbList list = getObjectFactory().createJaxbList();
    for (int i = 0; i < m_collItems.size(); i++)
    {
      CollectionID item = m_collItems.get(i);
      JaxbListEntry child = getObjectFactory().createJaxbListEntry();
      child.setPosition(i);
      // The target is rebuilt from the item's type and name.
      CxlUtils.encodeTarget(TargetID.generateID(item.getTargetType(), item.getTargetName()), child);
      CxlUtils.setStringProperty(child, COLLECTION_NAME, item.getCollectionName());
      // A null input adds nothing to the entry, and unpacking then yields null for that item.
      if (m_inputs.get(i) != null)
        child.getContent().add(getObjectFactory().createJaxbEntryMap(CxlUtils.bind(m_inputs.get(i))));
      list.getListEntry().add(child);
    }
    CxlUtils.addNamedList(entry, COLL_ITEMS, list);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_collItems = new ArrayList<CollectionID>();
    m_inputs = new ArrayList<TMMetricInput>();
    JaxbList list = CxlUtils.getNamedList(entry, COLL_ITEMS);
    if (list == null)
      return;
    for (JaxbListEntry child : list.getListEntry())
    {
      m_collItems.add(new CollectionID(CxlUtils.decodeTarget(child), CxlUtils.getStringProperty(child, COLLECTION_NAME)));
      TMMetricInput input = null;
      // When an entry holds several maps, the last one found becomes the input.
      for (Object o : child.getContent())
        if (o instanceof JAXBElement && ((JAXBElement<?>)o).getValue() instanceof JaxbMap)
        {
          input = new TMMetricInput();
          CxlUtils.unbind((JaxbMap)((JAXBElement<?>)o).getValue(), input);
        }
      // An input, possibly null, is added for every item, which keeps the two lists aligned.
      m_inputs.add(input);
    }
  }

  private List<CollectionID> m_collItems = new ArrayList<CollectionID>();
  private List<TMMetricInput> m_inputs = new ArrayList<TMMetricInput>();

  private static final String COLL_ITEMS = "collItems"; //$NON-NLS-1$
  private static final String COLLECTION_NAME = "collectionName"; //$NON-NLS-1$
}
