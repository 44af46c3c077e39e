package oracle.sysman.as.wlsc.model.env.rg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.rg.ResourceGroupBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Resource groups page: the table lists the domain's global and partition resource groups with
 * their runtime state, a domain administrator creates a global group in the edit session, and a
 * partition user may not create one at domain level.
 */
class ResGroupTableRegionModelBeanTest
{
    @Test
    void listsGroupsWithTheirStateAndCreatesOnlyWithinTheUsersScope() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName dom = domain.domainName();
            ObjectName p1 = StandInDomain.name("com.bea:Name=p1,Type=Partition");
            ObjectName rg1 = StandInDomain.name("com.bea:Name=rg1,Type=ResourceGroup");
            ObjectName prg = StandInDomain.name("com.bea:Name=prg,Type=ResourceGroup,Partition=p1");
            domain.register(p1).set("Name", "p1");
            domain.register(rg1).set("Name", "rg1").set("Notes", "global apps").set("Targets", new ObjectName[0]);
            domain.register(prg).set("Name", "prg").set("Notes", "").set("Administrative", true)
                  .set("Targets", new ObjectName[0]);
            domain.register(StandInDomain.name("com.bea:Name=rg1,Type=ResourceGroupLifeCycleRuntime"))
                  .set("State", "RUNNING");

            MBeanServerConnection conn = domain.connect();
            ResGroupTableRegionModelBean model = new ResGroupTableRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setTargetName("/dom/dom");
            model.setTargetType("weblogic_domain");
            model.initializeData();
            List<ConsoleValueObject> rows = model.getCollection();
            assertEquals(2, rows.size());
            ResourceGroupBean partitionGroup = (ResourceGroupBean) rows.get(0);
            ResourceGroupBean globalGroup = (ResourceGroupBean) rows.get(1);
            assertEquals("prg", partitionGroup.getName());
            assertEquals("p1", partitionGroup.getPartition());
            assertTrue(partitionGroup.isAdministrative());
            assertNull(partitionGroup.getState());
            assertEquals("rg1", globalGroup.getName());
            assertTrue(globalGroup.isDomainLevelResourceGroup());
            assertEquals("RUNNING", globalGroup.getState());
            assertEquals("Running", globalGroup.getStateDisplayString());
            assertEquals("global apps", globalGroup.getDescription());

            ResourceGroupBean entry = model.beginCreate();
            entry.setName("rg2");
            entry.setDescription("batch");
            model.saveChanges(BaseTableTxModelBean.OP_CREATE);
            ObjectName rg2 = StandInDomain.name("com.bea:Name=rg2,Type=ResourceGroup");
            assertEquals("batch", domain.mbs.getAttribute(rg2, "Notes"));
            assertTrue(domain.activated());

            model.setPartitionName("p1");
            model.beginCreate().setName("rg3");
            assertThrows(Exception.class, () -> model.saveChanges(BaseTableTxModelBean.OP_CREATE));
            assertTrue(domain.mbs.queryNames(StandInDomain.name("com.bea:Name=rg3,*"), null).isEmpty());
        }
    }
}
