/*
 * Records which of three discovery setup tabs is open as a string in session scope under one key,
 * so the choice lasts across requests in the session. Each setter writes its tab constant, and
 * each isDisclosed check compares that constant with the stored value, so an unset key yields
 * false.
 */
package oracle.sysman.core.discovery.home;

import oracle.sysman.core.discovery.ui.Util;

public class SetupDiscoveryTabBacking {
    
    private static final String CORE_DISCOVERY_SETUP_TAB = "CORE_DISCOVERY_SETUP_TAB";
    private static final String HARDWARE_TAB = "hardware";
    private static final String SOFTWARE_TAB = "software";
    private static final String ADVANCED_TAB = "advanced";
    
    public static String getDisclosedTab() {
        Object tab =
                Util.getSessionScopeValue(CORE_DISCOVERY_SETUP_TAB);
        // An unset key gives null; a stored non-String value would fail this cast with
        // ClassCastException.
        return tab == null ? null : (String) tab;
    }
    
    public static boolean isDisclosedHardwareTab() {
        Object tab =
            Util.getSessionScopeValue(CORE_DISCOVERY_SETUP_TAB);

        return HARDWARE_TAB.equals(tab);
    }
    
    public static boolean isDisclosedSoftwareTab() {
        Object tab =
            Util.getSessionScopeValue(CORE_DISCOVERY_SETUP_TAB);

        return SOFTWARE_TAB.equals(tab);
    }
    
    public static boolean isDisclosedAdvancedTab() {
        Object tab = 
            Util.getSessionScopeValue(CORE_DISCOVERY_SETUP_TAB);
        
        return ADVANCED_TAB.equals(tab);
    }
    
    public static void setHardwareTab() {
        Util.setSessionScopeValue(CORE_DISCOVERY_SETUP_TAB, HARDWARE_TAB);
    }

    public static void setSoftwareTab() {
        Util.setSessionScopeValue(CORE_DISCOVERY_SETUP_TAB, SOFTWARE_TAB);
    }
    
    public static void setAdvancedTab() {
        Util.setSessionScopeValue(CORE_DISCOVERY_SETUP_TAB, ADVANCED_TAB);
    }
}
