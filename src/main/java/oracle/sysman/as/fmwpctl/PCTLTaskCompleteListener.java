package oracle.sysman.as.fmwpctl;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.ProgressCompleteListener;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Told by the progress region when the user closes the dialog of a finished start/stop task.
 * The page itself is not refreshed (the launch sets refreshBasePage to false); the close is only
 * logged.
 */
public class PCTLTaskCompleteListener implements ProgressCompleteListener
{
  private static final Logger s_log = Logger.getLogger(PCTLTaskCompleteListener.class);

  public void progressComplete()
  {
    if (s_log.isFineEnabled())
      s_log.fine("Process control task dialog closed");
  }
}
