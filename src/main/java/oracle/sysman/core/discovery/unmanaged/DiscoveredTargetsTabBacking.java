/*
 * Remembers which of three tabs on the discovered-targets page was last expanded by keeping a tab
 * key in session scope. The three listeners write the key when their tab opens, and the three
 * boolean getters compare it against their own tab value, so the choice survives across requests
 * in the session.
 */
package oracle.sysman.core.discovery.unmanaged;

import oracle.sysman.core.discovery.ui.Util;

import org.apache.myfaces.trinidad.event.DisclosureEvent;

/**
 *
 * Class to check which tab is disclosed on the Discovered Target Page . 
 */
public class DiscoveredTargetsTabBacking 
{
    /**
     * Single session key shared by every getter and listener; all six methods read or write it.
     */
    private static final String CORE_DISCOVERY_UNMANAGED_TARGETS_TAB  = "CORE_DISCOVERY_UNMANAGED_TARGETS_TAB";
    
    public DiscoveredTargetsTabBacking()
    {
    }
    
    private static final String HOST_TAB   = "host";
    private static final String TARGET_TAB = "target";
    private static final String IGNORE_TAB = "ignore";


    public boolean isDiscloseTargetTab()
    {
        Object obj = Util.getSessionScopeValue(CORE_DISCOVERY_UNMANAGED_TARGETS_TAB);
        // Calling equals on the constant tolerates a null value: before any listener runs, every
        // getter returns false.
        return (TARGET_TAB.equals(obj));
    }

    public boolean isDiscloseIgnoreTargetTab()
    {
        Object obj = Util.getSessionScopeValue(CORE_DISCOVERY_UNMANAGED_TARGETS_TAB);
        return (IGNORE_TAB.equals(obj));

    }

    public boolean isDiscloseHostTargetTab()
    {
        Object obj = Util.getSessionScopeValue(CORE_DISCOVERY_UNMANAGED_TARGETS_TAB);
        return (HOST_TAB.equals(obj));
    }

    public void HostTargetTabListener(DisclosureEvent disclosureEvent)
    {
        // Collapse events are ignored, so the key keeps the last expanded tab.
        if (disclosureEvent.isExpanded() )
        {
            Util.setSessionScopeValue(CORE_DISCOVERY_UNMANAGED_TARGETS_TAB,HOST_TAB);
        }

    }

    public void TargetTabListener(DisclosureEvent disclosureEvent)
    {
        if (disclosureEvent.isExpanded() )
        {
            Util.setSessionScopeValue(CORE_DISCOVERY_UNMANAGED_TARGETS_TAB,TARGET_TAB);
        }
    }

    public void IgnoreTargetTabListener(DisclosureEvent disclosureEvent)
    {
        if (disclosureEvent.isExpanded() )
        {
            Util.setSessionScopeValue(CORE_DISCOVERY_UNMANAGED_TARGETS_TAB,IGNORE_TAB);
        }
    }
}
