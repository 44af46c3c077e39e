/*
 * Static helpers that search the identity directory from the current application security context
 * for users and groups, copying each hit into a UserInfo. Each result is tagged with a user or
 * group principal class and type. The list methods build a "name" filter, begins-with or contains
 * as searchCriteria says, and can AND it with a "displayName" filter. They append every result to
 * the caller's list and return false when reading stops at the directory size limit. The count
 * methods run the same search into a fresh list and return its size, while the single lookups do a
 * prefix search and keep only an exact trimmed match.
 */
package oracle.sysman.emas.model.security;

import java.io.FileNotFoundException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import oracle.igf.ids.Group;
import oracle.igf.ids.GroupManager;
import oracle.igf.ids.IdentityDirectory;
import oracle.igf.ids.ResultSet;
import oracle.igf.ids.SearchFilter;
import oracle.igf.ids.SearchOptions;
import oracle.igf.ids.SizeLimitExceededException;
import oracle.igf.ids.User;
import oracle.igf.ids.UserManager;
import oracle.security.idm.IdentityStore;
import oracle.security.idm.IdentityStoreFactory;
import oracle.security.jps.runtime.AppSecurityContext;
import oracle.security.jps.service.idstore.IdentityStoreService;
import oracle.security.jps.util.JpsIdentityStoreUtil;
import oracle.security.opss.service.ServiceContext;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.security.policy.PolicyFilter;
import oracle.sysman.emas.model.security.policy.Principal;

import org.openliberty.arisid.InvalidFilterException;
import org.openliberty.arisid.stack.ConnectionException;
import org.openliberty.arisid.stack.NoSuchSubjectException;
import org.openliberty.arisid.stack.PolicyException;
import org.openliberty.arisid.stack.SubjectNotUniqueException;
import org.openliberty.arisidbeans.IDBeanException;
import org.openliberty.arisidbeans.PropertyFilterValue;

public class UserRoleUtil {

    private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security",
                                                   "oracle.sysman.emas.rsc.security.SecurityLogMsg");

    public UserRoleUtil() {
    }

    /**
     * Name-only search: null display name and criteria make fetchUserListIGF skip the display-name
     * filter; the result is its completeness flag.
     */
    public static boolean fetchUserList(String searchKeyword, String searchCriteria, List<UserInfo> resultList) throws FileNotFoundException,
                                                                                                                       URISyntaxException,
                                                                                                                       IllegalAccessException,
                                                                                                                       IDBeanException,
                                                                                                                       ConnectionException,
                                                                                                                       PolicyException,
                                                                                                                       NoSuchSubjectException,
                                                                                                                       SubjectNotUniqueException,
                                                                                                                       InvalidFilterException,
                                                                                                                       Exception {
        return fetchUserListIGF(searchKeyword, searchCriteria, null, null, resultList);
    }

    /**
     * Returns null for a null name or when anything in the lookup throws. If no exact match is
     * found, it returns a UserInfo on which this method has set nothing.
     */
    public static UserInfo fetchUserInfo(String name) {
        if (name == null)
            return null;

        UserInfo info = new UserInfo();

        try {

            UserManager userMan = getIdentityDirectory().getUserManager();

            // BEGINS_WITH only narrows the query; the loop enforces the exact match, so a request
            // for "bob" may return "bob" and "bobby", and only "bob" is kept.
            SearchFilter filter = new SearchFilter("name", SearchFilter.Operator.BEGINS_WITH, name);

            List<PropertyFilterValue> attrFilters = new ArrayList<PropertyFilterValue>();
            attrFilters.add(new PropertyFilterValue("name", name, "equals"));

            SearchOptions readOpts = new SearchOptions();

            ResultSet<User> res = userMan.searchUsers(filter, readOpts);

            if (res != null) {
                while (res.hasMore()) {
                    User user = res.getNext();
                    String userName = _getUserName(user);

                    // the prefix search may return other users; keep only the exact name
                    if (userName == null || !userName.trim().equals(name.trim()))
                        continue;

                    info.setName(userName);

                    // Blank display name or description falls back to the user name, so a matched
                    // user never gets an empty label here.
                    String dispName = user.getDisplayname();
                    if (dispName == null || dispName.equals(""))
                        info.setDisplayName(userName);
                    else
                        info.setDisplayName(dispName);


                    String desc = user.getDescription();
                    if (desc == null || desc.equals(""))
                        info.setDescription(userName);
                    else
                        info.setDescription(desc);

                    // Marks the record as a user principal; fetchGroupInfo uses the group class
                    // and WLS_GROUP instead.
                    info.setPrincipalClassName("weblogic.security.principal.WLSUserImpl");
                    info.setType(Principal.PrincipalType.WLS_USER.name());

                    // Stops at the first exact match; later results are not read.
                    return info;
                }
            }

        } catch (Exception e) {
            // Any failure, including a failed lookup of the identity store service, becomes a null
            // return instead of an exception.
            info = null;
        }

        return info;
    }


    /**
     * Group counterpart of fetchUserList: passes null display filters and returns
     * fetchGroupListIGF's completeness flag.
     */
    public static boolean fetchGroupList(String searchKeyword, String searchCriteria, List<UserInfo> resultList) throws FileNotFoundException,
                                                                                                                        URISyntaxException,
                                                                                                                        IllegalAccessException,
                                                                                                                        IDBeanException,
                                                                                                                        ConnectionException,
                                                                                                                        PolicyException,
                                                                                                                        NoSuchSubjectException,
                                                                                                                        SubjectNotUniqueException,
                                                                                                                        InvalidFilterException,
                                                                                                                        Exception {
        return fetchGroupListIGF(searchKeyword, searchCriteria, null, null, resultList);
    }

    /**
     * Same flow as fetchUserInfo, but it searches the group manager and fills the group principal
     * class and WLS_GROUP type.
     */
    public static UserInfo fetchGroupInfo(String name) {
        if (name == null)
            return null;

        UserInfo group = new UserInfo();

        try {

            GroupManager userMan = getIdentityDirectory().getGroupManager();

            SearchFilter filter = new SearchFilter("name", SearchFilter.Operator.BEGINS_WITH, name);

            List<PropertyFilterValue> attrFilters = new ArrayList<PropertyFilterValue>();
            attrFilters.add(new PropertyFilterValue("name", name, "equals"));

            SearchOptions readOpts = new SearchOptions();

            ResultSet<Group> res = userMan.searchGroups(filter, readOpts);

            if (res != null) {
                while (res.hasMore()) {
                    Group user = res.getNext();
                    String groupName = _getGroupName(user);

                    // the prefix search may return other groups; keep only the exact name
                    if (groupName == null || !groupName.trim().equals(name.trim()))
                        continue;

                    group.setName(groupName);

                    String dispName = user.getDisplayname();
                    if (dispName == null || dispName.equals(""))
                        group.setDisplayName(groupName);
                    else
                        group.setDisplayName(dispName);


                    String desc = user.getDescription();
                    if (desc == null || desc.equals(""))
                        group.setDescription(groupName);
                    else
                        group.setDescription(desc);

                    group.setPrincipalClassName("weblogic.security.principal.WLSGroupImpl");
                    group.setType(Principal.PrincipalType.WLS_GROUP.name());

                    return group;
                }
            }


        } catch (Exception e) {

            group = null;
        }

        return group;
    }

    /**
     * Gets an IdentityStore from the factory that JpsIdentityStoreUtil.getIdmFactory returns;
     * exceptions from either call propagate to the caller.
     */
    private static IdentityStore getIdentityStore() throws Exception {
        IdentityStoreFactory factory = JpsIdentityStoreUtil.getIdmFactory();
        IdentityStore idstore = factory.getIdentityStoreInstance();
        return idstore;
    }

    /**
     * Appends to resultList without clearing it, so repeated calls pile up entries. searchCriteria
     * must be non-null, and so must displayCriteria when displayName is non-empty, because equals
     * is called on both. A null or empty displayName drops the display-name condition.
     */
    public static boolean fetchUserListIGF(String searchKeyword, String searchCriteria, String displayName, String displayCriteria,
                                           List<UserInfo> resultList) throws FileNotFoundException,
                                                                             URISyntaxException,
                                                                             IllegalAccessException,
                                                                             IDBeanException,
                                                                             ConnectionException,
                                                                             PolicyException,
                                                                             NoSuchSubjectException,
                                                                             SubjectNotUniqueException,
                                                                             InvalidFilterException,
                                                                             Exception {
        boolean displayNameFlag = true;
        List<UserInfo> users = resultList;
        UserManager userMan = getIdentityDirectory().getUserManager();
        List<PropertyFilterValue> attrFilters = new ArrayList<PropertyFilterValue>();
        if (displayName == null || displayName.length() == 0)
            displayNameFlag = false;

        SearchFilter dispNameFilter = null;
        if (displayNameFlag) {
            // Any criteria other than the STARTS_WITH_STRING name, including unknown strings,
            // selects CONTAINS.
            if (displayCriteria.equals(PolicyFilter.SearchType.STARTS_WITH_STRING.name()))
                dispNameFilter = new SearchFilter("displayName", SearchFilter.Operator.BEGINS_WITH, displayName);
            else
                dispNameFilter = new SearchFilter("displayName", SearchFilter.Operator.CONTAINS, displayName);
        }

        SearchFilter nameFilter = null;
        if (searchCriteria.equals(PolicyFilter.SearchType.STARTS_WITH_STRING.name()))
            nameFilter = new SearchFilter("name", SearchFilter.Operator.BEGINS_WITH, searchKeyword);
        else
            nameFilter = new SearchFilter("name", SearchFilter.Operator.CONTAINS, searchKeyword);

        SearchFilter finalFilter = null;
        if (displayNameFlag) {
            // Both conditions must hold. For example, keyword "adm" with begins-with and display
            // name "Ops" with contains matches "admin1" shown as "DevOps", but not "admin2" shown
            // as "Root".
            finalFilter = new SearchFilter(SearchFilter.LogicalOp.AND, new SearchFilter[]{ nameFilter, dispNameFilter });
        } else {
            finalFilter = nameFilter;
        }

        SearchOptions readOpts = new SearchOptions();

        // The search call sits outside the try, so a size-limit exception raised here propagates
        // to the caller; only one raised while iterating turns into false.
        ResultSet<User> res = userMan.searchUsers(finalFilter, readOpts);
        try {
            if (res != null) {
                while (res.hasMore()) {
                    User user = res.getNext();
                    UserInfo info = new UserInfo();
                    // Unlike fetchUserInfo, there are no fallbacks: display name and description
                    // are copied as returned, possibly null, and no exact-name filtering is
                    // applied.
                    info.setDisplayName(user.getDisplayname());
                    info.setName(_getUserName(user));
                    info.setPrincipalClassName("weblogic.security.principal.WLSUserImpl");
                    info.setType(Principal.PrincipalType.WLS_USER.name());
                    info.setDescription(user.getDescription());
                    users.add(info);
                }
            }
        } catch (SizeLimitExceededException e) {
            // Entries read before the limit stay in resultList, so the caller gets a partial list
            // together with false.
            s_log.warning(e.getMessage(), e);
            return false;
        }

        return true;
    }

    /**
     * Prefers the "name" attribute and falls back to getName().
     */
    private static String _getUserName(User user) {
        // Can still return null when both the attribute and getName() are null; fetchUserInfo
        // skips such entries.
        String userName = user.getAttributeValue("name");
        if (userName == null) {
            userName = user.getName();
        }
        return userName;
    }

    /**
     * Same rule as _getUserName: the "name" attribute first, then getName(), with null possible
     * when both are missing.
     */
    private static String _getGroupName(Group group) {
        String groupName = group.getAttributeValue("name");
        if (groupName == null) {
            groupName = group.getName();
        }
        return groupName;
    }


    /**
     * Group counterpart of fetchUserListIGF: it builds the filters the same way and gives the same
     * partial-list-and-false result at the size limit. It searches the group manager and tags
     * entries with the group principal class and WLS_GROUP.
     */
    public static boolean fetchGroupListIGF(String searchKeyword, String searchCriteria, String displayName, String displayCriteria,
                                            List<UserInfo> resultList) throws FileNotFoundException,
                                                                              URISyntaxException,
                                                                              IllegalAccessException,
                                                                              IDBeanException,
                                                                              ConnectionException,
                                                                              PolicyException,
                                                                              NoSuchSubjectException,
                                                                              SubjectNotUniqueException,
                                                                              InvalidFilterException,
                                                                              Exception {
        boolean displayNameFlag = true;
        List<UserInfo> users = resultList;
        GroupManager userMan = getIdentityDirectory().getGroupManager();
        List<PropertyFilterValue> attrFilters = new ArrayList<PropertyFilterValue>();
        if (displayName == null || displayName.length() == 0)
            displayNameFlag = false;

        SearchFilter dispNameFilter = null;
        if (displayNameFlag) {
            if (displayCriteria.equals(PolicyFilter.SearchType.STARTS_WITH_STRING.name()))
                dispNameFilter = new SearchFilter("displayName", SearchFilter.Operator.BEGINS_WITH, displayName);
            else
                dispNameFilter = new SearchFilter("displayName", SearchFilter.Operator.CONTAINS, displayName);
        }

        SearchFilter nameFilter = null;
        if (searchCriteria.equals(PolicyFilter.SearchType.STARTS_WITH_STRING.name()))
            nameFilter = new SearchFilter("name", SearchFilter.Operator.BEGINS_WITH, searchKeyword);
        else
            nameFilter = new SearchFilter("name", SearchFilter.Operator.CONTAINS, searchKeyword);

        SearchFilter finalFilter = null;
        if (displayNameFlag) {
            finalFilter = new SearchFilter(SearchFilter.LogicalOp.AND, new SearchFilter[]{ nameFilter, dispNameFilter });
        } else {
            finalFilter = nameFilter;
        }

        SearchOptions readOpts = new SearchOptions();

        ResultSet<Group> res = userMan.searchGroups(finalFilter, readOpts);
        try {
            if (res != null) {
                while (res.hasMore()) {
                    Group user = res.getNext();
                    UserInfo info = new UserInfo();
                    info.setDisplayName(user.getDisplayname());
                    info.setName(_getGroupName(user));
                    info.setPrincipalClassName("weblogic.security.principal.WLSGroupImpl");
                    info.setType(Principal.PrincipalType.WLS_GROUP.name());
                    info.setDescription(user.getDescription());
                    users.add(info);
                }
            }
        } catch (SizeLimitExceededException e) {
            s_log.warning(e.getMessage(), e);
            return false;
        }

        return true;
    }

    /**
     * Counts by reading the whole list into a private list, ignoring the completeness flag, so a
     * truncated search gives the number read before the limit. Any exception is logged and the
     * result is 0.
     */
    public static int fetchUserCountIGF(String searchKeyword, String searchCriteria, String displayName,
                                        String displayCriteria) {
        int count = 0;

        try {
            List<UserInfo> users = new ArrayList<UserInfo>();
            fetchUserListIGF(searchKeyword, searchCriteria, displayName, displayCriteria, users);
            count = users.size();

        } catch (Exception e) {
            s_log.warning(e.getMessage(), e);
        }
        return count;
    }

    /**
     * Group version of fetchUserCountIGF: it returns the size of whatever was read, or 0 after a
     * logged exception.
     */
    public static int fetchGroupCountIGF(String searchKeyword, String searchCriteria, String displayName,
                                         String displayCriteria) {
        int count = 0;

        try {
            List<UserInfo> users = new ArrayList<UserInfo>();
            fetchGroupListIGF(searchKeyword, searchCriteria, displayName, displayCriteria, users);
            count = users.size();

        } catch (Exception e) {
            s_log.warning(e.getMessage(), e);
        }
        return count;
    }


    /**
     * Resolves the IdentityStoreService from the current AppSecurityContext service context on
     * every call, so nothing is cached between searches, and any lookup failure propagates.
     */
    private static IdentityDirectory getIdentityDirectory() throws Exception {
        ServiceContext context = AppSecurityContext.getServiceContext();
        IdentityStoreService idstoreService =
            context.getServiceInstance(IdentityStoreService.class);
        IdentityDirectory ids = idstoreService.getIdentityStore();
        return ids;
    }

}
