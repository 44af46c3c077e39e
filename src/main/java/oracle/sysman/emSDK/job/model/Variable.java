package oracle.sysman.emSDK.job.model;

/**
<<<<<<< HEAD
 * A named value a job is submitted with (its parameters).
 */
public interface Variable
{
  public String getName();

  public String getValue();
=======
 * A named value a job passes to its steps.
 */
public interface Variable
{
  String getName();

  String getValue();
>>>>>>> pg
}
