// Stand-in for oracle.security.jps.mas.mgmt.jmx: the domain's security configuration MBeans JpsConfig and OPSSConfig (login modules, service instances, the farm's store properties) over the domain file; persist saves the file.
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
 * (global properties); propertySet/NAME/KEY.
 */
public class JpsConfig extends DomainFileMBean
{
    private final DomainFile domain;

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
                String c = domain.get("security", "config", "defaultContext");
                return composite(new String[] { "name" }, new OpenType<?>[] { SimpleType.STRING }, c == null ? "default" : c);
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
                return portableMap(domain.attributes("securityStore", "farm"), "").get("options");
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

    /** The attributes under prefix as a portable map: "options" holding Key/Value entries. */
    private static CompositeData portableMap(Map<String, String> attributes, String prefix) throws OpenDataException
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
