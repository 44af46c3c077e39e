package oracle.sysman.emSDK.job.model;

/**
 * A named value a job passes to its steps.
 */
public interface Variable
{
  String getName();

  String getValue();
}
