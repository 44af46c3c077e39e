/*
 * Static helpers that read and change users and groups through authentication provider MBeans over
 * JMX. They find a realm's providers and turn them into UI select data, and they test whether an
 * operation with an exact signature exists. Users and groups are listed by walking a cursor on the
 * provider: a list operation opens it, then haveCurrent, getCurrentName and advance step through
 * it, and close runs in a finally block. Most failures for one user, group or provider are logged
 * and skipped, so the other rows still appear. setParentGroupNames brings one member's group list
 * in line with a new list.
 */
package oracle.sysman.as.wlsc.model.security.users;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.RuntimeOperationsException;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.security.users.GroupBean;
import oracle.sysman.as.wlsc.model.cvo.security.users.UserBean;
import oracle.sysman.as.wlsc.model.handles.SecurityObjectHandle;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class UserUtils
{
    private static final Logger LOG = Logger.getLogger(UserUtils.class);

    public static final String ATN_PROVIDER =
        "weblogic.management.security.authentication.AuthenticationProvider";

    // --- Utility methods on security realms ---

    // return all authentication providers of the realm that can list users or groups
    public static Map<ObjectName, String> getAuthenticationProvider(
        WLSMBeanWrapper realm)
    {
        // Keys are provider ObjectNames; values are their Name attribute or a name derived from
        // the MBean.
        Map<ObjectName, String> result = new HashMap<ObjectName, String>();

        try
        {
            WLSMBeanWrapper[] providers =
                realm.getAttributeMBeanArray("AuthenticationProviders");

            // A failure while reading the provider array ends in the outer catch, so the caller
            // gets an empty or partial map and no exception.
            if ( providers == null )
                return result;

            for(int i = 0; i < providers.length; i++)
            {
                if ( isUserReaderMBean(providers[i]) || isGroupReaderMBean(providers[i]) )
                {
                    String provideName = null;
                    try
                    {
                        provideName = providers[i].getAttributeString("Name");
                    }
                    catch (Exception e)
                    {
                        if ( LOG.isFineEnabled() )
                            LOG.fine(e.getMessage(), e);

                        // fall back to the MBean name without the realm name
                        String name = providers[i].getName();
                        // If the realm ObjectName lacks a Name key, replace throws; the outer
                        // catch then ends the scan and keeps only the providers added so far.
                        String realmName = realm.getObjectName().getKeyProperty("Name");

                        // Every occurrence of the realm name is removed. For example,
                        // "myrealmDefaultAuthenticator" with realm "myrealm" becomes
                        // "DefaultAuthenticator".
                        provideName = name.replace(realmName, "");
                    }

                    result.put(providers[i].getObjectName(), provideName);
                }
            }
        }
        catch(Exception e)
        {
            if ( LOG.isFineEnabled() )
            {
                LOG.fine("Exception occurs while calling getAuthenticationProviderName", e);
            }
        }

        return result;
    }

    public static Object getAuthenticationProviderChoice(Map<ObjectName, String> providers)
    {
        int size = 0;
        if ( providers != null )
            size = providers.size();

        // labels and values are index-aligned: display name at i, canonical ObjectName string at
        // i.
        String[] labels = new String[size];
        String[] values = new String[size];

        if ( providers != null )
        {
            int i = 0;
            for(ObjectName key: providers.keySet())
            {
                if ( key == null )
                    continue;
                labels[i] = providers.get(key);
                values[i] = key.getCanonicalName();
                i++;
            }
        }
        return GeneralUtil.getSelectChoiceUIData(labels, values);
    }

    public static Object getAuthenticationProviderChoiceForCreation(
        MBeanServerConnection conn,
        Map<ObjectName, String> providers)
    {
        int size = 0;
        if ( providers != null )
            size = providers.size();

        List<String> labels = new ArrayList<String>();
        List<Object> values = new ArrayList<Object>();

        if ( providers != null )
        {
            // HashMap iteration order decides the order of the options.
            for(ObjectName key: providers.keySet())
            {
                if ( key == null )
                    continue;

                WLSMBeanWrapper providerMBean = new WLSMBeanWrapper(conn, key);
                // A provider that can create either users or groups is offered, so it may still
                // lack createUser.
                if ( !isUserEditorMBean(providerMBean) && !isGroupEditorMBean(providerMBean) )
                {
                    continue;
                }

                labels.add(providers.get(key));
                values.add(key.getCanonicalName());
            }
        }
        return GeneralUtil.constuctSelectChoiceUIData(labels, values);
    }

    public static String getAuthenticationProviderChoiceDefaultSelected(
        Map<ObjectName, String> providers)
    {
        Object result = null;

        if ( providers != null && providers.size() > 0)
        {
            // The first key in HashMap order, which no rule fixes, returned as the ObjectName's
            // toString form.
            result = providers.keySet().iterator().next();
        }

        return result == null ? null : result.toString();
    }

    // --- Utilty methods checking operation availability before user can take any actions

    public static boolean isUserReaderMBean(WLSMBeanWrapper mbean)
    {
        // These checks match an operation by name and exact parameter type list, so an operation
        // with the same name but other parameters counts as unavailable.
        return mbean.isOperationAvailable(
            "listUsers", new String[]{String.class.getName(), Integer.class.getName()});
    }

    public static boolean isUserEditorMBean(WLSMBeanWrapper mbean)
    {
        return mbean.isOperationAvailable(
            "createUser",
            new String[]{
                String.class.getName(), String.class.getName(), String.class.getName()});
    }

    public static boolean isUserRemoverMBean(WLSMBeanWrapper mbean)
    {
        return mbean.isOperationAvailable(
            "removeUser", new String[]{String.class.getName()});
    }

    public static boolean isUserAttributeReaderMBean(WLSMBeanWrapper mbean)
    {
        return mbean.isOperationAvailable("getUserAttributeValue",
            new String[]{String.class.getName(), String.class.getName()});
    }

    public static boolean isUserAttributeEditorMBean(WLSMBeanWrapper mbean)
    {
        return mbean.isOperationAvailable("setUserAttributeValue",
            new String[]{String.class.getName(), String.class.getName(), String.class.getName()});
    }

    public static boolean isUserPasswordEditorMBean(WLSMBeanWrapper mbean)
    {
        return mbean.isOperationAvailable("resetUserPassword",
            new String[]{String.class.getName(), String.class.getName()});
    }

    // --- Utilty methods checking operation availability before user can take any actions

    public static boolean isGroupReaderMBean(WLSMBeanWrapper mbean)
    {
        return mbean.isOperationAvailable("listGroups",
            new String[]{String.class.getName(), Integer.class.getName()});
    }

    public static boolean isGroupRemoverMBean(WLSMBeanWrapper mbean)
    {
        return mbean.isOperationAvailable("removeGroup",
            new String[]{String.class.getName()});
    }

    public static boolean isGroupEditorMBean(WLSMBeanWrapper mbean)
    {
        return mbean.isOperationAvailable("createGroup",
            new String[]{String.class.getName(), String.class.getName()});
    }

    public static boolean isGroupMemberListMBean(WLSMBeanWrapper mbean)
        throws Exception
    {
        return mbean.isOperationAvailable("listGroupMembers",
            new String[]{String.class.getName(), String.class.getName(), Integer.class.getName()});
    }

    public static boolean isGroupUpdaterMBean(WLSMBeanWrapper mbean)
        throws Exception
    {
        // Both operations must exist; a provider with only addMemberToGroup is not an updater.
        return mbean.isOperationAvailable("addMemberToGroup",
            new String[]{String.class.getName(), String.class.getName()
            }) &&
            mbean.isOperationAvailable("removeMemberFromGroup",
            new String[]{String.class.getName(), String.class.getName()});

    }

    // --- Utilty methods actually performing other operations on users/groups ---
    // retrieve filtered list of user by provider with maximum count

    public static List<ConsoleValueObject> getUsers(
        MBeanServerConnection conn,
        Map<ObjectName, String> providers)
        throws Exception
    {
        // maxUsers 0 is passed on unchanged, since only negative values become 100.
        return getUsers(conn, providers, null, null, 0, null);
    }

    public static List<ConsoleValueObject> getUsers(
        MBeanServerConnection conn,
        Map<ObjectName, String> providers,
        String[] selectedColumns)
        throws Exception
    {
        return getUsers(conn, providers, null, null, 0, selectedColumns);
    }
    
    public static List<ConsoleValueObject> getGroups(
        MBeanServerConnection conn,
        Map<ObjectName, String> providers)
        throws Exception
    {
        return getGroups(conn, providers, null, null, 0);
    }


    public static List<ConsoleValueObject> getUsers(
        MBeanServerConnection conn,
        Map<ObjectName, String> providers,
        String providerFilter, /* == null means select all providers */
        String nameFilter,
        int maxUsers,
        String[] selectedColumns)
        throws Exception
    {
        List<ConsoleValueObject> result = new ArrayList<ConsoleValueObject>();

        if ( providers == null || providers.size() == 0) return result;

        providerFilter = (providerFilter == null? "*": providerFilter);
        nameFilter = (nameFilter == null ? "*" : nameFilter);
        // Only negative values turn into 100; zero and positive values go to listUsers as given.
        maxUsers = (maxUsers < 0 ? 100 : maxUsers);

        boolean includeDescription = true;
        boolean includeGroups = true;

        // Example: {"Name","Description","Provider"} reads descriptions but not groups; an empty
        // array reads neither; a null array reads both.
        if (selectedColumns != null)
        {
            includeDescription = false;
            includeGroups = false;
            for (String column : selectedColumns)
            {
                if ("description".equalsIgnoreCase(column))
                {
                    includeDescription = true;
                }
                if ("groups".equalsIgnoreCase(column))
                {
                    includeGroups = true;
                }
            }
        }

        for(ObjectName key: providers.keySet())
        {
            if ( key == null )
                continue;

            String providerName = providers.get(key);
            ObjectName providerOName = key;

            // The filter is matched against the display name exactly, with case sensitivity, not
            // against the ObjectName.
            if ( !"*".equals(providerFilter) )
            {
                if ( !providerName.equals(providerFilter) )
                    continue;
            }

            WLSMBeanWrapper provider =
                new WLSMBeanWrapper(conn, providerOName);

            // Checked once per provider; every row from this provider gets the same non-removable
            // flag.
            boolean removable = isUserRemoverMBean(provider);

            String cursor = null;

            try
            {
                // execute the operation

                cursor = (String)provider.invokeOperation("listUsers",
                    new String[]{String.class.getName(), Integer.class.getName()},
                    new Object[]{nameFilter, Integer.valueOf(maxUsers)});

                // walk the user cursor

                while((Boolean)provider.invokeOperation("haveCurrent", cursor))
                {
                    // The cursor is a provider-side handle; each call below passes it back so the
                    // provider knows which listing to step.
                    String userName = (String)provider.invokeOperation("getCurrentName", cursor);

                    if ( userName == null || userName.trim().length() == 0)
                    {
                        // skip empty names and move on
                        provider.invokeOperation("advance", cursor);
                        continue;
                    }

                    try
                    {
                        UserBean user = new UserBean();
                        user.setName(userName);
                        user.setProvider(providerName);
                        
                        if (includeDescription)
                        {
                            String description = (String)provider.invokeOperation("getUserDescription", userName);
                            user.setDescription(description);
                        }

                        if (includeGroups)
                        {
                            try
                            {
                                List<String> groups = getGroupsForUser(provider, userName);

                                // Join the group names, truncating once the text exceeds 60 characters
                                StringBuffer groupString = new StringBuffer();
                                // Example: with two group names of 30 characters each, the text is
                                // 62 characters after the second name, so ", ..." is added and any
                                // further groups are left out.
                                for (int j=0; j<groups.size(); j++)
                                {
                                    String groupName = groups.get(j);
                                    if (groupString.length() > 0)
                                    {
                                        groupString.append(", ");
                                    }
                                    groupString.append(groupName);
                                    if (groupString.length() > 60)
                                    {
                                        groupString.append(", ...");
                                        break;
                                    }
                                }
                                user.setGroups(groupString.toString());
                            }
                            catch(Throwable t)
                            {
                                // Ensure the table continues to display user data even if a user group is missing.
                                LOG.warning("Exception occurs while getting the groups for user " + userName + "Skip.", t);                                
                            }
                        }

                        // The handle pairs the user name with the provider ObjectName;
                        // commitDelete uses it to pick the provider for removeUser.
                        user.setHandle(new SecurityObjectHandle(userName,
                            provider.getObjectName()));

                        user.setNonRemovable(!removable);

                        result.add(user);
                    }
                    catch (Throwable e)
                    {
                        // Ensure the table continues to display user data even if a user is missing.
                        LOG.warning("Exception occurs while getting the data for user " + userName + " Skip this user and proceed to next.", e);
                    }

                    // go to next record
                    provider.invokeOperation("advance", cursor);
                }
            }
            catch(RuntimeOperationsException e)
            {
                // ignore this: the provider does not support the operation
            }
            catch(Exception e)
            {
                // skip to next provider
                LOG.warning("Exception occurs while getting the user data. Skip this provider and proceed to next.", e);
            }
            finally
            {
                // Runs on success and failure; a cursor that was never opened stays null and is
                // not closed.
                _closeCursor(provider, cursor);
            }
        }

        return result;
    }

    /**
     * Applies the provider filter, then delegates each provider to the single-provider overload
     * and joins the lists in HashMap key order.
     */
    public static List<ConsoleValueObject> getGroups(
        MBeanServerConnection conn,
        Map<ObjectName, String> providers,
        String providerFilter, /* == null means select all providers */
        String nameFilter,
        int maxGroups)
        throws Exception
    {
        List<ConsoleValueObject> result = new ArrayList<ConsoleValueObject>();

        if ( providers == null || providers.size() == 0) return result;

        providerFilter = (providerFilter == null? "*": providerFilter);

        for(ObjectName key: providers.keySet())
        {
            if ( key == null )
                continue;

            String providerName = providers.get(key);
            ObjectName providerOName = key;

            if ( !"*".equals(providerFilter) )
            {
                if ( !providerName.equals(providerFilter) )
                    continue;
            }

            WLSMBeanWrapper provider =
                new WLSMBeanWrapper(conn, providerOName);

            List<ConsoleValueObject> groups = getGroups(provider, providerName, nameFilter, maxGroups);
            result.addAll(groups);
        }
        return result;
    }

    /**
     * Lists one provider's groups. A null name filter means "*", a negative maximum means 100, and
     * a null providerName falls back to the wrapper's name.
     */
    public static List<ConsoleValueObject> getGroups(
        WLSMBeanWrapper provider,
        String providerName,
        String nameFilter,
        int maxGroups)
        throws Exception
    {
        List<ConsoleValueObject> result = new ArrayList<ConsoleValueObject>();

        if ( nameFilter == null ) nameFilter = "*";
        nameFilter = (nameFilter == null ? "*" : nameFilter);
        maxGroups = (maxGroups < 0 ? 100 : maxGroups);
        providerName = (providerName == null ? provider.getName() : providerName);

        // Checked once; every group from this provider gets the same non-removable flag.
        boolean removable = UserUtils.isGroupRemoverMBean(provider);

        String cursor = null;

        try
        {
            // execute the operation

            cursor = (String)provider.invokeOperation("listGroups",
                new String[]{String.class.getName(), Integer.class.getName()},
                new Object[]{nameFilter, Integer.valueOf(maxGroups)});

            // walk the group cursor

            while((Boolean)provider.invokeOperation("haveCurrent", cursor))
            {
                String groupName = (String)provider.invokeOperation("getCurrentName", cursor);

                if ( groupName == null || groupName.trim().length() == 0)
                {
                    // skip empty names and move on
                    provider.invokeOperation("advance", cursor);
                    continue;
                }

               try
                {
                   GroupBean group = new GroupBean();
                   // The description is read first, so if it fails no GroupBean is added for that
                   // name.
                   String description = (String)provider.invokeOperation("getGroupDescription", groupName);
                   group.setName(groupName);
                   group.setDescription(description);
                   group.setProvider(providerName);
                   group.setHandle(new SecurityObjectHandle(groupName,
                       provider.getObjectName()));

                   group.setNonRemovable(!removable);

                   result.add(group);
               }
               catch (Throwable e)
               {
                   // Ensure the table continues to display group data even if a group is missing.
                   LOG.warning("Exception occurs while getting the data for user " + groupName + " Skip this user and proceed to next.", e);
               }

               // go to next record
               provider.invokeOperation("advance", cursor);
            }
        }
        catch(RuntimeOperationsException e)
        {
            // the provider does not support the operation; log and skip it
            LOG.warning("Exception occurs while getting the user data. Skip this provider and proceed to next.", e);
        }
        catch(Exception e)
        {
            // skip to next provider
            LOG.warning("Exception occurs while getting the user data. Skip this provider and proceed to next.", e);
        }
        finally
        {
            // Closes the listGroups cursor even when the walk failed partway.
            _closeCursor(provider, cursor);
        }

        return result;
    }

    /**
     * Returns the names of the groups the given user is a member of.
     */
    public static List<String> getGroupsForUser(WLSMBeanWrapper provider, String userName)
    {
        // Errors are only logged, and the groups read up to that point are returned, possibly
        // none.
        List<String> result = new ArrayList<String>();
        String groupCursor = null;

        try
        {
            // Unlike the user walk, names here are not checked for null or blank, so they are
            // added as returned.
            groupCursor =
                (String)provider.invokeOperation("listMemberGroups", userName);

            while((Boolean)provider.invokeOperation("haveCurrent", groupCursor))
            {
                String groupName =
                    (String)provider.invokeOperation("getCurrentName", groupCursor);

                // Add the group by name to the list.
                result.add(groupName);

                provider.invokeOperation("advance", groupCursor);
            }
        }
        catch(Exception e)
        {
            LOG.warning("Exception occurred while fetching the groups for user : " + userName, e);
        }
        finally
        {
            // If listMemberGroups itself failed, groupCursor is still null and nothing is closed.
            _closeCursor(provider, groupCursor);
        }
        return result;
    }

    /** Closes the provider's list cursor, if one was opened; a failure to close is logged at fine. */
    private static void _closeCursor(WLSMBeanWrapper provider, String cursor)
    {
        if ( cursor != null )
        {
            try
            {
                provider.invokeOperation("close", cursor);
            }
            catch(Exception e)
            {
                if ( LOG.isFineEnabled() )
                    LOG.fine(e.getMessage(), e);
            }
        }
    }

    // parental updates affects parent of only one user
    // this method is meant for updating user's parent group one user at a time...
    public static void setParentGroupNames(
        WLSMBeanWrapper groupEditor,
        String memeberName,
        List<String> currentParents,
        List<String> newParents)
        throws Exception
    {
        // Fine-level trace of the requested list, one entry per index.
        for(int l = 0; l < newParents.size(); l++ )
        {
            if ( LOG.isFineEnabled() )
                LOG.fine("[" + l + "]=" + newParents.get(l));
        }

        // first run through the old to see what have to be removed
        for(Iterator i = currentParents.iterator(); i.hasNext();)
        {
            // The first pass removes the member from each current group that newParents does not
            // contain.
            String currentParent = (String)i.next();

            boolean found = false;
            for(int k = 0; k < newParents.size(); k++ )
            {
                String newParentName = newParents.get(k);
                if ( newParentName.equals(currentParent) )
                {
                    found = true;
                    break;
                }
            }

            if ( found == false )
            {
                // must be a group removal only
                if ( LOG.isFineEnabled() )
                    LOG.fine("Removing " + memeberName + " from " + currentParent);

                groupEditor.invokeOperation("removeMemberFromGroup",
                    currentParent, memeberName);
            }
        }

        // second pass - now see what have to be added
        for(int k = 0; k < newParents.size(); k++)
        {
            boolean found = false;

            // The second pass adds the member to each requested group that currentParents does not
            // contain.
            String newParentName = newParents.get(k);

            for(Iterator iter = currentParents.iterator(); iter.hasNext();)
            {
                String currentParent = (String)iter.next();

                if ( newParentName.equals(currentParent) )
                {
                    found = true;
                    break;
                }
            }

            if ( found == false )
            {
                // add to group
                if ( LOG.isFineEnabled() )
                    LOG.fine("Adding " + memeberName + " to " + newParentName);

                groupEditor.invokeOperation("addMemberToGroup",
                    newParentName, memeberName);
            }
        }
    }
}
