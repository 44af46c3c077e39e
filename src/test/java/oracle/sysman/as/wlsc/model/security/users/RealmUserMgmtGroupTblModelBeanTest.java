package oracle.sysman.as.wlsc.model.security.users;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.security.users.GroupBean;
import oracle.sysman.emSDK.app.exception.EMApplicationException;

import org.junit.jupiter.api.Test;

/**
 * Users and groups, groups table: the model bean lists the groups of the realm's authentication
 * provider (walking its name cursor), creates a group, refuses a name that exists, and removes a
 * group through its row, against stand-in realm and provider MBeans over a loopback JMX connector.
 */
class RealmUserMgmtGroupTblModelBeanTest
{
    /** Stand-in realm: names its authentication providers. */
    static final class Realm implements DynamicMBean
    {
        final ObjectName provider;
        Realm(ObjectName provider) { this.provider = provider; }
        public Object getAttribute(String a) { return "AuthenticationProviders".equals(a) ? new ObjectName[] { provider } : "myrealm"; }
        public void setAttribute(Attribute a) { }
        public AttributeList getAttributes(String[] n) { return new AttributeList(); }
        public AttributeList setAttributes(AttributeList l) { return l; }
        public Object invoke(String op, Object[] p, String[] s) { return null; }
        public MBeanInfo getMBeanInfo() { return new MBeanInfo(Realm.class.getName(), "", null, null, null, null); }
    }

    /** Stand-in authentication provider: keeps its groups; lists them through name cursors. */
    static final class Provider implements DynamicMBean
    {
        final Map<String, String> groups = new LinkedHashMap<>();
        final Map<String, List<String>> cursors = new HashMap<>();

        public Object getAttribute(String a) { return "Name".equals(a) ? "DefaultAuthenticator" : null; }
        public void setAttribute(Attribute a) { }
        public AttributeList getAttributes(String[] n) { return new AttributeList(); }
        public AttributeList setAttributes(AttributeList l) { return l; }

        public Object invoke(String op, Object[] p, String[] s)
        {
            switch (op)
            {
                case "listGroups":
                    String cursor = "c" + cursors.size();
                    cursors.put(cursor, new ArrayList<>(groups.keySet()));
                    return cursor;
                case "haveCurrent": return !cursors.get(p[0]).isEmpty();
                case "getCurrentName": return cursors.get(p[0]).get(0);
                case "advance": cursors.get(p[0]).remove(0); return null;
                case "close": cursors.remove(p[0]); return null;
                case "getGroupDescription": return groups.get(p[0]);
                case "groupExists": return groups.containsKey(p[0]);
                case "createGroup": groups.put((String) p[0], (String) p[1]); return null;
                case "removeGroup": groups.remove(p[0]); return null;
                default: throw new UnsupportedOperationException(op);
            }
        }

        public MBeanInfo getMBeanInfo()
        {
            return new MBeanInfo(Provider.class.getName(), "", null, null, new MBeanOperationInfo[] {
                op("listGroups", String.class, Integer.class), op("removeGroup", String.class),
                op("createGroup", String.class, String.class) }, null);
        }

        private static MBeanOperationInfo op(String name, Class<?>... types)
        {
            MBeanParameterInfo[] params = new MBeanParameterInfo[types.length];
            for (int i = 0; i < types.length; i++) params[i] = new MBeanParameterInfo("p" + i, types[i].getName(), "");
            return new MBeanOperationInfo(name, "", params, "java.lang.Object", MBeanOperationInfo.ACTION);
        }
    }

    @Test
    void listsCreatesRefusesAnExistingNameAndRemovesGroups() throws Exception
    {
        MBeanServer mbs = MBeanServerFactory.newMBeanServer();
        ObjectName realmName = new ObjectName("Security:Name=myrealm");
        ObjectName providerName = new ObjectName("Security:Name=myrealmDefaultAuthenticator");
        Provider provider = new Provider();
        provider.groups.put("Administrators", "admins");
        provider.groups.put("Operators", "ops");
        mbs.registerMBean(new Realm(providerName), realmName);
        mbs.registerMBean(provider, providerName);
        JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
            new JMXServiceURL("service:jmx:rmi://127.0.0.1"), Collections.emptyMap(), mbs);
        server.start();
        try
        {
            MBeanServerConnection conn = JMXConnectorFactory.connect(server.getAddress()).getMBeanServerConnection();
            RealmUserMgmtGroupTblModelBean model = new RealmUserMgmtGroupTblModelBean();
            model.setMasConn(conn);
            model.setEditMBeanConnection(conn);
            model.setSelectedRealm(realmName.toString());
            model.initializeData();
            assertEquals(List.of("Administrators", "Operators"), names(model.getCollection()));

            GroupBean entry = model.beginCreate();
            entry.setName("Monitors");
            entry.setDescription("watch");
            entry.setProviderMBeanName(providerName.getCanonicalName());
            model.commitCreate();
            assertEquals("watch", provider.groups.get("Monitors"));

            model.beginCreate().setName("Operators");
            model.getNewUserEntry().setProviderMBeanName(providerName.getCanonicalName());
            assertThrows(EMApplicationException.class, model::commitCreate);
            assertEquals("ops", provider.groups.get("Operators"));

            model.resetTableData();
            List<ConsoleValueObject> rows = model.getCollection();
            assertEquals(List.of("Administrators", "Operators", "Monitors"), names(rows));
            model.commitDelete(List.of((GroupBean) rows.get(1)));
            assertEquals(List.of("Administrators", "Monitors"), new ArrayList<>(provider.groups.keySet()));
        }
        finally
        {
            server.stop();
        }
    }

    private static List<String> names(List<ConsoleValueObject> rows)
    {
        return rows.stream().map(ConsoleValueObject::getName).collect(Collectors.toList());
    }
}
