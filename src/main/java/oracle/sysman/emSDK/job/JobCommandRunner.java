package oracle.sysman.emSDK.job;

import java.io.StringWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.client.TMClientManager;
import oracle.sysman.emSDK.agent.client.config.TMClientSecurityAssessor;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.gcagent.oms.TMRemoteClientSecurityAssessor;

/**
 * Does the job system's part for one job command: creates the named command, hands it the job's
 * parameters and a command manager over the repository that -Demrep.url names, runs it in the
 * context of the job's owner (-Djob.owner, default SYSMAN) and prints the status and error code
 * it returns and the output it wrote. Agents are reached through the remote agent client, as on
 * the management server, which asks the owner's security assessor for the owner's privileges.
 *
 * Usage: JobCommandRunner commandClass [NAME=value ...]
 */
public class JobCommandRunner implements CommandManager
{
  private final String m_owner;
  private final String m_jobId = JobManager.newId();
  private final String m_executionId = JobManager.newId();
  private final StringBuilder m_output = new StringBuilder();
  private final StringWriter m_errors = new StringWriter();

  public JobCommandRunner(String owner)
  {
    m_owner = owner;
  }

  public Connection getConnection() throws SQLException
  {
    return EMSecurityContext.getConnection();
  }

  public Connection getContextConnection() throws SQLException
  {
    return getConnection();
  }

  public String getJobId()
  {
    return m_jobId;
  }

  public String getExecutionId()
  {
    return m_executionId;
  }

  public String getJobOwner()
  {
    return m_owner;
  }

  public void writeOutput(String output)
  {
    m_output.append(output);
  }

  public Writer getErrorWriter(Connection conn)
  {
    return m_errors;
  }

  /** What the command wrote to its output. */
  public String getOutput()
  {
    return m_output.toString();
  }

  /**
   * Creates the command and runs it with the parameters, in the owner's security context and an
   * execution context that holds a repository connection, with the owner's security assessor set
   * on the agent client; returns its status and error code.
   */
  public int[] run(String commandClass, HashMap<String, String> params) throws Exception
  {
    CommandExecutor command = (CommandExecutor) Class.forName(commandClass).getDeclaredConstructor().newInstance();
    EMSecurityContext prevSecurity = EMSecurityContext.getSecurityContext();
    EMExecutionContext prevContext = EMExecutionContext.getExecutionContext();
    TMClientSecurityAssessor prevAssessor = TMClientManager.getInstance().getSecurityAssessor();
    try (Connection conn = getConnection())
    {
      TMClientManager.getInstance().setSecurityAssessor(new TMRemoteClientSecurityAssessor(m_owner));
      EMSecurityContext.setSecurityContext(new EMSecurityContext(m_owner));
      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setEMUser(m_owner);
      ctx.setConnection(conn);
      EMExecutionContext.setExecutionContext(ctx);
      return command.executeCommand(command.getClass().getSimpleName(), params, this);
    }
    finally
    {
      EMSecurityContext.setSecurityContext(prevSecurity);
      EMExecutionContext.setExecutionContext(prevContext);
      TMClientManager.getInstance().setSecurityAssessor(prevAssessor);
    }
  }

  public static void main(String[] args) throws Exception
  {
    if (args.length < 1)
    {
      System.err.println("usage: JobCommandRunner <command class> [NAME=value ...]");
      System.exit(2);
    }
    HashMap<String, String> params = new HashMap<String, String>();
    for (int i = 1; i < args.length; i++)
    {
      int eq = args[i].indexOf('=');
      if (eq > 0)
        params.put(args[i].substring(0, eq), args[i].substring(eq + 1));
    }
    if (TMClientFactory.getDefaultTMClientFactory() == null)
      TMClientFactory.loadImplementation(TMClientFactory.Implementation.REMOTE_CLIENT);
    JobCommandRunner job = new JobCommandRunner(System.getProperty("job.owner", "SYSMAN"));
    int[] result = job.run(args[0], params);
    System.out.println(result == null ? "the command returned no status"
                       : "status: " + result[0] + ", error code: " + result[1]);
    System.out.println(job.getOutput());
    if (job.m_errors.getBuffer().length() > 0)
      System.out.println("errors: " + job.m_errors);
    if (result == null)
      System.exit(1);
  }
}
