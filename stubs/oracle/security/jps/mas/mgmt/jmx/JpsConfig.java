// Stand-in for oracle.security.jps.mas.mgmt.jmx: the domain's security configuration MBeans JpsConfig and OPSSConfig (login modules, service instances and their properties, the farm's store properties and its reassociation to a database or directory checked over a real connection) over the domain file; persist saves the file.
package oracle.security.jps.mas.mgmt.jmx;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.MBeanException;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import weblogic.DomainFile;
import weblogic.DomainFileMBean;

/**
 * Entries: loginModule/NAME/class, .../flag, .../option.KEY; service/CONTEXT.TYPE/provider,
 * .../prop.KEY; security/config/defaultContext (default "default"); securityStore/farm/PROPERTY
 * (the farm's store, served as OPSSConfig: no properties is a file store); security/properties/KEY
 * (global properties); propertySet/NAME/KEY. The properties of a service type are those of its
 * instance in the default context (service/CONTEXT.TYPE/prop.KEY), the properties it takes
 * serviceProperty/TYPE:NAME/dataType, defaultValue, description, readOnly, multiple, and the
 * instance's undeclared properties. A
 * reassociation's store (a data source by its JNDI name among jdbcSystemResource/NAME/jndiNames,
 * url, property.KEY; a JDBC URL; an LDAP URL) is connected to when it is checked and becomes the
 * farm's store when the configuration is updated; the map's other entries of a policy store's
 * reassociation become the policy store's properties (service/CONTEXT.PDP/prop.KEY).
 */
public class JpsConfig extends DomainFileMBean
{
    /** Store properties of the reassociation's store, by the names the reassociation map gives them. */
    private static final String[][] STORE_KEYS = { { "servertype", "server.type" }, { "datasourcename", "datasource.jndi.name" },
        { "jdbcdriver", "jdbc.driver" }, { "jdbcurl", "jdbc.url" }, { "odbcdsn", "odbcdsn" }, { "ldapurl", "ldap.url" },
        { "jpsroot", "oracle.security.jps.ldap.root.name" }, { "domain", "oracle.security.jps.farm.name" } };

    /**
     * Entries of the reassociation map that are the store's connection (its credentials and the store keys above), not
     * properties of the reassociated service.
     */
    private static final java.util.Set<String> CONNECTION_KEYS = new java.util.HashSet<String>(java.util.Arrays.asList(
        "admin", "password", "secure", "keyFilePath", "dbUser", "dbPassword"));
    static {
        for (String[] k : STORE_KEYS) {
            CONNECTION_KEYS.add(k[0]);
        }
    }

    private final DomainFile domain;
    /** The service (POLICY_STORE, CREDENTIAL_STORE, ...) of the reassociation checked last. */
    private String reassociatedService;
    /** The store the reassociation checked last (checkServiceSetUp) could connect to, until the configuration is updated with it. */
    private Map<String, String> reassociation;

    public JpsConfig(DomainFile domain)
    {
        super("security configuration");
        this.domain = domain;
    }

    public Object getAttribute(String name) throws AttributeNotFoundException, MBeanException
    {
        try {
            if (name.equals("AllLoginModuleNames")) {
                return domain.names("loginModule").toArray(new String[0]);
            }
            if (name.equals("Properties")) {
                return portableMap(domain.attributes("security", "properties"), "");
            }
            if (name.equals("AllPropertySetNames")) {
                return domain.names("propertySet").toArray(new String[0]);
            }
            if (name.equals("DefaultContext")) {
                return composite(new String[] { "name" }, new OpenType<?>[] { SimpleType.STRING }, defaultContext());
            }
        }
        catch (OpenDataException e) {
            throw new MBeanException(e);
        }
        throw new AttributeNotFoundException(name);
    }

    public Object invoke(String op, Object[] p, String[] signature) throws MBeanException
    {
        try {
            switch (op) {
            case "getLoginModule":
                return loginModule((String) p[0]);
            case "createLoginModule":
            case "updateLoginModule":
                Map<String, String> lm = new LinkedHashMap<String, String>();
                lm.put("class", (String) p[1]);
                lm.put("flag", (String) p[2]);
                lm.putAll(prefixed("option.", (CompositeData) p[3]));
                domain.replace("loginModule", (String) p[0], lm);
                return null;
            case "deleteLoginModule":
                domain.replace("loginModule", (String) p[0], new LinkedHashMap<String, String>());
                return null;
            case "getServiceConfig":
                return serviceConfig(p[0] + "." + p[1]);
            case "removeServiceInstance":
                domain.replace("service", p[0] + "." + p[1], new LinkedHashMap<String, String>());
                return null;
            case "addServiceInstance":
                Map<String, String> s = new LinkedHashMap<String, String>();
                s.put("provider", (String) p[2]);
                s.putAll(prefixed("prop.", (CompositeData) p[3]));
                domain.replace("service", p[0] + "." + p[1], s);
                return null;
            case "getPropertySet":
                if (domain.attributes("propertySet", (String) p[0]).isEmpty()) {
                    return null;
                }
                CompositeData set = portableMap(domain.attributes("propertySet", (String) p[0]), "");
                return composite(new String[] { "Options" }, new OpenType<?>[] { set.getCompositeType() }, set);
            case "updateProperty":
                domain.put("security", "properties", (String) p[0], (String) p[1]);
                return null;
            case "removeProperty":
                domain.put("security", "properties", (String) p[0], null);
                return null;
            case "updatePropertySet":
                domain.replace("propertySet", (String) p[0], prefixed("", (CompositeData) p[1]));
                return null;
            case "removePropertySet":
                domain.replace("propertySet", (String) p[0], new LinkedHashMap<String, String>());
                return null;
            case "querySecurityStoreProperties":
                return serviceProperties(domain.attributes("securityStore", "farm"), "");
            case "listServicePropertyMetadata":
                return propertyMetadata((String) p[0]);
            case "queryServiceProperties":
                return serviceProperties(domain.attributes("service", defaultContext() + "." + p[0]), "prop.");
            case "updateServiceProperties":
                for (CompositeData e : (CompositeData[]) p[1]) {
                    String[] values = (String[]) e.get("values");
                    domain.put("service", defaultContext() + "." + p[0], "prop." + e.get("name"),
                               values == null || values.length == 0 ? null : String.join(",", values));
                }
                domain.save();
                return null;
            case "testLDAPConnection":
                bind((String) p[0], (String) p[1], (char[]) p[2], null);
                return null;
            case "testJpsRootDN":
                bind((String) p[0], (String) p[1], (char[]) p[2], (String) p[3]);
                return null;
            case "checkServiceSetUp":
                Map<String, String> checked = prefixed("", (CompositeData) p[0]);
                reassociation = connect(checked) ? checked : null;
                reassociatedService = (String) p[1];
                return Boolean.valueOf(reassociation != null);
            case "checkAndSeedSchema":
            case "migrateData":
            case "testJpsService":
                checkedStore();
                return null;
            case "updateLDAPReassociationConfiguration":
                Map<String, String> store = new LinkedHashMap<String, String>();
                for (String[] k : STORE_KEYS) {
                    store.put(k[1], checkedStore().get(k[0]));
                }
                domain.replace("securityStore", "farm", store);
                if ("POLICY_STORE".equals(reassociatedService)) {
                    for (Map.Entry<String, String> e : checkedStore().entrySet()) {
                        if (!CONNECTION_KEYS.contains(e.getKey())) {
                            domain.put("service", defaultContext() + ".PDP", "prop." + e.getKey(), e.getValue());
                        }
                    }
                }
                domain.save();
                reassociation = null;
                return null;
            case "persist":
                domain.save();
                return null;
            default:
                throw new UnsupportedOperationException(op);
            }
        }
        catch (OpenDataException | IOException e) {
            throw new MBeanException(e);
        }
        catch (java.sql.SQLException | javax.naming.NamingException e) {
            throw new MBeanException(e, e.getMessage());
        }
    }

    private String defaultContext()
    {
        String c = domain.get("security", "config", "defaultContext");
        return c == null ? "default" : c;
    }

    /**
     * Connects to the store the reassociation names: a data source of the domain by its JNDI name
     * (its URL and driver properties), a JDBC URL (with dbUser, dbPassword) or an LDAP URL (with
     * admin, password). False when it names none of these, or a data source the domain lacks.
     */
    private boolean connect(Map<String, String> store) throws java.sql.SQLException, javax.naming.NamingException
    {
        String jndi = store.get("datasourcename");
        if (jndi != null) {
            for (String ds : domain.names("jdbcSystemResource")) {
                if (java.util.Arrays.asList(domain.list("jdbcSystemResource", ds, "jndiNames")).contains(jndi)) {
                    java.util.Properties props = new java.util.Properties();
                    for (Map.Entry<String, String> a : domain.attributes("jdbcSystemResource", ds).entrySet()) {
                        if (a.getKey().startsWith("property.")) {
                            props.put(a.getKey().substring("property.".length()), a.getValue());
                        }
                    }
                    java.sql.DriverManager.getConnection(domain.get("jdbcSystemResource", ds, "url"), props).close();
                    return true;
                }
            }
            return false;
        }
        if (store.get("jdbcurl") != null) {
            java.sql.DriverManager.getConnection(store.get("jdbcurl"), store.get("dbUser"), store.get("dbPassword")).close();
            return true;
        }
        if (store.get("ldapurl") != null) {
            String password = store.get("password");
            bind(store.get("ldapurl"), store.get("admin"), password == null ? null : password.toCharArray(), null);
            return true;
        }
        return false;
    }

    /** The store the reassociation checked last connects to, which its next steps take. */
    private Map<String, String> checkedStore()
    {
        if (reassociation == null) {
            throw new IllegalStateException("No store checked for reassociation");
        }
        return reassociation;
    }

    /** Binds to the directory at the URL as the user with the password, and reads the entry root when one is given. */
    private static void bind(String url, String user, char[] password, String root) throws javax.naming.NamingException
    {
        java.util.Hashtable<String, Object> env = new java.util.Hashtable<String, Object>();
        env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(javax.naming.Context.PROVIDER_URL, url);
        env.put(javax.naming.Context.SECURITY_PRINCIPAL, user);
        env.put(javax.naming.Context.SECURITY_CREDENTIALS, password == null ? "" : new String(password));
        javax.naming.directory.DirContext ctx = new javax.naming.directory.InitialDirContext(env);
        try {
            if (root != null) {
                ctx.getAttributes(root);
            }
        }
        finally {
            ctx.close();
        }
    }

    private CompositeData loginModule(String name) throws OpenDataException
    {
        Map<String, String> a = domain.attributes("loginModule", name);
        if (a.isEmpty()) {
            return null;
        }
        CompositeData options = portableMap(a, "option.");
        String[] keys = { "LoginModuleName", "ClassName", "LoginModuleControlFlag", "options" };
        return composite(keys, new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, options.getCompositeType() },
                         name, a.get("class"), a.get("flag"), options);
    }

    private CompositeData serviceConfig(String name) throws OpenDataException
    {
        Map<String, String> a = domain.attributes("service", name);
        if (a.isEmpty()) {
            return null;
        }
        CompositeData provider = composite(new String[] { "type" }, new OpenType<?>[] { SimpleType.STRING }, a.get("provider"));
        CompositeData props = portableMap(a, "prop.");
        return composite(new String[] { "provider", "props" }, new OpenType<?>[] { provider.getCompositeType(), props.getCompositeType() },
                         provider, props);
    }

    /** The attributes under prefix as service properties: a name and its values (the attribute's value) each. */
    private static CompositeData[] serviceProperties(Map<String, String> attributes, String prefix) throws OpenDataException
    {
        String[] items = { "name", "values" };
        CompositeType type = new CompositeType("ServiceProperty", "ServiceProperty", items, items,
                                               new OpenType<?>[] { SimpleType.STRING, new ArrayType<String[]>(1, SimpleType.STRING) });
        java.util.List<CompositeData> properties = new java.util.ArrayList<CompositeData>();
        for (Map.Entry<String, String> e : attributes.entrySet()) {
            if (e.getKey().startsWith(prefix)) {
                properties.add(new CompositeDataSupport(type, items, new Object[] { e.getKey().substring(prefix.length()),
                                                                                    new String[] { e.getValue() } }));
            }
        }
        return properties.toArray(new CompositeData[0]);
    }

    /** The properties a service type takes (serviceProperty/TYPE:NAME entries), with what each entry tells of them. */
    private CompositeData[] propertyMetadata(String serviceType) throws OpenDataException
    {
        String[] items = { "name", "dataType", "defaultValue", "description", "readOnly", "multiple" };
        OpenType<?>[] types = { SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.BOOLEAN, SimpleType.BOOLEAN };
        CompositeType type = new CompositeType("ServicePropertyMetadata", "ServicePropertyMetadata", items, items, types);
        java.util.List<CompositeData> metadata = new java.util.ArrayList<CompositeData>();
        java.util.Set<String> declared = new java.util.HashSet<String>();
        for (String n : domain.names("serviceProperty")) {
            if (n.startsWith(serviceType + ":")) {
                String name = n.substring(serviceType.length() + 1);
                declared.add(name);
                Map<String, String> a = domain.attributes("serviceProperty", n);
                metadata.add(new CompositeDataSupport(type, items, new Object[] { name, a.get("dataType"),
                    a.get("defaultValue"), a.get("description"), Boolean.valueOf(a.get("readOnly")), Boolean.valueOf(a.get("multiple")) }));
            }
        }
        // a property the service's instance holds is one it takes, declared or not
        for (String key : domain.attributes("service", defaultContext() + "." + serviceType).keySet()) {
            if (key.startsWith("prop.") && !declared.contains(key.substring(5))) {
                metadata.add(new CompositeDataSupport(type, items, new Object[] { key.substring(5), null, null, null, false, false }));
            }
        }
        return metadata.toArray(new CompositeData[0]);
    }

    /** The attributes under prefix as a portable map: "options" holding Key/Value entries. */
    static CompositeData portableMap(Map<String, String> attributes, String prefix) throws OpenDataException
    {
        String[] kv = { "Key", "Value" };
        CompositeType entry = new CompositeType("entry", "entry", kv, kv, new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING });
        java.util.List<CompositeData> entries = new java.util.ArrayList<CompositeData>();
        for (Map.Entry<String, String> e : attributes.entrySet()) {
            if (e.getKey().startsWith(prefix)) {
                entries.add(new CompositeDataSupport(entry, kv, new Object[] { e.getKey().substring(prefix.length()), e.getValue() }));
            }
        }
        return composite(new String[] { "options" }, new OpenType<?>[] { new ArrayType<CompositeData[]>(1, entry) },
                         (Object) entries.toArray(new CompositeData[0]));
    }

    private static Map<String, String> prefixed(String prefix, CompositeData portableMap)
    {
        Map<String, String> m = new LinkedHashMap<String, String>();
        if (portableMap != null) {
            for (CompositeData e : (CompositeData[]) portableMap.get("options")) {
                m.put(prefix + e.get("Key"), (String) e.get("Value"));
            }
        }
        return m;
    }

    private static CompositeData composite(String[] keys, OpenType<?>[] types, Object... values) throws OpenDataException
    {
        return new CompositeDataSupport(new CompositeType("c", "c", keys, keys, types), keys, values);
    }

    public AttributeList getAttributes(String[] names)
    {
        AttributeList list = new AttributeList();
        for (String n : names) {
            try {
                list.add(new Attribute(n, getAttribute(n)));
            }
            catch (Exception e) {
                // not an attribute of this MBean: left out of the list
            }
        }
        return list;
    }
}
