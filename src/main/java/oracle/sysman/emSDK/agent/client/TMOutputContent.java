/*
 * Holds the result of a synchronous operation run: its output text, error text, exit code and
 * status id, plus a stream view over the output. The asynchronous and streaming members are fixed:
 * isSynchronous returns true, isStreamed false and getHandle null, and their setters discard the
 * value. setConverted and setOutput turn null into true and "", so getStream and toString read
 * those fields without null checks.
 */
package oracle.sysman.emSDK.agent.client;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import oracle.sysman.emSDK.agent.client.exception.AgentOperationMsgID;

/**
 * Represents the results from the attempted invocation of an operation.
 */
public class TMOutputContent implements TMOperationOutput
{
   @Override
   public Boolean isSynchronous() { return true; }

   @Override
   public void setSynchronous(Boolean synchronous) { }

   @Override
   public TMAsynchronousTaskHandle getHandle() { return null; }

   @Override
   public void setHandle(TMAsynchronousTaskHandle handle) { }

   @Override
   public Boolean isStreamed() { return false; }

   @Override
   public void setStreamed(Boolean streamed)  { }

   /**
    * Indicates whether any conversion process, such as from
    * binary to ASCII was performed on the output.
    */
   @Override
   public Boolean isConverted() { return m_converted; }

   /**
    * Indicates whether any conversion process, such as from
    * binary to ASCII was performed on the output.
    */
   @Override
   public void setConverted(Boolean converted) { m_converted = (converted == null) ? true : converted; }

   @Override
   public String getOutput() { return m_output; }

   @Override
   public void setOutput(String output) { m_output = output == null ? "" : output; }

   @Override
   public String getError() { return m_error; }

   @Override
   public void setError(String error) { m_error = error; }

   /**
    * Each call builds a new stream over the output, encoded with the platform default charset, so
    * callers can read it again from the start.
    */
   @Override
   public InputStream getStream() { return new ByteArrayInputStream(m_output.getBytes()); }

   @Override
   public int getExitCode() { return m_exitCode; }

   @Override
   public void setExitCode(int exitCode) { m_exitCode = exitCode; }

   @Override
   public AgentOperationMsgID getStatusId() { return m_statusId; }

   @Override
   public void setStatusId(AgentOperationMsgID statusId) { m_statusId = statusId; }

   @Override
   public String toString()
   {
      // The label is ASC when converted and BIN otherwise. The exit code is printed only if
      // output, error or status is present, so empty output with a null error and status prints
      // just "Synchronous ASC", even when the exit code is nonzero.
      StringBuffer buf = new StringBuffer("Synchronous ").append(m_converted ? "ASC" : "BIN");
      boolean showExitCode = false;
      if(m_output != null && !m_output.isEmpty())
      {
         buf.append(" output:").append(m_output);
         showExitCode = true;
      }
      if(m_error != null && !m_error.isEmpty())
      {
         buf.append(" error:").append(m_error);
         showExitCode = true;
      }
      if(m_statusId != null)
      {
         buf.append(" status(id):").append(m_statusId.name());
         showExitCode = true;
      }
      if(showExitCode) buf.append(" exit code:").append(m_exitCode);
      return buf.toString();
   }

   private boolean m_converted = true;
   private String m_output = "";
   private String m_error;
   private int m_exitCode = 0;
   private AgentOperationMsgID m_statusId;
}
