// Stand-in for weblogic: the domain file's applications as the pages reach them: the deployment bean that writes the application's deployment plan where asked, and the runtimes of its web modules on the servers it runs on.
package weblogic;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.management.AttributeNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import weblogic.application.utils.ApplicationVersionUtils;

/**
 * Entries webModule/APP:MODULE/contextRoot: the web module MODULE of the application APP
 * (application/APP), a WebAppComponentRuntime (ModuleId, ContextRoot) of its application runtime
 * on each server the application targets, a cluster's members for a cluster.
 */
final class Applications
{
    private Applications()
    {
    }

    /** An application's deployment bean; createPlan(path) writes its plan to the path and answers the file written. */
    static final class Deployment extends Server.Bean
    {
        @Override
        public Object invoke(String operation, Object[] params, String[] signature) throws MBeanException
        {
            if (!"createPlan".equals(operation) || params == null || params.length != 1) {
                return super.invoke(operation, params, signature);
            }
            try {
                Path file = Paths.get(String.valueOf(params[0])).toAbsolutePath();
                byte[] plan;
                try {
                    plan = (byte[]) getAttribute("DeploymentPlan");
                }
                catch (AttributeNotFoundException e) {
                    // an application deployed without a plan: a plan naming it and overriding nothing
                    String name = String.valueOf(getAttribute("Name")).split("#")[0];
                    plan = ("<deployment-plan>\n  <application-name>" + name + "</application-name>\n</deployment-plan>\n")
                        .getBytes(StandardCharsets.UTF_8);
                }
                Files.write(file, plan);
                return file.toString();
            }
            catch (Exception e) {
                throw new MBeanException(e, "Cannot create the plan " + params[0]);
            }
        }
    }

    static void registerWebModules(DomainFile domain, MBeanServer mbs, List<ObjectName> names) throws Exception
    {
        for (String entry : domain.names("webModule")) {
            String app = entry.substring(0, entry.indexOf(':'));
            String module = entry.substring(entry.indexOf(':') + 1);
            String contextRoot = domain.get("webModule", entry, "contextRoot");
            String version = domain.get("application", app, "version");
            String runtime = ApplicationVersionUtils.getApplicationId(app, version);
            for (String server : servers(mbs, domain.list("application", app, "targets"))) {
                ObjectName on = new ObjectName("com.bea:Name=" + server + "_" + contextRoot + ",Type=WebAppComponentRuntime,ApplicationRuntime="
                                               + runtime + ",Location=" + server);
                mbs.registerMBean(new Server.Bean().set("Name", server + "_" + contextRoot).set("ModuleId", module)
                                                   .set("ContextRoot", contextRoot), on);
                names.add(on);
            }
        }
    }

    /** The servers of the targets: a cluster's members, else the server of that name. */
    static List<String> servers(MBeanServer mbs, String[] targets) throws Exception
    {
        List<String> servers = new ArrayList<String>();
        for (String t : targets) {
            Set<ObjectName> cluster = mbs.queryNames(new ObjectName("com.bea:Type=Cluster,Name=" + t + ",*"), null);
            if (cluster.isEmpty()) {
                servers.add(t);
                continue;
            }
            Object members = mbs.getAttribute(cluster.iterator().next(), "Servers");
            for (ObjectName member : members instanceof ObjectName[] ? (ObjectName[]) members : new ObjectName[0]) {
                servers.add(member.getKeyProperty("Name"));
            }
        }
        return servers;
    }
}
