// Stand-in for weblogic.security.providers.authentication: the domain realm's authenticator as a plain MBean; isMember answers from the domain file's group entries, with the server's boot user a member of Administrators; exportData writes those entries to a file.
package weblogic.security.providers.authentication;

import java.util.HashSet;
import java.util.Set;

import javax.management.MBeanException;

import weblogic.DomainFile;
import weblogic.Server;

/** Groups are "group/NAME/members = user1,group2" entries; a member may be a group in turn. */
public class DefaultAuthenticator extends Server.Bean
{
    private final DomainFile domainFile;
    private final String bootUser;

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
                signature, "void", javax.management.MBeanOperationInfo.ACTION) }, null);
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
        return super.invoke(operation, params, signature);
    }
}
