package oracle.sysman.as.wlsc.model.rsc.partition;

import java.util.ListResourceBundle;

/**
 * Texts of the partition and resource-group pages. Holds the lifecycle state and substate labels
 * that the partition and resource-group tables look up for every row
 * (PartitionTblRegionModel.getStateString, getSubstateString).
 */
public class partitionMsg extends ListResourceBundle
{
  static final Object contents[][] = {
    {"STATE_UNKNOWN", "Unknown"},
    {"STATE_ADMIN", "Admin"},
    {"STATE_FORCE_SUSPENDING", "Force Suspending"},
    {"STATE_RESUMING", "Resuming"},
    {"STATE_RUNNING", "Running"},
    {"STATE_SHUTDOWN", "Shutdown"},
    {"STATE_SHUTTING_DOWN", "Shutting Down"},
    {"STATE_STARTING", "Starting"},
    {"STATE_SUSPENDING", "Suspending"},
    {"SUBSTATE_BOOTED", "Booted"},
    {"SUBSTATE_HALTED", "Halted"},
  };

  protected Object[][] getContents()
  {
    return contents;
  }
}
