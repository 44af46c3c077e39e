package oracle.sysman.emInternalSDK.sdkas.general.pojo.pctl;

/**
 * A process-control request that cannot be carried out: an unknown operation or start/stop
 * option, or a failure while preparing it.
 */
public class ProcessControlException extends Exception
{
  public ProcessControlException(String message)
  {
    super(message);
  }

  public ProcessControlException(Throwable cause)
  {
    super(cause);
  }
}
