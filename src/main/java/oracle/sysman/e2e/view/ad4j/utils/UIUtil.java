package oracle.sysman.e2e.view.ad4j.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * Text helpers of the JVM diagnostics pages: dates written in the client's locale and the pages'
 * messages (UIUtilMsg.properties beside this class) in that locale.
 */
public class UIUtil
{
  private static final String BUNDLE = "oracle.sysman.e2e.view.ad4j.utils.UIUtilMsg";

  /**
   * The date in the given SimpleDateFormat pattern, in the client's locale.
   */
  public static String getStringFromDate(Date date, String pattern)
  {
    return new SimpleDateFormat(pattern, clientLocale()).format(date);
  }

  /**
   * The message of that key in the client's locale; an unknown key throws
   * MissingResourceException.
   */
  public static String getNLSString(String key)
  {
    return ResourceBundle.getBundle(BUNDLE, clientLocale()).getString(key);
  }

  private static Locale clientLocale()
  {
    Locale locale = NLSUtil.getClientLocale();
    return locale == null ? Locale.getDefault() : locale;
  }
}
