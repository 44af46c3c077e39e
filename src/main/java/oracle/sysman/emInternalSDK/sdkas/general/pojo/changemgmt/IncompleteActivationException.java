/*
 * An MBeanTargetException whose error type is always ERROR_INCOMPLETE_ACTIVATION; saveChanges
 * rethrows it without calling undoEdit.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt;

public class IncompleteActivationException extends MBeanTargetException
{
  public IncompleteActivationException(Object cause, String message)
  {
    super(cause, MBeanTargetException.ERROR_INCOMPLETE_ACTIVATION, message);
  }
  
}
