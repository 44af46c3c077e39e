package oracle.sysman.emSDK.agent;

/**
 * A throwable that names the exception it stands for, so that an error stack shows that class
 * and message rather than its own.
 */
public interface StackedException
{
  String getExceptionClassName();

  String getExceptionMessage();
}
