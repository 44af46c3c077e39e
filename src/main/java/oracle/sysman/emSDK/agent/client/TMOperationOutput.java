/*
 * Declares where a run's results land: text written to output and error, the exit code, a status
 * id, a handle, and flags for synchronous, streamed and converted runs, each with a setter except
 * the stream.
 */
package oracle.sysman.emSDK.agent.client;

import java.io.InputStream;

import oracle.sysman.emSDK.agent.client.exception.AgentOperationMsgID;

/**
 * Receives what an operation run on the agent wrote, its exit code and status.
 */
public interface TMOperationOutput
{
   /**
    * The flags are Boolean objects rather than primitives, so each may also be null.
    */
   Boolean isSynchronous();

   void setSynchronous( Boolean synchronous );

   TMAsynchronousTaskHandle getHandle();

   void setHandle( TMAsynchronousTaskHandle handle );

   Boolean isStreamed();

   void setStreamed( Boolean streamed );

   Boolean isConverted();

   void setConverted( Boolean converted );

   String getOutput();

   void setOutput( String output );

   String getError();

   void setError( String error );

   InputStream getStream();

   int getExitCode();

   void setExitCode( int exitCode );

   AgentOperationMsgID getStatusId();

   void setStatusId( AgentOperationMsgID statusId );
}
