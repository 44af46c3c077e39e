// Stand-in for weblogic: the configuration MBeans of the domain file's ADF applications (connections, framework configuration, business-components configurations) on the servers each application runs on.
package weblogic;

import java.util.List;

import javax.management.AttributeNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;

/**
 * Entries adfApplication/APP/connectionsEditable (true or false: the application has its
 * connections MBean, ADFConnections, whose isEditable answers it), bc4jConfigs (names: its
 * business-components configuration MBeans, type oracle.bc4j.mbean.config), bc4jReadOnly (true:
 * their ReadOnly) of the application APP (application/APP: its version and targets). Each also has
 * its framework configuration MBean (ADFConfig). They are named with the application, its version
 * and the server (Location) for each server the application targets, a cluster's members for a cluster.
 */
final class AdfApplications
{
    private static final String KIND = "adfApplication";

    private AdfApplications()
    {
    }

    static void register(DomainFile domain, MBeanServer mbs, List<ObjectName> names) throws Exception
    {
        for (String app : domain.names(KIND)) {
            String version = domain.get("application", app, "version");
            String editable = domain.get(KIND, app, "connectionsEditable");
            Boolean readOnly = Boolean.valueOf(domain.get(KIND, app, "bc4jReadOnly"));
            for (String server : Applications.servers(mbs, domain.list("application", app, "targets"))) {
                String at = ",Application=" + app + ",Location=" + server + (version == null ? "" : ",ApplicationVersion=" + version);
                names.add(new ObjectName("oracle.adf.share.config:name=ADFConfig,type=ADFConfig" + at));
                mbs.registerMBean(new AdfMBean("framework configuration", null, null), names.get(names.size() - 1));
                if (editable != null) {
                    names.add(new ObjectName("oracle.adf.share.connections:name=ADFConnections,type=ADFConnections" + at));
                    mbs.registerMBean(new AdfMBean("connections", "isEditable", Boolean.valueOf(editable)), names.get(names.size() - 1));
                }
                for (String config : domain.list(KIND, app, "bc4jConfigs")) {
                    names.add(new ObjectName("oracle.bc4j.mbean.config:name=" + config + ",type=oracle.bc4j.mbean.config" + at));
                    mbs.registerMBean(new AdfMBean("business-components configuration", "ReadOnly", readOnly), names.get(names.size() - 1));
                }
            }
        }
    }

    /** An ADF MBean answering one member (its name and value), as an attribute or an operation without parameters, or none. */
    private static final class AdfMBean extends DomainFileMBean
    {
        private final String member;
        private final Object value;

        AdfMBean(String description, String member, Object value)
        {
            super(description);
            this.member = member;
            this.value = value;
        }

        @Override
        public Object getAttribute(String name) throws AttributeNotFoundException, MBeanException, ReflectionException
        {
            return name.equals(member) ? value : super.getAttribute(name);
        }

        public Object invoke(String operation, Object[] params, String[] signature)
        {
            if (operation.equals(member) && (params == null || params.length == 0)) {
                return value;
            }
            throw new UnsupportedOperationException(operation);
        }
    }
}
