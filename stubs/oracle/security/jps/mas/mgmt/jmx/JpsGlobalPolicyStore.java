// Stand-in for oracle.security.jps.mas.mgmt.jmx: the domain's global policy store MBean (the system policy's grants) over the domain file.
package oracle.security.jps.mas.mgmt.jmx;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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
 * Entries systemGrant/N/ATTRIBUTE, one grant each: codebase (its code source URL, if any),
 * principal.NAME = principal class, principalType.NAME = principal type (CUSTOM when left out),
 * permission.I = permission class with target.I and actions.I (I = 1, 2, ...). Grants given are
 * added, a grant revoked is removed where one with the same code source, principals and
 * permissions is found; persist writes the file back.
 */
public class JpsGlobalPolicyStore extends DomainFileMBean
{
    private static final String KIND = "systemGrant";
    private static final String[] PRINCIPAL = { "principalName", "type", "principalClazName" };
    private static final String[] PERMISSION = { "permissionClassName", "target", "actions" };

    private final DomainFile domain;

    public JpsGlobalPolicyStore(DomainFile domain)
    {
        super("global policy store");
        this.domain = domain;
    }

    public Object getAttribute(String name) throws AttributeNotFoundException
    {
        if (!name.equals("SystemPolicy")) {
            throw new AttributeNotFoundException(name);
        }
        try {
            List<CompositeData> grants = new ArrayList<CompositeData>();
            for (String n : domain.names(KIND)) {
                grants.add(grant(domain.attributes(KIND, n)));
            }
            CompositeType policy = new CompositeType("SystemPolicy", "the system policy", new String[] { "grants" }, new String[] { "grants" },
                                                     new OpenType<?>[] { new ArrayType<CompositeData[]>(1, grantType()) });
            return new CompositeDataSupport(policy, new String[] { "grants" }, new Object[] { grants.toArray(new CompositeData[0]) });
        }
        catch (OpenDataException e) {
            throw new IllegalStateException(e);
        }
    }

    public Object invoke(String op, Object[] p, String[] signature) throws MBeanException
    {
        try {
            switch (op) {
            case "grantToSystemPolicy":
                for (CompositeData g : (CompositeData[]) p[0]) {
                    int n = 1;
                    while (!domain.attributes(KIND, String.valueOf(n)).isEmpty()) {
                        n++;
                    }
                    domain.replace(KIND, String.valueOf(n), entry(g));
                }
                return null;
            case "revokeFromSystemPolicy":
                for (CompositeData g : (CompositeData[]) p[0]) {
                    Map<String, String> revoked = entry(g);
                    for (String n : domain.names(KIND)) {
                        if (sameGrant(domain.attributes(KIND, n), revoked)) {
                            domain.replace(KIND, n, new LinkedHashMap<String, String>());
                            break;
                        }
                    }
                }
                return null;
            case "persist":
                domain.save();
                return null;
            default:
                throw new UnsupportedOperationException(op);
            }
        }
        catch (IOException e) {
            throw new MBeanException(e);
        }
    }

    /** A grant's entry attributes, from the grant as the store is handed it. */
    private static Map<String, String> entry(CompositeData grant)
    {
        Map<String, String> a = new LinkedHashMap<String, String>();
        CompositeData grantee = (CompositeData) grant.get("grantee");
        CompositeData codeSource = grantee == null ? null : (CompositeData) grantee.get("codeSource");
        if (codeSource != null && codeSource.get("url") != null && !codeSource.get("url").equals("")) {
            a.put("codebase", (String) codeSource.get("url"));
        }
        if (grantee != null && grantee.get("principals") != null) {
            for (CompositeData prin : (CompositeData[]) grantee.get("principals")) {
                String name = (String) prin.get("principalName");
                String clazz = (String) prin.get("principalClazName");
                a.put("principal." + name, clazz == null ? "" : clazz);
                if (prin.get("type") != null && !"CUSTOM".equals(prin.get("type"))) {
                    a.put("principalType." + name, (String) prin.get("type"));
                }
            }
        }
        int i = 0;
        for (CompositeData perm : (CompositeData[]) grant.get("permissions")) {
            i++;
            a.put("permission." + i, (String) perm.get("permissionClassName"));
            a.put("target." + i, (String) perm.get("target"));
            a.put("actions." + i, (String) perm.get("actions"));
        }
        return a;
    }

    /** Same code source, principals and permissions (in any order; a missing value counts as empty). */
    private static boolean sameGrant(Map<String, String> a, Map<String, String> b)
    {
        return Objects.equals(value(a, "codebase"), value(b, "codebase")) && principals(a).equals(principals(b))
            && permissions(a).equals(permissions(b));
    }

    private static String value(Map<String, String> a, String key)
    {
        return a.get(key) == null ? "" : a.get(key);
    }

    private static Set<List<String>> principals(Map<String, String> a)
    {
        Set<List<String>> principals = new HashSet<List<String>>();
        for (String k : a.keySet()) {
            if (k.startsWith("principal.")) {
                String name = k.substring("principal.".length());
                String type = a.get("principalType." + name);
                principals.add(List.of(name, type == null ? "CUSTOM" : type, value(a, k)));
            }
        }
        return principals;
    }

    private static Set<List<String>> permissions(Map<String, String> a)
    {
        Set<List<String>> permissions = new HashSet<List<String>>();
        for (String k : a.keySet()) {
            if (k.startsWith("permission.")) {
                String i = k.substring("permission.".length());
                permissions.add(List.of(value(a, k), value(a, "target." + i), value(a, "actions." + i)));
            }
        }
        return permissions;
    }

    /** The grant of an entry as the store hands it out. */
    private static CompositeData grant(Map<String, String> a) throws OpenDataException
    {
        List<CompositeData> principals = new ArrayList<CompositeData>();
        List<CompositeData> permissions = new ArrayList<CompositeData>();
        for (Map.Entry<String, String> e : a.entrySet()) {
            if (e.getKey().startsWith("principal.")) {
                String name = e.getKey().substring("principal.".length());
                String type = a.get("principalType." + name);
                principals.add(new CompositeDataSupport(principalType(), PRINCIPAL, new Object[] { name, type == null ? "CUSTOM" : type,
                                                                                                    e.getValue() }));
            }
            else if (e.getKey().startsWith("permission.")) {
                String i = e.getKey().substring("permission.".length());
                permissions.add(new CompositeDataSupport(permissionType(), PERMISSION, new Object[] { e.getValue(), a.get("target." + i),
                                                                                                       a.get("actions." + i) }));
            }
        }
        CompositeType codeSourceType = codeSourceType();
        CompositeData codeSource = a.get("codebase") == null ? null
            : new CompositeDataSupport(codeSourceType, new String[] { "url" }, new Object[] { a.get("codebase") });
        CompositeData grantee = new CompositeDataSupport(granteeType(), new String[] { "codeSource", "principals" },
                                                         new Object[] { codeSource, principals.toArray(new CompositeData[0]) });
        return new CompositeDataSupport(grantType(), new String[] { "grantee", "permissions" },
                                        new Object[] { grantee, permissions.toArray(new CompositeData[0]) });
    }

    private static CompositeType principalType() throws OpenDataException
    {
        return new CompositeType("PortablePrincipal", "a principal", PRINCIPAL, PRINCIPAL,
                                 new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING, SimpleType.STRING });
    }

    private static CompositeType permissionType() throws OpenDataException
    {
        return new CompositeType("PortablePermission", "a permission", PERMISSION, PERMISSION,
                                 new OpenType<?>[] { SimpleType.STRING, SimpleType.STRING, SimpleType.STRING });
    }

    private static CompositeType codeSourceType() throws OpenDataException
    {
        return new CompositeType("PortableCodeSource", "a code source", new String[] { "url" }, new String[] { "url" },
                                 new OpenType<?>[] { SimpleType.STRING });
    }

    private static CompositeType granteeType() throws OpenDataException
    {
        return new CompositeType("PortableGrantee", "a grantee", new String[] { "codeSource", "principals" },
                                 new String[] { "codeSource", "principals" },
                                 new OpenType<?>[] { codeSourceType(), new ArrayType<CompositeData[]>(1, principalType()) });
    }

    private static CompositeType grantType() throws OpenDataException
    {
        return new CompositeType("PortableGrant", "a grant", new String[] { "grantee", "permissions" }, new String[] { "grantee", "permissions" },
                                 new OpenType<?>[] { granteeType(), new ArrayType<CompositeData[]>(1, permissionType()) });
    }
}
