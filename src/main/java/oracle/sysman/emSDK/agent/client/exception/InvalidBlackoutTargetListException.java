/*
 * Signals a blackout target list that cannot be added. With no name, none of the targets exist;
 * with a name, that name belongs to targets of two or more types.
 */
package oracle.sysman.emSDK.agent.client.exception;

import oracle.sysman.gcagent.common.HardcodedMessage;

public class InvalidBlackoutTargetListException extends BlackoutException
{
  public InvalidBlackoutTargetListException(String targetName)
  {
    super(BlackoutException.Reason.ADD, 
      targetName == null ? new HardcodedMessage("None of the targets specified in the blackout exist.") : new HardcodedMessage("The target named {0} exists for two or more different target types.", new Object[] { targetName }));
  }

  public InvalidBlackoutTargetListException()
  {
    this(null);
  }
}
