package oracle.sysman.emSDK.emd.comm;

/**
 * The agent was reached but could not do the operation asked. The code tells what went wrong
 * (3 targets metadata, 5 collection item, 7 no such target, 8 clock skew, 9 broken target, 11
 * dynamic property timeout, 12-16 blackouts, 17/18 collections disabled, 23 abort, 28 ping, 29
 * perform operation; 1 anything else).
 */
public class OperationException extends AgentException
{
  public OperationException(int errorCode, String message)
  {
    super(errorCode, message);
  }
}
