package oracle.sysman.emas.model.diagagent;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Helpers of the diagnostics agent deployment pages: messages of the diagnostics agent bundles in
 * the client's language, and failures shown on the page.
 */
public class DiagAgentUtil
{
  private static final Logger s_log = Logger.getLogger(DiagAgentUtil.class);

  private DiagAgentUtil()
  {
  }

  /** The text of the key in the named bundle, in the client's language. */
  public static String getNLSString(String bundleName, String key)
  {
    return ResourceBundle.getBundle(bundleName, NLSUtil.getClientLocale()).getString(key);
  }

  /** The text of the key in the named bundle, its placeholders filled with the arguments. */
  public static String getNLSString(String bundleName, String key, Object[] args)
  {
    return MessageFormat.format(getNLSString(bundleName, key), args);
  }

  /**
   * Logs the failure and shows it on the page as an error: the text of the key as summary, the
   * exception's own message as detail.
   */
  public static void handleException(Exception e, String key, String bundleName)
  {
    String summary = getNLSString(bundleName, key);
    s_log.warning(summary, e);
    AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.ERROR, summary, e.getLocalizedMessage(), true);
  }
}
