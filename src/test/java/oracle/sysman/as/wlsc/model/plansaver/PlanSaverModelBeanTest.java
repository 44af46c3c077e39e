package oracle.sysman.as.wlsc.model.plansaver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.StandInDomain;

import org.junit.jupiter.api.Test;

import weblogic.DomainFile;

/**
 * Plan saver of the application configuration pages: the plan is written where the user chose
 * (beside the archive by default) and the application is redeployed with it on its targets, by the
 * stand-in server's deployment bean and deployment manager of an application of the domain file.
 */
class PlanSaverModelBeanTest
{
    @Test
    void savesThePlanBesideTheArchiveAndRedeploysOnTheTargets() throws Exception
    {
        Path dir = Files.createTempDirectory("apps");
        Path archive = Files.writeString(dir.resolve("shop.ear"), "archive");
        Path domainFile = Files.writeString(dir.resolve("domain.txt"),
            "application/shop/source = " + archive + "\napplication/shop/targets = ms1\n");
        try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1", "-domainFile", domainFile.toString()))
        {
            ObjectName app = StandInDomain.name("com.bea:Name=shop,Type=AppDeployment");

            MBeanServerConnection conn = domain.connect();
            PlanSaverModelBean model = new PlanSaverModelBean();
            model.setEditMBeanConnection(conn);
            model.setMasConn(conn);
            model.setHandle(app.toString());
            model.initializeData();
            File plan = dir.resolve("plan.xml").toFile();
            assertEquals(plan.getAbsolutePath(), model.getFileChooserValueObject().getSelectedPath());
            model.doSavePlan();

            assertTrue(plan.exists());
            DomainFile saved = DomainFile.read(domainFile);
            assertEquals("ms1", saved.get("application", "shop", "targets"));
            assertEquals(plan.getCanonicalPath(), saved.get("application", "shop", "plan"));
        }
    }
}
