package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * A request did not finish in time. The tier tells whether the client gave up waiting or the
 * agent timed out its own work; without one the agent's side is meant.
 */
public class TimeoutException extends TMExchangeException
{
   public TimeoutException( Message message, TMInternalError.Tier tier )
   {
      super( message );
      m_tier = tier;
      m_transient = true;
   }

   public TimeoutException( Message message )
   {
      this( message, TMInternalError.Tier.AGENT );
   }

   public TimeoutException()
   {
   }

   @Bindable(optional = true)
   public TMInternalError.Tier getTier()
   {
      return m_tier;
   }

   @Bindable(optional = true)
   public void setTier( TMInternalError.Tier tier )
   {
      m_tier = tier;
   }

   private TMInternalError.Tier m_tier = TMInternalError.Tier.AGENT;
}
