package oracle.sysman.emSDK.job.model;

/**
 * A named value a job is submitted with (its parameters).
 */
public interface Variable
{
  public String getName();

  public String getValue();
}
