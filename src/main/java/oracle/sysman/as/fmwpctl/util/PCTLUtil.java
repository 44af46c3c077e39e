package oracle.sysman.as.fmwpctl.util;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.management.MBeanException;
import javax.management.ReflectionException;
import javax.management.RuntimeErrorException;
import javax.management.RuntimeMBeanException;
import javax.management.RuntimeOperationsException;

import oracle.sysman.as.fmwpctl.rsc.FMWPctlMsgID;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Helpers of the start/stop handlers: messages of the FMWPctlMsg bundle in the client's locale,
 * display names of actions and the text shown for an exception.
 */
public class PCTLUtil
{
  private static final Logger s_log = Logger.getLogger(PCTLUtil.class);

  public static final String BUNDLE = "oracle.sysman.as.fmwpctl.rsc.FMWPctlMsg";

  private PCTLUtil()
  {
  }

  /** The message of the key, formatted with the parameters; the key itself when the bundle lacks it. */
  public static String getMessage(String key, Object... params)
  {
    String text;
    try
    {
      ResourceBundle rb = ResourceBundle.getBundle(BUNDLE, NLSUtil.getClientLocale());
      text = rb.getString(key);
    }
    catch (MissingResourceException e)
    {
      s_log.warning("No message for key " + key + " in " + BUNDLE);
      text = key;
    }
    if (params == null || params.length == 0)
      return text;
    return MessageFormat.format(text, params);
  }

  /**
   * The name an action is shown under: force shutdown and start in admin mode have their own
   * texts, any other action id is shown as it is.
   */
  public static String getDisplayNameForAction(String actionId)
  {
    if (PCTLConstants.FORCE_SHUTDOWN.equalsIgnoreCase(actionId))
      return getMessage(FMWPctlMsgID.FORCE_SHUTDOWN);
    if (PCTLConstants.START_IN_ADMIN_MODE.equalsIgnoreCase(actionId))
      return getMessage(FMWPctlMsgID.STARTUP_IN_ADMIN_MODE);
    return actionId;
  }

  /**
   * The text shown for an exception: the message of its innermost cause, after unwrapping the
   * JMX and reflection wrappers; the class name when there is no message.
   */
  public static String handleException(Throwable e)
  {
    Throwable t = e;
    while (t != null)
    {
      Throwable next = null;
      if (t instanceof MBeanException)
        next = ((MBeanException) t).getTargetException();
      else if (t instanceof ReflectionException)
        next = ((ReflectionException) t).getTargetException();
      else if (t instanceof RuntimeMBeanException)
        next = ((RuntimeMBeanException) t).getTargetException();
      else if (t instanceof RuntimeOperationsException)
        next = ((RuntimeOperationsException) t).getTargetException();
      else if (t instanceof RuntimeErrorException)
        next = ((RuntimeErrorException) t).getTargetError();
      else if (t instanceof InvocationTargetException)
        next = ((InvocationTargetException) t).getTargetException();
      else
        next = t.getCause();
      if (next == null || next == t)
        break;
      t = next;
    }
    if (t == null)
      return "";
    String msg = t.getLocalizedMessage();
    return msg != null ? msg : t.getClass().getName();
  }

  /**
   * True when the application target is the console itself on the administration server that
   * is local to it (target properties isLocal and isAdminServer): stopping it would stop the
   * console running the operation.
   */
  public static boolean isLocalWeblogicJ2eeAppEM(String targetName, String targetType, String actionId)
  {
    try
    {
      String isLocal = TargetUtil.getTargetProperty("isLocal", targetName, targetType);
      String isAdmin = TargetUtil.getTargetProperty("isAdminServer", targetName, targetType);
      boolean local = "true".equalsIgnoreCase(isLocal) && (isAdmin == null || "true".equalsIgnoreCase(isAdmin));
      if (local && s_log.isFineEnabled())
        s_log.fine("Action " + actionId + " asked on the local console application " + targetName);
      return local;
    }
    catch (RuntimeException e)
    {
      s_log.warning(getMessage(FMWPctlMsgID.FAILED_TO_GET_ISLOCAL), e);
      return false;
    }
  }
}
