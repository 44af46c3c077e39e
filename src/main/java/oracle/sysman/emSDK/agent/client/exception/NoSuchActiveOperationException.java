/*
 * Reports that a named operation cannot be aborted because it is no longer active. Its status is
 * recorded both in a hardcoded error message and as a bindable property.
 */
package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.client.TMOperationStatus;
import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.cxl.Bindable;

public class NoSuchActiveOperationException extends NoSuchOperationException
{
   public NoSuchActiveOperationException( String                executionName,
                      TMOperationStatus operationStatus )
   {
      super( executionName );
      // The status is checked before the message is built because its toString fills the {1} slot
      // of the message.
      if( operationStatus == null )
         throw new IllegalArgumentException( "operationStatus == null" );
      setErrorMessage( new HardcodedMessage( "The operation named \"{0}\" cannot be aborted--it is {1}.", new Object[] { executionName, operationStatus.toString() } ) );
      setOperationStatus( operationStatus );
   }

   /**
    * The no-argument constructor leaves the status null until setOperationStatus is called, which
    * the getter's contract allows.
    */
   public NoSuchActiveOperationException()
   {
   }

   /**
    * @return the status of the operation that cannot be aborted, or <code>null</code> if it has not been set.
    */
   @Bindable
   public TMOperationStatus getOperationStatus()
   {
      return m_status;
   }
   @Bindable
   public void setOperationStatus( TMOperationStatus status )
   {
      m_status = status;
   }

   private TMOperationStatus m_status;
}
