package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * A target collection of the agent (the active or the default one), as its document; none when
 * the agent has no such collection.
 */
public class GetCollectionResponse extends TMResponse
{
  public CxlTargetCollection getCollection()
  {
    return m_collection;
  }

  public void setCollection(CxlTargetCollection collection)
  {
    m_collection = collection;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    if (m_collection != null)
      entry.getContent().add(getObjectFactory().createXmlSchemaDocument(new XmlSchemaDocument(m_collection.getSchemaName(), m_collection.getContent())));
  }

  /**
   * The document is read into the management server's own target collection.
   */
  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    XmlSchemaDocument document = CxlUtils.getDocument(entry);
    m_collection = null;
    if (document == null)
      return;
    try
    {
      CxlTargetCollection collection = new oracle.sysman.gcagent.cxl.oms.TargetCollection();
      collection.populate(document.getContent());
      m_collection = collection;
    }
    catch (Exception x)
    {
      throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to unpack target collection", x); //$NON-NLS-1$
    }
  }

  private CxlTargetCollection m_collection;
}
