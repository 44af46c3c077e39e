package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbList;
import oracle.sysman.gcagent.jaxb.cxl.JaxbListEntry;

/**
 * The blackouts of the targets asked for, each as its blackout document.
 */
public class GetBlackoutsResponse extends TMResponse
{
  public List<CxlBlackout> getBlackouts()
  {
    return m_blackouts;
  }

  public void setBlackouts(List<? extends CxlBlackout> blackouts)
  {
    m_blackouts = new ArrayList<CxlBlackout>(blackouts);
  }

  @Override
  protected String contentString()
  {
    return m_blackouts.size() + " blackouts"; //$NON-NLS-1$
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    JaxbList list = getObjectFactory().createJaxbList();
    int position = 0;
    for (CxlBlackout item : m_blackouts)
    {
      JaxbListEntry child = getObjectFactory().createJaxbListEntry();
      child.setPosition(position++);
      child.getContent().add(getObjectFactory().createXmlSchemaDocument(new XmlSchemaDocument(item.getSchemaName(), item.getContent())));
      list.getListEntry().add(child);
    }
    CxlUtils.addNamedList(entry, BLACKOUTS, list);
  }

  /**
   * Each document is read into the management server's own blackout.
   */
  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_blackouts = new ArrayList<CxlBlackout>();
    JaxbList list = CxlUtils.getNamedList(entry, BLACKOUTS);
    if (list == null)
      return;
    for (JaxbListEntry child : list.getListEntry())
    {
      XmlSchemaDocument document = CxlUtils.getDocument(child);
      if (document == null)
        continue;
      try
      {
        CxlBlackout item = new oracle.sysman.gcagent.cxl.oms.Blackout();
        item.populate(document.getContent());
        m_blackouts.add(item);
      }
      catch (Exception x)
      {
        throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to unpack blackout", x); //$NON-NLS-1$
      }
    }
  }

  private List<CxlBlackout> m_blackouts = new ArrayList<CxlBlackout>();

  private static final String BLACKOUTS = "blackouts"; //$NON-NLS-1$
}
