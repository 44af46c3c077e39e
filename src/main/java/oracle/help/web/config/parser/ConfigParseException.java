package oracle.help.web.config.parser;

/**
 * The help configuration file could not be read or is not valid.
 */
public class ConfigParseException extends Exception
{
  public ConfigParseException(String message)
  {
    super(message);
  }

  public ConfigParseException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
