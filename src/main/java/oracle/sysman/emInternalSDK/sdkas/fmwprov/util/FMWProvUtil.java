package oracle.sysman.emInternalSDK.sdkas.fmwprov.util;

import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.fmwprov.rsc.FMWProvSDKMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * Helpers of the middleware provisioning SDK.
 */
public class FMWProvUtil
{
  /**
   * The text of a provisioning message in the client's locale.
   */
  public static String getTranslatedMessage(String key)
  {
    return ResourceBundle.getBundle(FMWProvSDKMsg.class.getName(), NLSUtil.getClientLocale())
                         .getString(key);
  }
}
