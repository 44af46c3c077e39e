package oracle.sysman.emas.model.security.policy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.security.JpsOpenTypeUtil;

/**
 * The resource types and resources of an application stripe, read from the application policy
 * store MBean (getResourceTypes and getResources of the stripe, each entry a composite with
 * "name"; a type also holds "matcherClass", "actions" and "delimiter", a resource "resourceType").
 */
public class ResourceAdminBean
{
  private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security", "oracle.sysman.emas.rsc.security.SecurityLogMsg");

  private static final String[] SIG_STRIPE = { "java.lang.String" };
  private static final String[] SIG_STRIPE_TYPE = { "java.lang.String", "java.lang.String" };

  private ResourceAdminBean()
  {
  }

  /**
   * All resource types of the stripe, in the order the store gives them; empty when the store or
   * the stripe has none.
   */
  public static List<ResourceTypeInfo> queryAllResourceTypes(MBeanServerConnection mbconn, ObjectName appPolicyStore,
                                                             String appStripeId) throws Exception
  {
    List<ResourceTypeInfo> ret = new ArrayList<ResourceTypeInfo>();
    if (appPolicyStore == null)
      return ret;
    CompositeData[] types = (CompositeData[]) mbconn.invoke(appPolicyStore, "getResourceTypes",
                                                            new Object[] { appStripeId }, SIG_STRIPE);
    if (types == null)
      return ret;
    for (CompositeData type : types)
    {
      String delimiter = (String) type.get("delimiter");
      if (delimiter == null || delimiter.length() == 0)
        delimiter = ",";
      String actions = (String) type.get("actions");
      List<String> actionList = new ArrayList<String>();
      if (actions != null)
        for (String action : Arrays.asList(actions.split(java.util.regex.Pattern.quote(delimiter))))
          if (action.trim().length() > 0)
            actionList.add(action.trim());
      ret.add(new ResourceTypeInfo((String) type.get("name"), (String) type.get("matcherClass"), delimiter, actionList));
    }
    return ret;
  }

  /** The resource type of the stripe with this name; null when the stripe has no such type. */
  public static ResourceTypeInfo queryResourceTypeInfo(MBeanServerConnection mbconn, ObjectName appPolicyStore,
                                                       String appStripeId, String resourceType) throws Exception
  {
    if (resourceType == null)
      return null;
    for (ResourceTypeInfo type : queryAllResourceTypes(mbconn, appPolicyStore, appStripeId))
      if (resourceType.equals(type.getName()))
        return type;
    return null;
  }

  /**
   * The resources of one type of the stripe whose name matches the search text by the criterion
   * (a PolicyFilter.SearchType name; an empty text keeps all). A failing store gives an empty list.
   */
  public static List<ResourceInfo> queryAllResources(MBeanServerConnection mbconn, ObjectName appPolicyStore,
                                                     String appStripeId, String resourceType, String searchCriteria,
                                                     String searchName)
  {
    List<ResourceInfo> ret = new ArrayList<ResourceInfo>();
    if (appPolicyStore == null)
      return ret;
    try
    {
      CompositeData[] resources = (CompositeData[]) mbconn.invoke(appPolicyStore, "getResources",
                                                                  new Object[] { appStripeId, resourceType }, SIG_STRIPE_TYPE);
      if (resources == null)
        return ret;
      String keyword = searchName == null ? "" : searchName.trim();
      for (CompositeData res : resources)
      {
        String name = (String) res.get("name");
        if (JpsOpenTypeUtil.searchKeyword(name, searchCriteria, keyword))
          ret.add(new ResourceInfo(name, (String) res.get("resourceType")));
      }
    }
    catch (Exception e)
    {
      s_log.severe("EM-01055", e);
    }
    return ret;
  }
}
