package oracle.sysman.emas.model.fmwprov;

import java.util.regex.Pattern;

import javax.faces.component.UIComponent;
import javax.management.MBeanServerConnection;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;

/**
 * Helpers of the provisioning wizard pages: reading beans of a scope, EL expressions, partial
 * page refresh, string checks, and whether the domain's configuration is locked for editing.
 */
public class CommonUtil
{
  /** True for null or a string that is empty after trimming. */
  public static boolean isNullorEmpty(String s)
  {
    return s == null || s.trim().length() == 0;
  }

  /** True when the whole value matches the regular expression; null never matches. */
  public static boolean validateExpression(String value, String regex)
  {
    if (value == null)
      return false;
    return Pattern.matches(regex, value);
  }

  /** Every occurrence of oldStr in str replaced by newStr; str unchanged when either is null. */
  public static String replace(String str, String oldStr, String newStr)
  {
    if (str == null || oldStr == null || oldStr.length() == 0 || newStr == null)
      return str;
    return str.replace(oldStr, newStr);
  }

  /** The value of an EL expression such as "#{resource['images:x.png']}". */
  public static Object resolveExpression(String expression)
  {
    return AdfUtil.evaluateExpression(expression);
  }

  /** The bean (or bean property, "bean.prop") of that name in the scope, e.g. "pageFlowScope". */
  public static Object getManagedBeanValue(String beanName, String scope)
  {
    return AdfUtil.evaluateExpression("#{" + scope + "." + beanName + "}");
  }

  public static void addPartialTarget(UIComponent component)
  {
    AdfUtil.addPartialTarget(component);
  }

  /**
   * Whether someone holds the edit lock of the domain's configuration, asked over the edit MBean
   * server connection of the domain the request is on.
   */
  public static boolean hasActiveConfigLock(String domainTargetName) throws Exception
  {
    EMASObject domain = new EMASObject();
    domain.setTargetName(domainTargetName);
    domain.setTargetType("weblogic_domain");
    MBeanServerConnection conn = domain.getEditMBeanConnection();
    if (conn == null)
      throw new IllegalStateException("No connection to domain " + domainTargetName);
    String currentEditor = (String) conn.getAttribute(WLSUtils.getConfigManagerObjectName(), "CurrentEditor");
    if (currentEditor == null || currentEditor.length() == 0)
      return false;
    // A lock with an expiration time set counts as held until that time has passed.
    Long expirationTime = (Long) conn.getAttribute(WLSUtils.getConfigManagerObjectName(), "CurrentEditorExpirationTime");
    return expirationTime == null || expirationTime <= 0 || expirationTime > System.currentTimeMillis();
  }
}
