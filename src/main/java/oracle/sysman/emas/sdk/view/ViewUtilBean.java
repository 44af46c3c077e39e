package oracle.sysman.emas.sdk.view;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * View helpers of the application-server pages: a failure of a page action is logged and shown
 * to the user as an error message of the page.
 */
public class ViewUtilBean
{
  private static final Logger s_log = Logger.getLogger(ViewUtilBean.class);

  private ViewUtilBean()
  {
  }

  /**
   * Logs the failure and shows it on the page: the concise and detail messages of an
   * EMSystemException in the client's language, else the exception's own message and that of
   * its cause.
   */
  public static void handleException(Throwable e)
  {
    s_log.warning("Page action failed", e);
    String summary;
    String detail = null;
    if (e instanceof EMSystemException)
    {
      EMSystemException se = (EMSystemException) e;
      summary = _text(se.getConciseMessage());
      detail = _text(se.getDetailMessage());
      if (summary == null)
        summary = se.getMessage();
    }
    else
    {
      summary = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.getClass().getName();
      if (e.getCause() != null && e.getCause() != e)
        detail = e.getCause().getLocalizedMessage();
    }
    AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.ERROR, summary, detail, true);
  }

  private static String _text(LocalizedMessage message)
  {
    return message == null ? null : message.getLocalizedMessage(NLSUtil.getClientLocale());
  }
}
