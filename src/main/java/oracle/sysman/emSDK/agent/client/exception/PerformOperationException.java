package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.emSDK.agent.client.TMExchangeException;
import oracle.sysman.gcagent.common.TranslatedMessage;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * A remote operation (command, file transfer) that the agent could not run or that ended with an
 * error; carries the exit code and what the operation wrote.
 */
public class PerformOperationException extends TMExchangeException
{
   public PerformOperationException()
   {
   }

   public PerformOperationException( Message message )
   {
      super( message );
   }

   public PerformOperationException( Message message, Throwable cause )
   {
      super( message, cause );
   }

   /**
    * An operation that ended with exitCode; code names the agent's error and output is what the
    * operation wrote (its error stream when it failed).
    */
   public PerformOperationException( int exitCode, ExchangeErrorMsgID.Code code, String output )
   {
      super( new TranslatedMessage<ExchangeErrorMsgID.Code>( code, new Object[] { output } ) );
      m_exitCode = exitCode;
      m_output = output;
   }

   @Bindable(optional = true)
   public int getExitCode()
   {
      return m_exitCode;
   }

   @Bindable(optional = true)
   public void setExitCode( int exitCode )
   {
      m_exitCode = exitCode;
   }

   @Bindable(optional = true)
   public String getOutput()
   {
      return m_output;
   }

   @Bindable(optional = true)
   public void setOutput( String output )
   {
      m_output = output;
   }

   private int m_exitCode;
   private String m_output;
}
