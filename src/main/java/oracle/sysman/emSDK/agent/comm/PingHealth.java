package oracle.sysman.emSDK.agent.comm;

import java.util.Date;

/**
 * The result of a ping to the agent: the round-trip time and, for an extended ping, how the
 * agent's own last attempt to reach the management service went.
 */
public abstract class PingHealth
{
   public enum AttemptState
   {
      SUCCESS,
      FAILURE,
      NOT_ATTEMPTED
   }

   protected PingHealth( long roundTripTime )
   {
      m_roundTripTime = roundTripTime;
   }

   public long getRoundTripTime()
   {
      return m_roundTripTime;
   }

   public abstract AttemptState getLastAttemptState();

   public abstract String getLastErrorMessage();

   public abstract Date getLastAttemptTime();

   public abstract Date getNextAttemptTime();

   private final long m_roundTripTime;
}
