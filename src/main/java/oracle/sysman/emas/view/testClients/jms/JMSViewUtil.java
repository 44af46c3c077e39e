package oracle.sysman.emas.view.testClients.jms;

import javax.faces.component.UIComponent;

import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.testClients.jms.constants.JMSConstants;

/**
 * Page helpers of the JMS test client: components of the view, partial refreshes, the
 * messages shown to the user and the checks of typed values entered.
 */
public class JMSViewUtil implements JMSConstants
{
  public static UIComponent findComponentInRoot(String id)
  {
    return AdfUtil.findComponent(id);
  }

  public static void refreshUIById(String id)
  {
    AdfUtil.addPartialTarget(id);
  }

  /** An error dialog with the bundle's title and message, the cause's text appended. */
  public static void showMsgPopup(String bundle, String titleKey, String msgKey, Exception e)
  {
    String detail = AdfUtil.text(bundle, msgKey, null, null);
    if (e != null && e.getLocalizedMessage() != null)
      detail = detail + ": " + e.getLocalizedMessage();
    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, AdfUtil.text(bundle, titleKey, null, null), detail);
  }

  /** An error shown by the component given (globally when none), its text formatted with the arguments. */
  public static void showInlineMessage(String titleKey, String msgKey, Object[] params, boolean global, String clientId)
  {
    AdfUtil.showMessageDialog(clientId, AdfUtil.MESSAGE_TYPE.ERROR, AdfUtil.text(BUNDLE, titleKey, null, null),
                              AdfUtil.text(BUNDLE, msgKey, params, null));
  }

  public static void passADFInfoMessage(String titleKey, String msgKey, Object[] params)
  {
    AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, AdfUtil.text(BUNDLE, titleKey, null, null),
                        AdfUtil.text(BUNDLE, msgKey, params, null), true);
  }

  /** The error telling that a property or entry has no name or value, or one not of its type. */
  public static void addContextMessage()
  {
    AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.ERROR, BUNDLE, "ERROR_TITLE", "JMS_MSG_PROP_ERROR", true);
  }

  public static Object[] getParams(String name)
  {
    return new Object[] { name };
  }

  public static boolean isNotNullNotEmptyNotWhiteSpaceOnly(String value)
  {
    return value != null && value.trim().length() != 0;
  }

  public static boolean isInteger(String value)
  {
    try { Integer.parseInt(value.trim()); return true; } catch (RuntimeException e) { return false; }
  }

  public static boolean isLong(String value)
  {
    try { Long.parseLong(value.trim()); return true; } catch (RuntimeException e) { return false; }
  }

  public static boolean isShort(String value)
  {
    try { Short.parseShort(value.trim()); return true; } catch (RuntimeException e) { return false; }
  }

  public static boolean isByte(String value)
  {
    try { Byte.parseByte(value.trim()); return true; } catch (RuntimeException e) { return false; }
  }

  public static boolean isFloat(String value)
  {
    try { Float.parseFloat(value.trim()); return true; } catch (RuntimeException e) { return false; }
  }

  public static boolean isDouble(String value)
  {
    try { Double.parseDouble(value.trim()); return true; } catch (RuntimeException e) { return false; }
  }
}
