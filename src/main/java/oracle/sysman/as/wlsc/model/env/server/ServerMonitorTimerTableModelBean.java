package oracle.sysman.as.wlsc.model.env.server;

import java.util.List;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Monitoring table of the timers of the server: one row (name and handle) for each TimerRuntime bean of the
 * server's runtime; empty while the server is not running.
 */
public class ServerMonitorTimerTableModelBean extends BaseTableModelBean
{
  private static final long serialVersionUID = 1L;

  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerMonitorTimerTableModelBean";

  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception
  {
    return ServerRuntimeRows.getRows(getWLSModelContext(), getJMXHandle(), "TimerRuntime");
  }

  /** True when the server has a runtime, that is, runs. */
  public boolean isRunning() throws Exception
  {
    return ServerRuntimeRows.getServerRuntime(getWLSModelContext(), getJMXHandle()) != null;
  }
}
