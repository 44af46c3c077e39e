package oracle.sysman.emSDK.agent.client;

import java.util.Calendar;

/**
 * A handle of an operation that goes on on the agent after the call that started it returned:
 * it keeps the exception the agent last reported for the operation.
 */
public abstract class TMOperationHandle implements TMAsynchronousTaskHandle
{
   public TMExchangeException getException()
   {
      return m_exception;
   }

   /** Records the outcome the agent reported; null when the operation had no error. */
   public void setException( TMExchangeException exception )
   {
      m_exception = exception;
   }

   /** Operations of the agent do not expire on the client's side. */
   public Calendar getExpiry()
   {
      return null;
   }

   private TMExchangeException m_exception;
}
