package oracle.sysman.core.error;

import java.util.Locale;

import oracle.sysman.emSDK.core.error.ErrorID;

/**
 * Turns error ids with their arguments into message text. No facility of this product ships a
 * message catalog here, so the text is the error id followed by the arguments, for example
 * "EMA-00042: t1, 5".
 */
public final class ErrorManager
{
  private static final ErrorManager s_instance = new ErrorManager();

  private ErrorManager()
  {
  }

  public static ErrorManager getInstance()
  {
    return s_instance;
  }

  public String localizeError(ErrorID errorId, Object... args)
  {
    return localizeError(Locale.getDefault(), errorId, args);
  }

  public String localizeError(Locale locale, ErrorID errorId, Object... args)
  {
    StringBuilder text = new StringBuilder(errorId.errorId());
    if (args != null && args.length > 0)
    {
      text.append(": ");
      for (int i = 0; i < args.length; i++)
      {
        if (i > 0)
          text.append(", ");
        text.append(args[i]);
      }
    }
    return text.toString();
  }
}
