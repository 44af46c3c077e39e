/*
 * Checks that creating a REST action adds a RESTNotification MBean with the page's enabled flag
 * and leaves the module's watch-and-notification bean enabled. The test builds the chain the model
 * walks from the handle: system resource, then WLDFResource, then WatchNotification. The
 * notification type is set before initializeData, which then supplies the CreateNotificationBean
 * that the test fills in.
 */
package oracle.sysman.as.wlsc.model.diagnostics.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.diagnostics.CreateNotificationBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

/**
 * Create-action region of a diagnostic module: a new action is created in the module's watch and
 * notification bean within the edit session, with the settings typed on the page.
 */
class DiagModCreateActionRegionModelBeanTest
{
    @Test
    void createsADisabledRestActionAndLeavesTheModuleEnabled() throws Exception
    {
        try (StandInDomain domain = new StandInDomain())
        {
            ObjectName watchNotification = StandInDomain.name("com.bea:Name=appDiag,Type=WatchNotification");
            // The watch-and-notification bean starts with no notifications and enabled. Any change
            // the action's save made to that flag would therefore show.
            domain.register(watchNotification).set("Name", "appDiag").set("Enabled", Boolean.TRUE)
                  .set("Notifications", new ObjectName[0]);
            ObjectName resource = StandInDomain.name("com.bea:Name=appDiag,Type=WLDFResource");
            domain.register(resource).set("Name", "appDiag").set("WatchNotification", watchNotification);
            ObjectName module = StandInDomain.name("com.bea:Name=appDiag,Type=WLDFSystemResource");
            domain.register(module).set("Name", "appDiag").set("WLDFResource", resource);

            MBeanServerConnection conn = domain.connect();
            DiagModCreateActionRegionModelBean model = new DiagModCreateActionRegionModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(module.toString());
            model.setNotificationType("rest");
            model.initializeData();
            CreateNotificationBean action = model.getCreateNotificationBean();
            action.setName("alertHook");
            action.setEnabled(false);
            action.setEndPointUrl("http://hooks.example.com/alert");
            model.saveChanges();

            ObjectName created = StandInDomain.name("com.bea:Name=alertHook,Type=RESTNotification");
            // The action is saved disabled while the module stays enabled, so the two flags must
            // be kept apart.
            assertEquals(Boolean.FALSE, domain.mbs.getAttribute(created, "Enabled"));
            assertEquals(Boolean.TRUE, domain.mbs.getAttribute(watchNotification, "Enabled"));
        }
    }
}
