/*
 * Two tests of the persistence unit table for an application named shop, which the domain defines
 * from a domain file. The domain does not serve the edit server's configuration MBeans, so each
 * test registers its own Bean instances on the domain's MBean server. The chain is: the manager's
 * loadDeploymentConfiguration operation returns the configuration, whose Descriptors attribute
 * lists the descriptor. The descriptor's PersistenceDescriptor names the persistence bean, whose
 * PersistenceUnits lists the unit. The model reaches these through its WLS model context
 * connections, given the application's handle both as an inter-page parameter and through
 * setHandle. The parameter is removed in finally so the shared current instance does not keep it.
 */
package oracle.sysman.as.wlsc.model.deployment.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.deployment.ejb.PersistenceUnitTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;

import org.junit.jupiter.api.Test;

/**
 * Application configuration, persistence units: the table lists the units of the application's
 * persistence descriptor, as the edit server's deployment configuration manager loads the
 * configuration of the stand-in server's application (with its plan), over loopback JMX.
 */
class PersistenceTableRegionModelBeanTest
{
    /**
     * A map-backed DynamicMBean. An attribute read is a map lookup, so a missing name yields null,
     * not an error. Each operation is recorded in loaded and answered with the value stored under
     * the operation's own name.
     */
    static final class Bean implements DynamicMBean
    {
        /**
         * Attribute values and operation results, both keyed by name.
         */
        final Map<String, Object> values = new HashMap<>();
        /**
         * One string per invoke call: the operation name, then its arguments as Arrays.toString
         * renders them.
         */
        final List<Object> loaded = new java.util.ArrayList<>();

        /**
         * Returns this, so one bean's values can be chained at registration.
         */
        Bean with(String name, Object value) { values.put(name, value); return this; }

        public Object getAttribute(String a) { return values.get(a); }
        public void setAttribute(Attribute a) { values.put(a.getName(), a.getValue()); }
        /**
         * Requested names that were never stored still get an entry, with a null value.
         */
        public AttributeList getAttributes(String[] names)
        {
            AttributeList l = new AttributeList();
            for (String n : names) l.add(new Attribute(n, values.get(n)));
            return l;
        }
        public AttributeList setAttributes(AttributeList l) { return l; }
        /**
         * For example, invoking loadDeploymentConfiguration with shop, the plan path and true
         * records that call and returns the configuration name stored under the operation.
         */
        public Object invoke(String op, Object[] p, String[] s)
        {
            loaded.add(op + " " + java.util.Arrays.toString(p));
            return values.get(op);
        }
        /**
         * Attributes are listed from the stored keys, each readable and writable, with its value's
         * class name as its type. No operations are declared.
         */
        public MBeanInfo getMBeanInfo()
        {
            return new MBeanInfo(Bean.class.getName(), "", values.keySet().stream()
                .map(n -> new MBeanAttributeInfo(n, values.get(n).getClass().getName(), n, true, true, false))
                .toArray(MBeanAttributeInfo[]::new), null, null, null);
        }
    }

    @Test
    void unitsOfThePersistenceDescriptorAreListed() throws Exception
    {
        // the application and its plan: the stand-in server's; its descriptors, read from its archive by the edit
        // server's deployment configuration manager, which the stand-in server does not serve: the test's
        Path dir = Files.createTempDirectory("shop");
        // The plan is written next to the domain file, which names it only as shop-plan.xml. The
        // recorded call below expects this file's absolute path.
        Path plan = Files.writeString(dir.resolve("shop-plan.xml"), "<deployment-plan/>");
        // The application targets AdminServer and has a plan entry.
        Path domainFile = Files.writeString(dir.resolve("domain.txt"), "application/shop/targets = AdminServer\napplication/shop/plan = shop-plan.xml\n");
        try (StandInDomain domain = new StandInDomain("-domainFile", domainFile.toString()))
        {
            MBeanServer mbs = domain.mbs;
            ObjectName app = new ObjectName("com.bea:Name=shop,Type=AppDeployment");
            ObjectName config = new ObjectName("com.bea:Name=shop,Type=weblogic.management.mbeanservers.edit.AppDeploymentConfigurationMBean");
            ObjectName descriptor = new ObjectName("com.bea:Name=shop,Type=weblogic.management.mbeanservers.edit.PersistenceDescriptorMBean");
            ObjectName persistence = new ObjectName("com.bea:Name=shop,Type=Persistence");
            ObjectName unit = new ObjectName("com.bea:Name=orders,Type=PersistenceUnit,Persistence=shop");
            // The manager is kept in a variable so its recorded calls can be checked after the
            // table loads.
            Bean manager = new Bean().with("loadDeploymentConfiguration", config);
            mbs.registerMBean(manager, new ObjectName(
                "com.bea:Name=AppDeploymentConfigurationManager,Type=weblogic.management.mbeanservers.edit.AppDeploymentConfigurationManagerMBean"));
            mbs.registerMBean(new Bean().with("Descriptors", new ObjectName[] { descriptor }), config);
            mbs.registerMBean(new Bean().with("PersistenceDescriptor", persistence), descriptor);
            mbs.registerMBean(new Bean().with("PersistenceUnits", new ObjectName[] { unit }), persistence);
            mbs.registerMBean(new Bean().with("Name", "orders").with("Description", "Orders")
                                        .with("Provider", "org.example.Provider").with("TransactionType", "JTA"), unit);
            try
            {
                MBeanServerConnection conn = domain.connect();
                // The handle is placed in the current inter-page message's parameters and is also
                // given to setHandle below.
                InterPageMessageBean.getCurrentInstance().getParams().put("handle", new JMXHandle(app).toString());
                PersistenceTableRegionModelBean model = new PersistenceTableRegionModelBean();
                // The edit and runtime connections are the same loopback connection, so every Bean
                // registered above is reachable through both.
                model.getWLSModelContext().setDomainEditMBeanServerConnection(conn);
                model.getWLSModelContext().setDomainRuntimeMBeanServerConnection(conn);
                model.setHandle(new JMXHandle(app).toString());

                // No initializeData call is made, so getCollection does the load. Each row is
                // rendered as its name and provider.
                List<String> rows = model.getCollection().stream()
                    .map(r -> r.getName() + " " + ((PersistenceUnitTableBean) r).getProvider()).collect(Collectors.toList());
                assertEquals(List.of("orders org.example.Provider"), rows);
                // Exactly one load is expected, with the application name, the plan's absolute
                // path and true.
                assertEquals(List.of("loadDeploymentConfiguration [shop, " + plan.toAbsolutePath() + ", true]"), manager.loaded);
            }
            finally
            {
                InterPageMessageBean.getCurrentInstance().getParams().remove("handle");
            }
        }
    }

    /**
     * The table must not keep a failed load as its result. The same model fails on its first read
     * and succeeds on its second, once the unit's MBean exists.
     */
    @Test
    void tableLoadsAgainAfterAFailedLoad() throws Exception
    {
        // the unit's bean is missing at the first load (its read fails) and there at the second
        Path domainFile = Files.writeString(Files.createTempDirectory("shop").resolve("domain.txt"), "application/shop/targets = AdminServer\n");
        try (StandInDomain domain = new StandInDomain("-domainFile", domainFile.toString()))
        {
            MBeanServer mbs = domain.mbs;
            ObjectName app = new ObjectName("com.bea:Name=shop,Type=AppDeployment");
            ObjectName config = new ObjectName("com.bea:Name=shop,Type=weblogic.management.mbeanservers.edit.AppDeploymentConfigurationMBean");
            ObjectName descriptor = new ObjectName("com.bea:Name=shop,Type=weblogic.management.mbeanservers.edit.PersistenceDescriptorMBean");
            ObjectName persistence = new ObjectName("com.bea:Name=shop,Type=Persistence");
            ObjectName unit = new ObjectName("com.bea:Name=orders,Type=PersistenceUnit,Persistence=shop");
            // The chain down to PersistenceUnits is as in the first test, but no MBean is
            // registered under the unit's name.
            mbs.registerMBean(new Bean().with("loadDeploymentConfiguration", config), new ObjectName(
                "com.bea:Name=AppDeploymentConfigurationManager,Type=weblogic.management.mbeanservers.edit.AppDeploymentConfigurationManagerMBean"));
            mbs.registerMBean(new Bean().with("Descriptors", new ObjectName[] { descriptor }), config);
            mbs.registerMBean(new Bean().with("PersistenceDescriptor", persistence), descriptor);
            mbs.registerMBean(new Bean().with("PersistenceUnits", new ObjectName[] { unit }), persistence);
            try
            {
                MBeanServerConnection conn = domain.connect();
                InterPageMessageBean.getCurrentInstance().getParams().put("handle", new JMXHandle(app).toString());
                PersistenceTableRegionModelBean model = new PersistenceTableRegionModelBean();
                model.getWLSModelContext().setDomainEditMBeanServerConnection(conn);
                model.getWLSModelContext().setDomainRuntimeMBeanServerConnection(conn);
                model.setHandle(new JMXHandle(app).toString());

                // Reading an attribute of an unregistered name makes the MBean server throw, so
                // the first getCollection fails.
                assertThrows(Exception.class, model::getCollection);
                // Registering the unit afterwards lets the same model load again without a new
                // instance.
                mbs.registerMBean(new Bean().with("Name", "orders").with("Provider", "org.example.Provider"), unit);
                assertEquals(List.of("orders"), model.getCollection().stream().map(r -> r.getName()).collect(Collectors.toList()));
            }
            finally
            {
                InterPageMessageBean.getCurrentInstance().getParams().remove("handle");
            }
        }
    }
}
