// Stand-in for weblogic: the messaging domain configuration MBean and its driver configurations, kept in the domain file.
package weblogic;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.AttributeNotFoundException;
import javax.management.JMException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.sdp.messaging.DeliveryType;

/**
 * oracle.ucs.messaging:type=UmsDomainConfig,name=UmsDomainConfiguration over the entries
 * umsDriverType/TYPE/label, property.NAME (a property of the type's drivers, its default value):
 * the driver types with their templates and the delivery types; it creates and removes the driver
 * configurations umsDriver/NAME/type, server or cluster, property.NAME (saving the file), each
 * served as its DriverConfig child, whose setConfiguration saves the properties given.
 */
public class UmsDomainConfig extends DomainFileMBean
{
    static final String NAME = "oracle.ucs.messaging:type=UmsDomainConfig,name=UmsDomainConfiguration";

    private static final String[] PROPERTY_ITEMS = { "name", "description", "label", "mandatory", "readOnly", "defaultValue", "type",
                                                     "encoded", "editGroup", "allowedValues", "pattern" };
    private static final CompositeType PROPERTY;
    private static final CompositeType TEMPLATE;
    private static final CompositeType VALUE;

    static {
        try {
            CompositeType allowed = new CompositeType("AllowedValue", "AllowedValue", new String[] { "label", "value" },
                                                      new String[] { "label", "value" }, new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING });
            PROPERTY = new CompositeType("PropertyTemplate", "PropertyTemplate", PROPERTY_ITEMS, PROPERTY_ITEMS, new OpenType<?>[] {
                SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.BOOLEAN, SimpleType.BOOLEAN, SimpleType.STRING,
                SimpleType.STRING, SimpleType.BOOLEAN, SimpleType.STRING, new ArrayType<CompositeData>(1, allowed), SimpleType.STRING });
            String[] template = { "type", "label", "properties" };
            TEMPLATE = new CompositeType("DriverTemplate", "DriverTemplate", template, template, new OpenType<?>[] {
                SimpleType.STRING, SimpleType.STRING, new ArrayType<CompositeData>(1, PROPERTY) });
            String[] value = { "name", "value" };
            VALUE = new CompositeType("Property", "Property", value, value, new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING });
        }
        catch (OpenDataException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final DomainFile domain;
    private final MBeanServer mbs;
    /** The driver configuration this MBean serves, null for the domain's. */
    private final String driver;

    private UmsDomainConfig(DomainFile domain, MBeanServer mbs, String driver)
    {
        super(driver == null ? "Messaging domain configuration" : "Messaging driver configuration");
        this.domain = domain;
        this.mbs = mbs;
        this.driver = driver;
    }

    /** Registers the domain's configuration and each driver configuration of the file. */
    static void register(DomainFile domain, MBeanServer mbs, List<ObjectName> names) throws Exception
    {
        names.add(new ObjectName(NAME));
        mbs.registerMBean(new UmsDomainConfig(domain, mbs, null), names.get(names.size() - 1));
        for (String d : domain.names("umsDriver")) {
            names.add(child(domain, d));
            mbs.registerMBean(new UmsDomainConfig(domain, mbs, d), names.get(names.size() - 1));
        }
    }

    /** The name of the driver configuration's MBean, at its server or cluster. */
    private static ObjectName child(DomainFile domain, String d) throws JMException
    {
        String server = domain.get("umsDriver", d, "server");
        return new ObjectName("oracle.ucs.messaging:type=UmsDomainConfig.DriverConfig,UmsDomainConfig=UmsDomainConfiguration,driverType="
                              + domain.get("umsDriver", d, "type") + ",name=" + d
                              + (server != null ? ",server=" + server : ",cluster=" + domain.get("umsDriver", d, "cluster")));
    }

    public Object getAttribute(String name) throws AttributeNotFoundException, MBeanException, ReflectionException
    {
        if (driver == null && name.equals("DriverTypes")) {
            return domain.names("umsDriverType").toArray(new String[0]);
        }
        if (driver == null && name.equals("AllDeliveryTypes")) {
            List<String> types = new ArrayList<String>();
            for (DeliveryType t : DeliveryType.values()) {
                types.add(t.name());
            }
            return types.toArray(new String[0]);
        }
        if (driver != null && name.equals("Type")) {
            return domain.get("umsDriver", driver, "type");
        }
        if (driver != null && name.equals("Properties")) {
            List<CompositeData> values = new ArrayList<CompositeData>();
            try {
                for (Map.Entry<String, String> p : properties("umsDriver", driver).entrySet()) {
                    values.add(new CompositeDataSupport(VALUE, new String[] { "name", "value" }, new Object[] { p.getKey(), p.getValue() }));
                }
            }
            catch (OpenDataException e) {
                throw new MBeanException(e);
            }
            return values.toArray(new CompositeData[0]);
        }
        return super.getAttribute(name);
    }

    /** The property.NAME attributes of the entry, by NAME. */
    private Map<String, String> properties(String kind, String name)
    {
        Map<String, String> properties = new LinkedHashMap<String, String>();
        for (Map.Entry<String, String> a : domain.attributes(kind, name).entrySet()) {
            if (a.getKey().startsWith("property.")) {
                properties.put(a.getKey().substring("property.".length()), a.getValue());
            }
        }
        return properties;
    }

    public Object invoke(String operation, Object[] a, String[] signature) throws MBeanException, ReflectionException
    {
        try {
            if (driver == null && operation.equals("getConfigTemplate") && a.length == 1) {
                if (!domain.names("umsDriverType").contains(a[0])) {
                    return null;
                }
                List<CompositeData> properties = new ArrayList<CompositeData>();
                for (Map.Entry<String, String> p : properties("umsDriverType", (String) a[0]).entrySet()) {
                    properties.add(new CompositeDataSupport(PROPERTY, PROPERTY_ITEMS, new Object[] {
                        p.getKey(), p.getKey(), p.getKey(), Boolean.FALSE, Boolean.FALSE, p.getValue(), String.class.getName(), Boolean.FALSE,
                        null, new CompositeData[0], null }));
                }
                String label = domain.get("umsDriverType", (String) a[0], "label");
                return new CompositeDataSupport(TEMPLATE, new String[] { "type", "label", "properties" },
                                                new Object[] { a[0], label == null ? a[0] : label, properties.toArray(new CompositeData[0]) });
            }
            if (driver == null && operation.matches("(create|remove)Driver(Server|Cluster)Config") && a.length == 3) {
                String d = (String) a[0];
                String level = operation.contains("Server") ? "server" : "cluster";
                if (operation.startsWith("create")) {
                    if (!domain.names("umsDriverType").contains(a[1]) || domain.names("umsDriver").contains(d)) {
                        throw new IllegalArgumentException("No driver type " + a[1] + ", or a driver configuration " + d + " exists");
                    }
                    domain.put("umsDriver", d, "type", (String) a[1]);
                    domain.put("umsDriver", d, level, (String) a[2]);
                    for (Map.Entry<String, String> p : properties("umsDriverType", (String) a[1]).entrySet()) {
                        domain.put("umsDriver", d, "property." + p.getKey(), p.getValue());
                    }
                    mbs.registerMBean(new UmsDomainConfig(domain, mbs, d), child(domain, d));
                }
                else {
                    if (!a[1].equals(domain.get("umsDriver", d, "type")) || !a[2].equals(domain.get("umsDriver", d, level))) {
                        throw new IllegalArgumentException("No driver configuration " + d + " of type " + a[1] + " at " + a[2]);
                    }
                    mbs.unregisterMBean(child(domain, d));
                    domain.replace("umsDriver", d, new LinkedHashMap<String, String>());
                }
                domain.save();
                return null;
            }
            if (driver != null && operation.equals("setConfiguration") && a.length == 2) {
                for (CompositeData p : (CompositeData[]) a[1]) {
                    domain.put("umsDriver", driver, "property." + p.get("name"), (String) p.get("value"));
                }
                domain.save();
                return null;
            }
        }
        catch (JMException | IOException | RuntimeException e) {
            throw new MBeanException(e);
        }
        throw new ReflectionException(new NoSuchMethodException(operation));
    }

    /** The description of the new driver's name, which the create page shows. */
    public MBeanInfo getMBeanInfo()
    {
        MBeanInfo info = super.getMBeanInfo();
        if (driver != null) {
            return info;
        }
        // Only for the domain's MBean, the info is rebuilt to list just createDriverServerConfig
        // and no attributes, while getAttribute and invoke also answer DriverTypes,
        // AllDeliveryTypes, getConfigTemplate, createDriverClusterConfig and both remove
        // operations, so a client that lists the info sees none of those.
        return new MBeanInfo(info.getClassName(), info.getDescription(), null, null, new MBeanOperationInfo[] {
            new MBeanOperationInfo("createDriverServerConfig", "Creates a driver configuration of a server", new MBeanParameterInfo[] {
                new MBeanParameterInfo("driverName", String.class.getName(), "Name of the driver configuration, unique in the domain"),
                new MBeanParameterInfo("driverType", String.class.getName(), "Type of the driver"),
                new MBeanParameterInfo("server", String.class.getName(), "Server the driver runs on") }, "void", MBeanOperationInfo.ACTION) },
            null);
    }
}
