/*
 * Raised as an exchange error about a blackout, it pairs the message passed to the superclass with
 * a Reason, which can be read and set as a @Bindable property.
 */
package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * A blackout could not be added, removed or found; the reason tells which.
 */
public class BlackoutException extends TMExchangeException
{
   public enum Reason
   {
      NONEXISTENT,
      ADD,
      REMOVE,
      NODELEVEL
   }

   public BlackoutException( Reason why, Message message )
   {
      super( message );
      m_why = why;
   }

   public BlackoutException( Reason why, Message message, Throwable cause )
   {
      super( message, cause );
      m_why = why;
   }

   /**
    * Leaves the reason null; only setReasonWhy fills it in afterwards.
    */
   public BlackoutException()
   {
   }

   @Bindable
   public Reason getReasonWhy()
   {
      return m_why;
   }

   @Bindable
   public void setReasonWhy( Reason why )
   {
      m_why = why;
   }

   private Reason m_why;
}
