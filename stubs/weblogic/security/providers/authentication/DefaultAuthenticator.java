// Stand-in for weblogic.security.providers.authentication: the domain realm's authenticator as a plain MBean; isMember answers from the domain file's group entries, with the server's boot user a member of Administrators; exportData writes those entries to a file; it lists (through name cursors, closed when done) the realm's users and groups and a member's groups, and creates and removes its groups, saving the file.
package weblogic.security.providers.authentication;

import java.util.HashSet;
import java.util.Set;

import javax.management.MBeanException;

import weblogic.DomainFile;
import weblogic.Server;

/**
 * Groups are "group/NAME/members = user1,group2" entries, with "group/NAME/description"; a member
 * may be a group in turn. The users are the boot user and the members that are no group.
 */
public class DefaultAuthenticator extends Server.Bean
{
    private final DomainFile domainFile;
    private final String bootUser;
    /** The names each open cursor has still to give, by cursor. */
    private final java.util.Map<String, java.util.List<String>> cursors = new java.util.concurrent.ConcurrentHashMap<String, java.util.List<String>>();
    private final java.util.concurrent.atomic.AtomicInteger lastCursor = new java.util.concurrent.atomic.AtomicInteger();

    public DefaultAuthenticator(DomainFile domainFile, String bootUser)
    {
        this.domainFile = domainFile;
        this.bootUser = bootUser;
        set("Name", "DefaultAuthenticator");
        set("SupportedExportFormats", new String[] { "DefaultAtn" });
        set("SupportedExportConstraints", new String[0]);
    }

    /** Writes the realm's groups, the domain file's group entries, to the file, one entry a line. */
    public void exportData(String format, String file) throws java.io.IOException
    {
        try (java.io.Writer w = java.nio.file.Files.newBufferedWriter(java.nio.file.Paths.get(file))) {
            for (String group : domainFile.names("group")) {
                w.write("group/" + group + "/members = " + String.join(",", domainFile.list("group", group, "members")) + "\n");
            }
        }
    }

    public javax.management.MBeanInfo getMBeanInfo()
    {
        javax.management.MBeanInfo info = super.getMBeanInfo();
        javax.management.MBeanParameterInfo[] signature = {
            new javax.management.MBeanParameterInfo("format", String.class.getName(), "export format"),
            new javax.management.MBeanParameterInfo("file", String.class.getName(), "file written"),
            new javax.management.MBeanParameterInfo("constraints", java.util.Properties.class.getName(), "export constraints") };
        return new javax.management.MBeanInfo(info.getClassName(), info.getDescription(), info.getAttributes(), null,
            new javax.management.MBeanOperationInfo[] { new javax.management.MBeanOperationInfo("exportData", "exports the groups",
                signature, "void", javax.management.MBeanOperationInfo.ACTION),
                operation("listGroups", "a cursor over the groups whose names match", String.class, Integer.class),
                operation("listUsers", "a cursor over the users whose names match", String.class, Integer.class),
                operation("createGroup", "creates a group", String.class, String.class),
                operation("removeGroup", "removes a group", String.class) }, null);
    }

    private static javax.management.MBeanOperationInfo operation(String name, String description, Class<?>... types)
    {
        javax.management.MBeanParameterInfo[] signature = new javax.management.MBeanParameterInfo[types.length];
        for (int i = 0; i < types.length; i++) {
            signature[i] = new javax.management.MBeanParameterInfo("p" + i, types[i].getName(), "");
        }
        return new javax.management.MBeanOperationInfo(name, description, signature, Object.class.getName(),
                                                       javax.management.MBeanOperationInfo.ACTION);
    }

    /**
     * Opens a cursor over the groups whose names match the pattern ("*" any characters), at most
     * maximum of them (all when not above 0), in the order of the file.
     */
    public String listGroups(String pattern, int maximum)
    {
        return cursor("groups", domainFile.names("group"), pattern, maximum);
    }

    /** Opens a cursor over the users whose names match the pattern, as listGroups does for groups. */
    public String listUsers(String pattern, int maximum)
    {
        Set<String> users = new java.util.LinkedHashSet<String>();
        users.add(bootUser);
        for (String group : domainFile.names("group")) {
            users.addAll(java.util.Arrays.asList(domainFile.list("group", group, "members")));
        }
        users.removeAll(domainFile.names("group"));
        return cursor("users", users, pattern, maximum);
    }

    private String cursor(String kind, java.util.Collection<String> all, String pattern, int maximum)
    {
        java.util.List<String> names = new java.util.ArrayList<String>();
        String regex = "\\Q" + pattern.replace("*", "\\E.*\\Q") + "\\E";
        for (String name : all) {
            if (name.matches(regex) && (maximum <= 0 || names.size() < maximum)) {
                names.add(name);
            }
        }
        String cursor = kind + lastCursor.incrementAndGet();
        cursors.put(cursor, names);
        return cursor;
    }

    /** Creates the group, with no members, and saves the file. */
    public void createGroup(String group, String description) throws java.io.IOException
    {
        if (domainFile.get("group", group, "members") == null) {
            domainFile.put("group", group, "members", "");
        }
        domainFile.put("group", group, "description", description == null ? "" : description);
        domainFile.save();
    }

    /** Removes the group's entry and saves the file. */
    public void removeGroup(String group) throws java.io.IOException
    {
        domainFile.replace("group", group, java.util.Collections.<String, String>emptyMap());
        domainFile.save();
    }

    /** Whether the user or group is a member of the group, through the groups it holds when recursive. */
    public boolean isMember(String group, String member, boolean recursive)
    {
        return isMember(group, member, recursive, new HashSet<String>());
    }

    private boolean isMember(String group, String member, boolean recursive, Set<String> seen)
    {
        if (group.equals("Administrators") && member.equals(bootUser)) {
            return true;
        }
        seen.add(group);
        for (String m : domainFile.list("group", group, "members")) {
            if (m.equals(member) || recursive && !seen.contains(m) && isMember(m, member, true, seen)) {
                return true;
            }
        }
        return false;
    }

    public Object invoke(String operation, Object[] params, String[] signature) throws MBeanException
    {
        if (operation.equals("isMember") && params != null && params.length == 3) {
            return Boolean.valueOf(isMember((String) params[0], (String) params[1], Boolean.TRUE.equals(params[2])));
        }
        if (operation.equals("exportData") && params != null && params.length == 3) {
            try {
                exportData((String) params[0], (String) params[1]);
                return null;
            }
            catch (java.io.IOException e) {
                throw new MBeanException(e, "cannot write " + params[1]);
            }
        }
        Object firstParam = params == null || params.length == 0 ? null : params[0];
        java.util.List<String> cursor = firstParam == null ? null : cursors.get(firstParam);
        try {
            switch (operation) {
            case "listGroups":
                return listGroups((String) firstParam, params[1] == null ? 0 : ((Integer) params[1]).intValue());
            case "listUsers":
                return listUsers((String) firstParam, params[1] == null ? 0 : ((Integer) params[1]).intValue());
            case "haveCurrent":
                if (cursor != null && cursor.isEmpty()) {
                    cursors.remove(firstParam); // walked to its end
                }
                return Boolean.valueOf(cursor != null && !cursor.isEmpty());
            case "getCurrentName":
                return cursor == null || cursor.isEmpty() ? null : cursor.get(0);
            case "advance":
                if (cursor != null && !cursor.isEmpty()) {
                    cursor.remove(0);
                }
                return null;
            case "listMemberGroups":
                java.util.List<String> groups = new java.util.ArrayList<String>();
                for (String group : domainFile.names("group")) {
                    if (isMember(group, (String) firstParam, false)) {
                        groups.add(group);
                    }
                }
                return cursor("groups", groups, "*", 0);
            case "close":
                cursors.remove(firstParam);
                return null;
            case "getGroupDescription":
                return domainFile.get("group", (String) firstParam, "description");
            case "groupExists":
                return Boolean.valueOf(domainFile.names("group").contains(firstParam));
            case "createGroup":
                createGroup((String) firstParam, (String) params[1]);
                return null;
            case "removeGroup":
                removeGroup((String) firstParam);
                return null;
            default:
                return super.invoke(operation, params, signature);
            }
        }
        catch (java.io.IOException e) {
            throw new MBeanException(e, "cannot save the domain file");
        }
    }
}
