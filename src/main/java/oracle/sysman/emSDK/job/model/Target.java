package oracle.sysman.emSDK.job.model;

/**
 * A target a job runs on or transfers files to.
 */
public interface Target
{
  public String getName();

  public String getType();
}
