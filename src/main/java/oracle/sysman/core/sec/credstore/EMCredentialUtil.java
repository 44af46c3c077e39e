package oracle.sysman.core.sec.credstore;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.app.EMExecutionContext;

/** Helpers of the credential pages: their texts in the console user's locale. */
public class EMCredentialUtil
{
  /** The text of the key in the bundle; the default when the bundle or key is missing. */
  public static String getLocalizedString(String bundleName, String key, String defaultText)
  {
    try
    {
      EMExecutionContext ctx = EMExecutionContext.getExecutionContext();
      ResourceBundle rb = ctx != null && ctx.getLocale() != null
        ? ResourceBundle.getBundle(bundleName, ctx.getLocale()) : ResourceBundle.getBundle(bundleName);
      return rb.getString(key);
    }
    catch (MissingResourceException e)
    {
      return defaultText;
    }
  }
}
