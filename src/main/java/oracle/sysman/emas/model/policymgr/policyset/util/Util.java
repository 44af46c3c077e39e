package oracle.sysman.emas.model.policymgr.policyset.util;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.model.policymgr.policyset.AttachToExpressionElementInfo;
import oracle.wsm.policy.schema.sca11.PolicySetReference;

/**
 * Conversions between the attributes of a policy set document and what the policy set pages
 * show: the status as an enabled flag, the applies-to expression as the resource type name, and
 * the lists the pages edit.
 */
public class Util
{
  static final String STATUS_ENABLED = "enabled";
  static final String STATUS_DISABLED = "disabled";
  static final String FUNCTION_SUFFIX = "()";

  /** Only the status "enabled" reads as enabled; a null status is not enabled. */
  public static boolean convertStatusToIsEnabled(String status)
  {
    return STATUS_ENABLED.equals(status);
  }

  public static String convertIsEnabledToStatus(boolean isEnabled)
  {
    return isEnabled ? STATUS_ENABLED : STATUS_DISABLED;
  }

  /**
   * The applies-to expression of a policy set names the resource type as a function, for example
   * "ws-service()"; the pages show the type name alone ("ws-service"). Null stays null.
   */
  public static String covertAppliesToExpressionToDisplayValue(String appliesTo)
  {
    if (appliesTo == null)
      return null;
    String value = appliesTo.trim();
    if (value.endsWith(FUNCTION_SUFFIX))
      value = value.substring(0, value.length() - FUNCTION_SUFFIX.length());
    return value;
  }

  /** The reverse of covertAppliesToExpressionToDisplayValue; null and blank stay as they are. */
  public static String convertAppliesToDisplayValueToExpression(String displayValue)
  {
    if (displayValue == null || displayValue.trim().isEmpty())
      return displayValue;
    String value = displayValue.trim();
    return value.endsWith(FUNCTION_SUFFIX) ? value : value + FUNCTION_SUFFIX;
  }

  /** The policy set references among the mixed content of a policy set, in their order. */
  public static List<PolicySetReference> getPolicySetReferenceList(List<Object> content)
  {
    List<PolicySetReference> result = new ArrayList<PolicySetReference>();
    if (content == null)
      return result;
    for (Object o : content)
    {
      if (o instanceof PolicySetReference)
        result.add((PolicySetReference) o);
    }
    return result;
  }

  /** A new list without the terms whose value is null or blank; a null list gives an empty one. */
  public static List<AttachToExpressionElementInfo> removeBlanksFromAttachToList(List<AttachToExpressionElementInfo> list)
  {
    List<AttachToExpressionElementInfo> result = new ArrayList<AttachToExpressionElementInfo>();
    if (list == null)
      return result;
    for (AttachToExpressionElementInfo info : list)
    {
      if (info != null && info.getValue() != null && !info.getValue().trim().isEmpty())
        result.add(info);
    }
    return result;
  }
}
