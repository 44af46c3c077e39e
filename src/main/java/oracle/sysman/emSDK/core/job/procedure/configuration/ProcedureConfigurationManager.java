package oracle.sysman.emSDK.core.job.procedure.configuration;

import oracle.sysman.emSDK.core.job.procedure.ProcedureManager;
import oracle.sysman.emSDK.core.job.procedure.execution.ProcedureExecution;

/**
 * Makes procedure configurations from earlier runs, so that a run can be submitted again.
 */
public class ProcedureConfigurationManager
{
  private final ProcedureManager m_manager;

  public ProcedureConfigurationManager(ProcedureManager manager)
  {
    m_manager = manager;
  }

  /**
   * A new, unsaved configuration of the run's procedure holding the run's data as it stands
   * now (the values its steps set included).
   */
  public ProcedureConfiguration createProcedureConfiguration(ProcedureExecution execution)
  {
    ProcedureConfiguration pc = m_manager.createProcedureConfiguration(execution.getProcedure());
    ProcedureExecution.copyData(execution.getExecutionData(), pc.getConfigData());
    return pc;
  }
}
