package oracle.sysman.emSDK.core.job.procedure;

/**
 * A step that stops the procedure until a user marks it done.
 */
public class ManualStep extends Step
{
  public ManualStep(String name)
  {
    super(name, StepType.MANUAL_STEP);
  }
}
