package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbList;
import oracle.sysman.gcagent.jaxb.cxl.JaxbListEntry;

/**
 * A response that carries a list of objects, each as its document of another XML schema, in one
 * named list; subclasses name the list and read each document into their own object.
 */
public abstract class XmlSchemaDocumentListResponse<T extends XmlSchemaBinding> extends TMResponse
{
  /**
   * @param listName the name of the list in the message, also used in the content string
   * @param itemName how an unpack failure names one object
   */
  protected XmlSchemaDocumentListResponse(String listName, String itemName)
  {
    m_listName = listName;
    m_itemName = itemName;
  }

  protected List<T> getItems()
  {
    return m_items;
  }

  protected void setItems(List<? extends T> items)
  {
    m_items = new ArrayList<T>(items);
  }

  /** A new object read from the given document. */
  protected abstract T unpackItem(String content) throws Exception;

  @Override
  protected String contentString()
  {
    return m_items.size() + " " + m_listName; //$NON-NLS-1$
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    JaxbList list = getObjectFactory().createJaxbList();
    int position = 0;
    for (T item : m_items)
    {
      JaxbListEntry child = getObjectFactory().createJaxbListEntry();
      child.setPosition(position++);
      child.getContent().add(getObjectFactory().createXmlSchemaDocument(new XmlSchemaDocument(item.getSchemaName(), item.getContent())));
      list.getListEntry().add(child);
    }
    CxlUtils.addNamedList(entry, m_listName, list);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_items = new ArrayList<T>();
    JaxbList list = CxlUtils.getNamedList(entry, m_listName);
    if (list == null)
      return;
    for (JaxbListEntry child : list.getListEntry())
    {
      XmlSchemaDocument document = CxlUtils.getDocument(child);
      if (document == null)
        continue;
      try
      {
        m_items.add(unpackItem(document.getContent()));
      }
      catch (Exception x)
      {
        throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to unpack " + m_itemName, x); //$NON-NLS-1$
      }
    }
  }

  private final String m_listName;
  private final String m_itemName;
  private List<T> m_items = new ArrayList<T>();
}
