package oracle.sysman.sdkImpl.core.ecm.model.util;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;

/**
 * Errors of the configuration-management regions, with texts from their message bundles.
 */
public class EcmModelNLSUtil
{
  /** The regions' public message bundle, used when no other bundle is named. */
  public static final String PUBLIC_MODEL_MSG = "oracle.sysman.sdkImpl.core.ecm.model.SdkcoreEcmPublicModelMsg";

  /** An error with the text of key in the regions' public bundle, filled with args. */
  public static EMSystemException getSystemException(String key, Object[] args, Throwable cause)
  {
    return getSystemException(PUBLIC_MODEL_MSG, key, args, cause);
  }

  /** An error with the text of key in the named bundle, filled with args; the cause is kept. */
  public static EMSystemException getSystemException(String bundleName, String key, Object[] args,
                                                     Throwable cause)
  {
    LocalizedMessage msg = new LocalizedMessage(bundleName, key, args);
    return new EMSystemException(MessageType.ERROR, msg, msg, cause);
  }
}
