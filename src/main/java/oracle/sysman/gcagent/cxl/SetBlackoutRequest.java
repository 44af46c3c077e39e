/*
 * Sends a blackout as an XML schema document inside the entry. On unpacking, it rebuilds the
 * blackout as an oms.Blackout populated from that document's content.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Sets a blackout on the agent; the blackout travels as its document.
 */
public class SetBlackoutRequest extends TMRequest
{
  public void setBlackout(CxlBlackout blackout)
  {
    m_blackout = blackout;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    if (m_blackout != null)
      entry.getContent().add(getObjectFactory().createXmlSchemaDocument(new XmlSchemaDocument(m_blackout.getSchemaName(), m_blackout.getContent())));
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    XmlSchemaDocument document = CxlUtils.getDocument(entry);
    // The field is reset first, so an entry without a document leaves no blackout from before.
    m_blackout = null;
    if (document != null)
    {
      try
      {
        m_blackout = new oracle.sysman.gcagent.cxl.oms.Blackout();
        m_blackout.populate(document.getContent());
      }
      catch (Exception x)
      {
        // Any failure while populating is rethrown as an internal error of the client tier.
        throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to unpack blackout", x);
      }
    }
  }

  private CxlBlackout m_blackout;
}
