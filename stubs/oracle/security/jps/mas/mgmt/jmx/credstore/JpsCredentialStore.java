// Stand-in for oracle.security.jps.mas.mgmt.jmx.credstore: the domain's credential store MBean (maps of password and generic credentials) over the domain file.
package oracle.security.jps.mas.mgmt.jmx.credstore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
 * Entries credential/MAP:KEY/ATTRIBUTE: a password credential has user, password, description; a
 * generic credential has value (text) or value.NAME (a map of names to secrets), description. A
 * map is there while it holds a credential. Changes are kept in the domain file and written back
 * to it by store.
 */
public class JpsCredentialStore extends DomainFileMBean
{
    private static final String KIND = "credential";
    private static final String[] ITEMS = { "name", "password", "expiry_time", "description", "type", "key" };

    private final DomainFile domain;

    public JpsCredentialStore(DomainFile domain)
    {
        super("credential store");
        this.domain = domain;
    }

    public Object getAttribute(String name) throws AttributeNotFoundException
    {
        if (!name.equals("Aliases")) {
            throw new AttributeNotFoundException(name);
        }
        Set<String> maps = new LinkedHashSet<String>();
        for (String n : domain.names(KIND)) {
            maps.add(n.substring(0, n.indexOf(':')));
        }
        return maps.toArray(new String[0]);
    }

    public Object invoke(String op, Object[] p, String[] signature) throws MBeanException
    {
        try {
            switch (op) {
            case "containsMap":
                return !keys((String) p[0]).isEmpty();
            case "containsCredential":
                return !attributes(p[0], p[1]).isEmpty();
            case "getPortableCredential":
                return isPassword(p[0], p[1]) ? portable((String) p[0], (String) p[1]) : null;
            case "getPortableCredentialMap":
                List<CompositeData> creds = new ArrayList<CompositeData>();
                for (String key : keys((String) p[0])) {
                    if (isPassword(p[0], key)) {
                        creds.add(portable((String) p[0], key));
                    }
                }
                return new CompositeDataSupport(new CompositeType("PortableCredentialMap", "credentials of a map", new String[] { "credentials" },
                                                                  new String[] { "credentials" },
                                                                  new OpenType<?>[] { new ArrayType<CompositeData[]>(1, credentialType()) }),
                                                new String[] { "credentials" }, new Object[] { creds.toArray(new CompositeData[0]) });
            // Both operations replace whatever the map and key held, so set here overwrites an
            // existing credential, unlike the credential store MBean, which refuses to set one
            // that already exists and leaves replacing it to reset.
            case "setPortableCredential":
            case "resetPortableCredential":
                CompositeData c = (CompositeData) p[2];
                Map<String, String> a = new LinkedHashMap<String, String>();
                a.put("user", (String) c.get("name"));
                a.put("password", (String) c.get("password"));
                a.put("description", (String) c.get("description"));
                domain.replace(KIND, p[0] + ":" + p[1], a);
                return null;
            case "getGenericCredentialKeys":
                List<String> generic = new ArrayList<String>();
                for (String key : keys((String) p[0])) {
                    if (!isPassword(p[0], key)) {
                        generic.add(key);
                    }
                }
                return generic.toArray(new String[0]);
            case "getGenericCredentialDescription":
                return attributes(p[0], p[1]).get("description");
            case "getGenericCredential":
                Map<String, String> g = attributes(p[0], p[1]);
                if (g.containsKey("value")) {
                    return g.get("value");
                }
                Map<String, String> values = new LinkedHashMap<String, String>();
                for (Map.Entry<String, String> e : g.entrySet()) {
                    if (e.getKey().startsWith("value.")) {
                        values.put(e.getKey().substring("value.".length()), e.getValue());
                    }
                }
                return values;
            case "assignGenericCredential":
            case "reassignGenericCredential":
                Map<String, String> v = new LinkedHashMap<String, String>();
                if (p[2] instanceof Map) {
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) p[2]).entrySet()) {
                        Object secret = e.getValue();
                        v.put("value." + e.getKey(), secret instanceof char[] ? new String((char[]) secret) : String.valueOf(secret));
                    }
                }
                else {
                    v.put("value", String.valueOf(p[2]));
                }
                v.put("description", (String) p[3]);
                domain.replace(KIND, p[0] + ":" + p[1], v);
                return null;
            case "deleteCredential":
                domain.replace(KIND, p[0] + ":" + p[1], new LinkedHashMap<String, String>());
                return null;
            case "deleteCredentialMap":
                for (String key : keys((String) p[0])) {
                    domain.replace(KIND, p[0] + ":" + key, new LinkedHashMap<String, String>());
                }
                return null;
            case "store":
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

    /** The keys of the map's credentials, in the order written. */
    private List<String> keys(String map)
    {
        List<String> keys = new ArrayList<String>();
        for (String n : domain.names(KIND)) {
            if (n.startsWith(map + ":")) {
                keys.add(n.substring(map.length() + 1));
            }
        }
        return keys;
    }

    private Map<String, String> attributes(Object map, Object key)
    {
        return domain.attributes(KIND, map + ":" + key);
    }

    private boolean isPassword(Object map, Object key)
    {
        Map<String, String> a = attributes(map, key);
        for (String n : a.keySet()) {
            if (n.equals("value") || n.startsWith("value.")) {
                return false;
            }
        }
        return !a.isEmpty();
    }

    private CompositeData portable(String map, String key) throws OpenDataException
    {
        Map<String, String> a = attributes(map, key);
        return new CompositeDataSupport(credentialType(), ITEMS, new Object[] { a.get("user"), a.get("password"), null, a.get("description"),
                                                                                 "PortablePasswordCredential", key });
    }

    private static CompositeType credentialType() throws OpenDataException
    {
        OpenType<?>[] types = new OpenType<?>[ITEMS.length];
        java.util.Arrays.fill(types, SimpleType.STRING);
        return new CompositeType("PortablePasswordCredential", "a password credential", ITEMS, ITEMS, types);
    }
}
