package oracle.sysman.eml.ecm.ccs.deployment;

/** A configuration collection (CCS) could not be undeployed on a target. */
public class CCSUndeploymentException extends Exception
{
  private static final long serialVersionUID = 1L;

  public CCSUndeploymentException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
