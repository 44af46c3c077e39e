/*
 * Keeps two parallel lists, target instances and their ids, which addTargetInstance grows
 * together. packEntry writes one positioned list entry per target with its encoded id and its
 * schema document. unpackEntry rebuilds both lists from those entries, populating a new
 * oms.TargetInstance from each document.
 */
package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;
import oracle.sysman.gcagent.jaxb.cxl.JaxbList;
import oracle.sysman.gcagent.jaxb.cxl.JaxbListEntry;

/**
 * Asks the agent to try out the monitoring of target instances it does not have yet: each goes
 * with its type and name and its target-metadata document; the answer holds the metric errors of
 * each target.
 */
public class TMMonitorRequest extends TMRequest
{
  public void addTargetInstance(CxlTargetInstance target, String targetType, String targetName)
  {
    m_targets.add(target);
    // The id is made from the given type and name, not read from the instance.
    m_targetIds.add(TargetID.generateID(targetType, targetName));
  }

  @Override
  protected String contentString()
  {
    return m_targetIds.toString();
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    JaxbList list = getObjectFactory().createJaxbList();
    // Positions follow the order in which targets were added, starting at 0.
    for (int i = 0; i < m_targets.size(); i++)
    {
      JaxbListEntry child = getObjectFactory().createJaxbListEntry();
      child.setPosition(i);
      CxlUtils.encodeTarget(m_targetIds.get(i), child);
      child.getContent().add(getObjectFactory().createXmlSchemaDocument(new XmlSchemaDocument(m_targets.get(i).getSchemaName(),
                                                                                              m_targets.get(i).getContent())));
      list.getListEntry().add(child);
    }
    CxlUtils.addNamedList(entry, TARGETS, list);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    // Fresh lists replace the old ones, so nothing from before survives, even when no list is
    // found.
    m_targets = new ArrayList<CxlTargetInstance>();
    m_targetIds = new ArrayList<TargetID>();
    JaxbList list = CxlUtils.getNamedList(entry, TARGETS);
    if (list == null)
      return;
    for (JaxbListEntry child : list.getListEntry())
    {
      XmlSchemaDocument document = CxlUtils.getDocument(child);
      oracle.sysman.gcagent.cxl.oms.TargetInstance target = new oracle.sysman.gcagent.cxl.oms.TargetInstance();
      try
      {
        // An entry without a document still yields an empty, unpopulated instance, so the two
        // lists stay aligned.
        if (document != null)
          target.populate(document.getContent());
      }
      catch (Exception x)
      {
        // A populate failure aborts the whole unpack as an internal error.
        throw new oracle.sysman.emSDK.agent.client.exception.TMInternalError("unable to unpack target instance", x); //$NON-NLS-1$
      }
      m_targets.add(target);
      m_targetIds.add(CxlUtils.decodeTarget(child));
    }
  }

  private List<CxlTargetInstance> m_targets = new ArrayList<CxlTargetInstance>();
  private List<TargetID> m_targetIds = new ArrayList<TargetID>();

  private static final String TARGETS = "targets"; //$NON-NLS-1$
}
