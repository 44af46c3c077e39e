package oracle.sysman.emInternalSDK.core.provcommon.dp;

import java.sql.Connection;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.configuration.TargetList;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emSDK.core.job.procedure.execution.ExecutionData;
import oracle.sysman.emSDK.core.sec.credstore.EMActivity;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredsExtraInfo;

/**
 * Base of a computation step of a deployment procedure. The provisioning engine hands the step
 * its execution data (the procedure's variables and target lists), the repository connection
 * and the execution context, then calls execute. Messages written to the job log are kept in
 * order for the engine to show, and also logged.
 */
public abstract class ProvCommonComputeStep
{
  private static final Logger s_log = Logger.getLogger(ProvCommonComputeStep.class.getName());

  private ExecutionData m_execData = new ExecutionData();
  private Connection m_conn;
  private StepExecutionContext m_context;
  private final StringBuilder m_jobLog = new StringBuilder();

  public abstract Object execute(Object[] params) throws ProcedureException;

  /** Called by the engine before execute. */
  public void initialize(ExecutionData execData, Connection conn, StepExecutionContext context)
  {
    m_execData = execData;
    m_conn = conn;
    m_context = context;
  }

  public ExecutionData getExecData()
  {
    return m_execData;
  }

  public Connection getConn()
  {
    return m_conn;
  }

  public StepExecutionContext getExecutionContext()
  {
    return m_context;
  }

  /** What the step wrote to its job log so far. */
  public String getJobLog()
  {
    return m_jobLog.toString();
  }

  public String getVariableValueAsString(String name)
  {
    return ProvCommonProcedureUtil.getConfigDataStr(m_execData, name);
  }

  public void setVariableValue(String name, String value) throws LockedVariableException
  {
    ProvCommonProcedureUtil.setConfigDataStr(m_execData, name, value);
  }

  public TargetList getTargetList(String name)
  {
    return m_execData.getTargetList(name);
  }

  /** A new target for the list; the caller fills it in and adds it. */
  public Target createTarget(TargetList list)
  {
    return list.createTarget();
  }

  public void setTargetPropertyForStringVal(Target target, String name, String value)
  {
    ProvCommonProcedureUtil.setTargetPropertyForStringVal(target, name, value);
  }

  public String getStringTargetProperty(Target target, String name)
  {
    return ProvCommonProcedureUtil.getStringTargetProperty(target, name);
  }

  /** A reference to the preferred credentials of the set for the target. */
  public EMCredentialReference getPreferredCredentials(String targetName, String targetType, String credSetName)
    throws EMCredentialException
  {
    java.util.Map<String, String> extra = new java.util.HashMap<String, String>();
    extra.put("TARGET_NAME", targetName);
    EMCredsExtraInfo info = EMCredentialObjectFactory.createEMCredsExtraInfo(extra);
    EMActivity activity = EMCredentialObjectFactory.createDefaultActivity();
    return EMCredentialObjectFactory.createCredentialReferenceUsingSetName(targetType, credSetName, info, activity);
  }

  private void append(String msg)
  {
    m_jobLog.append(msg).append('\n');
  }

  public void log(String msg)
  {
    append(msg);
    s_log.info(msg);
  }

  public void log(String msg, Throwable t)
  {
    append(msg + (t == null ? "" : " " + t));
    s_log.log(Level.INFO, msg, t);
  }

  public void writeDebugMsgToJobLog(String msg)
  {
    append(msg);
    s_log.fine(msg);
  }

  public void writeErrMsgToJobLog(String msg)
  {
    append(msg);
    s_log.severe(msg);
  }
}
