/*
 * Checked exception for config-assistant failures; its three constructors pass the message and
 * cause straight to Exception.
 */
package oracle.sysman.as.config.framework;

public class ConfigAssistantException extends Exception
{
  public ConfigAssistantException(String message)
  {
    super(message);
  }

  public ConfigAssistantException(String message, Throwable cause)
  {
    super(message, cause);
  }
  
  public ConfigAssistantException(Throwable cause)
  {
    super(cause);
  }
}
