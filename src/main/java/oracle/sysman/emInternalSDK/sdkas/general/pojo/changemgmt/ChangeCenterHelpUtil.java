package oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt;

import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.rsc.EMASMsg;

/**
 * Texts the pages add to their confirmation messages after saving through the change center.
 */
public class ChangeCenterHelpUtil
{
  private static final Logger s_log = Logger.getLogger(ChangeCenterHelpUtil.class);

  private ChangeCenterHelpUtil()
  {
  }

  /**
   * Tells whether the saved changes are already active (the edit session commits on its own)
   * or wait for activation in the change center. An empty string when there is no change
   * center or its state cannot be read.
   */
  public static String getActivationConfirmationMessage(ChangeCenterManager manager)
  {
    if (manager == null)
      return "";
    try
    {
      EditSessionInfoBean info = manager.getEditSessionInfo();
      if (info == null)
        return "";
      ResourceBundle bundle = ResourceBundle.getBundle(EMASMsg.class.getName(), NLSUtil.getClientLocale());
      return bundle.getString(info.isAutoCommitMode() ? "CHANGES_ACTIVATED" : "CHANGES_PENDING_ACTIVATION");
    }
    catch (Exception e)
    {
      s_log.fine("Cannot read the edit session state", e);
      return "";
    }
  }
}
