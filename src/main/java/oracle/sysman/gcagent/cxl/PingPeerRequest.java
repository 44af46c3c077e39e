package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Asks the agent to ping a peer agent; the answer is the round trip in milliseconds.
 */
public class PingPeerRequest extends TMRequest
{
  public PingPeerRequest()
  {
  }

  public PingPeerRequest(String peerAgentId)
  {
    m_peerAgentId = peerAgentId;
  }

  @Override
  protected String contentString()
  {
    return m_peerAgentId;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    CxlUtils.setStringProperty(entry, PEER_AGENT_ID, m_peerAgentId);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    m_peerAgentId = CxlUtils.getStringProperty(entry, PEER_AGENT_ID);
  }

  private String m_peerAgentId;

  private static final String PEER_AGENT_ID = "peerAgentId"; //$NON-NLS-1$
}
