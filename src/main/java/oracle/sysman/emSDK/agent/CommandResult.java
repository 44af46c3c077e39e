package oracle.sysman.emSDK.agent;

/**
 * The outcome of a command run on the agent's host (start, stop, secure...): its exit code and
 * what it wrote. Results of commands run one after another can be joined with prepend.
 */
public class CommandResult
{
   public CommandResult( int exitCode, String output, String error )
   {
      m_exitCode = exitCode;
      m_output = output == null ? "" : output;
      m_error = error == null ? "" : error;
   }

   public int exitCode()
   {
      return m_exitCode;
   }

   public String standardOutput()
   {
      return m_output;
   }

   public String standardError()
   {
      return m_error;
   }

   /**
    * Puts the output and error of an earlier command in front of this one's.
    */
   public void prepend( CommandResult earlier )
   {
      m_output = earlier.m_output + m_output;
      m_error = earlier.m_error + m_error;
   }

   @Override
   public String toString()
   {
      return "exit code:" + m_exitCode + " output:" + m_output + ( m_error.isEmpty() ? "" : " error:" + m_error );
   }

   private final int m_exitCode;
   private String m_output;
   private String m_error;
}
