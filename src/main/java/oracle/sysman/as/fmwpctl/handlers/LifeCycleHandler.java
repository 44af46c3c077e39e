package oracle.sysman.as.fmwpctl.handlers;

import java.util.Map;

import oracle.sysman.as.fmwpctl.ProcessControlStatus;

/**
 * A target type's start/stop/restart handler, called by the process-control framework in three
 * phases with the same context map.
 */
public interface LifeCycleHandler
{
  ProcessControlStatus preValidate(Map<String, Object> map);

  ProcessControlStatus handleLifeCycleOperation(Map<String, Object> map);

  ProcessControlStatus postValidate(Map<String, Object> map);

  ProcessControlStatus getProcessControlStatus();
}
