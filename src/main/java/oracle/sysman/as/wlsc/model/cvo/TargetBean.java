/*
 * Holds two groups of state for a deployment's or resource's targets page: the TargetedBean rows
 * of servers and clusters, split into available and targeted now, and the handles of the targets
 * the user picked, kept separately for each kind. Every field starts null, and nothing here fills
 * or derives any of them. Each setter keeps the exact collection or array it is given, without
 * copying, so later changes a caller makes to that object show through the getters.
 */
package oracle.sysman.as.wlsc.model.cvo;

import java.util.Collection;
import java.util.List;

import oracle.sysman.as.wlsc.model.handles.Handle;

/**
 * Targets of a deployment or resource as its targets page shows them: the servers and clusters
 * that are available and those targeted now (as TargetedBean rows), and what the user chose on
 * the page, by kind of target (handles of the chosen targets).
 */
public class TargetBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    /**
     * The available and targeted collections are set independently; nothing in this bean checks
     * that a server appears in only one of them.
     */
    private Collection<TargetedBean> _availableServers;
    private Collection<TargetedBean> _targetedServers;
    private Collection<TargetedBean> _availableClusters;
    private Collection<TargetedBean> _targetedClusters;
    /**
     * Only the standalone-server choice is a List; every other kind of choice below is an array,
     * so readers must handle both shapes.
     */
    private List<Handle> _chosenStandaloneServers;
    private Handle[] _chosenClusteredServers;
    private Handle[] _chosenClusters;
    private Handle[] _chosenVirtualHosts;
    private Handle[] _chosenJMSServers;
    private Handle[] _chosenSAFAgents;
    private Handle[] _chosenMigratableTargets;

    /**
     * Returns null until setAvailableServers is called; the same holds for every getter here.
     */
    public Collection<TargetedBean> getAvailableServers()
    {
        return _availableServers;
    }

    public void setAvailableServers(Collection<TargetedBean> availableServers)
    {
        _availableServers = availableServers;
    }

    public Collection<TargetedBean> getTargetedServers()
    {
        return _targetedServers;
    }

    public void setTargetedServers(Collection<TargetedBean> targetedServers)
    {
        _targetedServers = targetedServers;
    }

    public Collection<TargetedBean> getAvailableClusters()
    {
        return _availableClusters;
    }

    public void setAvailableClusters(Collection<TargetedBean> availableClusters)
    {
        _availableClusters = availableClusters;
    }

    public Collection<TargetedBean> getTargetedClusters()
    {
        return _targetedClusters;
    }

    public void setTargetedClusters(Collection<TargetedBean> targetedClusters)
    {
        _targetedClusters = targetedClusters;
    }

    public List<Handle> getChosenStandaloneServers()
    {
        return _chosenStandaloneServers;
    }

    /**
     * Stores the list itself; adding to it afterwards changes the choice this bean reports.
     */
    public void setChosenStandaloneServers(List<Handle> chosenStandaloneServers)
    {
        _chosenStandaloneServers = chosenStandaloneServers;
    }

    public Handle[] getChosenClusteredServers()
    {
        return _chosenClusteredServers;
    }

    /**
     * A null array and an empty array are both kept as given; this bean does not turn one into the
     * other.
     */
    public void setChosenClusteredServers(Handle[] chosenClusteredServers)
    {
        _chosenClusteredServers = chosenClusteredServers;
    }

    public Handle[] getChosenClusters()
    {
        return _chosenClusters;
    }

    public void setChosenClusters(Handle[] chosenClusters)
    {
        _chosenClusters = chosenClusters;
    }

    public Handle[] getChosenVirtualHosts()
    {
        return _chosenVirtualHosts;
    }

    public void setChosenVirtualHosts(Handle[] chosenVirtualHosts)
    {
        _chosenVirtualHosts = chosenVirtualHosts;
    }

    public Handle[] getChosenJMSServers()
    {
        return _chosenJMSServers;
    }

    public void setChosenJMSServers(Handle[] chosenJMSServers)
    {
        _chosenJMSServers = chosenJMSServers;
    }

    public Handle[] getChosenSAFAgents()
    {
        return _chosenSAFAgents;
    }

    public void setChosenSAFAgents(Handle[] chosenSAFAgents)
    {
        _chosenSAFAgents = chosenSAFAgents;
    }

    public Handle[] getChosenMigratableTargets()
    {
        return _chosenMigratableTargets;
    }

    public void setChosenMigratableTargets(Handle[] chosenMigratableTargets)
    {
        _chosenMigratableTargets = chosenMigratableTargets;
    }
}
