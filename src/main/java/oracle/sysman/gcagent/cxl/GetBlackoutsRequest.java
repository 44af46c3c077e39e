/*
 * Carries a blackout GUID and a list of targets. packEntry writes the GUID as a string property
 * and the targets as a named list; unpackEntry reads both back and replaces the list.
 */
package oracle.sysman.gcagent.cxl;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Asks for the blackouts of targets, or the one of a blackout id.
 */
public class GetBlackoutsRequest extends TMRequest
{
  public void setBlackoutGuid(String blackoutGuid)
  {
    m_blackoutGuid = blackoutGuid;
  }

  /**
   * Targets build up one call at a time, and the order they were added in is the order toJaxbList
   * receives when packing.
   */
  public void addTarget(TargetID target)
  {
    m_targets.add(target);
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, BLACKOUT_GUID, m_blackoutGuid);
    CxlUtils.addNamedList(entry, TARGETS, CxlUtils.toJaxbList(m_targets));
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_blackoutGuid = CxlUtils.getStringProperty(entry, BLACKOUT_GUID);
    m_targets = CxlUtils.toTargetList(CxlUtils.getNamedList(entry, TARGETS));
  }

  private String m_blackoutGuid;
  private List<TargetID> m_targets = new ArrayList<TargetID>();

  private static final String BLACKOUT_GUID = "blackoutGuid"; //$NON-NLS-1$
  private static final String TARGETS = "targets"; //$NON-NLS-1$
}
