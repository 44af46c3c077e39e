/*
 * Carries five authentication caching settings as independent fields: two on/off switches, two
 * cache size limits and one time-to-live for the group hierarchy cache. Setters store values
 * unchecked, so a negative or zero limit, or a limit whose switch is off, is kept exactly as
 * given.
 */
package oracle.sysman.as.wlsc.model.cvo.security.providers;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

public class AuthnPerfCachingBean extends ConsoleValueObject {

    private boolean enableGroupMembershipLookupHierarchyCaching;
    /**
     * The ints start at 0 and the booleans at false until a setter runs; no method checks a limit
     * against its switch.
     */
    private int maxGroupHierarchiesInCache;
    private int groupHierarchyCacheTTL;
    private boolean enableSIDtoGroupLookupCaching;
    private int maxSIDToGroupLookupsInCache;
   

    public void setEnableGroupMembershipLookupHierarchyCaching(final boolean value) {
        enableGroupMembershipLookupHierarchyCaching = value;
    }

    public boolean isEnableGroupMembershipLookupHierarchyCaching() {
        return enableGroupMembershipLookupHierarchyCaching;
    }

    public void setMaxGroupHierarchiesInCache(final int value) {
        maxGroupHierarchiesInCache = value;
    }

    public int getMaxGroupHierarchiesInCache() {
        return maxGroupHierarchiesInCache;
    }

    public void setGroupHierarchyCacheTTL(final int value) {
        groupHierarchyCacheTTL = value;
    }

    public int getGroupHierarchyCacheTTL() {
        return groupHierarchyCacheTTL;
    }

    public void setEnableSIDtoGroupLookupCaching(final boolean value) {
        enableSIDtoGroupLookupCaching = value;
    }

    public boolean isEnableSIDtoGroupLookupCaching() {
        return enableSIDtoGroupLookupCaching;
    }

    public void setMaxSIDToGroupLookupsInCache(final int value) {
        maxSIDToGroupLookupsInCache = value;
    }

    public int getMaxSIDToGroupLookupsInCache() {
        return maxSIDToGroupLookupsInCache;
    }


}
