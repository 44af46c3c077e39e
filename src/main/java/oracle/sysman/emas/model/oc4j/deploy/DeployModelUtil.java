package oracle.sysman.emas.model.oc4j.deploy;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emas.sdk.picFramework.deploy.DeployUtil;

/**
 * Errors of the deployment models, with their texts from the deployer's messages.
 */
public class DeployModelUtil
{
  private DeployModelUtil()
  {
  }

  /**
   * An error whose concise text is the message of conciseKey and whose detail is the pattern of
   * detailKey filled with the cause's message.
   */
  public static EMSystemException createEMSystemException(Throwable cause, String conciseKey, String detailKey)
  {
    String causeText = cause == null ? "" : (cause.getLocalizedMessage() != null ? cause.getLocalizedMessage() : cause.toString());
    return new EMSystemException(MessageType.ERROR,
                                 new LocalizedMessage(DeployUtil.DEPLOY_MSG_BUNDLE, conciseKey),
                                 new LocalizedMessage(DeployUtil.DEPLOY_MSG_BUNDLE, detailKey, new Object[] { causeText }),
                                 cause);
  }
}
