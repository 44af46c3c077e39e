package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.agent.client.exception.TMInternalError;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbList;
import oracle.sysman.gcagent.jaxb.cxl.JaxbListEntry;

/**
 * The target instances of the agent, each as its target-metadata document.
 */
public class GetTargetsResponse extends TMResponse
{
  public List<CxlTargetInstance> getTargetInstances()
  {
    return m_targetInstances;
  }

  public void setTargetInstances(List<? extends CxlTargetInstance> targetInstances)
  {
    m_targetInstances = new ArrayList<CxlTargetInstance>(targetInstances);
  }

  @Override
  protected String contentString()
  {
    return m_targetInstances.size() + " targetInstances"; //$NON-NLS-1$
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    JaxbList list = getObjectFactory().createJaxbList();
    int position = 0;
    for (CxlTargetInstance item : m_targetInstances)
    {
      JaxbListEntry child = getObjectFactory().createJaxbListEntry();
      child.setPosition(position++);
      child.getContent().add(getObjectFactory().createXmlSchemaDocument(new XmlSchemaDocument(item.getSchemaName(), item.getContent())));
      list.getListEntry().add(child);
    }
    CxlUtils.addNamedList(entry, TARGET_INSTANCES, list);
  }

  /**
   * Each document is read into the management server's own target instance.
   */
  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_targetInstances = new ArrayList<CxlTargetInstance>();
    JaxbList list = CxlUtils.getNamedList(entry, TARGET_INSTANCES);
    if (list == null)
      return;
    for (JaxbListEntry child : list.getListEntry())
    {
      XmlSchemaDocument document = CxlUtils.getDocument(child);
      if (document == null)
        continue;
      try
      {
        CxlTargetInstance item = new oracle.sysman.gcagent.cxl.oms.TargetInstance();
        item.populate(document.getContent());
        m_targetInstances.add(item);
      }
      catch (Exception x)
      {
        throw new TMInternalError(TMInternalError.Tier.CLIENT, "unable to unpack target instance", x); //$NON-NLS-1$
      }
    }
  }

  private List<CxlTargetInstance> m_targetInstances = new ArrayList<CxlTargetInstance>();

  private static final String TARGET_INSTANCES = "targetInstances"; //$NON-NLS-1$
}
