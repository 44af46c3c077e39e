package oracle.sysman.eml.ecm.ccs.deployment;

/** A configuration collection (CCS) could not be deployed on a target. */
public class CCSDeploymentException extends Exception
{
  private static final long serialVersionUID = 1L;

  public CCSDeploymentException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
