package oracle.sysman.emSDK.agent.client;

import java.io.InputStream;

import oracle.sysman.emSDK.agent.client.exception.AgentOperationMsgID;
import oracle.sysman.gcagent.comm.TMAttachment;

/**
 * The output of an operation read while the agent sends it: synchronous and streamed, its stream
 * is that of the attachment following the agent's answer, at most limit bytes of it (0: no
 * limit).
 */
public class TMStreamingOutput implements TMOperationOutput
{
   public TMStreamingOutput()
   {
   }

   public TMStreamingOutput( long limit )
   {
      m_limit = limit;
   }

   public long getLimit()
   {
      return m_limit;
   }

   /** Hands over the attachment the agent's output comes on. */
   public void setAttachment( TMAttachment<?> attachment )
   {
      m_attachment = attachment;
   }

   /** The output as the agent sends it, or null before the answer came. */
   public InputStream getStream()
   {
      return m_attachment == null ? null : m_attachment.getInputStream();
   }

   public Boolean isSynchronous()
   {
      return Boolean.TRUE;
   }

   /** Streamed output is read while it comes, so it is always synchronous. */
   public void setSynchronous( Boolean synchronous )
   {
   }

   public TMAsynchronousTaskHandle getHandle()
   {
      return m_handle;
   }

   public void setHandle( TMAsynchronousTaskHandle handle )
   {
      m_handle = handle;
   }

   public Boolean isStreamed()
   {
      return Boolean.TRUE;
   }

   /** Streamed output is always streamed. */
   public void setStreamed( Boolean streamed )
   {
   }

   public Boolean isConverted()
   {
      return m_converted;
   }

   public void setConverted( Boolean converted )
   {
      m_converted = converted;
   }

   public String getOutput()
   {
      return m_output;
   }

   public void setOutput( String output )
   {
      m_output = output;
   }

   public String getError()
   {
      return m_error;
   }

   public void setError( String error )
   {
      m_error = error;
   }

   public int getExitCode()
   {
      return m_exitCode;
   }

   public void setExitCode( int exitCode )
   {
      m_exitCode = exitCode;
   }

   public AgentOperationMsgID getStatusId()
   {
      return m_statusId;
   }

   public void setStatusId( AgentOperationMsgID statusId )
   {
      m_statusId = statusId;
   }

   private long m_limit;
   private TMAttachment<?> m_attachment;
   private TMAsynchronousTaskHandle m_handle;
   private Boolean m_converted;
   private String m_output;
   private String m_error;
   private int m_exitCode;
   private AgentOperationMsgID m_statusId;
}
