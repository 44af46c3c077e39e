package oracle.sysman.emas.model.policymgr.policyset.util;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emas.model.policymgr.policyset.gc.GCAttachToExpressionElementInfo;
import oracle.sysman.wsm.attachment.policy.schema.sca11.PolicySetReference;

/**
 * The gc twin of Util: the same conversions between a policy set document's attributes and what
 * the gc policy set pages show, on the console-wide policy set documents and gc element infos.
 */
public class GCUtil
{
  /** Only the status "enabled" reads as enabled; a null status is not enabled. */
  public static boolean convertStatusToIsEnabled(String status)
  {
    return Util.convertStatusToIsEnabled(status);
  }

  public static String convertIsEnabledToStatus(boolean isEnabled)
  {
    return Util.convertIsEnabledToStatus(isEnabled);
  }

  public static String covertAppliesToExpressionToDisplayValue(String appliesTo)
  {
    return Util.covertAppliesToExpressionToDisplayValue(appliesTo);
  }

  public static String convertAppliesToDisplayValueToExpression(String displayValue)
  {
    return Util.convertAppliesToDisplayValueToExpression(displayValue);
  }

  /** The policy set references among the document's content, in order; null gives an empty list. */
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
  public static List<GCAttachToExpressionElementInfo> removeBlanksFromAttachToList(List<GCAttachToExpressionElementInfo> list)
  {
    List<GCAttachToExpressionElementInfo> result = new ArrayList<GCAttachToExpressionElementInfo>();
    if (list == null)
      return result;
    for (GCAttachToExpressionElementInfo info : list)
    {
      if (info != null && info.getValue() != null && !info.getValue().trim().isEmpty())
        result.add(info);
    }
    return result;
  }
}
