/*
 * Base of the exchange errors that name the agent subsystem they come from. Subclasses pass a
 * Subsystem to one of the four protected constructors, and the subsystem can be read and set as a
 * @Bindable property.
 */
package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * An exchange error raised by one subsystem of the agent; the subsystem is named with it.
 */
public class TMSubsystemException extends TMExchangeException
{
   public enum Subsystem
   {
      TARGET,
      METRIC,
      METADATA,
      BLACKOUT,
      UPLOAD,
      COLLECTION,
      OPERATION
   }

   protected TMSubsystemException( Subsystem subsystem )
   {
      m_subsystem = subsystem;
   }

   protected TMSubsystemException( Subsystem subsystem, Throwable cause )
   {
      m_subsystem = subsystem;
      // Attaches a non-null cause through initCause, since this constructor passes nothing to the
      // superclass; a null cause is skipped.
      if( cause != null )
         initCause( cause );
   }

   protected TMSubsystemException( Subsystem subsystem, Message message )
   {
      super( message );
      m_subsystem = subsystem;
   }

   protected TMSubsystemException( Subsystem subsystem, Message message, Throwable cause )
   {
      super( message, cause );
      m_subsystem = subsystem;
   }

   @Bindable
   public Subsystem getSubsystem()
   {
      return m_subsystem;
   }

   @Bindable
   public void setSubsystem( Subsystem subsystem )
   {
      m_subsystem = subsystem;
   }

   private Subsystem m_subsystem;
}
