package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.emSDK.agent.comm.TMCommException;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * Sent back by an agent that could not reach a peer agent for the request; it wraps the
 * communication failure that the client rethrows.
 */
public class PeerAgentCommException extends TMExchangeException
{
   public PeerAgentCommException( TMCommException actual )
   {
      super( actual == null ? null : actual.getErrorMessage(), actual );
      m_actual = actual;
   }

   public PeerAgentCommException()
   {
   }

   @Bindable(optional = true)
   public TMCommException getActualException()
   {
      return m_actual;
   }

   @Bindable(optional = true)
   public void setActualException( TMCommException actual )
   {
      m_actual = actual;
   }

   private TMCommException m_actual;
}
