package oracle.sysman.emInternalSDK.sdkas.general.pojo.progress;

/**
 * Called by the progress region when the user closes it after the task completed.
 */
public interface ProgressCompleteListener
{
  void progressComplete();
}
