package oracle.sysman.core.uifwk.ui.console;

/**
 * Receives what the status region computed for the page around it: the number of monitored
 * targets.
 */
public interface StatusRegionOutput
{
  void setTotalMonitoredTarget(int totalMonitoredTargets);
}
