// Stand-in for weblogic.management.runtime: the domain's edit session configurations as a plain MBean, the configuration manager's own session (its editor and unactivated changes asked of it) and the sessions created on it, kept while the server runs.
package weblogic.management.runtime;

import java.security.AccessController;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.management.AttributeNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.security.auth.Subject;

import weblogic.Server;
import weblogic.management.mbeanservers.edit.ConfigurationManager;

/** Sessions are com.bea:Name=NAME,Type=EditSessionConfiguration, listed in EditSessionConfigurations. */
public class EditSessionConfigurationManager extends Server.Bean
{
    private final MBeanServer server;
    private final String bootUser;

    private EditSessionConfigurationManager(MBeanServer server, String bootUser)
    {
        this.server = server;
        this.bootUser = bootUser;
        set("EditSessionConfigurations", new ObjectName[0]);
    }

    /** Registers the manager of the domain's sessions with the configuration manager's session, created by the boot user. */
    public static void register(MBeanServer server, String domain, String bootUser) throws Exception
    {
        EditSessionConfigurationManager manager = new EditSessionConfigurationManager(server, bootUser);
        server.registerMBean(manager, new ObjectName("com.bea:Type=EditSessionConfigurationManager,Name=" + domain));
        manager.create((String) server.getAttribute(new ObjectName(ConfigurationManager.OBJECT_NAME), "EditSessionName"), "", true);
    }

    private synchronized ObjectName create(String name, String description, boolean configurationManagers) throws Exception
    {
        ObjectName session = new ObjectName("com.bea:Name=" + name + ",Type=EditSessionConfiguration");
        if (server.isRegistered(session)) {
            throw new IllegalArgumentException("An edit session " + name + " exists");
        }
        Subject caller = Subject.getSubject(AccessController.getContext());
        String creator = caller == null || caller.getPrincipals().isEmpty() ? bootUser : caller.getPrincipals().iterator().next().getName();
        server.registerMBean(new Session(configurationManagers ? server : null).set("Name", name).set("EditSessionName", name)
                                 .set("Creator", creator).set("Description", description).set("MergeNeeded", Boolean.FALSE), session);
        List<ObjectName> sessions = new ArrayList<ObjectName>(Arrays.asList((ObjectName[]) getAttribute("EditSessionConfigurations")));
        sessions.add(session);
        set("EditSessionConfigurations", sessions.toArray(new ObjectName[0]));
        return session;
    }

    /** Removes a created session; the configuration manager's own stays. */
    private synchronized void destroy(ObjectName session) throws Exception
    {
        if (server.getAttribute(session, "EditSessionName").equals(server.getAttribute(new ObjectName(ConfigurationManager.OBJECT_NAME), "EditSessionName"))) {
            throw new IllegalArgumentException("The edit session " + session.getKeyProperty("Name") + " cannot be destroyed");
        }
        server.unregisterMBean(session);
        List<ObjectName> sessions = new ArrayList<ObjectName>(Arrays.asList((ObjectName[]) getAttribute("EditSessionConfigurations")));
        sessions.remove(session);
        set("EditSessionConfigurations", sessions.toArray(new ObjectName[0]));
    }

    public Object invoke(String operation, Object[] params, String[] signature) throws MBeanException
    {
        try {
            if (operation.equals("createEditSessionConfiguration") && params != null && params.length == 2) {
                return create((String) params[0], (String) params[1], false);
            }
            // Force-destroy takes the same path as destroy here and adds nothing, while in
            // WebLogic the forced form also removes a session that is being edited or holds
            // changes.
            if ((operation.equals("destroyEditSessionConfiguration") || operation.equals("forceDestroyEditSessionConfiguration"))
                && params != null && params.length == 1) {
                destroy((ObjectName) params[0]);
                return null;
            }
        }
        catch (Exception e) {
            throw new MBeanException(e, e.getMessage());
        }
        return super.invoke(operation, params, signature);
    }

    /** A session; the configuration manager's (server given) answers its editor and pending changes from it. */
    private static final class Session extends Server.Bean
    {
        private final MBeanServer server;

        Session(MBeanServer server)
        {
            this.server = server;
        }

        public Object getAttribute(String name) throws AttributeNotFoundException
        {
            if (server != null && name.equals("CurrentEditor")) {
                try {
                    return server.getAttribute(new ObjectName(ConfigurationManager.OBJECT_NAME), "CurrentEditor");
                }
                catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            // A created session, built with no server, always reports no current editor here;
            // WebLogic tracks the editor of each session.
            return name.equals("CurrentEditor") ? null : super.getAttribute(name);
        }

        public Object invoke(String operation, Object[] params, String[] signature) throws MBeanException
        {
            if (operation.equals("containsUnactivatedChanges") && (params == null || params.length == 0)) {
                try {
                    // A created session always answers that it holds no unactivated changes,
                    // whatever was edited in it; only the configuration manager's own session asks
                    // the configuration manager.
                    return server == null ? Boolean.FALSE : server.invoke(new ObjectName(ConfigurationManager.OBJECT_NAME), "haveUnactivatedChanges", null, null);
                }
                catch (Exception e) {
                    throw new MBeanException(e);
                }
            }
            return super.invoke(operation, params, signature);
        }
    }
}
