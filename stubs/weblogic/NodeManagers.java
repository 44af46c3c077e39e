// Stand-in for weblogic: the node managers of the domain file's machines, as the domain's configuration beans that keep their listen address, port and type.
package weblogic;

import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Entries nodeManager/MACHINE/listenAddress, listenPort, type (Plain, SSL, ...): the node manager of
 * the machine, com.bea:Name=MACHINE,Type=NodeManager,Machine=MACHINE.
 */
final class NodeManagers
{
    private NodeManagers()
    {
    }

    static void register(DomainFile domain, MBeanServer mbs, List<ObjectName> names) throws Exception
    {
        for (String machine : domain.names("nodeManager")) {
            String port = domain.get("nodeManager", machine, "listenPort");
            ObjectName on = new ObjectName("com.bea:Name=" + machine + ",Type=NodeManager,Machine=" + machine);
            mbs.registerMBean(new Server.Bean().set("Name", machine).set("ListenAddress", domain.get("nodeManager", machine, "listenAddress"))
                                               .set("ListenPort", port == null ? null : Integer.valueOf(port))
                                               .set("NMType", domain.get("nodeManager", machine, "type")), on);
            names.add(on);
        }
    }
}
