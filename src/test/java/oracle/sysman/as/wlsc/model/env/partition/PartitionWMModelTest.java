/*
 * Drives the partition work manager model through create, list and edit, checking each result
 * directly on the StandInDomain's MBean server. One connection serves as both edit and runtime
 * connection, and initializeData runs before the first beginCreate. The created manager's
 * attributes, the listed row and the edited attribute are each asserted, and the domain must
 * report the edit session activated.
 */
package oracle.sysman.as.wlsc.model.env.partition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.partition.PartitionWMBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Partition work managers page: a work manager is created in the domain with the form's limits,
 * listed, and the selected one edited, each within the edit session.
 */
class PartitionWMModelTest
{
    @Test
    void createsListsAndEditsAPartitionWorkManager() throws Exception
    {
        // try-with-resources closes the domain even when an assertion fails.
        try (StandInDomain domain = new StandInDomain())
        {
            MBeanServerConnection conn = domain.connect();
            PartitionWMModel model = new PartitionWMModel();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.initializeData();
            PartitionWMBean form = model.beginCreate();
            form.setName("gold");
            form.setFairShare(40);
            form.setMaxThreadConstraint(10);
            form.setMinThreadConstraint(2);
            form.setSharedCapConstraint(50);
            // The string "create" picks the create path; "edit" below picks the edit path.
            model.saveChanges("create");

            ObjectName gold = StandInDomain.name("com.bea:Name=gold,Type=PartitionWorkManager");
            // Read straight from the MBean server, so this checks what was written, not what the
            // model keeps.
            assertEquals(40, domain.mbs.getAttribute(gold, "FairShare"));
            List<ConsoleValueObject> rows = model.getCollection();
            assertEquals(1, rows.size());
            assertEquals(10, ((PartitionWMBean) rows.get(0)).getMaxThreadConstraint());

            // Selecting the listed row is what lets beginEdit return a form for the gold manager.
            model.setCurrentSelectedRows(rows);
            model.beginEdit().setSharedCapConstraint(80);
            model.saveChanges("edit");
            // The form's shared cap is saved as SharedCapacityPercent.
            assertEquals(80, domain.mbs.getAttribute(gold, "SharedCapacityPercent"));
            assertTrue(domain.activated());
        }
    }
}
