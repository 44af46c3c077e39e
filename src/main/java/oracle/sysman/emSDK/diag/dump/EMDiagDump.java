/*
 * Adds localization to EM diagnostic dumps. Subclasses name a resource bundle and a description
 * key, and messages are looked up in that bundle for a given locale or the default one. Lookups
 * never throw: a bundle that is absent or fails to load yields null, and a message that cannot be
 * resolved yields its key.
 */
package oracle.sysman.emSDK.diag.dump;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.dfw.dump.ComponentDiagnosticDump;
import oracle.sysman.emSDK.util.logging.Logger;

public abstract class EMDiagDump extends ComponentDiagnosticDump
{
  private Logger m_log = Logger.getLogger(EMDiagDump.class);

  public abstract String getDumpDescriptionNlsId();

  public abstract String getResourceBundleName();

  public String getOwner()
  {
    return "EMDiag";
  }

  public final String getDumpDescription()
  {
    return getMessage(getDumpDescriptionNlsId());
  }

  public final String getDumpDescription(Locale locale) {
    return getMessage(locale, getDumpDescriptionNlsId());
  }

  public ResourceBundle getResourceBundle(Locale locale) {
    String rbName = getResourceBundleName();
    try {
      // A subclass that returns a null bundle name turns off localization; a load failure is
      // logged and also returns null.
      if (null == rbName) {
        return null;
      }
      return ResourceBundle.getBundle(rbName, locale);
    } catch (Throwable e) {
      this.m_log.warning("Unable to load resource bundle for " + rbName, e);
    }return null;
  }

  /**
   * Resolves the key in the bundle and applies MessageFormat only when arguments are given; for
   * example, the pattern "{0} down" with {"db1"} gives "db1 down". With no bundle, or when the
   * lookup or formatting fails, the key itself is returned.
   */
  public String getMessage(Locale locale, String key, Object[] arg) {
    if (null == locale) {
      locale = Locale.getDefault();
    }
    ResourceBundle rb = getResourceBundle(locale);
    if (null != rb) {
      try {
        String msg = rb.getString(key);
        if ((arg != null) && (arg.length > 0)) {
          MessageFormat msgFormat = new MessageFormat(msg);
          msg = msgFormat.format(arg);
        }
        return msg;
      } catch (Throwable e) {
        this.m_log.warning("Unable to get message for " + key, e);
      }
    }return key;
  }

  public String getMessage(Locale locale, String key) {
    return getMessage(locale, key, null);
  }

  public String getMessage(String key) {
    return getMessage(null, key, null);
  }
}
