package oracle.sysman.core.sec.authz.opss;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.igf.ids.IdentityDirectory;
import oracle.igf.ids.ResultSet;
import oracle.igf.ids.SearchFilter;
import oracle.igf.ids.SearchOptions;
import oracle.igf.ids.User;
import oracle.security.jps.runtime.AppSecurityContext;
import oracle.security.jps.service.idstore.IdentityStoreService;

import org.apache.log4j.Category;

/**
 * Lookups of enterprise users in the identity store that the console's
 * security services are configured with.
 */
public class OPSSPolicyStoreUtil
{
  private static final Category s_log = Category.getInstance(OPSSPolicyStoreUtil.class);

  /** How a searched value is compared with the users' property. */
  public enum RoleQueryComparator
  {
    ANY, EXACT, BEGINS_WITH, ENDS_WITH, CONTAINED_IN
  }

  /** The user properties searched on. */
  public enum PropertyName
  {
    NAME("name");

    private final String m_attribute;

    PropertyName(String attribute)
    {
      m_attribute = attribute;
    }
  }

  /**
   * The names of the users whose property compares with the value as asked (all users for ANY), at
   * most sizeLimit of them; null when the identity store cannot be searched.
   */
  public static List<String> getEnterpriseUsers(String value, RoleQueryComparator comparator,
                                                PropertyName property, int sizeLimit)
  {
    List<String> names = new ArrayList<String>();
    try
    {
      for (User user : search(value, comparator, property))
      {
        if (names.size() >= sizeLimit)
          break;
        names.add(user.getName());
      }
    }
    catch (Exception e)
    {
      s_log.warn("Could not search the enterprise users: " + e.getMessage(), e);
      return null;
    }
    return names;
  }

  /** The attributes of the first user whose name compares as asked; null when there is none. */
  public static Map<String, String> getAllEnterpriseUserAttributes(String userName, RoleQueryComparator comparator)
  {
    try
    {
      List<User> users = search(userName, comparator, PropertyName.NAME);
      return users.isEmpty() ? null : users.get(0).getAllAttributes();
    }
    catch (Exception e)
    {
      s_log.warn("Could not read the attributes of user " + userName + ": " + e.getMessage(), e);
      return null;
    }
  }

  private static List<User> search(String value, RoleQueryComparator comparator, PropertyName property)
    throws Exception
  {
    IdentityDirectory directory = (AppSecurityContext.getServiceContext()
      .getServiceInstance(IdentityStoreService.class)).getIdentityStore();
    SearchFilter filter;
    switch (comparator)
    {
      case ANY:
        filter = new SearchFilter(property.m_attribute, SearchFilter.Operator.CONTAINS, "");
        break;
      case BEGINS_WITH:
        filter = new SearchFilter(property.m_attribute, SearchFilter.Operator.BEGINS_WITH, value);
        break;
      case ENDS_WITH:
        filter = new SearchFilter(property.m_attribute, SearchFilter.Operator.ENDS_WITH, value);
        break;
      case CONTAINED_IN:
        filter = new SearchFilter(property.m_attribute, SearchFilter.Operator.CONTAINS, value);
        break;
      default:
        filter = new SearchFilter(property.m_attribute, SearchFilter.Operator.EQUALS, value);
    }
    List<User> users = new ArrayList<User>();
    ResultSet<User> res = directory.getUserManager().searchUsers(filter, new SearchOptions());
    while (res.hasMore())
      users.add(res.getNext());
    return users;
  }
}
