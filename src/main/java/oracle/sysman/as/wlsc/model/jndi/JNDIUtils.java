/*
 * Builds trees of JNDITreeNode objects that describe the JNDI bindings of a Weblogic server or of
 * a partition on it. A provider URL is read from the server's ServerRuntime MBean (the
 * administration URL when the administration port is enabled, else the default URL), with a
 * partitionName query added for partitions. An InitialContext is opened on that URL, and
 * _buildJNDITree walks it level by level, sorting each level's names and recursing into bound
 * sub-contexts. For servers, the walk runs as the kernel identity inside a PrivilegedAction unless
 * both static credentials were set, in which case it runs directly with them; partitions use admin
 * credentials from the connection factory.
 */
package oracle.sysman.as.wlsc.model.jndi;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.util.GeneralUtil;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
 * Utilities for building the JNDI tree of Weblogic servers and partitions.
 */
public class JNDIUtils
{
    private static final Logger LOG = Logger.getLogger (JNDIUtils.class);

    static final String logPrefix = "JNDIUtils ##";

    /** Sets a Weblogic user name that gets injected at initial context accessor */
    public static void setJNDIProviderUser (final String user)
    {
        // Kept in a static field that every caller and thread shares; buildJNDITree uses it only
        // while the password is also non-null, and then skips the kernel-identity run.
        _JNDIProviderUser = user;
    }

    /** Set a Weblogic password that gets injected at initial context accessor */
    public static void setJNDIProviderPasswd (final String passwd)
    {
        _JNDIProviderPasswd = passwd;
    }

    /** Replaces the host part of a provider URL */
    private static String _replaceHostInUrl (final String providerUrl,
                                             final String host) throws Exception
    {
        String[] parts = providerUrl.split ("//");
        if (parts.length != 2)
        {
            return providerUrl;
        }
        String[] subparts = parts[1].split (":");
        if (subparts.length != 2)
        {
            return providerUrl;
        }
        return parts[0] + "//" + host + ":" + subparts[1];
    }

    /**
        Creates a Weblogic initial context for the given provider URL and optional credentials
    */
    private static InitialContext _getInitialContext (final String providerUrl,
                                                      final String user,
                                                      final String pass) throws Exception
    {
        long start = System.currentTimeMillis ();
        try
        {
            // User and password are added only when non-null, so a null user yields a context with
            // no security principal. Hashtable rejects null values, so a null providerUrl makes
            // put throw NullPointerException before any connection is tried.
            Hashtable<String, String> env = new Hashtable<String, String> ();
            env.put (Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
            env.put (Context.PROVIDER_URL, providerUrl);
            if (user != null)
            {
                env.put (Context.SECURITY_PRINCIPAL, user);
            }
            if (pass != null)
            {
                env.put (Context.SECURITY_CREDENTIALS, pass);
            }
            return new InitialContext (env);
        }
        finally
        {
            // Runs in finally, so the elapsed milliseconds are logged whether creation succeeded
            // or threw.
            if (LOG.isFineEnabled ())
            {
                LOG.fine (logPrefix + " _getInitialContext for " + providerUrl + " took " + (System.currentTimeMillis () - start));
            }
        }
    }

    /** Closes the given context, if any, logging a failure to close */
    private static void _closeContext (final Context context)
    {
        // Callers may hold a null context when creation failed, so null is accepted. A failure to
        // close is only logged and never rethrown, so cleanup cannot hide the tree already built.
        if (context == null)
        {
            return;
        }
        try
        {
            context.close ();
        }
        catch (NamingException e)
        {
            if (LOG.isFineEnabled ())
            {
                LOG.fine (logPrefix + " Failed to close initial context", e);
            }
        }
    }

    /**
     * Returns the URL to connect to for the named server, or null when its ServerRuntime MBean is
     * not registered on the given connection.
     */
    public static String getProviderUrl (final MBeanServerConnection runtimeConn,
                                         final String serverName) throws Exception
    {

        // The server name fills both keys, e.g. "ms1" gives
        // "com.bea:Type=ServerRuntime,Name=ms1,Location=ms1".
        String serverRuntimeMBeanName = "com.bea:Type=ServerRuntime,Name=" + serverName + ",Location=" + serverName;
        WLSMBeanWrapper svrRtMBean = new WLSMBeanWrapper (runtimeConn,
                                                          new ObjectName (serverRuntimeMBeanName));
        if (!svrRtMBean.isRegistered ())
        {
            return null;
        }

        // First check whether the server requires the administration port...
        boolean isAdminChannel = false;
        // If reading AdministrationPortEnabled throws, isAdminChannel stays false and DefaultURL
        // is used below. If the flag reads true but reading AdministrationURL throws, the flag
        // stays true, the DefaultURL branch is skipped and the method returns null.
        try
        {
            // Causes exception if not available...
            isAdminChannel = svrRtMBean.getAttributeBoolean ("AdministrationPortEnabled");
            if (isAdminChannel)
            {
                String providerUrl = svrRtMBean.getAttributeString ("AdministrationURL");
                if (LOG.isFineEnabled ())
                {
                    LOG.fine (logPrefix + "Server does requires admin access, using url " + providerUrl);
                }
                return providerUrl;
            }
        }
        catch (Exception e)
        {
            if (LOG.isFineEnabled ())
            {
                LOG.fine (logPrefix + e.getMessage (), e);
            }
        }

        // Reached when the flag is false or could not be read.
        if (!isAdminChannel)
        {
            String providerUrl = svrRtMBean.getAttributeString ("DefaultURL");
            if (LOG.isFineEnabled ())
            {
                LOG.fine (" Server does not require admin access, using url " + providerUrl);
                LOG.fine (logPrefix + "Server does requires admin access, using url " + providerUrl);
            }
            return providerUrl;
        }

        return null;
    }

    public static String getProviderUrl (final MBeanServerConnection runtimeConn,
                                         final String serverName,
                                         final String partitionName) throws Exception
    {
        String serverUrl = getProviderUrl (runtimeConn,
                                           serverName);
        // Null or an empty URL, as judged by GeneralUtil.isEmpty, means no partition URL, so null
        // is returned.
        if (GeneralUtil.isEmpty (serverUrl))
        {
            if (LOG.isFineEnabled ())
            {
                LOG.fine (logPrefix + " Cannot found Partition url for " + partitionName + " on" + "server " + serverName);
            }
            return null;
        }
        String partitionPath = "?partitionName=" + partitionName;
        String providerUrl = (serverUrl.endsWith ("/") ? serverUrl +
                                                         partitionPath :
                              serverUrl + "/" + partitionPath);
        if (LOG.isFineEnabled ())
        {
            LOG.fine (logPrefix + "Partition url for " + partitionName + " on " + serverName + " : " + providerUrl);
        }
        return providerUrl;
    }

    /**
     * Builds the JNDI tree of the server identified by the given server runtime MBean name.
     *
     * @param runtimeConn
     * @param serverRtMBeanName
     * @return the top level nodes of the JNDI tree, or null if it could not be built
     */
    public static List<JNDITreeNode> buildJNDITree (final MBeanServerConnection runtimeConn,
                                                    final ObjectName serverRtMBeanName)
    {
        // The server name comes from the MBean name's Name key; without that key there is nothing
        // to connect to.
        String serverName = serverRtMBeanName.getKeyProperty ("Name");
        if (serverName == null)
        {
            return null;
        }

        // Both values must be set; a user alone is ignored and the kernel-identity path is taken.
        boolean credSetFromJunit = (_JNDIProviderUser != null) && (_JNDIProviderPasswd != null);

        InitialContext initialContext = null;
        String providerUrl = null;

        try
        {

            String user = null;
            String passwd = null;

            if (credSetFromJunit)
            {
                // User & paswd is set explicitly only for uTest
                user = _JNDIProviderUser;
                passwd = _JNDIProviderPasswd;
            }

            // A null URL here (unregistered MBean) makes _getInitialContext throw
            // NullPointerException, which the catch below logs, leaving initialContext null.
            providerUrl = getProviderUrl (runtimeConn,
                                          serverName);

            initialContext = _getInitialContext (providerUrl,
                                                 user,
                                                 passwd);
        }
        catch (Throwable e)
        {
            LOG.warning (logPrefix + "Exception occurs while calling _getInitialContextr for " + serverRtMBeanName,
                         e);
            LOG.warning (logPrefix + "Skipped server : " + serverRtMBeanName,
                         e);
        }

        // Any failure to get a URL or open the context ends here with null.
        if (initialContext == null)
        {
            return null;
        }

        // If credential is explicitly in effect (only in uTest), we just call the build tree api directly.
        // Otherwise, do it in a privileged action for EM runtime. (in production, kernel credential will be used for subject)

        if (credSetFromJunit)
        {
            // On this path a failed walk gives null, which is returned as is.
            List<JNDITreeNode> nodes = _buildJNDITree (initialContext,
                                                       initialContext,
                                                       serverRtMBeanName,
                                                       providerUrl);
            _closeContext (initialContext);
            return nodes;
        }

        // Filled by JNDITreeBuilderAction; if the walk fails, the action adds nothing, so this
        // path returns an empty list rather than null.
        List<JNDITreeNode> result = new ArrayList<JNDITreeNode> ();
        // Fetches the kernel subject through AccessController.doPrivileged; runAs then executes
        // the tree walk as that subject.
        AuthenticatedSubject kernelID =
                (AuthenticatedSubject) AccessController.doPrivileged (PrivilegedActions.getKernelIdentityAction ());
        try
        {
            SecurityServiceManager.runAs (kernelID,
                                          kernelID,
                                          new JNDITreeBuilderAction (initialContext,
                                                                     result,
                                                                     serverRtMBeanName,
                                                                     providerUrl));
        }
        finally
        {
            // In finally so the context is closed even if runAs throws.
            _closeContext (initialContext);
        }

        return result;
    }

    public static List<JNDITreeNode> buildPartitionJNDITree (final MBeanServerConnection runtimeConn,
                                                             final String serverName,
                                                             final String partitionName) throws Exception
    {
        String providerUrl = getProviderUrl (runtimeConn,
                                             serverName,
                                             partitionName);
        // No usable URL means no tree: null is returned before any connection attempt.
        if (GeneralUtil.isEmpty (providerUrl))
        {
            return null;
        }
        if (LOG.isFineEnabled ())
        {
            LOG.fine (logPrefix + " getting initial context... " + providerUrl);
        }
        InitialContext initialContext = null;
        try
        {

            // Partitions connect with the admin user and password from the connection factory
            // instead of the kernel identity.
            EMASConnectionFactory factory = AppServerLogin.getEMASConnectionFactory ();

            String user = factory.getAdminUser ();
            String passwd = factory.getAdminPw ();

            initialContext = _getInitialContext (providerUrl,
                                                 user,
                                                 passwd);
            if (LOG.isFineEnabled ())
            {
                LOG.fine (logPrefix + " got initial context sucessfully.  " + providerUrl);
            }
        }
        catch (Throwable e)
        {
            LOG.warning (logPrefix + "Exception occurs while calling _getInitialContextr for " + partitionName,
                         e);
        }

        // No root MBean name exists for a partition, so every node's JNDI root MBean is null.
        List<JNDITreeNode> result = _buildJNDITree (initialContext,
                                                    initialContext,
                                                    null,
                                                    providerUrl);
        _closeContext (initialContext);
        return result;
    }

    /* Builds the nodes below the given context, recursing into sub-contexts
    */
    public static List<JNDITreeNode> _buildJNDITree (final InitialContext initial,
                                                     final Context context,
                                                     final ObjectName jndiRootMBeanName,
                                                     final String providerUrl)
    {
        // Lists one context level, makes a node per binding and recurses into sub-contexts. Any
        // Exception escaping the per-name handling discards the whole level and returns null.
        try
        {
            List<JNDITreeNode> result = new ArrayList<JNDITreeNode> ();
            String nameinNamingSpace = context.getNameInNamespace ();

            // The listing goes through the initial context using the context's full namespace
            // name, not through the sub-context object itself.
            NamingEnumeration names = initial.list (nameinNamingSpace);

            // The names are sorted ignoring case. Names that differ only in case are then ordered
            // case-sensitively, so each of them is kept.
            Set<NameClassPair> ncps = _getSortedNCPs (names);

            for (NameClassPair ncp : ncps)
            {
                // The comparator lets null pairs into the set, so they are skipped here.
                if (ncp == null)
                {
                    continue;
                }

                String name = ncp.getName ();

                // Ignore link refs
                if (ncp.getClassName ().equals ("javax.naming.LinkRef"))
                {
                    continue;
                }

                boolean error = false;
                Throwable errorException = null;
                Object bound = null;

                try
                {

                    // Look up the binding by its full dotted name relative to the initial context

                    String prefix = context.getNameInNamespace ();
                    // Builds the dotted name relative to the root, e.g. context "jdbc" and binding
                    // "myDS" give "jdbc.myDS"; at the root the prefix is empty and "myDS" is
                    // looked up alone.
                    if (prefix == null)
                    {
                        prefix = "";
                    }

                    String suffix = name;
                    if (suffix == null)
                    {
                        suffix = "";
                    }

                    // With neither part present there is nothing to look up, so the pair gets no
                    // node.
                    if (prefix.isEmpty () && suffix.isEmpty ())
                    {
                        continue;
                    }

                    if ((prefix.length () > 0) && (suffix.length () > 0))
                    {
                        prefix = prefix + ".";
                    }

                    bound = initial.lookup (prefix + suffix);
                }
                catch (NameNotFoundException t)
                {
                    // A name not found drops the pair with no node; other lookup failures below
                    // fall through and still produce a node marked as error.
                    errorException = t;
                    error = true;
                    if (LOG.isFineEnabled ())
                    {
                        LOG.fine (logPrefix + " Name not found " + nameinNamingSpace + "/" + name,
                                  t);
                    }
                    continue;
                }
                catch (NamingException t)
                {
                    errorException = t;
                    error = true;
                    if (LOG.isFineEnabled ())
                    {
                        LOG.fine (logPrefix + " Not able to look up " + nameinNamingSpace + "/" + name,
                                  t);
                    }
                }
                catch (Throwable t)
                {
                    errorException = t;
                    error = true;
                    if (LOG.isFineEnabled ())
                    {
                        LOG.fine (logPrefix + " Not able to look up " + nameinNamingSpace + "/" + name,
                                  t);
                    }
                }

                // Label and binding name are both the short name; the context name is the parent's
                // full namespace name, which getDisplayName joins to it with a dot.
                JNDITreeNode node = new JNDITreeNode (name);
                node.setContextName (nameinNamingSpace);
                node.setJndiRootMBean (jndiRootMBeanName);
                node.setProviderUrl (providerUrl);
                node.setBindingName (name);

                // Error nodes keep the exception so getErrorMessage can report it; they carry no
                // class, hash or child data.
                if (error)
                {
                    node.setErrorNode (true);
                    node.setErrorException (errorException);
                }
                else if ((bound != null) && (bound instanceof Context))
                {
                    // If the sub-context walk returns null, the node is still added, but with no
                    // children, no class name and the context flag left false.
                    List<JNDITreeNode> children = _buildJNDITree (initial,
                                                                  (Context) bound,
                                                                  jndiRootMBeanName,
                                                                  providerUrl);
                    if (children != null)
                    {
                        node.addChildren (children);
                        node.setContextNode (true);
                        node.setObjectClass (bound.getClass ().getName ());
                    }
                }
                else if (bound != null)
                {
                    node.setContextNode (false);

                    // hashCode and toString run code of arbitrary bound objects and may throw;
                    // catching here marks only this node as error instead of losing the whole
                    // level.
                    try
                    {
                        node.setObjectClass (bound.getClass ().getName ());
                        node.setObjectHashCode (String.valueOf (bound.hashCode ()));
                        node.setObjectToString (bound.toString ());

                    }
                    catch (Throwable e)
                    {
                        if (LOG.isFineEnabled ())
                        {
                            LOG.fine (logPrefix +
                                      " unexpected exception while retrieving information of bound object. " +
                                      "Log and set this node as error node ",
                                      e);
                        }

                        node.setErrorNode (true);
                        node.setErrorException (e);
                    }

                }
                else
                {
                    // A lookup that returned null still gives a plain leaf node with no object
                    // details.
                    node.setContextNode (false);
                }

                result.add (node);

            }

            return result;
        }
        catch (Exception e)
        {
            // Caught at this level, so a failure in a sub-context only empties that branch;
            // callers at the top receive null.
            LOG.warning (logPrefix + "Exception occurs when buildJNDITree", e);
            return null;
        }

    }

    /**
     * Carries the walk's arguments so it can run under SecurityServiceManager.runAs. The result
     * list is owned by buildJNDITree and is appended to, not replaced, so the caller sees the
     * nodes after runAs returns.
     */
    private static class JNDITreeBuilderAction
        implements PrivilegedAction
    {
        public JNDITreeBuilderAction (final InitialContext initial,
                                      final List<JNDITreeNode> result,
                                      final ObjectName serverRtMBeanName,
                                      final String providerUrl)
        {
            _initial = initial;
            _result = result;
            _serverRtMBeanName = serverRtMBeanName;
            _providerUrl = providerUrl;
        }

        @Override
        public Object run ()
        {
            List<JNDITreeNode> nodes = _buildJNDITree (_initial,
                                                       _initial,
                                                       _serverRtMBeanName,
                                                       _providerUrl);
            // A failed walk leaves the shared list empty rather than null.
            if (nodes != null)
            {
                _result.addAll (nodes);
            }
            return _result;
        }

        private InitialContext _initial;
        private List<JNDITreeNode> _result;
        private ObjectName _serverRtMBeanName;
        private String _providerUrl;
    }

    /**
     * Drains the enumeration into a set ordered by NCP_COMPARATOR. A failing next() skips only
     * that element; a failing hasMore() stops reading and returns what was collected so far. Pairs
     * comparing equal, i.e. the same name with the same case, keep only the first one added.
     */
    private static Set<NameClassPair> _getSortedNCPs (final NamingEnumeration names)
    {
        Set<NameClassPair> coll = new TreeSet<NameClassPair> (NCP_COMPARATOR);
        try
        {
            while (names.hasMore ())
            {
                try
                {
                    coll.add ((NameClassPair) names.next ());
                }
                catch (Throwable t)
                {
                    if (LOG.isFineEnabled ())
                    {
                        LOG.fine (t.getMessage (), t);
                    }
                }
            }

        }
        catch (Throwable t)
        {
            if (LOG.isFineEnabled ())
            {
                LOG.fine (t.getMessage (), t);
            }

        }

        return coll;
    }

    /**
     * Shared, stateless comparator, so one instance serves every sort.
     */
    private static final Comparator<NameClassPair> NCP_COMPARATOR = new Comparator<NameClassPair> ()
    {
        public int compare (NameClassPair o1,
                            NameClassPair o2)
        {
            // Null pairs sort before all others. Non-null pairs compare by name ignoring case, and
            // names equal except for case are then compared case-sensitively.
            if ((o1 == null) && (o2 == null))
            {
                return 0;
            }
            if ((o1 == null) && (o2 != null))
            {
                return -1;
            }
            if ((o1 != null) && (o2 == null))
            {
                return 1;
            }

            // Example: "abd", "abc" and "Abc" sort as "Abc", "abc", "abd"; "Abc" and "abc" tie
            // ignoring case, then compareTo puts uppercase first.
            int cmp = o1.getName ().compareToIgnoreCase (o2.getName ());
            return (cmp != 0) ? cmp : o1.getName ().compareTo (o2.getName ());
        }
    };

    /* Support uTest Only. EM assume there is no initial context information (user/passwd) for jndi lookup, thus privileged action is required */
    private static String _JNDIProviderUser;

    /**
     * Paired with _JNDIProviderUser; both must be non-null before buildJNDITree uses either.
     */
    private static String _JNDIProviderPasswd;
}
