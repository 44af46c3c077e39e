/*
 * Checks the create-work-manager page's name check for a deployment whose descriptor bean lists
 * one work manager, slowWM. The application, its WebLogic application descriptor and the work
 * manager are registered in a StandInDomain. The model's edit and MAS connections are pointed at
 * the domain's connector and its handle at the deployment, and initializeData runs before
 * isUniqueName is asked.
 */
package oracle.sysman.as.wlsc.model.workload.config;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Create-work-manager page of a deployment: a new name is unique only when the deployment's
 * WebLogic descriptor defines no work manager of that name.
 */
class WorkManagerConfigRegionModelBeanTest
{
    @Test
    void refusesTheNameOfAnExistingWorkManager() throws Exception
    {
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1", "-apps", "shop=ms1"))
        {
            ObjectName app = StandInDomain.served("AppDeployment", "shop");
            ObjectName descriptor = StandInDomain.name("com.bea:Name=shop,ApplicationName=shop,Type=weblogic.j2ee.descriptor.wl.WeblogicApplicationBean");
            ObjectName slow = StandInDomain.name("com.bea:Name=slowWM,Type=WorkManager,ApplicationName=shop");
            domain.values(app).set("ModuleType", "ear").set("AutoDeployedApp", false);
            domain.register(slow).set("Name", "slowWM");
            // The descriptor's Name and ApplicationName key are both shop, matching the
            // deployment, and its WorkManagers array holds slowWM, the name that must count as
            // taken.
            domain.register(descriptor).set("Name", "shop").set("WorkManagers", new ObjectName[] { slow });

            MBeanServerConnection conn = domain.connect();
            WorkManagerConfigRegionModelBean model = new WorkManagerConfigRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(app.toString());
            // The handle is set first, so initializeData works on the shop deployment that the
            // name check then reads.
            model.initializeData();
            assertFalse(model.isUniqueName("slowWM"));
            assertTrue(model.isUniqueName("fastWM"));
        }
    }
}
