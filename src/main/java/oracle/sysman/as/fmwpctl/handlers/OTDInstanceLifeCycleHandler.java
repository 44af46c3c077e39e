package oracle.sysman.as.fmwpctl.handlers;

import java.util.Map;

import oracle.sysman.as.fmwpctl.ProcessControlStatus;

/**
 * Start, stop and restart of one traffic-director instance. The instance is a system component
 * of the domain, controlled through the lifecycle MBean named by its LifeCycleMBeanName target
 * property, as any other component. Each phase reads the target from the map it is given and
 * validation phases start on a fresh status, so that the cluster handler can run the same
 * handler once per member.
 */
public class OTDInstanceLifeCycleHandler extends CAMComponentLifeCycleHandler
{
  @Override
  public ProcessControlStatus preValidate(Map<String, Object> map)
  {
    pctlStatus = new ProcessControlStatus();
    initializeDataFromMap(map);
    return super.preValidate(map);
  }

  @Override
  public void handleProcessControl(Map<String, Object> map)
  {
    if (pctlStatus == null)
      pctlStatus = new ProcessControlStatus();
    initializeDataFromMap(map);
    super.handleProcessControl(map);
  }

  @Override
  public ProcessControlStatus postValidate(Map<String, Object> map)
  {
    pctlStatus = new ProcessControlStatus();
    initializeDataFromMap(map);
    return super.postValidate(map);
  }
}
