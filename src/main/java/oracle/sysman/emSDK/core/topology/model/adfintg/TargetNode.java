package oracle.sysman.emSDK.core.topology.model.adfintg;

import oracle.sysman.sdkImpl.core.topology.model.adfintg.NodeImpl;
import oracle.sysman.emSDK.tv.TVTargetGroupNode;

/**
 * A node that stands for a managed target.
 */
public class TargetNode extends NodeImpl
{
  /** Status of a target whose status is not known. */
  public static final int STATUS_UNKNOWN = -9;

  private final String m_strTargetName;
  private final String m_strTargetType;
  private String       m_strNodeGUID;
  private int          m_nStatus = STATUS_UNKNOWN;
  private int          m_nIncidentsFatal;
  private int          m_nIncidentsCritical;
  private int          m_nIncidentsWarning;
  private int          m_nIncidentsEscalated;

  public TargetNode(String strId, String strTargetName, String strTargetType, Text textLabel)
  {
    super(strId, textLabel, new TVTargetGroupNode(strId));
    m_strTargetName = strTargetName;
    m_strTargetType = strTargetType;
    TVTargetGroupNode tvNode = (TVTargetGroupNode) getTVObject();
    tvNode.setTargetName(strTargetName);
    tvNode.setNodeType(strTargetType);
    tvNode.setPrimaryLabel(textLabel == null ? null : textLabel.getValue());
  }

  public String getTargetName()
  {
    return m_strTargetName;
  }

  public String getTargetType()
  {
    return m_strTargetType;
  }

  /** @return the target's GUID, as the repository keys its metrics and status */
  public String getNodeGUID()
  {
    return m_strNodeGUID;
  }

  public void setNodeGUID(String strNodeGUID)
  {
    m_strNodeGUID = strNodeGUID;
  }

  /** @return the availability status, or STATUS_UNKNOWN (-9) */
  public int getStatus()
  {
    return m_nStatus;
  }

  public void setStatus(int nStatus)
  {
    m_nStatus = nStatus;
  }

  public int getIncidentsFatal()
  {
    return m_nIncidentsFatal;
  }

  public int getIncidentsCritical()
  {
    return m_nIncidentsCritical;
  }

  public int getIncidentsWarning()
  {
    return m_nIncidentsWarning;
  }

  public int getIncidentsEscalated()
  {
    return m_nIncidentsEscalated;
  }

  /** Sets the counts of the target's open incidents by severity, and escalated ones. */
  public void setIncidents(int nFatal, int nCritical, int nWarning, int nEscalated)
  {
    m_nIncidentsFatal = nFatal;
    m_nIncidentsCritical = nCritical;
    m_nIncidentsWarning = nWarning;
    m_nIncidentsEscalated = nEscalated;
  }

  @Override
  public boolean getIsEMTargetNode()
  {
    return true;
  }
}
