/*
 * Checks ScopeUtil and ScopeSelectorDataBean on com.bea object names using only ObjectName pattern
 * matching, with no MBean server. A resource name's Partition and ResourceGroup keys decide which
 * scope is selected and which other names that scope's query matches.
 */
package oracle.sysman.emas.sdk.model.wls.mt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.management.ObjectName;

import org.junit.jupiter.api.Test;

/** Scopes of configuration MBeans as the resource pages select and query them. */
class ScopeUtilTest {

    @Test
    void resourceInPartitionGroupSelectsThatGroupAndQueriesOnlyIt() throws Exception {
        ObjectName ds = new ObjectName("com.bea:Name=ds1,Type=JDBCSystemResource,Partition=p1,ResourceGroup=rg1");
        // The scope is derived from the resource name's Partition and ResourceGroup keys; the
        // first argument is passed as null.
        ScopeSelectorDataBean scope = ScopeSelectorDataBean.getNewInstanceByResourceMBean(null, ds);
        // The scope type string is compared exactly as the bean spells it.
        assertEquals("ResouerceGroupInPartition", scope.getSelectedScopeType());
        assertEquals("p1", scope.getSelectedScopePartitionName());
        assertTrue(ScopeUtil.isPartitionResourceGroupScopeSelected(scope));

        // The query built for the selected scope matches ds1 in p1/rg1 only: the same group in
        // partition p2, or with no Partition key, does not match.
        ObjectName query = ScopeUtil.getResourceQueryInSelectedScope(scope, "JDBCSystemResource");
        assertTrue(query.apply(ds));
        assertFalse(query.apply(new ObjectName("com.bea:Name=ds1,Type=JDBCSystemResource,Partition=p2,ResourceGroup=rg1")));
        assertFalse(query.apply(new ObjectName("com.bea:Name=ds1,Type=JDBCSystemResource,ResourceGroup=rg1")));
    }

    @Test
    void groupMembershipNeedsTheSamePartition() throws Exception {
        ObjectName domainGroup = new ObjectName("com.bea:Name=rg1,Type=ResourceGroup");
        assertTrue(ScopeUtil.isInResourceGroup(domainGroup, new ObjectName("com.bea:Name=x,Type=MailSession,ResourceGroup=rg1")));
        // A domain-level group name has no Partition key, so a resource in rg1 of partition p1 is
        // not its member; the domain-scope query still matches that partition resource.
        assertFalse(ScopeUtil.isInResourceGroup(domainGroup, new ObjectName("com.bea:Name=x,Type=MailSession,ResourceGroup=rg1,Partition=p1")));
        assertTrue(ScopeUtil.getInScopeJMXQuery(new ObjectName("com.bea:Name=d,Type=Domain"), "com.bea:Type=MailSession")
                .apply(new ObjectName("com.bea:Name=x,Type=MailSession,ResourceGroup=rg1,Partition=p1")));
    }
}
