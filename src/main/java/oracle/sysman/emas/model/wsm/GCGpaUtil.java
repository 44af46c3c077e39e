package oracle.sysman.emas.model.wsm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;

import oracle.sysman.emas.model.policymgr.policyset.AppliesToExpressionElementInfo;
import oracle.sysman.emas.model.policymgr.policyset.AttachToExpressionElementInfo;
import oracle.sysman.emas.model.policymgr.policyset.ConstraintExpressionElementInfo;
import oracle.sysman.emas.model.policymgr.policyset.gc.GCAppliesToExpressionElementInfo;
import oracle.sysman.emas.model.policymgr.policyset.gc.GCAttachToExpressionElementInfo;
import oracle.sysman.wsm.attachment.policy.util.ResourcePattern;

/**
 * The console-wide ("gc") twin of GpaUtil: the same attach-to, applies-to and constraint
 * conversions of the policy manager, handing out the gc element infos of the policy set pages,
 * and the name filters of the enforcement statistics.
 */
public class GCGpaUtil
{
  /**
   * True when the filter is null or blank, or when the value contains the trimmed filter,
   * regardless of case (the same match the statistics queries bind as "%filter%").
   */
  public static boolean matchStringValueAndFilter(String value, String filter)
  {
    if (filter == null || filter.trim().length() == 0)
      return true;
    if (value == null)
      return false;
    return value.toLowerCase().contains(filter.trim().toLowerCase());
  }

  /** The attach-to expression as sorted gc elements; empty when the policy manager cannot be reached. */
  public static List<GCAttachToExpressionElementInfo> convertAttachToExpressionToElements(
      MBeanServerConnection mbeanServerConnection, String attachToExpression)
  {
    List<GCAttachToExpressionElementInfo> ret = new ArrayList<GCAttachToExpressionElementInfo>();
    for (AttachToExpressionElementInfo ael :
         GpaUtil.convertAttachToExpressionToElements(mbeanServerConnection, attachToExpression))
    {
      GCAttachToExpressionElementInfo gcel = new GCAttachToExpressionElementInfo(ResourcePattern.Term.valueOf(ael.getTerm().name()));
      gcel.setKey(ael.getKey());
      gcel.setValue(ael.getValue());
      ret.add(gcel);
    }
    return ret;
  }

  /** The expression of the gc elements; empty when the policy manager cannot be reached. */
  public static String convertAttachToElementsToExpression(MBeanServerConnection mbeanServerConnection,
                                                           List<GCAttachToExpressionElementInfo> attachToElements)
  {
    List<AttachToExpressionElementInfo> elements = new ArrayList<AttachToExpressionElementInfo>();
    for (GCAttachToExpressionElementInfo gcel : attachToElements)
    {
      // The policy manager's terms carry the same names as the console's.
      String termName = gcel.getTerm() != null ? gcel.getTerm().name() : gcel.getKey();
      AttachToExpressionElementInfo ael =
        new AttachToExpressionElementInfo(oracle.wsm.policy.util.ResourcePattern.Term.valueOf(termName));
      ael.setKey(gcel.getKey());
      ael.setValue(gcel.getValue());
      elements.add(ael);
    }
    return GpaUtil.convertAttachToElementsToExpression(mbeanServerConnection, elements);
  }

  /**
   * The applies-to entry whose key equals the given value regardless of case, as a gc element;
   * null when none matches.
   */
  public static GCAppliesToExpressionElementInfo getApplyToExpFromMap(String appliesTo)
  {
    for (Map.Entry<String, AppliesToExpressionElementInfo> entry : GpaUtil.getApplyToExpStringMap().entrySet())
    {
      String key = entry.getKey();
      if (key != null && key.equalsIgnoreCase(appliesTo))
      {
        AppliesToExpressionElementInfo aeli = entry.getValue();
        GCAppliesToExpressionElementInfo gceli = new GCAppliesToExpressionElementInfo();
        gceli.setAppliesTo(aeli.getAppliesTo());
        gceli.setDisplayName(aeli.getDisplayName());
        return gceli;
      }
    }
    return null;
  }

  public static List<ConstraintExpressionElementInfo> getConstraintElemInfoList(String constraint)
  {
    return GpaUtil.getConstraintElemInfoList(constraint);
  }

  /** The shared attach-to description map of the policy manager (not a copy). */
  public static Map<String, String> getAtachToToDescriptionMapFromOWSM()
  {
    return GpaUtil.getAtachToToDescriptionMapFromOWSM();
  }
}
