/*
 * Checks the workload tab of an enterprise application deployed to ms1. The test adds two work
 * managers and a WebLogic application descriptor that lists them to the domain, then loads the
 * model by the application's handle. Deleting the first row must leave only the other work manager
 * in the descriptor and must activate the edit session.
 */
package oracle.sysman.as.wlsc.model.deployment;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Application configuration, workload tab: an enterprise application's page lists the work
 * managers of its WebLogic application descriptor, and deleting a row destroys that work manager
 * within the edit session.
 */
class AppConfigWorkloadRegionModelBeanTest
{
    @Test
    void listsAndDeletesTheApplicationsWorkManagers() throws Exception
    {
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1", "-apps", "shop=ms1"))
        {
            ObjectName app = StandInDomain.served("AppDeployment", "shop");
            ObjectName descriptor = StandInDomain.name("com.bea:Name=shop,ApplicationName=shop,Type=weblogic.j2ee.descriptor.wl.WeblogicApplicationBean");
            ObjectName slow = StandInDomain.name("com.bea:Name=slowWM,Type=WorkManager,ApplicationName=shop");
            ObjectName fast = StandInDomain.name("com.bea:Name=fastWM,Type=WorkManager,ApplicationName=shop");
            // values reaches the application MBean the domain already serves, while register
            // creates new ones. The ear module type is what isEarConfig below is expected to
            // report.
            domain.values(app).set("ModuleType", "ear").set("AutoDeployedApp", false);
            domain.register(slow).set("Name", "slowWM");
            domain.register(fast).set("Name", "fastWM");
            // The descriptor is registered after the two work managers it points to. Its array
            // order, slow before fast, sets the row order expected below.
            domain.register(descriptor).set("Name", "shop").set("WorkManagers", new ObjectName[] { slow, fast });

            MBeanServerConnection conn = domain.connect();
            AppConfigWorkloadRegionModelBean model = new AppConfigWorkloadRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            // The handle is the application's object name as a string.
            model.setHandle(app.toString());
            model.initializeData();
            assertTrue(model.isEarConfig());
            List<ConsoleValueObject> rows = model.getCollection();
            // Row names come from the work managers' Name attributes, in the descriptor's order.
            assertEquals(List.of("slowWM", "fastWM"), rows.stream().map(ConsoleValueObject::getName).collect(Collectors.toList()));

            // The selected row is slowWM, the first one.
            model.setCurrentSelectedRows(List.of(rows.get(0)));
            model.saveChanges(BaseTableTxModelBean.OP_DELETE);
            // The check reads through domain.mbs directly rather than the connection. The
            // descriptor must now list only fastWM.
            assertArrayEquals(new ObjectName[] { fast }, (ObjectName[]) domain.mbs.getAttribute(descriptor, "WorkManagers"));
            // activated reports that the deletion was committed in the edit session.
            assertTrue(domain.activated());
        }
    }
}
