/*
 * Turns the EMSystemException of a refused process-control operation into a message dialog. The
 * exception's concise message becomes the summary, its detail message the detail, and its message
 * type picks the kind of dialog.
 */
package oracle.sysman.emas.sdk.pcs.util;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Shows the page a process-control operation that was refused, with the refusal's messages.
 */
public class PCSMessagePopupUtil
{
  private static final Logger s_log = Logger.getLogger(PCSMessagePopupUtil.class);

  private PCSMessagePopupUtil()
  {
  }

  public static void showMessage(String target, String type, EMSystemException ex)
  {
    // Without a concise message, the exception's own text is the summary.
    String summary = ex.getConciseMessage() != null ? ex.getConciseMessage().getLocalizedMessage() : ex.getMessage();
    String detail = ex.getDetailMessage() != null ? ex.getDetailMessage().getLocalizedMessage() : null;
    s_log.fine("Process control refused on " + type + ":" + target + ": " + summary);
    AdfUtil.showMessageDialog(dialogType(ex.getMessageType()), summary, detail);
  }

  /**
   * WARNING and INFO map to their dialog kinds; any other type, null included, shows as an error.
   */
  private static AdfUtil.MESSAGE_TYPE dialogType(MessageType type)
  {
    if (type == MessageType.WARNING)
      return AdfUtil.MESSAGE_TYPE.WARNING;
    if (type == MessageType.INFO)
      return AdfUtil.MESSAGE_TYPE.INFORMATION;
    return AdfUtil.MESSAGE_TYPE.ERROR;
  }
}
