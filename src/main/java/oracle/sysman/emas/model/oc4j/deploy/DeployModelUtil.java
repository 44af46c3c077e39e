package oracle.sysman.emas.model.oc4j.deploy;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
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

  /** An error whose text is the message given (already localized). */
  public static EMSystemException createEMSystemExceptionForException(String message)
  {
    return new EMSystemException(MessageType.ERROR, new LocalizedMessage(message), null);
  }

  public static String getLocalizedMessage(String msgId)
  {
    return DeployUtil.getLocalizedMessage(msgId);
  }

  /** A message of the deployment tasks' bundle; the key itself when it has none. */
  public static String getDeploymentTaskLocalizedMessage(String msgId)
  {
    try
    {
      return ResourceBundle.getBundle(TASKS_MSG_BUNDLE, NLSUtil.getClientLocale()).getString(msgId);
    }
    catch (MissingResourceException e)
    {
      return msgId;
    }
  }

  static final String TASKS_MSG_BUNDLE = "oracle.sysman.emas.rsc.oc4j.deploy.tasks.DeployMsgTasks";
}
