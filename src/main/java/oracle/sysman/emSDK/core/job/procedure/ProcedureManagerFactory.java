package oracle.sysman.emSDK.core.job.procedure;

import java.sql.Connection;

import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecutionManager;
import oracle.sysman.emSDK.core.job.procedure.metadata.ProcedureMetadataManager;
import oracle.sysman.emSDK.core.job.procedure.ui.ProcedureUIManager;

/**
 * Entry point of the procedure framework for one repository connection.
 */
public class ProcedureManagerFactory
{
  private final Connection m_conn;

  private ProcedureManagerFactory(Connection conn)
  {
    m_conn = conn;
  }

  /** The factory working on the given repository connection. */
  public static ProcedureManagerFactory instance(Connection conn)
  {
    return new ProcedureManagerFactory(conn);
  }

  /** The manager of procedures and their configurations. */
  public ProcedureManager getManager()
  {
    return new ProcedureManager(m_conn);
  }

  /** The library of procedures. */
  public ProcedureMetadataManager getMetadataManager()
  {
    return new ProcedureMetadataManager();
  }

  /** The manager of the runs of submitted procedures. */
  public ProcedureExecutionManager getExecutionManager()
  {
    return new ProcedureExecutionManager(getManager(), m_conn);
  }

  /** Makes configurations from earlier runs. */
  public oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfigurationManager getConfigurationManager()
  {
    return new oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfigurationManager(getManager());
  }

  /** The manager of the procedure framework's console pages. */
  public ProcedureUIManager getUIManager()
  {
    return new ProcedureUIManager(m_conn);
  }

  public Connection getConnection()
  {
    return m_conn;
  }
}
