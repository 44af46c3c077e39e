package oracle.sysman.emas.sdk.pcs.util;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.as.fmwpctl.rsc.FMWPctlMsg;
import oracle.sysman.as.fmwpctl.rsc.FMWPctlMsgID;
import oracle.sysman.as.fmwpctl.util.PCTLUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.pctl.ProcessControlHelper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.pcs.rsc.PCSMsg;

/**
 * What the process-control menus share: the operation a menu entry stands for, its messages and
 * the check that the operation may run on the target.
 */
public class PCSUtil
{
  private static final Logger s_log = Logger.getLogger(PCSUtil.class);

  public static final String RESOURCE_BUNDLE_CLASS = PCSMsg.class.getName();

  private PCSUtil()
  {
  }

  /**
   * The operation of a menu entry by the end of its id (with or without the repository suffix):
   * "shutdown", "start" or "restart"; null for any other entry.
   */
  public static String getActionId(String menuId)
  {
    if (menuId == null)
      return null;
    if (menuId.endsWith("pcs_shutdown") || menuId.endsWith("pcs_shutdown_repos"))
      return "shutdown";
    if (menuId.endsWith("pcs_startup") || menuId.endsWith("pcs_startup_repos"))
      return "start";
    if (menuId.endsWith("pcs_restart") || menuId.endsWith("pcs_restart_repos"))
      return "restart";
    return null;
  }

  /** The text of a key of the process-control bundle in the client's locale, with its arguments. */
  public static String getMessage(String key, Object[] args)
  {
    String msg = ResourceBundle.getBundle(RESOURCE_BUNDLE_CLASS, NLSUtil.getClientLocale()).getString(key);
    return args == null ? msg : MessageFormat.format(msg, args);
  }

  /**
   * Refuses to stop or restart a target that belongs to the management system itself (the
   * console's own domain and its servers, as the repository's system members list them): the
   * console would stop under the user. Starting is always allowed.
   */
  public static void validatePCTLOperationOnTarget(String actionId, String target, String type)
    throws EMSystemException
  {
    if (actionId == null || !(ProcessControlHelper.isShutdownOperation(actionId)
                              || ProcessControlHelper.isRestartOperation(actionId)))
      return;
    if (ProcessControlHelper.isEMSytemMember(null, target, type))
    {
      s_log.fine(actionId + " refused on " + type + ":" + target + ", a member of the management system");
      LocalizedMessage concise = new LocalizedMessage(FMWPctlMsg.class.getName(), FMWPctlMsgID.OPERATION_NOT_SUPPORTED,
                                                      new Object[] { PCTLUtil.getDisplayNameForAction(actionId), target });
      throw new EMSystemException(MessageType.ERROR, concise, null);
    }
  }
}
