package oracle.sysman.core.security.ui;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.app.EMExecutionContext;

/**
 * Texts of the credential and privilege delegation pages, in the console
 * user's locale.
 */
public class CredentialUIUtils
{
  private static final String BUNDLE = CoreSecurityUiMsg.class.getName();

  public static String getNLS(String key)
  {
    EMExecutionContext ctx = EMExecutionContext.getExecutionContext();
    ResourceBundle rb = ctx != null && ctx.getLocale() != null
      ? ResourceBundle.getBundle(BUNDLE, ctx.getLocale()) : ResourceBundle.getBundle(BUNDLE);
    return rb.getString(key);
  }

  /** The text with its placeholders ({0}, {1}...) filled in. */
  public static String getNLS(String key, String[] params)
  {
    return MessageFormat.format(getNLS(key), (Object[])params);
  }
}
