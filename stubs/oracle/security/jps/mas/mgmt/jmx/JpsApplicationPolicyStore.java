// Stand-in for oracle.security.jps.mas.mgmt.jmx: the domain's application policy store MBean (application roles and their members, resource types and resources, grants) over the domain file.
package oracle.security.jps.mas.mgmt.jmx;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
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
 * Entries (STRIPE is the application's policy stripe): appRole/STRIPE:ROLE/displayName,
 * description, member.PRINCIPAL = principal class, memberType.PRINCIPAL = principal type;
 * resourceType/STRIPE:TYPE/matcherClass, actions, delimiter, resources (comma-separated);
 * grant/STRIPE:N/principals, permission, target, actions (a grant revoked drops the entries of its
 * principals and permissions); appPolicy/STRIPE/created (true: the stripe's application policy,
 * created before it holds roles, resource types or grants). Changes are saved to the file.
 */
public class JpsApplicationPolicyStore extends DomainFileMBean
{
    private final DomainFile domain;

    public JpsApplicationPolicyStore(DomainFile domain)
    {
        super("application policy store");
        this.domain = domain;
    }

    public Object getAttribute(String name) throws AttributeNotFoundException
    {
        if (!name.equals("ConfiguredApplications")) {
            throw new AttributeNotFoundException(name);
        }
        Set<String> stripes = new LinkedHashSet<String>();
        stripes.addAll(domain.names("appPolicy"));
        for (String kind : new String[] { "appRole", "resourceType", "grant" }) {
            for (String n : domain.names(kind)) {
                stripes.add(n.substring(0, n.indexOf(':')));
            }
        }
        return stripes.toArray(new String[0]);
    }

    public Object invoke(String op, Object[] p, String[] signature) throws MBeanException
    {
        try {
            switch (op) {
            case "createApplicationPolicy":
                domain.put("appPolicy", (String) p[0], "created", "true");
                return save(null);
            case "getAllApplicationRoles":
                List<CompositeData> roles = new ArrayList<CompositeData>();
                for (String role : inStripe("appRole", (String) p[0])) {
                    Map<String, String> a = domain.attributes("appRole", p[0] + ":" + role);
                    roles.add(strings(new String[] { "principalName", "displayName", "description" }, role, a.get("displayName"),
                                      a.get("description")));
                }
                return roles.toArray(new CompositeData[0]);
            case "createApplicationRole":
                domain.put("appRole", p[0] + ":" + p[1], "displayName", (String) p[2]);
                domain.put("appRole", p[0] + ":" + p[1], "description", (String) p[3]);
                return save(null);
            case "removeApplicationRole":
                domain.replace("appRole", p[0] + ":" + p[1], new LinkedHashMap<String, String>());
                return save(null);
            case "getMembersForApplicationRole":
                List<CompositeData> members = new ArrayList<CompositeData>();
                Map<String, String> role = domain.attributes("appRole", p[0] + ":" + p[1]);
                for (Map.Entry<String, String> e : role.entrySet()) {
                    if (e.getKey().startsWith("member.")) {
                        String m = e.getKey().substring("member.".length());
                        members.add(strings(new String[] { "principalName", "type", "principalClazName" }, m, role.get("memberType." + m),
                                            e.getValue()));
                    }
                }
                return members.toArray(new CompositeData[0]);
            case "addMembersToApplicationRole":
            case "removeMembersFromApplicationRole":
                boolean add = op.startsWith("add");
                for (CompositeData m : (CompositeData[]) p[2]) {
                    String n = (String) m.get("principalName");
                    domain.put("appRole", p[0] + ":" + p[1], "member." + n, add ? (String) m.get("principalClazName") : null);
                    domain.put("appRole", p[0] + ":" + p[1], "memberType." + n, add ? (String) m.get("type") : null);
                }
                return save(null);
            case "getResourceTypes":
                List<CompositeData> types = new ArrayList<CompositeData>();
                for (String type : inStripe("resourceType", (String) p[0])) {
                    Map<String, String> a = domain.attributes("resourceType", p[0] + ":" + type);
                    types.add(strings(new String[] { "name", "matcherClass", "actions", "delimiter" }, type, a.get("matcherClass"),
                                      a.get("actions"), a.get("delimiter")));
                }
                return types.toArray(new CompositeData[0]);
            case "getResources":
                List<CompositeData> resources = new ArrayList<CompositeData>();
                for (String r : domain.list("resourceType", p[0] + ":" + p[1], "resources")) {
                    resources.add(strings(new String[] { "name", "resourceType" }, r, (String) p[1]));
                }
                return resources.toArray(new CompositeData[0]);
            case "grantToApplicationPolicy":
                for (CompositeData g : (CompositeData[]) p[1]) {
                    List<String> principals = new ArrayList<String>();
                    for (CompositeData prin : (CompositeData[]) ((CompositeData) g.get("grantee")).get("principals")) {
                        principals.add((String) prin.get("principalName"));
                    }
                    for (CompositeData perm : (CompositeData[]) g.get("permissions")) {
                        int i = 1;
                        while (!domain.attributes("grant", p[0] + ":" + i).isEmpty()) {
                            i++;
                        }
                        String n = p[0] + ":" + i;
                        domain.put("grant", n, "principals", String.join(",", principals));
                        domain.put("grant", n, "permission", (String) perm.get("permissionClassName"));
                        domain.put("grant", n, "target", (String) perm.get("target"));
                        domain.put("grant", n, "actions", (String) perm.get("actions"));
                    }
                }
                return save(null);
            case "revokeFromApplicationPolicy":
                for (CompositeData g : (CompositeData[]) p[1]) {
                    List<String> principals = new ArrayList<String>();
                    for (CompositeData prin : (CompositeData[]) ((CompositeData) g.get("grantee")).get("principals")) {
                        principals.add((String) prin.get("principalName"));
                    }
                    for (CompositeData perm : (CompositeData[]) g.get("permissions")) {
                        for (String n : inStripe("grant", (String) p[0])) {
                            Map<String, String> a = domain.attributes("grant", p[0] + ":" + n);
                            if (Arrays.asList(domain.list("grant", p[0] + ":" + n, "principals")).equals(principals)
                                && same(a.get("permission"), perm.get("permissionClassName")) && same(a.get("target"), perm.get("target"))
                                && same(a.get("actions"), perm.get("actions"))) {
                                domain.replace("grant", p[0] + ":" + n, new LinkedHashMap<String, String>());
                                break;
                            }
                        }
                    }
                }
                return save(null);
            case "getApplicationPolicy":
                return applicationPolicy((String) p[0]);
            default:
                // An unknown operation throws UnsupportedOperationException in this stub. On a
                // standard JMX MBean server, invoking an operation the MBean does not have fails
                // with ReflectionException instead.
                throw new UnsupportedOperationException(op);
            }
        }
        catch (OpenDataException | IOException e) {
            throw new MBeanException(e);
        }
    }

    /** The stripe's grants, one a grant entry: its principals (by name) and its permission. */
    private CompositeData applicationPolicy(String stripe) throws OpenDataException
    {
        String[] permission = { "permissionClassName", "target", "actions" };
        CompositeType principalType = strings(new String[] { "principalName" }, "").getCompositeType();
        CompositeType permissionType = strings(permission, "", "", "").getCompositeType();
        CompositeType granteeType = new CompositeType("grantee", "grantee", new String[] { "principals" }, new String[] { "principals" },
                                                      new OpenType<?>[] { new ArrayType<CompositeData[]>(1, principalType) });
        CompositeType grantType = new CompositeType("grant", "grant", new String[] { "grantee", "permissions" },
                                                    new String[] { "grantee", "permissions" },
                                                    new OpenType<?>[] { granteeType, new ArrayType<CompositeData[]>(1, permissionType) });
        List<CompositeData> grants = new ArrayList<CompositeData>();
        for (String n : inStripe("grant", stripe)) {
            Map<String, String> a = domain.attributes("grant", stripe + ":" + n);
            List<CompositeData> principals = new ArrayList<CompositeData>();
            for (String name : domain.list("grant", stripe + ":" + n, "principals")) {
                principals.add(strings(new String[] { "principalName" }, name));
            }
            CompositeData grantee = new CompositeDataSupport(granteeType, new String[] { "principals" },
                                                             new Object[] { principals.toArray(new CompositeData[0]) });
            CompositeData perm = strings(permission, a.get("permission"), a.get("target"), a.get("actions"));
            grants.add(new CompositeDataSupport(grantType, new String[] { "grantee", "permissions" },
                                                new Object[] { grantee, new CompositeData[] { perm } }));
        }
        CompositeType policyType = new CompositeType("applicationPolicy", "applicationPolicy", new String[] { "grants" }, new String[] { "grants" },
                                                     new OpenType<?>[] { new ArrayType<CompositeData[]>(1, grantType) });
        return new CompositeDataSupport(policyType, new String[] { "grants" }, new Object[] { grants.toArray(new CompositeData[0]) });
    }

    /** A stored value and a given one alike, a missing one standing for "". */
    private static boolean same(String stored, Object given)
    {
        return (stored == null ? "" : stored).equals(given == null ? "" : given);
    }

    private Object save(Object result) throws IOException
    {
        domain.save();
        return result;
    }

    /** Names of a kind's entries in the stripe, without the stripe. */
    private List<String> inStripe(String kind, String stripe)
    {
        List<String> names = new ArrayList<String>();
        for (String n : domain.names(kind)) {
            if (n.startsWith(stripe + ":")) {
                names.add(n.substring(stripe.length() + 1));
            }
        }
        return names;
    }

    private static CompositeData strings(String[] keys, Object... values) throws OpenDataException
    {
        OpenType<?>[] types = new OpenType<?>[keys.length];
        Arrays.fill(types, SimpleType.STRING);
        return new CompositeDataSupport(new CompositeType("c", "c", keys, keys, types), keys, values);
    }
}
