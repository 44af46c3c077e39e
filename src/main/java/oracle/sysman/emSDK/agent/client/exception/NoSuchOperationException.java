/*
 * Reports an unknown operation as a PerformOperationException that keeps the execution name as a
 * @Bindable property.
 */
package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.gcagent.common.HardcodedMessage;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * The agent knows no operation of the given execution name.
 */
public class NoSuchOperationException extends PerformOperationException
{
   public NoSuchOperationException( String executionName )
   {
      // The name goes in quotes into {0}, so a name backup reads: There is no operation named
      // "backup".
      super( new HardcodedMessage( "There is no operation named \"{0}\".", executionName ) );
      m_executionName = executionName;
   }

   public NoSuchOperationException()
   {
   }

   @Bindable
   public String getExecutionName()
   {
      return m_executionName;
   }

   @Bindable
   public void setExecutionName( String executionName )
   {
      m_executionName = executionName;
   }

   private String m_executionName;
}
