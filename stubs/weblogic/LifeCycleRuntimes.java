// Stand-in for weblogic: the domain runtime's lifecycle MBeans of the domain file's partitions, resource groups and system components, each keeping its state in its entry and saving the file when it changes, and the system components' configuration beans.
package weblogic;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.function.Consumer;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import weblogic.management.runtime.PartitionLifeCycleRuntime;
import weblogic.management.runtime.ResourceGroupLifeCycleRuntime;
import weblogic.management.runtime.SystemComponentLifeCycleRuntime;

/**
 * Entries partition/NAME/state, resourceGroup/PARTITION:NAME/state (a group of the domain itself:
 * resourceGroup/NAME/state) and systemComponent/NAME/state; a state not written is RUNNING.
 */
final class LifeCycleRuntimes
{
    private LifeCycleRuntimes()
    {
    }

    static void register(DomainFile domain, MBeanServer mbs, List<ObjectName> names) throws Exception
    {
        for (String p : domain.names("partition")) {
            ObjectName on = new ObjectName("com.bea:Name=" + p + ",Type=PartitionLifeCycleRuntime,DomainPartitionRuntime=" + p);
            mbs.registerMBean(new PartitionLifeCycleRuntime(p, state(domain, "partition", p), saver(domain, "partition", p)), on);
            names.add(on);
        }
        for (String g : domain.names("resourceGroup")) {
            int colon = g.indexOf(':');
            String group = g.substring(colon + 1);
            ObjectName on = new ObjectName("com.bea:Name=" + group + ",Type=ResourceGroupLifeCycleRuntime"
                                           + (colon < 0 ? "" : ",PartitionLifeCycleRuntime=" + g.substring(0, colon)));
            mbs.registerMBean(new ResourceGroupLifeCycleRuntime(group, state(domain, "resourceGroup", g), saver(domain, "resourceGroup", g)), on);
            names.add(on);
        }
        for (String c : domain.names("systemComponent")) {
            ObjectName on = new ObjectName("com.bea:Name=" + c + ",Type=SystemComponentLifeCycleRuntime");
            mbs.registerMBean(new SystemComponentLifeCycleRuntime(c, state(domain, "systemComponent", c), saver(domain, "systemComponent", c)), on);
            names.add(on);
            names.add(new ObjectName("com.bea:Name=" + c + ",Type=SystemComponent"));
            mbs.registerMBean(new Server.Bean().editedIn(mbs).set("Name", c), names.get(names.size() - 1));
        }
    }

    private static String state(DomainFile domain, String kind, String name)
    {
        String state = domain.get(kind, name, "state");
        return state == null ? "RUNNING" : state;
    }

    /** Writes an entry's new state to the file. */
    private static Consumer<String> saver(DomainFile domain, String kind, String name)
    {
        return state -> {
            domain.put(kind, name, "state", state);
            try {
                domain.save();
            }
            catch (IOException e) {
                throw new UncheckedIOException("Cannot save the domain file", e);
            }
        };
    }
}
