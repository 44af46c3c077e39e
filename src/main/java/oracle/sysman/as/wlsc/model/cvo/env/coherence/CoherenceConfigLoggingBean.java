/*
 * Holds three logging settings of one form; each setter stores its argument unchanged and the flag
 * defaults to false.
 */
package oracle.sysman.as.wlsc.model.cvo.env.coherence;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class CoherenceConfigLoggingBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  /**
   * The name and format are kept even while this flag is false; nothing here clears them when
   * logging is turned off.
   */
  private boolean _enabled;
  private String _loggerName;
  private String _messageFormat;

  public boolean isEnabled()
  {
    return _enabled;
  }

  public void setEnabled(boolean enabled)
  {
    _enabled = enabled;
  }

  public String getLoggerName()
  {
    return _loggerName;
  }

  public void setLoggerName(String loggerName)
  {
    _loggerName = loggerName;
  }

  public String getMessageFormat()
  {
    return _messageFormat;
  }

  public void setMessageFormat(String messageFormat)
  {
    _messageFormat = messageFormat;
  }
}
