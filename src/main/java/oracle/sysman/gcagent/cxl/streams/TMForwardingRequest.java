/*
 * Declares get and set pairs for a peer agent id, a peer connect timeout, a peer read timeout and
 * raw peer request bytes. It also gives access to a peer request envelope and a way to take
 * attributes from another envelope.
 */
package oracle.sysman.gcagent.cxl.streams;

import oracle.sysman.gcagent.cxl.TMRequestEnvelope;

public interface TMForwardingRequest
{
	/**
	 * These string constants match the names of the accessor properties declared below.
	 */
	public static final String PEER_AGENT_ID = "peerAgentId";
	public static final String PEER_CONNECT_TIMEOUT = "peerConnectTimeout";

	public static final int AGENT_CHOICE_PEER_TIMEOUT = -1;

	public static final String PEER_READ_TIMEOUT = "peerReadTimeout";

	public String getPeerAgentId();

	public void setPeerAgentId(String peerAgentId);

	public int getPeerConnectTimeout();

	public void setPeerConnectTimeout(int timeout);

	public int getPeerReadTimeout();

	public void setPeerReadTimeout(int timeout);

	/**
	 * The method declares a plain checked Exception, so callers must catch or rethrow any failure.
	 */
	public byte[] getPeerRequest() throws Exception;

	public void setPeerRequest(byte[] peerRequest);

	public TMRequestEnvelope getPeerRequestEnvelope();

	public void inheritAttributes(TMRequestEnvelope requestEnvelope);
}
