package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Sets a target collection on the agent, as its document, with how far it replaces the one the
 * agent has and how many collection items it holds.
 */
public class SetCollectionRequest extends TMRequest
{
  /**
   * How the sent collection updates the agent's: it replaces the whole collection, sets only the
   * items it holds, or updates only their thresholds.
   */
  public enum UpdateScope
  {
    REPLACE_ALL,
    SET_ITEMS,
    UPDATE_THRESHOLD
  }

  public void setCollection(CxlTargetCollection collection)
  {
    m_collection = collection;
  }

  public void setUpdateScope(UpdateScope updateScope)
  {
    m_updateScope = updateScope;
  }

  public void setItemCount(int itemCount)
  {
    m_itemCount = itemCount;
  }

  @Override
  protected String contentString()
  {
    return m_updateScope + " items:" + m_itemCount; //$NON-NLS-1$
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    if (m_updateScope != null)
      CxlUtils.setStringProperty(entry, UPDATE_SCOPE, m_updateScope.name());
    CxlUtils.setIntegerProperty(entry, ITEM_COUNT, m_itemCount);
    if (m_collection != null)
      entry.getContent().add(getObjectFactory().createXmlSchemaDocument(new XmlSchemaDocument(m_collection.getSchemaName(), m_collection.getContent())));
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    String updateScope = CxlUtils.getStringProperty(entry, UPDATE_SCOPE);
    m_updateScope = updateScope == null ? null : UpdateScope.valueOf(updateScope);
    m_itemCount = CxlUtils.getIntegerProperty(entry, ITEM_COUNT);
    XmlSchemaDocument document = CxlUtils.getDocument(entry);
    m_collection = null;
    if (document != null)
    {
      try
      {
        m_collection = new oracle.sysman.gcagent.cxl.oms.TargetCollection();
        m_collection.populate(document.getContent());
      }
      catch (Exception x)
      {
        throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to unpack target collection", x); //$NON-NLS-1$
      }
    }
  }

  private CxlTargetCollection m_collection;
  private UpdateScope m_updateScope;
  private int m_itemCount;

  private static final String UPDATE_SCOPE = "updateScope"; //$NON-NLS-1$
  private static final String ITEM_COUNT = "itemCount"; //$NON-NLS-1$
}
